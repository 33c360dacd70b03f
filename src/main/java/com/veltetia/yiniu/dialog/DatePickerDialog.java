/*
 * Shows a bottom-anchored date picker that opens on today's date and cannot go earlier than
 * January 1 of the year returned by TimeUtils.getYear(). The month column gets the numeric labels
 * "1" to "12", set once after setup and again on every date change. With the hideDay constructor
 * flag, the day column is hidden. Confirm rebuilds two date strings from the picker and passes
 * both to the optional listener. onCreate does all the setup: it finds the views, sets the minimum
 * date, initializes the picker, wires the buttons and sizes the window.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.TimeUtils;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 自定义时间选择弹窗
 */
public class DatePickerDialog extends Dialog {
    private Context context;
    private DatePicker datePicker;
    private int year;

    private int month;
    private int day;
    /**
     * Set in onCreate from the picker's view tree and used as the column that receives the months
     * labels.
     */
    NumberPicker childAt;

    private Calendar cal;
    /**
     * Twelve labels in month order, so column index 0 shows "1" and index 11 shows "12".
     */
    String[] months = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private TextView tvCancle;
    private TextView tvcomfirm;
    private DatePickerInteface datePickerInteface;
    /**
     * Only the two-argument constructor sets this; otherwise it stays false and all three columns
     * show.
     */
    private boolean hideDay;
    /**
     * Holds the year-month-day text with the Chinese unit characters, for example year Y, month
     * index 2, day 5 gives Y + "年3月5日".
     */
    private String ymdData;
    /**
     * Holds the same date joined by hyphens with no zero padding, so month index 2, day 5 gives Y
     * + "-3-5".
     */
    private String data;


    public DatePickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DatePickerDialog(Context context,boolean hideDay) {
        super(context);
        this.context = context;
        this.hideDay=hideDay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_date_picker);
        tvCancle = findViewById(R.id.tv_cancle);
        tvcomfirm = findViewById(R.id.tv_confrim);
        datePicker = findViewById(R.id.datePickerStart);
        // Walks the picker's own view tree: first child, then that view's first child, then its
        // first child, which is cast to NumberPicker; a different platform layout would break
        // these casts.
        ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);
        ViewGroup childAt1 = (ViewGroup) rootView.getChildAt(0);
        childAt = (NumberPicker) childAt1.getChildAt(0);
        // The minimum date is set before init, so the picker starts with today inside the allowed
        // range once that year is reached.
        getDate();
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePicker.init expects.
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
        datePicker.init(year, month, day,  new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker picker, int mYear, int monthOfYear, int dayOfMonth) {
                // The numeric month labels are applied again on every change so the month column
                // keeps them.
                childAt.setDisplayedValues(months);
                // monthOfYear is zero-based, hence the +1 in both strings.
                ymdData=mYear+"年"+(monthOfYear+1)+"月"+dayOfMonth+"日";
                data=mYear+"-"+(monthOfYear+1)+"-"+dayOfMonth;
            }
        });


        if(hideDay){
            hide(datePicker, false);
        }
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvcomfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Both strings are rebuilt from the picker's current date before the callback.
                ymdData=datePicker.getYear()+"年"+(datePicker.getMonth()+1)+"月"+datePicker.getDayOfMonth()+"日";
                data=datePicker.getYear()+"-"+(datePicker.getMonth()+1)+"-"+datePicker.getDayOfMonth();
                if(datePickerInteface != null){
                    datePickerInteface.ComfirmTime(ymdData,data);
                }
            }
        });

        // Sets the month labels once before any change, so the column shows numbers from the
        // start.
        childAt.setDisplayedValues(months);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is as wide as the display and is anchored to the bottom with zero decor
        // padding and a custom window animation.
        p.width = defaultDisplay.getWidth();
        //将属性设置给窗体
        getWindow().setAttributes(p);
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Popwindow_anim_style);
    }

    //隐藏日
    private void hide(DatePicker datePic, boolean hideDay) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getIdentifier returns 0 when no such resource exists, and that case is skipped.
                int dayPickerID = Resources.getSystem().getIdentifier("day", "id", "android");
                Resources.getSystem().getIdentifier("month", "id", "android");
                if (dayPickerID != 0) {
                    View dayPickerView = datePic.findViewById(dayPickerID);
                    if (dayPickerView != null) {
                        dayPickerView.setVisibility(View.GONE);
                    }
                }
            } else {
                // getDeclaredFields covers only fields declared on the picker's exact runtime
                // class, not inherited ones.
                Field[] pickerFields = datePic.getClass().getDeclaredFields();
                for (Field pf : pickerFields) {
                    if ("mDaySpinner".equals(pf.getName()) || "mDayPicker".equals(pf.getName())) {
                        pf.setAccessible(true);
                        // If reading the field fails, this plain Object reaches the cast below and
                        // throws ClassCastException, which the outer catch prints.
                        Object dayPicker = new Object();
                        try {
                            dayPicker = pf.get(datePic);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        View datePicker = (View) dayPicker;
                        datePicker.setVisibility(View.GONE);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 最小可选日期设为当年1月1日
     */
    private void getDate() {
        // Only year, month and day are changed, so the minimum keeps the current time of day on
        // January 1.
        cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, TimeUtils.getYear());
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(cal.getTimeInMillis());
    }

    public void setDatePickerInteface(DatePickerInteface datePickerInteface) {
        this.datePickerInteface = datePickerInteface;
    }

    public interface DatePickerInteface {
        void ComfirmTime(String yDateData,String data);
    }
}
