/*
 * Form that grants administrator rights for the bid passed in the intent to a person given by name
 * and phone number. InitView reads bid, and the confirm button runs AddAdministrator. That method
 * validates the fields, sends them with the session token through OwnerApi.managersBind, and on
 * success returns the reply as JSON to the caller with result code 9999.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAddAdministratorBinding;
import com.veltetia.yiniu.test.Api;

public class AddAdministratorActiviaty extends BaseBindActivity {

    ActivityAddAdministratorBinding addAdministratorBinding;
    private String                  bid;

    public void InitView() {
        addAdministratorBinding = (ActivityAddAdministratorBinding) binding;
        bid = getIntent().getStringExtra("bid");

    }

    /**
     * The name is checked before the phone format. The first failure shows a toast and returns
     * before the loading dialog appears, so no request is made.
     */
    private void AddAdministrator() {
        if (addAdministratorBinding.edAdministratorName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入管理员名称");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(addAdministratorBinding.edPropertyPhone.getText().toString())) {
            ToastUtil.showShortToast("请输入授权的正确手机号码");
            return;
        }

        showLoadingDialog();
        // The inherited map is cleared first, so no entries from earlier calls remain alongside
        // these four.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("to_mobile", addAdministratorBinding.edPropertyPhone.getText().toString());
        hashMap.put("to_name", addAdministratorBinding.edAdministratorName.getText().toString());
        Api.getInstance().create(OwnerApi.class, getSign())
           .managersBind(getRequestBody(), getSign())
           .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
               @Override
               public void LoadSuccessful(Object data) {
                   Intent intent = new Intent();
                   // The reply object is serialised again with Gson into the BindTenantBean extra,
                   // and the caller must match result code 9999 to read it.
                   intent.putExtra("BindTenantBean", new Gson().toJson(data));
                   setResult(9999, intent);
                   finish();
               }

               @Override
               public void hideDialog(String message, int code) {
                   hideLoadingDialog();
               }
           }));
    }

    /**
     * Overriding finish gives both cancel and successful close the top-to-bottom exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }

    public void Onclick() {
        addAdministratorBinding.tvCancle.setOnClickListener(v -> finish());
        addAdministratorBinding.tvComfirm.setOnClickListener(v -> AddAdministrator());

    }

    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_administrator;
    }

}
