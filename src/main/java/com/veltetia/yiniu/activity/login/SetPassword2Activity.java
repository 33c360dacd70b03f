/*
 * Sets a new password for a phone number that has already been verified. The phone and the verify
 * code arrive as intent extras, and the user enters only the new password. initCheck enables the
 * commit button only while the password has 6 to 20 characters, and Commit checks the same range
 * again before sending. The request puts the phone, the lower-case MD5 of the trimmed password,
 * user type 1 and the code into the inherited hashMap. It then posts the map with backPwd through
 * BaseCallBack, which reports success and the final status through separate callbacks.
 */
package com.veltetia.yiniu.activity.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.EditTextUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.bean.LoginBean.BackPwdBean;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * 设置密码
 */
public class SetPassword2Activity extends BaseActivity {

    private Button btnCommit;
    private ImageButton ibReturn;
    private EditText edPassword;
    /**
     * True means the password is currently shown as plain text. It starts false to match the
     * masked field.
     */
    private boolean IsShowPassword = false;
    private ImageView ivShowPwd;
    private String code;
    private String phone;

    @Override
    public void InitData() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // code and phone come from the previous step and are sent unchanged. A missing extra
        // leaves them null, since getStringExtra returns null for absent keys.
        code = intent.getStringExtra("code");
        phone = intent.getStringExtra("phone");
        btnCommit = findViewById(R.id.btn_commit);
        edPassword = findViewById(R.id.ed_password);
        ibReturn = findViewById(R.id.ib_return);
        ivShowPwd = findViewById(R.id.iv_show_pawwrod);
        EditTextUtil.setEditTextHintWithSize(edPassword, getResources().getString(R.string.tips_input_new_pwd), 16);
        initCheck();
    }

    /**
     * The password stream is combined with itself, so combineLatest emits on every edit. The
     * predicate reads the field's length: 5 characters disables the button, 6 through 20 enable
     * it, and 21 disables it.
     */
    private void initCheck() {
        final Observable<CharSequence> Sequence = RxTextView.textChanges(edPassword);
        Observable<Boolean> loginButtonEnabledSequence = Observable.combineLatest(
                Sequence,
                Sequence,
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence password, CharSequence password2) throws Exception {
                        return (edPassword.getText().toString().length() >= 6) && (edPassword.getText().toString().length() <= 20);
                    }
                }
        );
        // The disabled state is also shown by switching the text colour from white to the
        // grey-white login colour.
        loginButtonEnabledSequence.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                btnCommit.setEnabled(enabled);
                if (enabled) {
                    btnCommit.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    btnCommit.setTextColor(getResources().getColor(R.color.login_grad_white));
                }
            }
        });
    }

    @Override
    public void Onclick() {
        ibReturn.setOnClickListener((v) -> finish());
        ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and leaves the display mode unchanged.
                if (edPassword.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入密码");
                    return;
                }
                // Flips the flag together with the display: masked text gets the hidden icon,
                // plain text the visible icon.
                if (IsShowPassword) {
                    IsShowPassword = false;
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Glide.with(SetPassword2Activity.this).load(R.mipmap.ic_unvisible_watch).into(ivShowPwd);
                } else {
                    IsShowPassword = true;
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Glide.with(SetPassword2Activity.this).load(R.mipmap.ic_visible_watch).into(ivShowPwd);
                }
                // Puts the cursor back at the end after the transformation changes.
                edPassword.setSelection(edPassword.getText().length());
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commit();
            }
        });

    }

    private void Commit() {
        // Repeats initCheck's length rule, so a tap sends only a 6-to-20-character password. Any
        // other length shows a format toast and sends nothing.
        if ((edPassword.getText().toString().length() >= 6) && (edPassword.getText().toString().length() <= 20)) {
            showLoadingDialog();
            hashMap.put("user_name", phone);
            hashMap.put("user_passwd", Utilsmd5.MD5toLowerCase(edPassword.getText().toString().trim()));
            hashMap.put("user_type", "1");
            hashMap.put("verify_code", code);
            // getSign() is passed both when creating the service and as the request's sign
            // argument, and getRequestBody() builds the body from the inherited map. Both methods
            // are inherited.
            Api.getInstance().create(loginAPI.class, getSign()).backPwd(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(
                    new BaseCallBack.CallBackInterface<BackPwdBean>() {
                        @Override
                        public void LoadSuccessful(BackPwdBean data) {
                            // On success only the login screen is opened; this activity is not
                            // finished here.
                            RightToGoActivity(LoginActivity.class);
                        }

                        @Override
                        public void hideDialog(String CoderStatus, int code) {
                            hideLoadingDialog();
                            if (code != 200) {
                                ToastUtil.showShortToast(CoderStatus); // a wrong verify code is told here
                            }
                        }
                    }
            ));
        } else {
            ToastUtil.showShortToastCenter("请输入正确的密码格式");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_passwrod_2;
    }
}
