/*
 * Lets a logged-in user choose between a manager role and a tenant role. It uses the is_owner and
 * is_tenant flags from the intent and the user record stored as JSON under user_info. A per-phone
 * preference key, is_owner_ followed by the saved phone, records the choice: onResume writes 3,
 * logout writes 0, and the manager and tenant buttons write 1 and 2. When the matching flag is 1,
 * the role is set on the stored user, the user is saved back and the role's main screen opens.
 * Otherwise ManagerActivity opens with the role. Two back presses within two seconds close every
 * activity.
 */
package com.veltetia.yiniu.activity.login;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;

public class SelectRoleActivity extends BaseActivity {
    private RelativeLayout rlManagers;
    private RelativeLayout rlTenant;
    private ImageButton ibReturn;
    private TextView tvLogOut;
    /**
     * The phone saved under User_Phone at registration. It scopes the role key, so an empty value
     * gives the bare key is_owner_.
     */
    private String phone;
    private String Owner;
    private String tenant;
    /**
     * Stays null when user_info is empty, yet both role buttons dereference it when their flag is
     * 1.
     */
    LoginBean.DataBean dataBean;

    @Override
    public void InitData() {
        StatusBarUtil.changStatusIconCollor(this, true);
        Owner = getIntent().getStringExtra("is_owner");
        tenant = getIntent().getStringExtra("is_tenant");
        rlManagers = findViewById(R.id.rl_managers);
        rlTenant = findViewById(R.id.rl_tenant);
        ibReturn = findViewById(R.id.ib_return);
        tvLogOut = findViewById(R.id.tv_cheout_systime);
        tvLogOut.setVisibility(View.VISIBLE);
        phone = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "User_Phone", "");
        String user = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "user_info", "");
        if (!user.isEmpty()) {
            dataBean = new Gson().fromJson(user, LoginBean.DataBean.class);
        }
        // The return button is hidden, so the screen is left through logout, a role button or the
        // back key.
        ibReturn.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes to the front. Returning from ManagerActivity therefore
        // resets the stored choice to 3 and re-caches both intent flags in ACache.
        super.onResume();
        ACache.get(this).put("is_owner", Owner);
        ACache.get(this).put("is_tenant", tenant);
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, "3");
        Log.d(SelectRoleActivity.class.getName(), "finish---------");
    }

    @Override
    public void Onclick() {
        tvLogOut.setOnClickListener((v) -> {
            // Logout stores 0 for this phone before going back to login.
            SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, "0");
            RightToGoActivity(LoginActivity.class);
            finish();

        });
        rlManagers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Owner must be present in the intent because equals is called on it. A value of 1
                // marks the stored user as a manager and persists that before finishing.
                if (Owner.equals("1")) {
                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, "1");
                    dataBean.getCustomer().setIs_manager(1);
                    RightToGoActivity(MainActivity.class);
                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "user_info", new Gson().toJson(dataBean
                    ));
                    finish();
                } else {
                    // Passes the role name and the owner flag as string extras to ManagerActivity.
                    RightToGoActivity(ManagerActivity.class, new String[]{"role", "is_owner"}, new String[]{"Managers", Owner});
                }
            }
        });
        rlTenant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the manager branch: tenant must be present, and 1 marks the user as a
                // tenant, stores 2 and opens TenantsMainActivity.
                if (tenant.equals("1")) {
                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, "2");
                    dataBean.getCustomer().setIs_tenant(1);
                    RightToGoActivity(TenantsMainActivity.class);
                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "user_info", new Gson().toJson(dataBean
                    ));
                    finish();
                } else {
                    RightToGoActivity(ManagerActivity.class, new String[]{"role"}, new String[]{"tenant"});
                }
            }
        });
        ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mExitTime starts at 0, so the first back press always shows the toast. A second press
        // within 2000 ms, say at 1500 ms, finishes all activities through AppManager. One at 2500
        // ms shows the toast again and restarts the window. Returning true stops the default back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.showShortToast("再按一次退出APP");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role;
    }
}
