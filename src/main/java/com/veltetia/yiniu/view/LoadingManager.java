/*
 * Implements ILoadingDialog by forwarding each call to one LoadingDialog built from the
 * constructor's Context. Both show methods do nothing while the dialog is already showing, so
 * repeated calls do not restart it. Each hide variant first sets the passed dismissal listener on
 * the dialog and then closes it, so the listener is in place before the close starts.
 */
package com.veltetia.yiniu.view;

import android.content.Context;

public class LoadingManager implements ILoadingDialog{

    private LoadingDialog mLoadingDialog;

    private void bind(Context context){
        mLoadingDialog = new LoadingDialog(context);
    }


    public LoadingManager(Context context){
        bind(context);
    }


    public boolean isShow(){
        // isShow returns false instead of failing when no dialog exists; the other methods call
        // mLoadingDialog directly.
        if(mLoadingDialog==null)
            return false;
        return mLoadingDialog.isShowing();
    }


    @Override
    public void show(String message) {
        if (!mLoadingDialog.isShowing()){
            mLoadingDialog.showLoadingDialog(message);
        }
    }

    @Override
    public void show() {
        if (!mLoadingDialog.isShowing()){
            // The no-argument form shows the dialog with an empty message.
            mLoadingDialog.showLoadingDialog("");
        }
    }

    @Override
    public void hideError(String message, LoadingDialog.OnDialogDismissedListener monDialogDismissed) {
        mLoadingDialog.setOnDialogDismissed(monDialogDismissed);
        mLoadingDialog.hideError(message);
    }

    @Override
    public void hideSuccess(String message, LoadingDialog.OnDialogDismissedListener monDialogDismissed) {
        mLoadingDialog.setOnDialogDismissed(monDialogDismissed);
        mLoadingDialog.hideSuccess(message);
    }

    @Override
    public void hide(LoadingDialog.OnDialogDismissedListener monDialogDismissed) {
        mLoadingDialog.setOnDialogDismissed(monDialogDismissed);
        mLoadingDialog.hideNow();
    }

    @Override
    public void changeText(String message) {
        mLoadingDialog.refreshLoadingText(message);
    }
}
