package com.veltetia.yiniu.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数的 JSON 与签名（纯 Java，服务端可直接复用）。
 */
public class MapToString {
    /** 签名盐 */
    private static final String SIGN_KEY = "veltetia-yiniu-1002";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 参数转 JSON 对象字符串，例如 {"phone":"13800000000"}
     */
    public static String map2jsonstr(Map<String, String> map) {
        return GSON.toJson(map);
    }

    /**
     * 请求签名（放在请求头 Content-Etag）：参数按键名升序排成 "k1=v1&k2=v2&"（值为 null 的参数跳过，
     * 与 JSON 中一致），末尾拼上 "key=" + 盐，取 UTF-8 的 MD5 小写十六进制。空参数返回 ""。
     */
    public static String statusBarHide(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(SIGN_KEY);
        return Utilsmd5.MD5toLowerCase(sb.toString());
    }
}
