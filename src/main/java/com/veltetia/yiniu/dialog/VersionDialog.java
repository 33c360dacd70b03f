/*
 * Shows an update prompt from an AppVersionBean. Back presses and touches outside the dialog
 * cannot cancel it. Text comes from the bean, and a mandatory update hides the hint and the close
 * icon. On confirm, the meta-data key CHANNEL_VALUE in the manifest is mapped to an app-store
 * package name. If that store is installed, its details page for this app opens; otherwise the
 * download URL goes to the callback. Close reports CancleVersion. Package lookups and launches use
 * AppManager's last activity as the Context.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.bean.AppVersionBean;

import java.util.ArrayList;
import java.util.List;

/**
 *更新版本
 */
public class VersionDialog extends Dialog {

    private TextView tvTitle;
    private boolean CanceleDis=false;
    private TextView tvContent;
    private TextView tvVersion;
    private TextView tvHint;
    private TextView tvComfirm;
    private ImageView ivDel;
    private AppVersionBean appVersionBean;
    /**
     * Optional and set through setAppVersionBean; when it is null, the confirm fallback and the
     * close action only dismiss.
     */
    VersionCallBack versionCallBack;

    public VersionDialog(Context context, AppVersionBean bean) {
        super(context, R.style.CustomDialog);
        appVersionBean=bean;
    }

    public VersionDialog(Context context, boolean a,AppVersionBean bean) {
        super(context, R.style.CustomDialog);
        CanceleDis=a;
        appVersionBean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_version);

        /**
         * 点击外部不消失
         */
        setCancelable(false);
        // Together with setCancelable(false), this means only the confirm and close buttons can
        // dismiss the dialog.
        setCanceledOnTouchOutside(false);
        // initView must run first, because initEvent uses the view fields it assigns.
        initView();
        initEvent();
    }

    private void initEvent() {
        // The version is prefixed with "v", so an app_version of "2.1" renders as
        // "新版本v2.1更新了以下内容".
        tvTitle.setText("新版本v"+appVersionBean.getApp_version()+"更新了以下内容");
        tvContent.setText(appVersionBean.getUpdate_msg());
        // The scrolling movement method lets a long update message scroll inside its TextView.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvVersion.setText("版本更新");
        tvHint.setText("请及时更新，以保证正常使用。");
        tvComfirm.setText("立即更新");
        // Only the value 1 counts as mandatory; it hides the hint and close icon, leaving confirm
        // as the sole way out.
        if(appVersionBean.getIs_mandatory() == 1){
            //强制更新
            tvHint.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
        }
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" means no store is known for this channel, which isAvilible treats as not
                // installed.
                String pm = ChannelID();
                if(isAvilible(AppManager.getInstance().getLastActivity(),pm)){
                    launchAppDetail(getPackageName(AppManager.getInstance().getLastActivity()),pm,appVersionBean.getDownload_url());
                }else {
                    if(versionCallBack != null){
                        versionCallBack.upDateVersion(appVersionBean.getDownload_url());
                    }
                }
                // The dialog closes after either path, store launch or callback.
                dismiss();
            }
        });

        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(versionCallBack != null){
                    versionCallBack.CancleVersion();
                }
                dismiss();
            }
        });
    }

    private void initView() {
        tvComfirm = findViewById(R.id.tv_comfirm);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_version);
        tvHint = findViewById(R.id.tv_hint);
        tvVersion = findViewById(R.id.title);
        ivDel = findViewById(R.id.iv_deleter);
    }

    public void setAppVersionBean(VersionCallBack versionCallBack){
        this.versionCallBack=versionCallBack;
    }


    /**
     * 跳转到应用详情
     *
     * @param packageName 应用包名
     */
    private void launchAppDetail(String packageName, String marketPkg, String url) {
        try {
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getInstance().getLastActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AppManager.getInstance().getLastActivity().startActivity(intent);
        }
    }

    /**
     * Reads the string meta-data value CHANNEL_VALUE from this app's manifest, returning null if
     * the package lookup fails.
     */
    private String getChannel() {
        ApplicationInfo appInfo = null;
        PackageManager packageManager = AppManager.getInstance().getLastActivity().getPackageManager();
        try {
            appInfo = packageManager.getApplicationInfo(AppManager.getInstance().getLastActivity().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("CHANNEL_VALUE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps known channel values to store package names; the "service" channel and any unmatched
     * value both yield "0".
     */
    private String ChannelID() {
        String channel = getChannel();
        String c = "0";
        switch (channel) {
            case "huawei":
                c = "com.huawei.appmarket";
                break;
            case "xiaomi":
                c = "com.xiaomi.market";
                break;
            case "oppo":
                c = "com.oppo.market";
                break;
            case "vivo":
                c = "com.bbk.appstore";
                break;
            case "service":
                c = "0";
                break;
        }
        return c;
    }

    /**
     * Returns the package name recorded in PackageInfo for the context's own package, or null if
     * that lookup fails.
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Collects the names of all installed packages, as listed by the package manager, and checks
     * whether the requested one is among them; a null package list yields false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        if (packageName.equals("0"))
            return false;
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }




    public interface VersionCallBack{
        void upDateVersion(String upData_url); //更新版本
        void CancleVersion(); //取消版本
    }

}
