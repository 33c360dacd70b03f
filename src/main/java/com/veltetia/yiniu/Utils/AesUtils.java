/*
 * Encrypts and decrypts text symmetrically with one fixed key and IV, so equal plaintexts always
 * give equal ciphertexts, and encrypt's output feeds straight into decrypt. Each public method
 * builds its own Cipher through cipher(mode), so no cipher state is shared between calls or
 * threads. Both methods wrap any failure in IllegalStateException.
 */
package com.veltetia.yiniu.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求体与响应体的 AES 加解密（纯 Java，服务端可直接复用）。
 * AES-128/CBC/PKCS5Padding，密钥与向量固定（各 16 个 ASCII 字节），
 * 明文按 UTF-8 编码，密文为标准 Base64 文本（无换行）。
 */
public class AesUtils {
    private static final String KEY = "VeltetiaYiniuKey";
    private static final String IV = "VeltetiaYiniuIv0";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Creates and initialises a new Cipher on each call, because Cipher objects hold state between
     * calls and cannot be shared.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /**
     * 加密：UTF-8 明文 -> Base64 密文
     */
    public static String encrypt(String data) {
        // A null argument also ends up as IllegalStateException, because the NullPointerException
        // is caught below.
        try {
            byte[] enc = cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(enc);
        } catch (Exception e) {
            throw new IllegalStateException("加密失败", e);
        }
    }

    /**
     * 解密：Base64 密文 -> UTF-8 明文；不是本方案的密文时抛出异常
     */
    public static String decrypt(String data) {
        try {
            // The MIME decoder ignores line breaks and other characters outside the Base64
            // alphabet, so wrapped ciphertext still decodes; trim drops the surrounding
            // whitespace.
            byte[] raw = Base64.getMimeDecoder().decode(data.trim());
            // A wrong key or corrupted bytes usually fail the padding check in doFinal and come
            // out as the exception below.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("解密失败", e);
        }
    }
}
