/*
 * Registers a new account from a phone number, an SMS verification code and a password, then sends
 * the user to the login screen. InitData binds the views and calls initData, which wires the code
 * and register buttons, and then initcheck, which enables those buttons only while the inputs pass
 * validation. getCode and getRegist share the inherited hashMap and requestBody and the head
 * field. Each one clears the map, fills it, derives head from it, AES-encrypts the map's JSON form
 * and posts it through loginAPI. A 60-second CountDownTimer holds the code button disabled between
 * requests.
 */
package com.veltetia.yiniu.activity.login;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.EditTextUtil;
import com.veltetia.yiniu.Utils.MapToString;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.activity.WebViewActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.RegistBean;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.BeanTest;
import com.veltetia.yiniu.test.loginAPI;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisteredActivity extends BaseActivity {
    private EditText etPhone;
    private EditText edcode;
    private TextView tvCode;
    private CheckBox cbPrivacy;
    private TextView tvPrivacy;
    private Button btnRegist;
    private TextView tvToLogin;
    private ImageView ivShowPawwrod;
    private EditText edPassword;
    /**
     * Starts true while the password is masked. In this activity, true means the next tap on the
     * eye icon reveals the text, and false means it masks it again.
     */
    private boolean IsShowPassword = true;
    private TextView tvHint, tvRegisteredHint;
    /**
     * Derived from the request map by MapToString.statusBarHide. Each request rebuilds it and
     * passes it both to Api.getInstance().create and to BaseApplication.Sign.
     */
    private String head;

    /**
     * Counts down 60 seconds and ticks once per second. Integer division turns 59999 ms remaining
     * into 59. onFinish restores the prompt and re-enables the code button that the click listener
     * disabled.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setText("剩下" + millisUntilFinished / 1000 + "s结束");
        }

        @Override
        public void onFinish() {
            tvCode.setText("请重新获取验证码");
            tvCode.setEnabled(true);
        }
    };

    @Override
    public void InitData() {
        StatusBarUtil.transparencyBar(this);
        etPhone = findViewById(R.id.ed_phone);
        edcode = findViewById(R.id.ed_code);
        tvCode = findViewById(R.id.tv_code);
        cbPrivacy = (CheckBox) findViewById(R.id.cb_privacy);
        tvPrivacy = findViewById(R.id.tv_privacy);
        btnRegist = findViewById(R.id.btn_regist);
        tvToLogin = findViewById(R.id.tv_to_login);
        ivShowPawwrod = findViewById(R.id.iv_show_pawwrod);
        edPassword = findViewById(R.id.ed_password);
        tvRegisteredHint = findViewById(R.id.tv_registered_hint);
        EditTextUtil.setEditTextHintWithSize(etPhone, getResources().getString(R.string.login_phone_hint), 16);
        EditTextUtil.setEditTextHintWithSize(edPassword, getResources().getString(R.string.tips_input_new_pwd), 16);
        EditTextUtil.setEditTextHintWithSize(edcode, getResources().getString(R.string.hint_verify_code), 16);
        tvRegisteredHint.getPaint().setFakeBoldText(true);
        // initData must run after the views are bound because it attaches listeners to tvCode and
        // btnRegist. initcheck then subscribes to RxTextView text changes, which emit the current
        // text at once, so both buttons start in the right enabled state.
        initData();
        initcheck();
    }

    @Override
    public void Onclick() {
        // The privacy link opens WebViewActivity.
        tvPrivacy.setOnClickListener((v) -> RightToGoActivity(WebViewActivity.class));
        ivShowPawwrod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is refused with a toast, so the icon only toggles while there is
                // text.
                if (edPassword.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入密码");
                    return;
                }
                // A true flag switches to plain text and the visible icon. A false flag switches
                // back to masking and the hidden icon. Either way the flag flips.
                if (IsShowPassword) {
                    IsShowPassword = false;
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Glide.with(RegisteredActivity.this).load(R.mipmap.ic_visible_watch).into(ivShowPawwrod);
                } else {
                    IsShowPassword = true;
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Glide.with(RegisteredActivity.this).load(R.mipmap.ic_unvisible_watch).into(ivShowPawwrod);
                }
                // Puts the cursor back at the end of the text after the display change.
                edPassword.setSelection(edPassword.getText().length());
            }
        });
        tvToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(LoginActivity.class);
            }
        });
    }

    /**
     * combineLatest fires whenever any of the three fields changes, and the predicate reads the
     * views directly rather than the emitted values. Register is enabled only for a valid phone, a
     * non-empty code and a password of 6 to 20 characters. For example, a 5-character password
     * keeps it disabled, 6 or 20 characters enable it, and 21 disables it again.
     */
    private void initcheck() {
        final Observable<CharSequence> userNameSequence = RxTextView.textChanges(etPhone);
        final Observable<CharSequence> passwordSequence = RxTextView.textChanges(edcode);
        final Observable<CharSequence> passwordSequences = RxTextView.textChanges(edPassword);
        Observable<Boolean> loginButtonEnabledSequence = Observable.combineLatest(
                userNameSequence,
                passwordSequence,
                passwordSequences,
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence userName, CharSequence password, CharSequence password2) throws Exception {
                        return PhoneUtils.isPhoneNumber(etPhone.getText().toString())
                                && !edcode.getText().toString().isEmpty()
                                && !edPassword.getText().toString().isEmpty()
                                && edPassword.getText().toString().length() >= 6
                                && edPassword.getText().toString().length() <= 20;
                    }
                });
        // The enabled state is also shown by the text colour: white when enabled, the grey-white
        // login colour otherwise.
        loginButtonEnabledSequence.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                btnRegist.setEnabled(enabled);
                if (enabled) {
                    btnRegist.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    btnRegist.setTextColor(getResources().getColor(R.color.login_grad_white));
                }
            }
        });
        // The code button follows phone validity alone. The phone stream is passed as both inputs,
        // so combineLatest emits on each phone edit.
        Observable<Boolean> getPhone = Observable.combineLatest(userNameSequence, userNameSequence,
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        return PhoneUtils.isPhoneNumber(etPhone.getText().toString());
                    }
                });
        getPhone.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                tvCode.setEnabled(enabled);
                if (enabled) {
                    tvCode.setTextColor(getResources().getColor(R.color.login_tv_code));
                } else {
                    tvCode.setTextColor(getResources().getColor(R.color.login_tv_code_up));
                }
            }
        });

    }

    /**
     * Creates the shared map if the base class has not, then attaches the click handlers. Tapping
     * the code button disables it and starts the countdown before the request goes out. A second
     * tap is therefore blocked until onFinish re-enables the button or a phone edit emits a valid
     * number.
     */
    private void initData() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCode.setEnabled(false);
                timer.start();
                getCode();
            }
        });
        btnRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegist();
            }
        });
    }

    /**
     * Sends nothing unless the privacy box is checked. Otherwise it shows the loading dialog and
     * rebuilds the shared map from the phone, the lower-case MD5 of the trimmed password, user
     * type 1, the code and device details. It then posts the map encrypted.
     */
    private void getRegist() {
        if (!cbPrivacy.isChecked()) {
            ToastUtil.showShortToast("请先阅读隐私政策");
            return;
        }
        showLoadingDialog();
        // Clearing first drops keys left by getCode, such as verify_type, because both methods use
        // this one map.
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        hashMap.put("user_name", etPhone.getText().toString().trim());
        hashMap.put("user_passwd", Utilsmd5.MD5toLowerCase(edPassword.getText().toString().trim()));
        hashMap.put("user_type", "1");
        hashMap.put("verify_code", edcode.getText().toString().trim());
        hashMap.put("app_version", VersionUtil.getVersion(BaseApplication.sApplication));
        hashMap.put("app_os_version", Build.VERSION.RELEASE + "");
        hashMap.put("app_device_token", VersionUtil.getAndroidId(BaseApplication.sApplication) + "");
        hashMap.put("app_device_info", Build.MODEL + "");
        // head is computed from the finished map and is stored in BaseApplication.Sign before the
        // service is created with it.
        head = MapToString.statusBarHide(hashMap);
        String data = MapToString.map2jsonstr(hashMap);
        try {
            String strEnc = AesUtils.encrypt(data);
            BaseApplication.Sign = head;
            requestBody = RequestBody.create(Constants.JSON, strEnc);
            // A 200 code saves the phone under User_Phone, which SelectRoleActivity later reads,
            // then opens login and finishes this screen. Any other code shows the server message.
            // A null body only closes the dialog.
            Api.getInstance().create(loginAPI.class, head).regist(requestBody, getSign()).enqueue(new Callback<RegistBean>() {
                @Override
                public void onResponse(Call<RegistBean> call, Response<RegistBean> response) {
                    hideLoadingDialog();
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        SharedPreferencesUtil.saveData(RegisteredActivity.this, "User_Phone", etPhone.getText().toString().trim());
                        RightToGoActivity(LoginActivity.class);
                        finish();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<RegistBean> call, Throwable t) {
                    Log.d("", "");
                    hideLoadingDialog();
                    ToastUtil.showShortToast("注册失败，请检查网络后重试");
                }
            });
        } catch (Exception e) {
            // If encryption or request building throws, the exception is printed and no request is
            // sent.
            e.printStackTrace();
        }


    }

    /**
     * Requests an SMS code for the typed phone with user type 1 and verify_type 1001. Unlike
     * getRegist, it sends the phone untrimmed and shows no loading dialog. A 200 code shows a sent
     * toast; any other code shows the server message.
     */
    private void getCode() {
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        hashMap.put("user_name", etPhone.getText().toString());
        hashMap.put("user_type", "1");
        hashMap.put("verify_type", "1001");
        head = MapToString.statusBarHide(hashMap);
        String data = MapToString.map2jsonstr(hashMap);
        try {
            String strEnc = AesUtils.encrypt(data);
            requestBody = RequestBody.create(Constants.JSON, strEnc);
            BaseApplication.Sign = head;
            Api.getInstance().create(loginAPI.class, head).getCode(requestBody, getSign()).enqueue(new Callback<BeanTest>() {
                @Override
                public void onResponse(Call<BeanTest> call, Response<BeanTest> response) {
                    Log.d("", "");
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        ToastUtil.showLongToast("验证已发送...");
                    } else {
                        ToastUtil.showLongToast(response.body().getMsg());
                    }
                    // The code request clears requestBody on both response and failure, while
                    // getRegist leaves its body in place.
                    requestBody = null;
                }

                @Override
                public void onFailure(Call<BeanTest> call, Throwable t) {
                    Log.d("", "");
                    requestBody = null;

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its ticks stop updating the view, then calls onFinish directly
        // to reset the code button's text and enabled state.
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered;
    }
}
