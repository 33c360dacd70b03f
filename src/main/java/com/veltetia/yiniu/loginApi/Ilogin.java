/*
 * Retrofit endpoints for the account check and the banner fetch, returned as RxJava Observables.
 */
package com.veltetia.yiniu.loginApi;

import com.veltetia.yiniu.bean.Banner;
import com.veltetia.yiniu.bean.RegistCode;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Ilogin {
    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping the base URL's
     * path segment.
     */
    @POST("/customer/account/check")
    Observable<RegistCode> getCode(@Body RequestBody body);

    @GET("/banner/json")
    Observable<Banner> getBanner();
}
