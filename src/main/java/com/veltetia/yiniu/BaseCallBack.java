package com.veltetia.yiniu;

import com.veltetia.yiniu.application.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一处理接口返回 {code, msg, data}：code 200 时先 LoadSuccessful(data) 再 hideDialog(msg, 200)；
 * 其他 code 只回调 hideDialog(msg, code)；token 失效时弹出重新登录的对话框；
 * HTTP 错误回调 hideDialog(.., 404/500)，请求失败（无网络等）回调 hideDialog(message, 148415)。
 */
public class BaseCallBack<T> implements Callback<BaseRequestBean<T>> {

    /** 服务端返回 token 失效 */
    public static final int CODE_TOKEN_INVALID = 401;
    /** 请求未到达服务端 */
    public static final int CODE_FAILURE = 148415;

    private final CallBackInterface<T> callBack;

    public BaseCallBack(CallBackInterface<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseRequestBean<T>> call, Response<BaseRequestBean<T>> response) {
        BaseRequestBean<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            int code = response.code() == 404 ? 404 : 500;
            callBack.hideDialog("服务器异常(" + response.code() + ")", code);
            return;
        }
        if (body.getCode() == 200) {
            callBack.LoadSuccessful(body.getData());
        } else if (body.getCode() == CODE_TOKEN_INVALID && BaseApplication.sApplication != null) {
            BaseApplication.sApplication.showDialog("提示", body.getMsg());
        }
        callBack.hideDialog(body.getMsg(), body.getCode());
    }

    @Override
    public void onFailure(Call<BaseRequestBean<T>> call, Throwable t) {
        callBack.hideDialog(t.getMessage() == null ? "网络异常" : t.getMessage(), CODE_FAILURE);
    }

    public interface CallBackInterface<T> {
        void LoadSuccessful(T data);

        void hideDialog(String msg, int code);
    }
}
