/*
 * Contract for a loading dialog: show it with or without a message, and change its text. Close it
 * as a plain hide, an error or a success, with each close taking a
 * LoadingDialog.OnDialogDismissedListener.
 */
package com.veltetia.yiniu.view;

public interface ILoadingDialog {

    void show(String message);
    void show();
    /**
     * 显示加载失败的信息
     *
     * @param message ：信息提示语
     */
    void hideError(String message, LoadingDialog.OnDialogDismissedListener monDialogDismissed);

    /**
     * 显示加载成功的信息
     *
     */
    void hideSuccess(String message, LoadingDialog.OnDialogDismissedListener monDialogDismissed);

    /**
     * 隐藏dialog
     */
    void hide(LoadingDialog.OnDialogDismissedListener monDialogDismissed);

    /**
     * 刷新文字
     *
     * @param text
     */
    void changeText(String text);
}
