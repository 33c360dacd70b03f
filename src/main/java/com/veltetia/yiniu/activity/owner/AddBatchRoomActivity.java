/*
 * Lets an owner set up rooms to add in bulk to one building, choosing rooms per floor, a floor
 * range and facility tags, then sends them in one request. InitView reads the building id and
 * floor count from the launching intent. LoadData fills the facility grid from the shared list, or
 * fetches it from the server when that list is empty. Onclick builds the two pickers on first use.
 * AddRooms checks that both choices were made and posts them, and on success it broadcasts
 * add_room_batch and closes. The inherited hashMap holds the parameters of whichever request is
 * being built, and the floor picker fills twoLeft and towRight.
 */
package com.veltetia.yiniu.activity.owner;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.CommonMethodUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomFacilitiesAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAddBatchRoomBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBatchRoomActivity  extends BaseBindActivity {
    /**
     * Cast from the base binding in InitView, so InitView must run before Onclick or LoadData
     * touch it.
     */
    ActivityAddBatchRoomBinding addBatchRoomBinding;
    RoomFacilitiesAdapter mAdapter;

    private List<String> mFoolsRoomCountsList;
    private OptionsPickerView pvFoolsRoomCounts;
    private List<String> mFoolsCountsList;
    private OptionsPickerView pvFoolscounts;
    /**
     * totalFloors stays a string until the floor picker parses it. twoLeft and towRight are null
     * until a valid range is confirmed.
     */
    private String bid,totalFloors,twoLeft,towRight;

    @Override
    public void InitView() {
        addBatchRoomBinding = (ActivityAddBatchRoomBinding) binding;
        bid = getIntent().getStringExtra("bid");
        totalFloors = getIntent().getStringExtra("total_floors");
    }

    @Override
    public void Onclick() {
        addBatchRoomBinding.tvCancle.setOnClickListener(v -> finish());
        addBatchRoomBinding.tvComfirm.setOnClickListener(v -> AddRooms());
        addBatchRoomBinding.tvRoomNumbers.setOnClickListener(new View.OnClickListener() {//每层房间数
            @Override
            public void onClick(View v) {
                // Built once on first tap, so the option list is filled only once.
                if(pvFoolsRoomCounts==null){
                    initFoolsRoomCounts();
                }
                pvFoolsRoomCounts.show();
            }
        });
        addBatchRoomBinding.tvFloorArea.setOnClickListener(new View.OnClickListener() {// 楼层区间
            @Override
            public void onClick(View v) {
                // Without total_floors in the intent the floor list cannot be sized, so the picker
                // is not opened.
                if(totalFloors==null){
                    ToastUtil.showShortToast("数据出错");
                    return;
                }
                if(pvFoolscounts ==null){
                    initFoolsCoun();
                }
                pvFoolscounts.show();
            }
        });
    }

    @Override
    public void LoadData() {
        // When the shared facility list is empty, getRoomFacilities builds mAdapter once its
        // response arrives. Until then mAdapter is null and AddRooms refuses to submit.
        if(CommonMethodUtils.getInstance().getFacilities().size()<=0){
            getRoomFacilities();
        }else{
            mAdapter = new RoomFacilitiesAdapter(CommonMethodUtils.getInstance().getFacilities(),this);
            addBatchRoomBinding.gdFacilities.setAdapter(mAdapter);
        }
    }

    private void AddRooms() {
        // The label keeps its placeholder text until a count is picked. Its text is sent as
        // room_floor_qty, so it must hold a picked number.
        if(addBatchRoomBinding.tvRoomNumbers.getText().toString().equals("设置每层房间数")){
            ToastUtil.showShortToast("请设置每层房间数");
            return;
        }
        // The floor label changes only after a valid range is confirmed, so passing this check
        // means twoLeft and towRight are set.
        if(addBatchRoomBinding.tvFloorArea.getText().toString().equals("设置楼层与区间")){
            ToastUtil.showShortToast("请设置楼层区间");
            return;
        }
        if(mAdapter==null){
            ToastUtil.showShortToast("数据出错");
            return;
        }
        showLoadingDialog();
        // The map is shared with getRoomFacilities and is cleared so that request's keys are not
        // sent. It is filled before getRequestBody() and getSign() are called.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid",bid);
        hashMap.put("room_floor_qty",addBatchRoomBinding.tvRoomNumbers.getText().toString());
        // For example, floors 2 to 5 give "2-5".
        hashMap.put("room_floor_range",twoLeft+"-"+towRight);
        hashMap.put("room_facilities",mAdapter.getSelectListStr(null));

        Api.getInstance().create(OwnerApi.class).BatchAdd(getRequestBody(),getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object data) {// 批量添加房间
                        // Any receiver registered for this action is notified before the screen
                        // closes.
                        Intent intent  = new Intent();
                        intent.setAction("add_room_batch");
                        sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        // Dismisses the loading dialog shown in AddRooms.
                        hideLoadingDialog();
                    }
                }));

    }

    private void getRoomFacilities() {
        hashMap.clear();
        // Math.random() is in [0,1), so (1+r)*1000 lies in [1000,2000) and rounds to a value from
        // 1000 to 2000.
        hashMap.put("p", ""+Math.round((1+Math.random())*1000));
        hashMap.put("class_id", "2000");
        Api.getInstance().create(OwnerApi.class,getSign()).getRoomFacilities(getRequestBody(),getSign()).enqueue(new Callback<BaseListRequestBean<RoomfacilitiesBean>>() {
            @Override
            public void onResponse(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Response<BaseListRequestBean<RoomfacilitiesBean>> response) {
                // Only a body with code 200 builds the adapter. Any other reply leaves the grid
                // empty and mAdapter null.
                if(response.body()!=null && response.body().getCode()==200){
                    // The fetched list is also stored as JSON in ACache under this key.
                    ACache.get(BaseApplication.sApplication).put("sava_room_facilities",new Gson().toJson(response.body().getData()),604800); // 存储房屋设施标签
                    List<RoomfacilitiesBean> data = response.body().getData();
                    mAdapter = new RoomFacilitiesAdapter(data,AddBatchRoomActivity.this);
                    addBatchRoomBinding.gdFacilities.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Throwable t) {
                // Failures are only logged, so the grid stays empty and confirming shows the error
                // toast.
                Log.d("","");
            }
        });

    }
    private void initFoolsRoomCounts() {
        if(mFoolsRoomCountsList==null){
            mFoolsRoomCountsList = new ArrayList<>();
        }
        // Options are "1" to "12".
        for (int i = 0;i<12;i++){
            mFoolsRoomCountsList.add(""+(i+1));
        }
        pvFoolsRoomCounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                addBatchRoomBinding.tvRoomNumbers.setText(mFoolsRoomCountsList.get(options1));
            }
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).setItemVisibleCount(5).setTitleText("选择每层房间数").setCancelText("取消").setSubmitText("确定").build();
        // A single column, so only options1 is used in the select listener.
        pvFoolsRoomCounts.setNPicker(mFoolsRoomCountsList, null, null);
    }
    private void initFoolsCoun() {
        if(mFoolsCountsList==null){
            mFoolsCountsList = new ArrayList<>();
        }
        // Integer.valueOf throws NumberFormatException if total_floors is not a whole number.
        int foolsCoin = Integer.valueOf(totalFloors);
        // For example, total_floors "6" gives options "1" to "6".
        for (int i = 0;i<foolsCoin;i++){
            mFoolsCountsList.add(""+(i+1));
        }
        pvFoolscounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // A reversed range only warns and is not kept: twoLeft, towRight and the label stay as before.
                if(Integer.valueOf(mFoolsCountsList.get(options1))> Integer.valueOf(mFoolsCountsList.get(options2))){
                    ToastUtil.showShortToast("楼层区间设置有误");
                    return;
                }
                // Both bounds are inclusive, and equal values are accepted. Picking 3 and 3 gives
                // a one-floor range of "3-3".
                twoLeft = mFoolsCountsList.get(options1);
                towRight=mFoolsCountsList.get(options2);
                addBatchRoomBinding.tvFloorArea.setText(mFoolsCountsList.get(options1)+"层 - "+mFoolsCountsList.get(options2)+"层");
            }
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).setItemVisibleCount(5).setTitleText("选择楼层区间").setCancelText("取消").setSubmitText("确定")
                .setLabels("层","层","层").build();
        // Both columns show the same list and scroll independently: the first is the lower floor,
        // the second the upper.
        pvFoolscounts.setNPicker(mFoolsCountsList, mFoolsCountsList, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_batch_room;
    }

}
