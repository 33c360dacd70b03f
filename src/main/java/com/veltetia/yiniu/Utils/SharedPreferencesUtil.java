/*
 * Keeps values in one private preferences file, always as strings. getData therefore returns a
 * String for any stored key, whatever type was saved.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，文件名 "yiniu_sp"。值按字符串保存。
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "yiniu_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据；value 为 null 时删除该 key
     */
    public static void saveData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            // toString means an Integer 5 is stored as "5" and read back as the String "5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，没有时返回 defValue
     */
    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        if (!sp.contains(key)) {
            return defValue;
        }
        return sp.getString(key, null);
    }
}
