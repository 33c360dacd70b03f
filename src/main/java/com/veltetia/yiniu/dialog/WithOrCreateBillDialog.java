/*
 * A confirm dialog whose visible sections and confirm behaviour depend on the mode number `mtype`,
 * given in the constructor or through `setMtype`. `onCreate` inflates the data-binding layout,
 * sizes the window and applies the mode's visibility. The confirm button either checks the two
 * meter fields and passes the entered strings to `create_billcomfirm`, or passes the
 * other-deductions text to `OtherDeductionscomfirm`. `show` resets the input fields on each
 * display, so a reused instance starts empty.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.databinding.DialogWithoutOrCreateBillBinding;

public class WithOrCreateBillDialog extends Dialog {
    private Context context;
    private DialogWithoutOrCreateBillBinding withoutOrCreateBillBinding;
    /**
     * Modes 1 to 3 change visibility. On confirm, every value other than 1 or 2 takes the
     * other-deductions path.
     */
    private int mtype;
    private WithOrCreateBillInteface withOrCreateBillInteface;

    /**
     * @param mtype 1:无租金，来电弹框，2生成账单弹框，3，其他减免弹窗
     */
    public WithOrCreateBillDialog(Context context, int mtype) {
        super(context);
        this.context = context;
        this.mtype = mtype;
    }

    /**
     * The mode is always stored. Before the first `onCreate` the binding is null, so only the
     * stored value counts and `onCreate` applies it later. Mode 2 only hides
     * `llOtherDeductionsBills` and leaves the other sections as they were.
     */
    public void setMtype(int mtype) {
        this.mtype = mtype;
        if (withoutOrCreateBillBinding == null) {
            return;
        }
        if (mtype == 1) {
            withoutOrCreateBillBinding.llOtherDeductions.setVisibility(View.GONE);
            withoutOrCreateBillBinding.llCreateBill.setVisibility(View.VISIBLE);
        } else if (mtype == 2) {
            withoutOrCreateBillBinding.llOtherDeductionsBills.setVisibility(View.GONE);
        } else if (mtype == 3) {
            withoutOrCreateBillBinding.llOtherDeductions.setVisibility(View.VISIBLE);
            withoutOrCreateBillBinding.llCreateBill.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is passed because `setContentView` attaches the root to the dialog window.
        withoutOrCreateBillBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_without_or_create_bill, null, false);
        setContentView(withoutOrCreateBillBinding.getRoot());
        Window dialogWindow = getWindow();
        // Clearing the decor padding lets the width set below apply to the content itself.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the display width, so a 1080 px wide display gives 972 px.
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.9); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // With a transparent window background only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mtype == 1) {
            withoutOrCreateBillBinding.llOtherDeductions.setVisibility(View.GONE);
            withoutOrCreateBillBinding.llCreateBill.setVisibility(View.VISIBLE);
        } else if (mtype == 2) {
            withoutOrCreateBillBinding.llOtherDeductionsBills.setVisibility(View.GONE);
        } else if (mtype == 3) {
            withoutOrCreateBillBinding.llOtherDeductions.setVisibility(View.VISIBLE);
            withoutOrCreateBillBinding.llCreateBill.setVisibility(View.GONE);
        }
        withoutOrCreateBillBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        withoutOrCreateBillBinding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm only closes the dialog.
                if (withOrCreateBillInteface == null) {
                    dismiss();
                } else {
                    if (mtype == 1) {
                        // The electric field is checked before the water field. The first empty
                        // one shows a toast and returns, and the dialog stays open.
                        if (withoutOrCreateBillBinding.etElectric.getText().toString().isEmpty()) {
                            ToastUtil.showShortToast("请输入电表数");
                            return;
                        }
                        if (withoutOrCreateBillBinding.etWater.getText().toString().isEmpty()) {
                            ToastUtil.showShortToast("请输入水表数");
                            return;
                        }
                        // The dialog is dismissed before the listener runs, so the callback sees
                        // it already closed.
                        dismiss();
                        // Arguments go in the order water, electric, deductions, which differs
                        // from the order the fields were checked.
                        withOrCreateBillInteface.create_billcomfirm(withoutOrCreateBillBinding.etWater.getText().toString()
                                , withoutOrCreateBillBinding.etElectric.getText().toString()
                                , withoutOrCreateBillBinding.etDeductions.getText().toString());

                    } else if (mtype == 2) {
                        if (withoutOrCreateBillBinding.etElectric.getText().toString().isEmpty()) {
                            ToastUtil.showShortToast("请输入电表数");
                            return;
                        }
                        if (withoutOrCreateBillBinding.etWater.getText().toString().isEmpty()) {
                            ToastUtil.showShortToast("请输入水表数");
                            return;
                        }
                        dismiss();
                        // Mode 2 has no deductions input, so an empty string is passed as the
                        // deduction.
                        withOrCreateBillInteface.create_billcomfirm(withoutOrCreateBillBinding.etWater.getText().toString()
                                , withoutOrCreateBillBinding.etElectric.getText().toString(), "");
                    } else {
                        // Reached for mode 3 and any other value. No validation happens, so an
                        // empty text is passed on as is.
                        dismiss();
                        withOrCreateBillInteface.OtherDeductionscomfirm(withoutOrCreateBillBinding.etOtherDeductions.getText().toString());
                    }

                }

            }
        });
    }

    @Override
    public void show() {
        // `super.show()` runs `onCreate` on the first display, which creates the binding. The
        // fields below can only be reset after that call.
        super.show();
        withoutOrCreateBillBinding.etElectric.setText("");
        withoutOrCreateBillBinding.etWater.setText("");
        // Only mode 1 resets `etDeductions`. `etOtherDeductions` keeps its previous text across
        // displays.
        if (mtype == 1)
            withoutOrCreateBillBinding.etDeductions.setText("");


    }

    public void setWithOrCreateBillInteface(WithOrCreateBillInteface withOrCreateBillInteface) {
        this.withOrCreateBillInteface = withOrCreateBillInteface;
    }

    /**
     * There is one callback per confirm path, and exactly one of them runs per successful confirm.
     */
    public interface WithOrCreateBillInteface {
        void OtherDeductionscomfirm(String deduction);

        void create_billcomfirm(String water, String elec, String deduction);
    }
}
