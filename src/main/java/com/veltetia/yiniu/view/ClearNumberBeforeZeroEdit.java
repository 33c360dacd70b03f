/*
 * Edit field for money amounts that limits input to two decimal places and strips a leading zero.
 * After each change the watcher trims the text and writes it back with setText. It removes itself
 * first and re-adds itself afterwards, so its own write does not fire it again. onSelectionChanged
 * keeps the cursor at the end of the text.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

//编辑框内输入金额，小数点后超过两位时删去最后一位，以0开头且其后不是小数点时自动清除开头的0
public class ClearNumberBeforeZeroEdit extends AppCompatEditText {

    public ClearNumberBeforeZeroEdit(Context context) {
        super(context);
        addTextChangedListener(textWatcher);
    }

    public ClearNumberBeforeZeroEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(textWatcher);
    }

    public ClearNumberBeforeZeroEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(textWatcher);
    }
    /**
     * Field initialisers run after super() returns and before the constructor body, so textWatcher
     * is already set when each constructor registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null)
                removeTextChangedListener(this);
            Log.d("afterTextChanged", "-----");
            Editable text = s;
            //对小数点后做判断   判断是否包含"."
            if (s.toString().contains(".") ) {
                //根据"."分组判断 如果分组后第二段 也就是小数点后的长度大于2
                if (s.toString().split("\\.").length > 1) {
                    // If more than two digits follow the point, the last character is removed,
                    // e.g. "1.253" becomes "1.25"; "5." splits into one part and is left alone.
                    if (s.toString().split("\\.")[1].length()>  2  ) {
                        text = s.delete(s.length() - 1, s.length());
                    }
                }

            }
//判断长度是否大于1 并且以0开头、第二位不是小数点
             if(s.toString().length() > 1){

                if(String.valueOf(s.toString().charAt(0)).equals("0")){
                    if(!String.valueOf(s.toString().charAt(1)).equals(".")){
                        // "05" becomes "5" and "00" becomes "0", while "0.5" stays because its
                        // second character is the point.
                        text = s.delete(0, 1);

                    }
                }
            }
            // Writing the text back replaces the field's content, and onSelectionChanged then
            // moves the cursor to the end.
            setText(text.toString());
            // Re-registering only after setText is what stops this watcher from reacting to its
            // own change.
            addTextChangedListener(this);
        }
    };
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        Log.d("onSelectionChanged","--\u5f00\u59cb\u7684\u4f4d\u7f6eselStart--->"+selStart+"-----\u7ed3\u675f\u4f4d\u7f6e-selEnd-->"+selEnd+"----\u6587\u672c\u957f\u5ea6----"+getText().toString().length() );
        // Empty text puts the cursor at 0; otherwise the cursor is forced to the end, so the user
        // cannot place it inside the amount.
        if (getText().toString() == null || getText().toString().length() <= 0) {
            setSelection(0);
        } else{
            setSelection(getText().toString().length());

        }

    }

}
