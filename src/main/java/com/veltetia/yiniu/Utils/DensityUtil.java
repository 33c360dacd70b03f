/*
 * Converts dp to px by screen density and rounds to nearest: 10 dp at density 2.75 gives 27.5 +
 * 0.5, which becomes 28.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
