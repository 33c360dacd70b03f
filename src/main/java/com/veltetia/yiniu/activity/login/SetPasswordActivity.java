/*
 * Collects a phone number and a verification code, asks the server to send the code, and passes
 * both values on to SetPassword2Activity. InitData binds the views, and Onclick wires the buttons
 * and then calls initcheck, which keeps the next button and the code link enabled only while the
 * inputs are valid. Tapping the code link calls getCode, which starts a 60-second countdown before
 * the network reply arrives. The counting flag and the timer are shared by the countdown, the
 * request callbacks and the validity check, so the code link stays disabled until the countdown
 * ends or the request fails.
 */
package com.veltetia.yiniu.activity.login;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.EditTextUtil;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.BeanTest;
import com.veltetia.yiniu.test.loginAPI;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordActivity extends BaseActivity {


    private ImageButton               ibreturn;
    private Button                    btnNext;
    private EditText                  edCode;
    private EditText                  edPhone;
    private TextView                  tvCode;
    RequestBody                       requestBody = null;
    private String                    sign;
    /**
     * True from the moment a code is requested until the countdown finishes or the request fails.
     * The phone check in initcheck reads it, so editing the number during a countdown does not
     * re-enable the code link.
     */
    private boolean                   counting    = false;
    /**
     * Runs for 60 seconds in 1-second ticks and shows the seconds left on the code link. For
     * example, 59,400 ms remaining shows 59 because the division by 1000 truncates.
     */
    private CountDownTimer            timer       = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setText("剩下" + millisUntilFinished / 1000 + "s结束");
        }

        @Override
        public void onFinish() {
            // Clearing the flag and re-enabling the link lets the user request a new code.
            counting = false;
            tvCode.setText("请重新获取验证码");
            tvCode.setEnabled(true);
        }
    };

    /**
     * Makes the status bar transparent with light-mode icons and looks up the views. Onclick and
     * initcheck use these fields, so they must be set before either runs.
     */
    public void InitData() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.FlymeSetStatusBarLightMode(getWindow(), false);
        ibreturn = (ImageButton) findViewById(R.id.ib_return);
        btnNext = (Button) findViewById(R.id.btn_next);
        edCode = (EditText) findViewById(R.id.ed_code);
        edPhone = (EditText) findViewById(R.id.ed_phone);
        tvCode = (TextView) findViewById(R.id.tv_code);
        EditTextUtil.setEditTextHintWithSize(edPhone, getResources().getString(R.string.login_phone_hint), 16);
        EditTextUtil.setEditTextHintWithSize(edCode, getResources().getString(R.string.hint_verify_code), 16);
    }

    @Override
    public void Onclick() {
        // The checks run in order: empty number, invalid number, then empty code. Only the first
        // failing check shows a toast, and navigation happens only when all three pass.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("手机号码不能为空");
                } else if (!PhoneUtils.isPhoneNumber(edPhone.getText().toString())) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                } else if (edCode.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("验证码不能为空");
                } else {
                    // The server checks the code when the new password is sent.
                    RightToGoActivity(SetPassword2Activity.class, new String[]{"phone", "code"}, new String[]{edPhone.getText().toString().trim(), edCode.getText().toString().trim()});
                }
            }
        });
        ibreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The link disables itself before calling getCode, so a second tap cannot send another
        // request before the countdown starts.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("手机号码不能为空");
                } else if (!PhoneUtils.isPhoneNumber(edPhone.getText().toString())) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                } else {
                    tvCode.setEnabled(false);
                    getCode();

                }


            }
        });
        // Calling initcheck here starts the enable rules once the listeners are in place.
        initcheck();
    }


    private void initcheck() {

        // The phone text stream is kept in a variable because both combinations below use it.
        // RxTextView streams emit the current text on subscription, so both enabled states are set
        // right away.
        InitialValueObservable<CharSequence> obseption = RxTextView.textChanges(edPhone);
        // Next is enabled only when the number passes PhoneUtils.isPhoneNumber and the code is
        // non-empty. The lambda reads the EditTexts directly instead of its arguments.
        Observable.combineLatest(obseption, RxTextView.textChanges(edCode), (CharSequence number, CharSequence psw) -> {
            return PhoneUtils.isPhoneNumber(edPhone.getText().toString()) && !edCode.getText().toString().isEmpty();
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btnNext.setEnabled(aBoolean);
                if (aBoolean) {
                    btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    btnNext.setTextColor(getResources().getColor(R.color.login_grad_white));
                }
            }
        });
        // Combining the phone stream with itself makes this run on every phone change. The link is
        // enabled only for a valid number while no countdown runs, but its colour follows the
        // number's validity alone.
        Observable.combineLatest(obseption, obseption, (CharSequence number, CharSequence psw) -> {
            return PhoneUtils.isPhoneNumber(edPhone.getText().toString());
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                tvCode.setEnabled(aBoolean && !counting);
                if (aBoolean) {
                    tvCode.setTextColor(getResources().getColor(R.color.login_tv_code));
                } else {
                    tvCode.setTextColor(getResources().getColor(R.color.login_tv_code_up));
                }
            }
        });


    }

    /**
     * Clears and fills the inherited parameter map, starts the countdown before the request so the
     * link reacts at once, then sends the request asynchronously with the result handled in the
     * callbacks.
     */
    private void getCode() {
        if (hashMap != null && hashMap.size() > 0) {
            hashMap.clear();
        }
        hashMap.put("user_name", edPhone.getText().toString());
        hashMap.put("user_type", "1");
        hashMap.put("verify_type", "1002");
        counting = true;
        timer.start();
        Api.getInstance().create(loginAPI.class, getSign()).getCode(getRequestBody(), getSign()).enqueue(new Callback<BeanTest>() {
            @Override
            public void onResponse(Call<BeanTest> call, Response<BeanTest> response) {
                Log.d("", "");
                // A reply counts as success only when it has a body whose code is 200. Otherwise
                // the server's message is shown, or the HTTP message if there is no body, and the
                // countdown is undone so the user can retry at once.
                if (response.body() != null && response.body().getCode() == 200) {
                    ToastUtil.showLongToast("验证码已发送...");
                } else {
                    ToastUtil.showLongToast(response.body() != null ? response.body().getMsg() : response.message());
                    counting = false;
                    timer.cancel();
                    tvCode.setText("请重新获取验证码");
                    tvCode.setEnabled(true);
                }
                requestBody = null;
            }

            @Override
            public void onFailure(Call<BeanTest> call, Throwable t) {
                Log.d("", "");
                requestBody = null;
                counting = false;
                timer.cancel();
                tvCode.setText("请重新获取验证码");
                tvCode.setEnabled(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_passwrod;
    }

    /**
     * Cancelling stops further ticks. Calling onFinish directly then clears counting and resets
     * the link text.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.onFinish();

        }
    }




}
