/*
 * Reads the app's version name from the package manager and the device's ANDROID_ID from secure
 * settings.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 版本号与设备标识
 */
public class VersionUtil {
    /** 应用版本名，例如 "1.0.0"；取不到时为 "" */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null version name and an unknown package both give "" rather than null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 设备的 ANDROID_ID */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
