package com.veltetia.yiniu.Utils;

import okhttp3.MediaType;

/**
 * 常量
 */
public class Constants {
    /** 请求体与解密后响应体的类型 */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
