/*
 * Application object that sets up process-wide services at startup and holds the app's shared
 * session state. onCreate first restores the saved token and then registers every LoadSir status
 * page, with loading as the default. It then sets the pull-to-refresh footer texts and, in the
 * main process only, wires the MobPush listener. Screens then read and write the cached login
 * user, customer info, configuration and role kept here. Two shared dialogs hang off the last
 * activity from AppManager: a logout prompt that wipes the stored session and opens LoginActivity,
 * and an app-update prompt fed by a delayed version request.
 */
package com.veltetia.yiniu.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadSir;
import com.mob.MobApplication;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.CustomCallback;
import com.veltetia.yiniu.LoadSir.EmptyCallback;
import com.veltetia.yiniu.LoadSir.EmptyOwnerBillsListCallBack;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateCallBack;
import com.veltetia.yiniu.LoadSir.EmptyRealEstateDetailsCallBack;
import com.veltetia.yiniu.LoadSir.EmptySearchCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LeaseListEmpty;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.LoadSir.LoadingOnCallback;
import com.veltetia.yiniu.LoadSir.OpenDoorEmptyCallBack;
import com.veltetia.yiniu.LoadSir.OwnerBillsErrorCallback;
import com.veltetia.yiniu.LoadSir.RealEstateDetailsLoadingCallback;
import com.veltetia.yiniu.LoadSir.RealEstateHisEmptyCallBack;
import com.veltetia.yiniu.LoadSir.TimeoutCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.login.LoginActivity;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.bean.AppVersionBean;
import com.veltetia.yiniu.bean.ConfiguresBean;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.dialog.VersionDialog;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import java.util.List;

import okhttp3.RequestBody;

public class BaseApplication extends MobApplication {

    /**
     * Loaded from the app_head_token preference in onCreate; the default is "", so it is an empty
     * string rather than null when no login was saved.
     */
    public static String ToKen;
    /**
     * Assigned in onCreate so that the dialog and network callbacks, which run outside this
     * instance's own methods, can reach preferences, ACache and the session fields.
     */
    public static BaseApplication sApplication;
    public static String Sign = "";
    /**
     * Becomes true once a version response arrives successfully; from then on getVersionInfo
     * returns at once. A failed request leaves it false, so a later call tries again.
     */
    boolean isLaodVersion;

    /**
     * Lazily filled by getUserInfo from the user_info preference, and set back to null on logout
     * so that the next read goes back to preferences.
     */
    public LoginBean.DataBean dataBean = null;
    /**
     * Static, so every caller of setRole and getRole shares one value; it stays null until setRole
     * runs.
     */
    private static String RoleId ;

    /**
     * Non-null only while the logout prompt is up, which is what stops showDialog from stacking a
     * second prompt; both buttons set it back to null.
     */
    private CommonDialog dialog;
    /**
     * Assigned once and never cleared in this class, so showDialogVersion builds and shows the
     * update prompt at most once per process.
     */
    private VersionDialog versionDialog;

