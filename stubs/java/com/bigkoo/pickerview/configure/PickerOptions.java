// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the settings the builders collect for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 构建器写入、选择器读取的设置。只有标题、按钮文字、点外部关闭、标签、联动复位、
 * 时间类型与时间范围真正起作用，其余只保存。
 */
public class PickerOptions {
    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    /**
     * These defaults are set in this stub. The library leaves the title and button texts unset and
     * falls back to its own string resources when it shows the picker.
     */
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public boolean cancelable = true;
    public int itemsVisibleCount = 7;
    public boolean isCenterLabel = true;
    public boolean cyclic;
    public boolean isDialog;

    // 选项选择器：每列文字后的标签；联动时第一列变化是否把第二列复位到 0
    public String label1, label2, label3;
    public boolean isRestoreItem;

    // 时间选择器：年、月、日、时、分、秒是否显示；各列标签；初始时间与范围
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] timeLabels;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
