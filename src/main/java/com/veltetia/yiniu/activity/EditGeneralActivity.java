/*
 * Edits a single text value; only type "1" (the nickname) does anything. InitView reads the "type"
 * and "nick_name" extras, fills the field for type "1" and wires the cancel and complete buttons.
 * Complete rejects an empty field and then calls EditNeckName, which sends the request through
 * OwnerApi. On success, EditNeckName updates the cached user info, stores it as JSON under
 * "user_info" in SharedPreferences and returns result code 9997 with the new name. The loading
 * dialog shown before the request is hidden through the callback's hideDialog.
 */
package com.veltetia.yiniu.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityEditGeneralBinding;
import com.veltetia.yiniu.test.Api;

public class EditGeneralActivity extends BaseBindActivity {
    private ActivityEditGeneralBinding generalBinding;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_general;
    }

    @Override
    public void InitView() {
        generalBinding = (ActivityEditGeneralBinding) binding;
        type = getIntent().getStringExtra("type");
        generalBinding.tvTitle.setText("修改名字");
        String nick_name = getIntent().getStringExtra("nick_name");
        generalBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requires the "type" extra to be present, because equals is called on it. Only "1"
        // prefills the field with the current nickname.
        if (type.equals("1")) {
            generalBinding.edUserName.setText(nick_name);
        }
        generalBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty field is rejected; a name made only of spaces passes this
                // check.
                if (generalBinding.edUserName.getText().toString().isEmpty()) {
                    ToastUtil.showShortToast("请输入用户名");
                    return;
                }
                if (type.equals("1")) {
                    EditNeckName();
                }
            }
        });
    }

    private void EditNeckName() {
        showLoadingDialog();
        // Clearing the shared map means that only the token and nick_name entries are present when
        // getRequestBody() and getSign() run below.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("nick_name", generalBinding.edUserName.getText().toString());
        Api.getInstance().create(OwnerApi.class, getSign()).customerEdit(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object s) {
                // The in-memory user info is changed first, so the Gson snapshot saved a few lines
                // later already holds the new nickname.
                BaseApplication.sApplication.getUserInfo().getCustomer().setNick_name(generalBinding.edUserName.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("user_name", generalBinding.edUserName.getText().toString().trim());
                // Result code 9997 and the "user_name" extra go back to whichever activity started
                // this screen for a result.
                setResult(9997, intent);
                SharedPreferencesUtil.saveData(BaseApplication.sApplication, "user_info", new Gson().toJson(BaseApplication.sApplication.getUserInfo()));
                finish();
            }

            @Override
            public void hideDialog(String s, int type) {
                // Ends the loading dialog that EditNeckName showed before sending the request.
                hideLoadingDialog();
            }
        }));

    }

    @Override
    public void LoadData() {

    }

    @Override
    public void Onclick() {

    }
}
