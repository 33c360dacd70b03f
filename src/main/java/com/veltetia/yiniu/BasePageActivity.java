package com.veltetia.yiniu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.AppManager;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.MapToString;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * BaseActivity 与 BaseBindActivity 共用的部分：请求参数 hashMap、签名 getSign()、加密请求体 getRequestBody()、
 * 加载框、LoadSir 注册和页面跳转。创建时加入 AppManager，销毁时移除。
 */
public abstract class BasePageActivity extends AppCompatActivity {

    public HashMap<String, String> hashMap = new HashMap<>();
    public RequestBody requestBody;
    protected LoadService mLoadService;
    private LoadingManager mLoadingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    public abstract int getLayoutId();

    /** 重新加载：LoadSir 的错误/空页面被点击时调用 */
    protected void onRetryBtnClick() {
    }

    public void setLoadSir(View view) {
        mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
    }

    public String getSign() {
        return sign(hashMap);
    }

    public RequestBody getRequestBody() {
        requestBody = body(hashMap);
        return requestBody;
    }

    /** 空参数返回 ""，BaseApplication.Sign 不变（与 fragment/LazyFragment 相同） */
    public static String sign(Map<String, String> hashMap) {
        if (hashMap != null && hashMap.size() > 0) {
            BaseApplication.Sign = MapToString.statusBarHide(hashMap);
            return BaseApplication.Sign;
        }
        return "";
    }

    /** 参数转 JSON 后 AES 加密；空参数返回 null */
    public static RequestBody body(Map<String, String> hashMap) {
        if (hashMap == null || hashMap.size() == 0) {
            return null;
        }
        String data = null;
        try {
            data = AesUtils.encrypt(MapToString.map2jsonstr(hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RequestBody.create(Constants.JSON, data);
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    public void showLoadingDialog(String message) {
        if (mLoadingManager == null) {
            mLoadingManager = new LoadingManager(this);
        }
        mLoadingManager.show(message);
    }

    public void hideLoadingDialog() {
        if (mLoadingManager != null && mLoadingManager.isShow()) {
            mLoadingManager.hide(null);
        }
    }

    public static Intent intent(Context context, Class target, String[] key, String[] value) {
        Intent intent = new Intent(context, target);
        for (int i = 0; i < key.length; i++) {
            intent.putExtra(key[i], value[i]);
        }
        return intent;
    }

    public void RightToGoActivity(Class targetActivity) {
        RightToGoActivity(targetActivity, new String[0], new String[0]);
    }

    public void RightToGoActivity(Class targetActivity, String[] key, String[] value) {
        startActivity(intent(this, targetActivity, key, value));
        overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }

    public void RightToGoResultActivity(Class targetActivity, String[] key, String[] value, int requestCode) {
        startActivityForResult(intent(this, targetActivity, key, value), requestCode);
        overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }

    public void UpGoActivity(Class targetActivity) {
        UpGoActivity(targetActivity, new String[0], new String[0]);
    }

    public void UpGoActivity(Class targetActivity, String[] key, String[] value) {
        startActivity(intent(this, targetActivity, key, value));
        overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
    }

    public void UpGoResultActivity(Class targetActivity, String[] key, String[] value, int requestCode) {
        startActivityForResult(intent(this, targetActivity, key, value), requestCode);
        overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
