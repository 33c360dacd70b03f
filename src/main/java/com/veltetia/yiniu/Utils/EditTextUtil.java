/*
 * Sets an EditText hint whose text size is fixed by a span, leaving typed text at the view's own
 * size.
 */
package com.veltetia.yiniu.Utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 输入框
 */
public class EditTextUtil {
    /** 设置提示文字，并指定提示文字大小（sp），输入文字大小不变 */
    public static void setEditTextHintWithSize(EditText editText, String hint, int sizeSp) {
        SpannableString ss = new SpannableString(hint);
        // true means the size is in density-independent pixels; the span covers the whole hint
        // from index 0 to its length.
        ss.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }
}
