/*
 * Asks the user to confirm sending a bill to the tenant in a BindTenantBean, shown through a
 * data-binding layout with the custom_dialog_style theme. onCreate, run on the first show,
 * inflates and binds the layout. setRefreshData then swaps the bean and rebinds it, so it may be
 * called only after that first show. Each show() resizes the window to match its parent with zero
 * decor padding. Confirm dismisses and passes the bean's check-in id to the optional listener.
 */
package com.veltetia.yiniu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.BindTenantBean;
import com.veltetia.yiniu.databinding.DialogCreateBillsSendUserBinding;

public class CreateBillsSendUserDialog extends Dialog {

    /**
     * Created in onCreate; setRefreshData uses it without a null check.
     */
    DialogCreateBillsSendUserBinding binding;
    private CreateBillsSendUserInteface checkOutHuoseInteface;
    BindTenantBean bindTenantBean;

    public CreateBillsSendUserDialog(Context context,BindTenantBean bean) {
        // The theme is passed to the Dialog constructor, so it applies from creation on.
        super(context,R.style.custom_dialog_style);
        this.bindTenantBean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_create_bills_send_user, null, false);
        setContentView(binding.getRoot());
        // The bean given to the constructor is bound on first creation; later beans arrive through
        // setRefreshData.
        binding.setBindTenantBean(bindTenantBean);
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing happens before the listener check, so confirm closes the dialog even
                // without a listener.
                dismiss();
                if(checkOutHuoseInteface == null){
                    return;
                }
                // Only the check-in id leaves the dialog, and it is read from whichever bean was
                // stored last.
                checkOutHuoseInteface.ComfirmCheckout(bindTenantBean.getCheckin_id());
            }
        });



    }

    /**
     * Replaces both the stored bean and the bound one, so a later confirm reports the new check-in
     * id.
     */
    public void setRefreshData(BindTenantBean bindTenantBean){
        this.bindTenantBean = bindTenantBean;
        binding.setBindTenantBean(bindTenantBean);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first use, so the window exists before its attributes are
        // changed; the sizing is applied again on every show.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width =WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window window = getWindow();
        // Clearing the decor view padding lets the MATCH_PARENT content reach the window edges.
        window.getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(lp);
    }

    public void setCreateBillsSendUserInteface(CreateBillsSendUserInteface checkOutHuoseInteface) {
        this.checkOutHuoseInteface = checkOutHuoseInteface;
    }

    public interface CreateBillsSendUserInteface{
        void ComfirmCheckout(String checkin_id);
    }
}
