/*
 * Adds a clear icon in the right compound drawable slot, shown only while the field has focus and
 * holds text. A focus listener and a text watcher both recompute that visibility. onTouchEvent
 * treats an ACTION_UP inside the icon area as a clear request and then notifies CleanEditListener.
 * init installs its own OnFocusChangeListener, so a caller's setOnFocusChangeListener replaces it.
 * After that the icon no longer follows focus changes alone.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右边显示清除按钮，点击清空内容并回调 CleanEditListener。
 */
public class ClearEditText extends EditText {
    private Drawable mClearDrawable;
    private CleanEditListener cleanEditListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        // Bounds are required because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws the drawable at its own bounds.
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // Focus can arrive with text already present, so visibility is rechecked here as well as
        // in the text watcher.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在清除按钮上：清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone covers the icon plus the drawable padding. For example, with width 300,
            // right padding 10, a 60px icon and no drawable padding, x must fall between 230 and
            // 290.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // This fires the text watcher, which hides the icon because the length is now 0.
                setText("");
                if (cleanEditListener != null) {
                    cleanEditListener.Clean();
                }
                // Returning here skips super.onTouchEvent for this up event, so the editor does
                // not handle the tap itself.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setCleanEditListener(CleanEditListener cleanEditListener) {
        this.cleanEditListener = cleanEditListener;
    }

    public interface CleanEditListener {
        void Clean();
    }
}