    public static void setIsDebug(boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static boolean sIsDebug;
    private CustomerInfoBean currentDataBean;
    private ConfiguresBean configuresBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after the framework setup so that every later step and callback in this class
        // can use it.
        sApplication = this;
        ToKen = (String) SharedPreferencesUtil.getData(this, "app_head_token", "");
        Log.d("", "");
        // Every status page is registered once for the whole process. Because the default is
        // LoadingCallback, a page registered with LoadSir starts out showing the loading state.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new RealEstateHisEmptyCallBack())
                .addCallback(new LoadingOnCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyOwnerBillsListCallBack())
                .addCallback(new OwnerBillsErrorCallback())
                .addCallback(new LeaseListEmpty())
                .addCallback(new EmptyRealEstateCallBack())
                .addCallback(new OpenDoorEmptyCallBack())
                .addCallback(new EmptySearchCallBack())
                .addCallback(new EmptyRealEstateDetailsCallBack())
                .addCallback(new RealEstateDetailsLoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // These are static fields on ClassicsFooter, so the texts apply to every classic footer in
        // the app rather than to one instance.
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.shifanglijijiazhai);                      //放开后立即加载的提示
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.zhengzaishuaxin);
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.zhengzaijiazhai);
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.jiazhaiwancheng);
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.jiazhaoshibai);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.meiyougenduoshuju);

        // Push setup runs last, after the token, status pages and footer texts are ready.
        setPush();
    }

    private void setPush() {
        // If no process name is found this is null, equals then returns false, and push
        // registration is skipped; the same happens in any secondary process of the app.
        String processName = getCurrentProcessName(this);
        if (getPackageName().equals(processName)) {
            // The receiver callbacks only print what they receive to standard output.
            MobPush.addPushReceiver(new MobPushReceiver() {
                @Override
                public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                    System.out.println("onCustomMessageReceive:" + message.toString());
                }

                @Override
                public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                    Thread thread = Thread.currentThread();
                    thread.getName();
                    System.out.println("MobPush onNotifyMessageReceive:" + message.toString());
                    message.getExtrasMap();

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Message Receive:" + message.toString();
                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                    System.out.println("MobPush onNotifyMessageOpenedReceive:" + message.toString());

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Click Message:" + message.toString();
                }

                @Override
                public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                    System.out.println("onTagsCallback:" + operation + "  " + errorCode);
                }

                @Override
                public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                    System.out.println("onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
                }
            });

            // The registration id is delivered later through the lambda and only logged.
            MobPush.getRegistrationId(registrationId -> System.out.println("onCustomMessageReceive:-----------getRegistrationId---->" + registrationId));

            // Devices on Lollipop (API 21) or later use ic_app_logo as the notification icon;
            // older devices use icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MobPush.setNotifyIcon(R.mipmap.ic_app_logo);
            } else {
                MobPush.setNotifyIcon(R.mipmap.icon);
            }
        }
    }

    public void setRole(String role) {
        RoleId = role;
    }
    public String getRole(){
        return RoleId;
    }

    /**
     * 返回当前进程名
     */
    public static String getCurrentProcessName(Context context) {
        // Finds the entry in the running-process list whose pid matches this process and that has
        // a non-null name. It returns null, not the "" the local starts with, when the list is
        // null or nothing matches, so callers must cope with null.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null){
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            if (process.pid == pid && process.processName != null) {
                processName = process.processName;
                return processName;
            }
        }
        return null;
    }

    /**
     * The first call parses the user_info preference with Gson and caches the result. An empty
     * preference leaves the result null, and the cached value masks later preference changes until
     * dataBean is cleared.
     */
    public LoginBean.DataBean getUserInfo() {
        if (dataBean == null) {
            String loginInfo = (String) SharedPreferencesUtil.getData(BaseApplication.this, "user_info", "");
            if (!loginInfo.isEmpty())
                dataBean = new Gson().fromJson(loginInfo, LoginBean.DataBean.class);
        }
        return dataBean;
    }

    /**
     * Kept apart from the login DataBean; passing null clears it, which is what logout does.
     */
    public void setUserInfo(CustomerInfoBean bean) {
        currentDataBean = bean;
    }
    public CustomerInfoBean getcurrentUserInfo(){
        // Never returns null; with nothing stored it hands back a new empty bean each time, so
        // changes to that bean are not kept.
        return currentDataBean==null? new CustomerInfoBean():currentDataBean;
    }

    public void setConfiguresBean(ConfiguresBean configuresBean) {
        this.configuresBean = configuresBean;
    }
    /**
     * Null until setConfiguresBean has been called.
     */
    public ConfiguresBean getConfiguresBean() {
        return configuresBean;
    }

    public void showDialog(String titleString, String messageString) {
        // While a prompt is already showing, this call does nothing, so the title and message of
        // the first call win.
        if (dialog == null) {
            dialog = new CommonDialog(AppManager.getInstance().getLastActivity());
            dialog.setTitle(titleString)
                    .setMessage(messageString)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Logout order: close the prompt, blank the token and user_info
                            // preferences, drop both cached user beans, remove the push alias,
                            // free the dialog slot, then open LoginActivity from the current top
                            // activity and finish that activity.
                            dialog.dismiss();
                            // 清除本地数据
                            SharedPreferencesUtil.saveData(sApplication, "app_head_token", "");
                            SharedPreferencesUtil.saveData(sApplication, "user_info", "");
                            sApplication.dataBean = null;
                            sApplication.setUserInfo(null);
                            MobPush.deleteAlias();
                            dialog = null;
                            Intent tologin = new Intent(AppManager.getInstance().getLastActivity(), LoginActivity.class);
                            AppManager.getInstance().getLastActivity().startActivity(tologin);
                            AppManager.getInstance().getLastActivity().finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            // Only closes the prompt and frees the slot so a later showDialog can
                            // build a new one; stored data is left alone.
                            dialog.dismiss();
                            dialog = null;
                        }
                    });
            // Makes the cancel button visible so the user can choose the negative path.
            dialog.isVisCancleBtn(true);
            dialog.show();
        }
    }


    // 判断是否是新版本
    public void getVersionInfo(RequestBody requestBody, String signMd5) {
        // The flag is checked when the call is made, not when the delayed request fires.
        if (isLaodVersion){
            return;
        }

        // new Handler() binds to the calling thread's Looper, so this has to be called on a thread
        // that has one, normally the main thread. The request goes out 1000 ms later, and its
        // result comes back through BaseCallBack.
        new Handler().postDelayed(() -> Api.getInstance().create(loginAPI.class).appVersion(requestBody, signMd5).enqueue(new BaseCallBack<AppVersionBean>(new BaseCallBack.CallBackInterface<AppVersionBean>() {
            @Override
            public void LoadSuccessful(AppVersionBean data) {
                // Set on every successful callback, even when data is null, so no further version
                // checks run afterwards.
                isLaodVersion = true;
                if (data != null) {
                    ACache.get(sApplication).getAsString("1003");

                    // Both branches call showDialogVersion, so is_mandatory does not change what
                    // this method shows.
                    if (data.getIs_mandatory() == 1) {
//                      强制更新
                        showDialogVersion(data);
                    } else {
//                      不强制更新
                        showDialogVersion(data);
                    }

                }
            }

            @Override
            public void hideDialog(String code, int stateCode) {

            }
        })),1000);
    }

    final void showDialogVersion(AppVersionBean data) {
        // The prompt is tied to the activity that is on top when it is first built.
        if(versionDialog==null) {
            versionDialog  = new VersionDialog(AppManager.getInstance().getLastActivity(),data);
            versionDialog.setAppVersionBean(new VersionDialog.VersionCallBack() {
                @Override
                public void upDateVersion(String url) {
                    // Opens the given update URL with ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is set
                    // so the target starts in its own task.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppManager.getInstance().getLastActivity().startActivity(intent);
                }

                @Override
                public void CancleVersion() {
                    ACache.get(sApplication).put("1003", "cancle_version_refresh");//记录用户已取消更新
                }
            });
            versionDialog.show();
        }
    }

}
