/*
 * Builds Retrofit service proxies from one lazily created Api instance that the whole app shares.
 * getInstance creates that instance. The first create call then runs setApi, which builds the
 * shared Retrofit object. That object uses a lenient Gson converter, an RxJava2 call adapter and
 * an OkHttpClient from getClient. The client runs a logging interceptor and then HeaderInterceptor
 * on every call. Later create calls reuse the same Retrofit object, so every service shares one
 * base URL and one client.
 */
package com.veltetia.yiniu.test;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static Api instance;
    /**
     * Null until setApi runs; create calls setApi when it finds this null.
     */
    private Retrofit retrofitNew;

    /**
     * The null check is repeated inside the lock on Api.class, so a thread that waited on the lock
     * sees the instance another thread just made and does not build a second one.
     */
    public static Api getInstance() {
        if (instance == null) {
            synchronized (Api.class) {
                if (instance == null) {
                    instance = new Api();
                }
            }
        }
        return instance;
    }

    public void setApi(String url) {
        // Lenient parsing lets Gson accept JSON that is not strictly well formed, such as unquoted
        // names.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The "yiniu.api.url" system property overrides the default base URL; Retrofit requires
        // the base URL to end in "/" so that relative paths such as "customer/account/login"
        // resolve beneath it.
        retrofitNew = new Retrofit.Builder()
                .baseUrl(System.getProperty("yiniu.api.url", "http://api.service.example/1-1/"))
                .client(getClient(url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    public void setApi() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofitNew = new Retrofit.Builder()
                .baseUrl(System.getProperty("yiniu.api.url", "http://api.service.example/1-1/"))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    /**
     * 设置OkHttpClient
     */
    private OkHttpClient getClient() {


        // At BASIC level only the request line and the response status line with sizes are logged,
        // not headers or bodies; because this interceptor is added first, it sees the response
        // after HeaderInterceptor has replaced it.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new Api.HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)//打印日志
                .addInterceptor(headerInterceptor)//添加请求头
                .retryOnConnectionFailure(false)//连接失败时不重试
                .connectTimeout(100*60, TimeUnit.SECONDS)//设置连接超时
                .writeTimeout(10, TimeUnit.SECONDS)//设置写的超时时间
                .readTimeout(10,TimeUnit.SECONDS)//设置读取超时
                .callTimeout(100*60, TimeUnit.SECONDS)//设置整个调用的超时
                .build();
        return client;
    }
    /**
     * 设置OkHttpClient
     */
    private OkHttpClient getClient(String url) {


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new Api.HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)//打印日志
                .addInterceptor(headerInterceptor)//添加请求头
                .retryOnConnectionFailure(false)//连接失败时不重试
                .connectTimeout(100*60, TimeUnit.SECONDS)//设置连接超时
                .writeTimeout(10, TimeUnit.SECONDS)//设置写的超时时间
                .readTimeout(10,TimeUnit.SECONDS)//设置读取超时
                .callTimeout(100*60, TimeUnit.SECONDS)//设置整个调用的超时
                .build();
        return client;
    }
    /**
     * 创建服务
     */
    public <T> T create(final Class<T> service,String url) {
        // The check and the build happen under one lock, so concurrent first calls build
        // retrofitNew once and all get services from that one object.
        synchronized (Api.class) {
            if(retrofitNew==null){
                setApi(url);
            }
            return retrofitNew.create(service);

        }
    }
    /**
     * 创建服务
     */
    public <T> T create(final Class<T> service) {
        synchronized (Api.class) {
            if(retrofitNew==null){
                setApi();
            }
            return retrofitNew.create(service);

        }
    }

    /**
     * Sends each OkHttp log line to the Android debug log under the tag "HttpLogInfo".
     */
    public class HttpLogger implements HttpLoggingInterceptor.Logger {

        @Override

        public void log(String message) {

            Log.d("HttpLogInfo",message);

        }

    }

}
