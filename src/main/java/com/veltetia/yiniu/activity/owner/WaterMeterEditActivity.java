/*
 * Edits the water and electricity meter device IDs bound to one room. InitView fills both inputs
 * from a comma-separated device_id extra, the brand picker is built on the first tap, and Comfirm
 * checks the two IDs before posting them with the building and room IDs. On a successful reply
 * both IDs go back to the caller under result code 9991, and the screen closes with a slide-down
 * animation.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityWaterMeterEditBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 修改水电表设备页面
 */
public class WaterMeterEditActivity extends BaseBindActivity {

    ActivityWaterMeterEditBinding waterMeterEditBinding;
    private OptionsPickerView waterMeterType;
    private List<String> waterMeterTypeList;
    /**
     * bid and RoomId identify the target room in the request; deviceId is only used to fill the
     * inputs.
     */
    private String bid, RoomId,deviceId;

    @Override
    public void InitView() {
        waterMeterEditBinding = (ActivityWaterMeterEditBinding) binding;
        bid = getIntent().getStringExtra("bid");
        RoomId = getIntent().getStringExtra("room_id");
        deviceId = getIntent().getStringExtra("device_id");
        // The extra holds the water ID and then the electricity ID. The limit -1 keeps trailing
        // empty parts, so "W1," fills the water box and leaves the electricity box empty.
        if (deviceId!=null&&!deviceId.isEmpty()){
            waterMeterEditBinding.edWater.setText(deviceId.split(",", -1)[0]);
            waterMeterEditBinding.edElectricity.setText(deviceId.split(",", -1)[1]);
        }
        waterMeterTypeList = new ArrayList<>();
    }

    @Override
    public void Onclick() {
        waterMeterEditBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });

        waterMeterEditBinding.tvComfirm.setOnClickListener(v -> {
            Comfirm();
        });

        waterMeterEditBinding.tvWaterMeterType.setOnClickListener(v -> {
            // The picker is built once and later taps reuse it, which also keeps the brand list
            // from being filled twice.
            if (waterMeterType == null)
                initOP();

            waterMeterType.show();
        });


    }

    private void initOP() {

        // Fills ten fixed labels, each made of the prefix followed by a digit from 0 to 9.
        for (int i = 0; i < 10; i++)
            waterMeterTypeList.add("壹牛品牌1" + i);

        waterMeterType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.d("", "");
                // options1 indexes waterMeterTypeList because only the first column is filled; the
                // choice only changes the label text.
                waterMeterEditBinding.tvWaterMeterType.setText(waterMeterTypeList.get(options1));
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setItemVisibleCount(5)
                .setTitleText("设置水电表品牌")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        // A single column, so the second and third selection indexes have no column to act on.
        waterMeterType.setNPicker(waterMeterTypeList, null, null);
        waterMeterType.setSelectOptions(0, 1, 1);
    }

    /**
     * 确定
     */
    private void Comfirm(){
        // Checks run in the order electricity, water, then equality, and the first failure shows
        // its toast and stops before any request; "123" in both boxes is refused.
        if (waterMeterEditBinding.edElectricity.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入电表ID");
            return;
        }
        if (waterMeterEditBinding.edWater.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入水表ID");
            return;
        }
        if (waterMeterEditBinding.edElectricity.getText().toString().equals(waterMeterEditBinding.edWater.getText().toString())) {
            ToastUtil.showShortToast("水表ID和电表ID不能一样");
            return;
        }
        // The dialog stays up until hideDialog closes it.
        showLoadingDialog();

        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);//楼宇ID
        hashMap.put("room_id", RoomId);//房间ID
        hashMap.put("water_device_id", waterMeterEditBinding.edWater.getText().toString());//水表ID
        hashMap.put("power_device_id", waterMeterEditBinding.edElectricity.getText().toString());//电表ID

        Api.getInstance().create(OwnerApi.class,getSign())
                .waterEdit(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object o) {
                        // Both IDs go back to the caller, which receives them with result code
                        // 9991.
                        Intent intent = new Intent();
                        intent.putExtra("water", waterMeterEditBinding.edElectricity.getText().toString());
                        intent.putExtra("meter", waterMeterEditBinding.edWater.getText().toString());
                        setResult(9991, intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String message, int Code) {
                        hideLoadingDialog();
                    }
                }));


    }

    @Override
    public void LoadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_meter_edit;
    }


    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish(), so both the cancel button and a successful save slide the
        // screen down.
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }
}
