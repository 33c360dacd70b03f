/*
 * Shows a prompt with a title, a message and confirm and cancel buttons, and passes their clicks
 * to an OnClickBottomListener. The chained setters only store values. refreshView copies those
 * values into the views and runs from show after super.show, because the views are looked up in
 * onCreate, which the first show triggers. Values set while the dialog is showing therefore stay
 * off screen until show is called again.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veltetia.yiniu.R;

/**
 * 通用提示对话框：标题、内容、确定/取消按钮；setSingle(true) 时只有确定按钮。
 */
public class CommonDialog extends Dialog {

    private String title;
    private String message;
    private boolean isSingle;
    private boolean cancelVisible = true;
    private OnClickBottomListener onClickBottomListener;
    private TextView tvTitle, tvMessage, btnPositive, btnNegtive;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Touching outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvMessage = findViewById(R.id.tv_dialog_message);
        btnPositive = findViewById(R.id.btn_dialog_positive);
        btnNegtive = findViewById(R.id.btn_dialog_negtive);
        // Neither button dismisses the dialog by itself, so the listener has to call dismiss if
        // the dialog should close.
        btnPositive.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });
        btnNegtive.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        tvTitle.setText(title);
        // A null or empty title hides the title view. The message view stays visible even when the
        // message is empty.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMessage.setText(message);
        // The cancel button is hidden if either single mode is on or isVisCancleBtn(false) was
        // called.
        btnNegtive.setVisibility(isSingle || !cancelVisible ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained.
     */
    public void isVisCancleBtn(boolean visible) {
        cancelVisible = visible;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
