/*
 * Adds fixed lang and appid headers and the app version to each request, then logs the request
 * method and URL. It then sends the request on and replaces the response body with the output of
 * AesUtils.decrypt. The whole response body is buffered in memory first. If logging or decryption
 * throws, the exception is printed and the response is returned as received.
 */
package com.veltetia.yiniu.test;

import android.util.Log;

import com.veltetia.yiniu.Utils.AesUtils;
import com.veltetia.yiniu.Utils.Constants;
import com.veltetia.yiniu.Utils.VersionUtil;
import com.veltetia.yiniu.application.BaseApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderInterceptor implements Interceptor {
    /**
     * 使用拦截器为请求添加请求头，并把响应解密后返回
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest=chain.request();
        Request.Builder builder=originalRequest.newBuilder();
        builder.addHeader("lang","zh-cn");
        builder.addHeader("appid","1002");

        // The version is read through BaseApplication.sApplication, so that field must be set
        // before the first request runs.
        builder.addHeader("appversion", VersionUtil.getVersion(BaseApplication.sApplication));
        Request request = builder.build();
        RequestBody requestBody = request.body();
        String body = null;
        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            // UTF-8 is used unless the request body's Content-Type names another charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            body = requestBuffer.readString(charset);
        }
        try {
            Log.d("send_service_requset",
                    String.format("\u53d1\u9001\u8bf7\u6c42\nmethod\uff1a%s\nurl\uff1a%s",
                            request.method(),
                            request.url()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything after this line works on the response returned from further down the chain.
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        String rBody = null;

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes makes the source buffer the entire body, which
            // buffer() then exposes.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unsupported charset named in Content-Type throws here and is caught, so
                    // UTF-8 is kept.
                    charset = contentType.charset(Charset.forName("UTF-8"));
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            // Reading a clone leaves the original buffer untouched, so the response returned in
            // the failure path still has its full body.
            rBody = buffer.clone().readString(charset);
            try {
                Log.d("service_requset",
                        String.format("\u6536\u5230\u54cd\u5e94\n%s %s\n\u8bf7\u6c42url\uff1a%s",
                                response.code(),
                                response.message(),
                                response.request().url()));
                String resultDecrypt = AesUtils.decrypt(rBody);
                // newBuilder keeps the status and headers and swaps in the decrypted text as a
                // Constants.JSON body.
                return response.newBuilder()
                        .body(ResponseBody.create(Constants.JSON, resultDecrypt))
                        .build();
            } catch (Exception e) {
                // Falls through so that the undecrypted response is returned.
                e.printStackTrace();
            }
        }
        return response;
    }
}
