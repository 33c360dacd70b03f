/*
 * Hides the soft keyboard through the input method service, using the given view's window token,
 * and does nothing when the service or the view is null.
 */
package com.veltetia.yiniu.Utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class SoftHideKeyBoardUtil {
    /** 隐藏 view 所在窗口的软键盘 */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
