/*
 * Shows the details of a BillMakeBean in a data-binding layout and asks the user to confirm it.
 * The binding is created in onCreate on the first show, and ShowDialog rebinds a new bean when
 * that binding already exists. Cancel only dismisses. Confirm dismisses and passes the bean's make
 * id with an empty remark to the optional listener. The window has a transparent background, fills
 * the display's pixel size and is centered.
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
import com.veltetia.yiniu.bean.BillMakeBean;
import com.veltetia.yiniu.databinding.DialogCreateBillsDetailsBinding;

public class CreateBillsDetailsDialog extends Dialog {

    private Context context;
    /**
     * Null until the first show runs onCreate.
     */
    private DialogCreateBillsDetailsBinding binding;
    /**
     * This nested CheckOutHuoseInteface is a separate type from the one declared in
     * CheckOutHuoseDialog, even though both share the name and the method signature.
     */
    private CheckOutHuoseInteface checkOutHuoseInteface;
    private BillMakeBean billMakeBean;

    public CreateBillsDetailsDialog(Context context,BillMakeBean makeBean) {
        super(context);
        this.billMakeBean=makeBean;
        this.context=context;
    }

    public void ShowDialog(BillMakeBean makeBean){
        // The bean is stored first, so a first-time call is bound in onCreate and a later call is
        // bound right here.
        this.billMakeBean=makeBean;
        if(binding != null){
            binding.setBillMakeBean(billMakeBean);
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_create_bills_details, null, false);
        setContentView(binding.getRoot());
        // billMakeBean must be non-null by now, because confirm later reads its make id.
        binding.setBillMakeBean(billMakeBean);
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the null check closes the dialog even when no listener is
                // registered.
                dismiss();
                if(checkOutHuoseInteface == null){
                    return;
                }
                // The make id fills the first parameter, and the remark is always empty.
                checkOutHuoseInteface.ComfirmCheckout(billMakeBean.getMake_id(),"");
            }
        });


        DisplayMetrics dm = new DisplayMetrics();
        // Sizing uses the constructor context's window manager and its default display.
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = systemService.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels; // 宽度
        int height = dm.heightPixels; // 高度
        float density = dm.density; // 密度
        int densityDpi = dm.densityDpi; // 密度dpi

        // Width and height are set to the raw pixel size of the display, so the window covers the
        // whole screen.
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
        void ComfirmCheckout(String make_id,String checkout_remark);
    }
}
