/*
 * Copies text to the system clipboard and shows a toast, and opens URLs in whatever app handles
 * ACTION_VIEW.
 */
package com.veltetia.yiniu.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 复制与外部浏览器
 */
public class ClipboardUtils {
    /** 复制文字到剪贴板 */
    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShortToast("已复制到剪贴板");
    }

    /** 用外部浏览器打开网址，没有协议头时补 http:// */
    public static void ExternalBrowser(String url, Context context) {
        String u = url.trim();
        if (!u.startsWith("http://") && !u.startsWith("https://")) {
            u = "http://" + u;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
        // NEW_TASK allows starting the browser from a non-Activity context, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
