/*
 * Computes MD5 digests and converts between byte arrays and hex strings. MD5toLowerCase reuses the
 * uppercase encoder and lowercases its result.
 */
package com.veltetia.yiniu.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 与十六进制转换（纯 Java）。十六进制输出为大写，与门锁编号一致，例如 "AB12"。
 */
public class Utilsmd5 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制
     */
    public static String MD5toLowerCase(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return bytes2HexString(digest).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 字节数组转大写十六进制字符串，每字节两位
     */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first. The 0x0F mask removes sign extension,
            // so the byte -1 (0xFF) becomes "FF".
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串（大小写均可，忽略空格）转字节数组
     */
    public static byte[] hexString2Bytes(String hex) {
        String s = hex.replace(" ", "");
        // Two characters per byte: "AB 12" becomes "AB12" and then the bytes {0xAB, 0x12}.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
