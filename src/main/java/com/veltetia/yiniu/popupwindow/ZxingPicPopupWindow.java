/*
 * Bottom-anchored Dialog with two action buttons and a cancel button, built entirely in the
 * constructor. Each action notifies the ZxingPicPopup listener, if one is set, and then closes the
 * dialog. Cancel closes it without a callback. setContext can relabel the two actions before Show.
 */
package com.veltetia.yiniu.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.veltetia.yiniu.R;

/**
 * 自定义Pop
 */

public class ZxingPicPopupWindow {

    private Button btnAddZxing, addLock, btnCancel;
    private Dialog dialog;
    private View mMenuView;

    public ZxingPicPopupWindow(Activity context) {

        dialog = new Dialog(context, R.style.DialogTheme);
        mMenuView = View.inflate(context, R.layout.pop_zxing, null);

        dialog.setContentView(mMenuView);

        btnAddZxing = mMenuView.findViewById(R.id.btn_add_zxing);
        addLock = mMenuView.findViewById(R.id.btn_lock_add);
        btnCancel = mMenuView.findViewById(R.id.btn_cancel);


        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);// 设置弹出的位置
        win.setWindowAnimations(R.style.main_menu_animStyle);// 添加动画
        // Full width and content height, so the sheet sits along the bottom edge.
        win.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        btnAddZxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zxingPicPopup != null) {
                    zxingPicPopup.Zxing();
                }
                dialog.dismiss();
            }
        });
        addLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zxingPicPopup != null) {
                    zxingPicPopup.addNumberLock();
                }
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Ignored while the dialog is already visible, so repeated calls do nothing until it closes.
     */
    public void Show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    ZxingPicPopup zxingPicPopup;

    public void setZxingPicPopup(ZxingPicPopup zxingPicPopup) {
        this.zxingPicPopup = zxingPicPopup;
    }

    /**
     * Sets the first and the second action labels, in that order.
     */
    public void setContext(String text1, String text2) {
        if (btnAddZxing != null) {
            btnAddZxing.setText(text1);
            addLock.setText(text2);
        }
    }

    /**
     * Zxing is called for the first button and addNumberLock for the second.
     */
    public interface ZxingPicPopup {
        void Zxing();

        void addNumberLock();
    }

}
