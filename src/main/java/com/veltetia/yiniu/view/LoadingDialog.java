/*
 * Shows a modal dialog with a spinner and an optional message. showLoadingDialog shows it, or
 * reuses it if it is already open. hideSuccess and hideError both stop the spinner, show a message
 * and schedule hideNow on the main-thread handler one second later; hideNow closes the dialog at
 * once. Any dismissal reaches the registered OnDialogDismissedListener through the dialog's own
 * dismiss listener.
 */
package com.veltetia.yiniu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltetia.yiniu.R;

/**
 * 加载框：转圈加文字。hideSuccess/hideError 停止转圈，显示提示文字一会儿后关闭；hideNow 马上关闭。
 * 关闭后回调 OnDialogDismissedListener。
 */
public class LoadingDialog extends Dialog {
    /** 成功/失败提示停留的时间 */
    private static final long HIDE_DELAY = 1000;

    private ProgressBar pbLoading;
    private TextView tvLoadingText;
    private OnDialogDismissedListener onDialogDismissed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance lets removeCallbacks find and cancel a pending delayed close.
     */
    private final Runnable dismissRunnable = this::hideNow;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_loading);
        pbLoading = findViewById(R.id.pb_loading);
        tvLoadingText = findViewById(R.id.tv_loading_text);
        setCancelable(false);
        // Neither back nor a tap outside closes the dialog; only the hide methods do.
        setCanceledOnTouchOutside(false);
        // The listener is installed once here and reads the field on each dismiss, so
        // setOnDialogDismissed takes effect even when called after construction.
        setOnDismissListener(dialog -> {
            if (onDialogDismissed != null) {
                onDialogDismissed.onDialogDismissed();
            }
        });
    }

    public void showLoadingDialog(String message) {
        // 取消还没执行的延时关闭，避免新的加载框被关掉
        handler.removeCallbacks(dismissRunnable);
        pbLoading.setVisibility(View.VISIBLE);
        refreshLoadingText(message);
        if (!isShowing()) {
            show();
        }
    }

    public void refreshLoadingText(String message) {
        tvLoadingText.setText(message);
        // A null or empty message hides the text view entirely.
        tvLoadingText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Behaves the same as hideError; both go through hideLater.
     */
    public void hideSuccess(String message) {
        hideLater(message);
    }

    public void hideError(String message) {
        hideLater(message);
    }

    /** 停止转圈，显示提示文字，稍后关闭 */
    private void hideLater(String message) {
        // Does nothing when the dialog is closed, so no close is scheduled for a dialog that is
        // not shown.
        if (!isShowing()) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        refreshLoadingText(message);
        // Calling hide again restarts the wait, so the second message also stays for the full
        // 1000ms.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, HIDE_DELAY);
    }

    public void hideNow() {
        handler.removeCallbacks(dismissRunnable);
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnDialogDismissed(OnDialogDismissedListener onDialogDismissed) {
        this.onDialogDismissed = onDialogDismissed;
    }

    public interface OnDialogDismissedListener {
        void onDialogDismissed();
    }
}
