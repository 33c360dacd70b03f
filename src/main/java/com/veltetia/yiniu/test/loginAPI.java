/*
 * Declares Retrofit POST endpoints under the paths customer/account, customer/bind_role,
 * app/version, sys/configures and info/help/list. Each method takes a prebuilt RequestBody and a
 * string sent as the Content-Etag header, and returns a Call. Paths are relative and resolve under
 * the base URL that Api sets. Proxies can be made with Api.create. Responses pass through
 * HeaderInterceptor's decryption before Gson parses them.
 */
package com.veltetia.yiniu.test;

import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.bean.AppVersionBean;
import com.veltetia.yiniu.bean.ConfiguresBean;
import com.veltetia.yiniu.bean.HelpListBean;
import com.veltetia.yiniu.bean.LoginBean.BackPwdBean;
import com.veltetia.yiniu.bean.LoginBean.BindRoleBean;
import com.veltetia.yiniu.bean.LoginBean.LoginBean;
import com.veltetia.yiniu.bean.LoginBean.RegistBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Calls return Call rather than an RxJava type, so callers run them with execute or enqueue; for
 * BaseRequestBean results Retrofit passes the full generic type, so Gson fills the wrapped payload
 * with the named bean.
 */
public interface loginAPI {
    /**
     * 获取验证码
     * */
    @POST("customer/account/check")
    Call<BeanTest> getCode(@Body RequestBody requestBody, @Header("Content-Etag") String ContentEtag);
    /**
     * 注册
     * */
    @POST("customer/account/reg")
    Call<RegistBean> regist(@Body RequestBody requestBody,
                            @Header("Content-Etag") String ContentEtag);

    /**
     * 绑定角色
     * */
    @POST("customer/bind_role")
    Call<BaseRequestBean<BindRoleBean>> BindRole(@Body RequestBody requestBody,
                                 @Header("Content-Etag") String ContentEtag);
/**
 * 登陆
 * */
@POST("customer/account/login")
    Call<LoginBean> login(@Body RequestBody requestBody,
                          @Header("Content-Etag") String ContentEtag);
   /**
    * 找回密码
    * */
   @POST("customer/account/forgot_passwd")
   Call<BaseRequestBean<BackPwdBean>> backPwd(@Body RequestBody requestBody,
                                    @Header("Content-Etag") String ContentEtag);

    /**
     * 获取应用版本信息
     * */
    @POST("app/version")
    Call<BaseRequestBean<AppVersionBean>> appVersion(@Body RequestBody requestBody,
                                                     @Header("Content-Etag") String ContentEtag);

    /**
     * 配置信息
     * */
    @POST("sys/configures")
    Call<BaseRequestBean<ConfiguresBean>> configures(@Body RequestBody requestBody,
                                                     @Header("Content-Etag") String ContentEtag);
    /**
     * 帮助列表
     * */
    @POST("info/help/list")
    Call<BaseRequestBean<HelpListBean>> HelpList(@Body RequestBody requestBody,
                                                 @Header("Content-Etag") String ContentEtag);
}
