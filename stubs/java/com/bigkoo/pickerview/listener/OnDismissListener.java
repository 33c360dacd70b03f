// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): called when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** o 是关闭的选择器 */
    void onDismiss(Object o);
}
