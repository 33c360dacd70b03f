/*
 * Builds an upload token on the device. A JSON policy, holding the bucket scope and a deadline one
 * hour ahead, is URL-safe Base64 encoded and signed with HMAC-SHA1 under the secret key; the
 * signature is then joined with the access key and the encoded policy. Each call produces a fresh
 * token.
 */
package com.veltetia.yiniu.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 七牛上传凭证，在本地按七牛的凭证格式生成：
 * AccessKey + ":" + urlsafe_base64(hmac_sha1(SecretKey, encodedPolicy)) + ":" + encodedPolicy，
 * 其中 encodedPolicy = urlsafe_base64({"scope":"yiniu","deadline":当前秒数+3600})。
 */
public class QINiuUpdateTokenUitls {
    private static final String ACCESS_KEY = "yiniu-access-key";
    private static final String SECRET_KEY = "yiniu-secret-key";
    private static final String BUCKET = "yiniu";

    public static String getTOken() {
        // Deadline in seconds: at 1,700,000,000,000 ms it is 1,700,000,000 + 3600 = 1,700,003,600.
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"" + BUCKET + "\",\"deadline\":" + deadline + "}";
        Base64.Encoder encoder = Base64.getUrlEncoder();
        String encodedPolicy = encoder.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] sign = mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8));
            return ACCESS_KEY + ":" + encoder.encodeToString(sign) + ":" + encodedPolicy;
        } catch (Exception e) {
            // Checked crypto exceptions are wrapped so that callers need no try/catch.
            throw new IllegalStateException(e);
        }
    }
}
