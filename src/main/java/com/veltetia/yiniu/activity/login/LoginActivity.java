/*
 * Shows the login screen, enables the confirm button only while phone and password are both filled
 * in, and sends an encrypted login request whose reply decides which home screen opens. InitData
 * looks up the views and pre-fills the phone from SharedPreferences, and Onclick uses those views,
 * so InitData has to run before it. Pressing confirm starts a permission check, and only when it
 * passes does toLogin build the request map, sign it, AES-encrypt its JSON and enqueue the call. A
 * successful reply stores the user data, token and phone. The manager and tenant flags, plus a
 * role saved per phone, then choose MainActivity, TenantsMainActivity or SelectRoleActivity.
 */
package com.veltetia.yiniu.activity.login;

import android.Manifest;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mob.pushsdk.MobPush;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.EditTextUtil;
import com.veltetia.yiniu.Utils.MapToString;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.activity.MainActivity;
import com.veltetia.yiniu.activity.tenants.TenantsMainActivity;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.loginAPI;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    private ImageView ivShowPawwrod;
    private EditText etPhone, edPassword;
    private TextView tvforgetpsw, tvRegist, tvLoginHint;
    private Button btnComfirm;
    /**
     * Holds the request fields for one login attempt. It is created in InitData and cleared at the
     * start of each toLogin.
     */
    private HashMap<String, String> hashMap;
    RequestBody requestBody = null;
    /**
     * Tracks whether the password is currently shown as plain text. It starts hidden and flips on
     * each tap of the eye icon.
     */
    private boolean IsShowPassword = false;
    private RelativeLayout Rlroom;
    String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
    @Override
    public void InitData() {
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        StatusBarUtil.transparencyBar(this);
        ivShowPawwrod = findViewById(R.id.iv_show_pawwrod);
        etPhone = findViewById(R.id.ed_username);
        edPassword = findViewById(R.id.ed_password);
        tvforgetpsw = findViewById(R.id.tv_forget_passwrod);
        tvRegist = findViewById(R.id.tv_registered);
        btnComfirm = findViewById(R.id.btn_regist);
        Rlroom = findViewById(R.id.room);
        tvLoginHint = findViewById(R.id.tv_login_hint);

        EditTextUtil.setEditTextHintWithSize(etPhone,
                getResources().getString(R.string.login_phone_hint), 16);
        EditTextUtil.setEditTextHintWithSize(edPassword,
                getResources().getString(R.string.tips_input_new_pwd), 16);
        // toLogin saves the phone of the last successful login under User_Phone, and it is
        // pre-filled here. If nothing is saved, the default is an empty string.
        phone = (String) SharedPreferencesUtil.getData(this, "User_Phone", "");
        if (phone != null) {
            etPhone.setText(phone);
        }
        tvLoginHint.getPaint().setFakeBoldText(true);
    }

    @Override
    public void Onclick() {
        ivShowPawwrod.setOnClickListener(v -> {
            // The eye toggle is refused while the password is empty, so the icon and the
            // visibility only change when there is text.
            if (edPassword.getText().toString().isEmpty()) {
                ToastUtil.showShortToastCenter("请输入密码");
                return;
            }
            if (IsShowPassword) {
                IsShowPassword = false;
                edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                Glide.with(LoginActivity.this)
                        .load(R.mipmap.ic_unvisible_watch)
                        .into(ivShowPawwrod);
            } else {
                IsShowPassword = true;
                edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                //显示我们输入的密码
                Glide.with(LoginActivity.this)
                        .load(R.mipmap.ic_visible_watch)
                        .into(ivShowPawwrod);
            }
            // Switching the transformation method can move the cursor, so it is put back at the
            // end of the text.
            edPassword.setSelection(edPassword.getText().length());
        });
        tvforgetpsw.setOnClickListener(v ->
                RightToGoActivity(SetPasswordActivity.class));

        tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightToGoActivity(RegisteredActivity.class);
            }
        });

        btnComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is gated on this check; toLogin runs only from
                // permissionsResult.passPermissons.
                PermissionsUtils.getInstance().chekPermissions(LoginActivity.this, permissions, permissionsResult);
            }
        });

        initCheck();
    }

    private void initCheck() {
        // combineLatest emits once both fields have emitted, and RxTextView.textChanges emits the
        // current text on subscribe. The button state is therefore set at once and again after
        // every edit. For example, a filled phone with an empty password gives false, which
        // disables the button and switches its text to the login_grad_white colour.
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(edPassword),
                (onTextChangeEvent, onTextChangeEvent2) ->
                        !etPhone.getText().toString().isEmpty() && !edPassword.getText().toString().isEmpty()
        ).subscribe(aBoolean -> {
            btnComfirm.setEnabled(aBoolean);
            if (aBoolean) {
                btnComfirm.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                btnComfirm.setTextColor(getResources().getColor(R.color.login_grad_white));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads User_Phone on every resume and overwrites whatever the field holds. The null
        // check skips this while the view is not yet bound.
        if (etPhone != null) {
            etPhone.setText((String) SharedPreferencesUtil.getData(this, "User_Phone", ""));
        }
    }

    /**
     * Only INTERNET is checked. The callbacks below either start the login or show a rejection
     * toast.
     */
    String[] permissions = {Manifest.permission.INTERNET};
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            toLogin();
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    private void toLogin() {
        // Clearing first makes each attempt carry only the six fields put below. The loading
        // dialog stays up until a reply or failure arrives.
        hashMap.clear();
        showLoadingDialog();
        hashMap.put("user_name", etPhone.getText().toString().trim());

        // The trimmed password is hashed with Utilsmd5.MD5toLowerCase, so only the hash goes into
        // the map.
        String md5toLowerCase = Utilsmd5.MD5toLowerCase(edPassword.getText().toString().trim());
        hashMap.put("user_passwd", md5toLowerCase);
        hashMap.put("app_version", VersionUtil.getVersion(BaseApplication.sApplication));
        hashMap.put("app_os_version", "" + Build.VERSION.RELEASE);
        hashMap.put("app_device_token", "" + VersionUtil.getAndroidId(BaseApplication.sApplication));
        hashMap.put("app_device_info", "" + Build.MODEL);
        // The sign is computed from the plain map before encryption. It is kept in
        // BaseApplication.Sign and passed both to create and to the login call.
        String sign = MapToString.statusBarHide(hashMap);
        BaseApplication.Sign = sign;
        Log.d("sign", "-------->" + sign);
        // The same map is turned into JSON and AES-encrypted, and the ciphertext is sent as the
        // body with the Constants.JSON media type.
        String jsonStr = MapToString.map2jsonstr(hashMap);
        try {
            String requestData = AesUtils.encrypt(jsonStr);
            requestBody = RequestBody.create(Constants.JSON, requestData);
            Api.getInstance().
                    create(loginAPI.class, sign).
                    login(requestBody, sign).
                    enqueue(new Callback<LoginBean>() {
                        @Override
                        public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                            // The dialog is closed first, so every reply ends the wait whatever
                            // its code. Only HTTP 200 is handled further, and other codes show
                            // nothing.
                            hideLoadingDialog();
                            if (response.code() == 200) {
                                if (response.body().getData() != null) {
                                    // The push alias is the customer id converted to a string.
                                    MobPush.setAlias(response.body().getData().getCustomer().getId() + "");
                                    // Three values are saved: the whole data object as JSON under
                                    // user_info, the trimmed phone under User_Phone, and the token
                                    // under app_head_token. The token is also kept in
                                    // BaseApplication.ToKen for the running process.
                                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "user_info", new Gson().toJson(response.body().getData()));
                                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "User_Phone", etPhone.getText().toString().trim());
                                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "app_head_token", response.body().getData().getToken());
                                    ToastUtil.showShortToast("登录成功");
                                    BaseApplication.ToKen = response.body().getData().getToken();
                                    int is_manager = response.body().getData().getCustomer().getIs_manager();
                                    int is_tenant = response.body().getData().getCustomer().getIs_tenant();
                                    // A manager-only pair (1,0) saves 1 under is_owner_<phone> and
                                    // opens MainActivity, and a tenant-only pair (0,1) saves 0 and
                                    // opens TenantsMainActivity. Any other pair falls back to the
                                    // saved value: 1 or 2 picks the matching screen, and anything
                                    // else opens SelectRoleActivity. For example, flags 1 and 1
                                    // with nothing saved make getRole return 0, so
                                    // SelectRoleActivity opens with is_owner=1 and is_tenant=1.
                                    if (is_manager == 1 && is_tenant == 0) {
                                        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + etPhone.getText().toString().trim(), "1");
                                        RightToGoActivity(MainActivity.class);
                                        finish();
                                    } else if (is_manager == 0 && is_tenant == 1) {
                                        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "is_owner_" + etPhone.getText().toString().trim(), "0");
                                        RightToGoActivity(TenantsMainActivity.class);
                                        finish();
                                    } else if (getRole(etPhone.getText().toString().trim()).equals("1")) {
                                        RightToGoActivity(MainActivity.class);
                                        finish();
                                    } else if (getRole(etPhone.getText().toString().trim()).equals("2")) {
                                        RightToGoActivity(TenantsMainActivity.class);
                                        finish();
                                    } else {
                                        RightToGoActivity(SelectRoleActivity.class, new String[]{"is_owner", "is_tenant"}, new String[]{"" + response.body().getData().getCustomer().getIs_manager(), "" + response.body().getData().getCustomer().getIs_tenant()});
                                        finish();
                                    }
                                } else {
                                    // An HTTP 200 reply without data shows the server's message,
                                    // and the screen stays open.
                                    ToastUtil.showShortToast(response.body().getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginBean> call, Throwable t) {
                            // A network or parsing failure shows a generic retry toast and closes
                            // the dialog.
                            ToastUtil.showShortToast("登录失败，请重新再试");
                            hideLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            // An exception while building or encrypting the request is only printed, and no call
            // is enqueued.
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that PermissionsUtils can finish the check started by the confirm
        // button and call the matching callback.
        PermissionsUtils.getInstance().onRequestPermissionsResult(LoginActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Reads the role saved for this phone. With nothing saved it returns 0, which matches neither
     * 1 nor 2 in the routing and so leads to SelectRoleActivity.
     */
    private String getRole(String phone) {
        return (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "is_owner_" + phone, "0");
    }

}
