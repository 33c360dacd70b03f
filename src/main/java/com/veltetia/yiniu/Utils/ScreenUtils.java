/*
 * Reads the display height in pixels from the context's resource display metrics.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {
    /** 屏幕高度（px） */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
