/*
 * Lets a signed-in user add a manager or tenant role to the account. InitData reads the cached
 * phone and the user_info JSON, then sets up the screen from the "role" and "is_owner" extras and
 * records the chosen role in introle (1 manager, 2 tenant). For a manager who is not an owner,
 * initCheck ties the commit button to the invitation code field. Onclick wires the button to
 * BindRole, which either skips the server for owners or posts token, role_id and invite code. On
 * success BindRole caches the role under a phone-keyed preference and opens the main or tenant
 * screen.
 */
package com.veltetia.yiniu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.BindRoleBean;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ManagerActivity extends BaseActivity {
    private boolean isManager = true;
    private String phone;
    private ImageButton ibreturn;
    private TextView tvManager;
    private TextView tvManagerHint;
    private TextView tvLogOut;
    private LinearLayout llTitle;
    private EditText edInvitationCode;
    private Button btnCommit;
    /**
     * Holds the "is_owner" extra; only the exact string "1" counts as owner, and null or any other
     * value takes the invitation code path.
     */
    private String Owner;
    /**
     * Role number, 1 for manager and 2 for tenant; it is sent as role_id and saved under
     * is_owner_<phone>.
     */
    private int introle;
    /**
     * Parsed from the cached user_info; it stays null when nothing is cached, which is why every
     * later use is null-guarded.
     */
    LoginBean.DataBean dataBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_manager;
    }

    @Override
    public void InitData() {
        StatusBarUtil.changStatusIconCollor(ManagerActivity.this, true);
        phone = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "User_Phone", "");
        tvManager = findViewById(R.id.text_manager);
        llTitle = findViewById(R.id.ll_title);
        tvManagerHint = findViewById(R.id.text_manager_hint);
        edInvitationCode = findViewById(R.id.ed_invitation_code);
        ibreturn = findViewById(R.id.ib_return);
        tvLogOut = findViewById(R.id.tv_cheout_systime);
        btnCommit = findViewById(R.id.btn_commit);
        Owner = getIntent().getStringExtra("is_owner");
        String data=(String) SharedPreferencesUtil.getData(BaseApplication.sApplication,"user_info","");
      // An empty cache skips parsing, so dataBean stays null rather than Gson being given an empty
      // string.
      if(!data.isEmpty()){
          Gson gson=new Gson();
          dataBean=gson.fromJson(data, LoginBean.DataBean.class);
     }
        tvLogOut.setVisibility(View.GONE);
        // The tenant path needs no invitation code, so the button is enabled at once and the field
        // is hidden.
        if (getIntent().getStringExtra("role").equals("tenant")) {
            isManager = false;
            btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
            btnCommit.setEnabled(true);
            edInvitationCode.setVisibility(View.GONE);
            tvManager.setText("成为租客");
            tvManagerHint.setText("为账号设置租客身份，登录时选择登录租客身份可使用租客功能");
            introle = 2;
        } else {
            tvManager.setText("成为管理者");
            tvManagerHint.setText("为账号设置管理者身份，登录时选择登录管理者身份可使用管理者功能");
            introle = 1;
            // Owners return before initCheck, so their button stays enabled with the code field
            // hidden and never gated by text input.
            if (Owner != null && Owner.equals("1")) {
                btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
                btnCommit.setEnabled(true);
                edInvitationCode.setVisibility(View.GONE);
                return;
            }
            // Non-owner managers must type a code before the button enables.
            initCheck();
        }

    }

    private void initCheck() {
        Observable<CharSequence> username = RxTextView.textChanges(edInvitationCode);

        // The combiner ignores both emitted values and reads the field itself, so it yields true
        // exactly when the raw text is non-empty. Typing "A" enables the button and clearing it
        // disables it. Because RxTextView.textChanges emits the current text on subscribe, the
        // button is set to disabled right away while the field is empty.
        Observable.combineLatest(username, username, (user, password) -> {
            boolean isUserName = !edInvitationCode.getText().toString().isEmpty();

            return (isUserName);
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean pass) throws Exception {

                btnCommit.setEnabled(pass);
                if (pass) {
                    btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    btnCommit.setTextColor(getResources().getColor(R.color.login_grad_white));
                }
            }
        });
    }

    @Override
    public void Onclick() {
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindRole();
            }
        });
        ibreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void BindRole() {
        // hashMap is the base class's shared request map; clearing it stops an invite_code from an
        // earlier tap being sent again.
        hashMap.clear();
        if (introle == 1) {
            // Owners get the manager role locally with no request: "1" is saved under
            // is_owner_<phone> and MainActivity opens.
            if (Owner != null && Owner.equals("1")) {
                SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, introle + "");
                RightToGoActivity(MainActivity.class);
                return;
            }
            // Backstop for the button rule: shows a toast instead of sending an empty code.
            if (edInvitationCode.getText().toString().isEmpty()) {
                ToastUtil.showShortToast("请输入邀请码");
                return;
            }
            hashMap.put("invite_code", edInvitationCode.getText().toString().trim());
        }
        // Token comes from the "app_head_token" preference, falling back to "" when it is absent.
        hashMap.put("token", (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "app_head_token", ""));
        hashMap.put("role_id", introle + "");
        // hideDialog closes this dialog and shows the server message for any code other than 200.
        showLoadingDialog();
        Api.getInstance().create(loginAPI.class, getSign()).BindRole(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<BindRoleBean>(new BaseCallBack.CallBackInterface<BindRoleBean>() {
                    @Override
                    public void LoadSuccessful(BindRoleBean object) {
                        // With no stored phone the success result is ignored: nothing is saved,
                        // nothing opens and the screen stays.
                        if (phone != null && !phone.isEmpty()) {
                            SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + phone, introle + "");
                            if (introle == 1) {
                                if (dataBean != null) dataBean.getCustomer().setIs_manager(1);
                                RightToGoActivity(MainActivity.class);
                            } else {
                                if (dataBean != null) dataBean.getCustomer().setIs_tenant(1);
                                RightToGoActivity(TenantsMainActivity.class);
                            }
                            // When user_info is cached, it is rewritten with the new is_manager or
                            // is_tenant flag so later reads see the added role.
                            if (dataBean != null) SharedPreferencesUtil.saveData(BaseApplication.sApplication,"user_info",new Gson().toJson(dataBean));
                            // Finishing after starting the next screen keeps Back from returning
                            // here.
                            finish();
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        hideLoadingDialog();
                        if (code != 200)
                            ToastUtil.showShortToast(msg);

                    }
                }));
    }
}
