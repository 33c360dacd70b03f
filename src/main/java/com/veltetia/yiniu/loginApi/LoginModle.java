/*
 * Lazily created single client that builds the Ilogin Retrofit service against a fixed base URL.
 * Each request method hands the service's Observable and the caller's observer to ApiSubscribe.
 */
package com.veltetia.yiniu.loginApi;

import com.veltetia.networks.ApiBase;
import com.veltetia.yiniu.bean.Banner;
import com.veltetia.yiniu.bean.RegistCode;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public class LoginModle extends ApiBase {
    public  static final  String  BaseUrl = "https://api.rental.example/1-1/";
    private Ilogin  iloginApiInterface;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LoginModle instance= null;

    protected LoginModle(String baseUrl) {
        super(baseUrl);
        // retrofit is the instance the ApiBase constructor set up, so the service can only be
        // created after super.
        iloginApiInterface=retrofit.create(Ilogin.class);
    }

    public static  LoginModle getInstance() {
        if(instance == null){
            synchronized (LoginModle.class){
                if(instance==null){
                    instance = new LoginModle(BaseUrl);
                }
            }
        }
       return instance;
    }

    public  void getCode(RequestBody body,Observer<RegistCode> observer){
       ApiSubscribe(iloginApiInterface.getCode(body),observer);
    }

    public void getBanner(Observer<Banner> observer){
        ApiSubscribe(iloginApiInterface.getBanner(),observer);
    }


}
