/*
 * Checks mainland-style mobile numbers with a precompiled pattern and opens the system dialer
 * prefilled with a number.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

/**
 * 手机号
 */
public class PhoneUtils {
    /**
     * The pattern is anchored at both ends: "13812345678" matches, while "12812345678" (second
     * digit 2) and any 10-digit string do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 是否为中国大陆手机号：1 开头、第二位 3-9、共 11 位 */
    public static boolean isPhoneNumber(String phone) {
        // Trimming first means " 13812345678 " still passes, and null gives false instead of
        // throwing.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** 打开拨号界面（不直接拨出） */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
