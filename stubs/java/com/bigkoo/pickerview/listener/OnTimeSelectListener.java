// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the time picker's confirm listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** 点“确定”时回调选中的时间 */
    void onTimeSelect(Date date, View v);
}
