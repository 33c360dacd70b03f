/*
 * Shows the app version and service contact details taken from the application's configuration
 * bean, and lets the user act on them. InitView casts the shared binding, sets dark status-bar
 * icons and fills the text views. Onclick then wires the back icon, opens the website, dials the
 * phone number, and copies the website, applet, platform and phone text on long press.
 */
package com.veltetia.yiniu.activity.owner;

import android.os.Build;
import android.view.View;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ClipboardUtils;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseBindActivity {

    ActivityAboutUsBinding aboutUsBinding;

    public void InitView() {
        // The cast must happen here because Onclick uses aboutUsBinding.
        aboutUsBinding = (ActivityAboutUsBinding) binding;
        changStatusIconCollor(true);
        aboutUsBinding.tvVerson.setText("v" + VersionUtil.getVersion(this));
        aboutUsBinding.tvPhone.setText(BaseApplication.sApplication.getConfiguresBean().getService_tel());
        aboutUsBinding.tvWebsite.setText(BaseApplication.sApplication.getConfiguresBean().getWeb_site_url());
        aboutUsBinding.tvPlatform.setText(BaseApplication.sApplication.getConfiguresBean().getVeltetia_manager_url());
        aboutUsBinding.tvProgram.setText(BaseApplication.sApplication.getConfiguresBean().getVeltetia_wechat_applet());
    }

    public void Onclick() {
        aboutUsBinding.title.getLeftImageView().setOnClickListener(v -> finish());
        aboutUsBinding.tvWebsite.setOnClickListener(v -> {
            ClipboardUtils.ExternalBrowser(aboutUsBinding.tvWebsite.getText().toString(), this);
        });
        // Returning false leaves the long click unconsumed after the text is copied.
        aboutUsBinding.tvWebsite.setOnLongClickListener(v -> {
            ClipboardUtils.copy(aboutUsBinding.tvWebsite.getText().toString(), this);
            return false;
        });
        aboutUsBinding.tvProgram.setOnLongClickListener(v -> {
            ClipboardUtils.copy(aboutUsBinding.tvProgram.getText().toString(), this);
            return false;
        });
        aboutUsBinding.tvPlatform.setOnLongClickListener(v -> {
            ClipboardUtils.copy(aboutUsBinding.tvPlatform.getText().toString(), this);
            return false;
        });
        aboutUsBinding.tvPhone.setOnClickListener(v -> {
            PhoneUtils.callPhone(this, aboutUsBinding.tvPhone.getText().toString());
        });
        aboutUsBinding.tvPhone.setOnLongClickListener(v -> {
            ClipboardUtils.copy(aboutUsBinding.tvPhone.getText().toString(), this);
            return false;
        });
    }

    public void LoadData() {

    }

    /**
     * On API 23 and later, true sets the light-status-bar flag, which draws dark icons, and false
     * clears it. Only that bit changes, because the other visibility flags are OR-ed or masked
     * through. Older versions are left unchanged.
     */
    public void changStatusIconCollor(boolean setDart) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (setDart) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

}
