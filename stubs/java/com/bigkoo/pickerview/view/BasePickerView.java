// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the shared part of the pickers, shown as a plain android dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * 选择器的公共部分：每次 show() 新建一个对话框（标题、选择区、“确定”“取消”两个按钮），
 * “确定”把选中结果交给监听器。
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    /** 新建选择区 */
    protected abstract View createContent();

    /** “确定”：把选择区当前的选中项交给监听器 */
    protected abstract void returnData(View content);

    public void show() {
        final View content = createContent();
        // Each show() builds a new AlertDialog and never reads isDialog. The library adds its
        // picker view to the activity's window unless isDialog is set.
        dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setView(content)
                .setPositiveButton(mPickerOptions.textContentConfirm, (d, which) -> returnData(content))
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        });
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
