/*
 * Shows a checkout confirmation for one CheckoutRoomBean, using a data-binding layout that is
 * inflated in onCreate during the first show. The bean can be swapped through ShowDialog before or
 * after that first show. Cancel only dismisses. Confirm dismisses and, if a listener is
 * registered, passes the bean's checkout id with an empty remark. The window gets a transparent
 * background and is sized to the full display pixel size, centered.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.databinding.DialogBillsOrCheckOutBinding;

public class CheckOutHuoseDialog extends Dialog {

    private Context context;
    /**
     * Stays null until onCreate runs, so every use outside onCreate must check it first, as
     * ShowDialog does.
     */
    DialogBillsOrCheckOutBinding binding;
    /**
     * Optional; when it is null, confirm only closes the dialog.
     */
    private CheckOutHuoseInteface checkOutHuoseInteface;
    /**
     * Must be non-null when onCreate or ShowDialog runs, because its getters are called there
     * without a check.
     */
    CheckoutRoomBean data;

    public CheckOutHuoseDialog(Context context, CheckoutRoomBean bean) {
        super(context);
        this.context=context;
        this.data=bean;
    }



    /**
     * The binding exists only after the first show() has run onCreate. Storing the bean first
     * covers both paths: a later call rebinds it here, and a first call binds it in onCreate. The
     * house name text is refreshed along with the binding.
     */
    public void ShowDialog(CheckoutRoomBean bean){
        this.data=bean;
        if(binding != null){
            binding.setDateBind(data);
            binding.tvHouseName.setText(data.getBuilding_name()+" "+data.getRoom_number());
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the default dialog background cleared, only what the inflated layout itself draws
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated without a parent and not attached; setContentView on the next line attaches the
        // root to the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bills_or_check_out, null, false);
        setContentView(binding.getRoot());
        binding.setDateBind(data);
        // Building name and room number are joined with one space, so "A" and "101" show as "A
        // 101".
        binding.tvHouseName.setText(data.getBuilding_name()+" "+data.getRoom_number());

        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog closes whether or not a listener is set.
                dismiss();
                if(checkOutHuoseInteface == null){
                    return;
                }
                // The remark argument is always an empty string from this dialog.
                checkOutHuoseInteface.ComfirmCheckout(data.getCheckout_id(),"");
            }
        });


        DisplayMetrics dm = new DisplayMetrics();
        // Metrics come from the constructor's context, not from the dialog window.
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = systemService.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels; // 宽度
        int height = dm.heightPixels; // 高度
        float density = dm.density; // 密度
        int densityDpi = dm.densityDpi; // 密度dpi

        // The window takes the full pixel size of the default display, so a 1080x2340 display
        // gives a 1080x2340 dialog window.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        //给属性设置宽高
        attrs.width = width;
        attrs.height = height;
        getWindow().setAttributes(attrs);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setCheckOutHuoseInteface(CheckOutHuoseInteface checkOutHuoseInteface) {
        this.checkOutHuoseInteface = checkOutHuoseInteface;
    }

    public interface CheckOutHuoseInteface{
        void ComfirmCheckout(String checkout_id,String checkout_remark);
    }
}
