// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the options picker's confirm listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** 点“确定”时回调三列的选中位置（没有的列为 0） */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
