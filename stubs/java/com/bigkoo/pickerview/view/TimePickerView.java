// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the time picker, a DatePicker and/or TimePicker in a dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器。type 的年/月/日任一为真时显示 DatePicker，时/分任一为真时显示 TimePicker（24 小时制）；
 * 不显示的部分取起始值（日为 1，时分秒为 0）。初始时间为 setDate 的时间（默认现在），限制在 setRangDate 范围内。
 */
public class TimePickerView extends BasePickerView {
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected View createContent() {
        boolean[] type = mPickerOptions.type;
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            date = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            date = (Calendar) mPickerOptions.endDate.clone();
        }
        LinearLayout content = new LinearLayout(mPickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = null;
        timePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(mPickerOptions.context);
            if (mPickerOptions.startDate != null) {
                datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
            }
            if (mPickerOptions.endDate != null) {
                datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
            }
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(mPickerOptions.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        return content;
    }

    @Override
    protected void returnData(View content) {
        boolean[] type = mPickerOptions.type;
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        if (datePicker != null) {
            chosen.set(Calendar.YEAR, datePicker.getYear());
            chosen.set(Calendar.MONTH, type[1] ? datePicker.getMonth() : 0);
            chosen.set(Calendar.DAY_OF_MONTH, type[2] ? datePicker.getDayOfMonth() : 1);
        }
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, type[3] ? timePicker.getHour() : 0);
            chosen.set(Calendar.MINUTE, type[4] ? timePicker.getMinute() : 0);
        }
        // 下次打开停在这次选的时间
        mPickerOptions.date = (Calendar) chosen.clone();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), content);
        }
    }
}
