/*
 * Shows one room's details and its lease contract to a tenant. LoadData calls getRoomInfo, which
 * sends the token and room_id and fills the room, meter, contract and facilities views from the
 * response. The contract is also kept as a JSON string. The more button passes it to
 * LeaseDetailsActivity, together with the room number and building name read back from the text
 * views.
 */
package com.veltetia.yiniu.activity.tenants;

import android.view.View;

import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.LeaseDetailsActivity;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.adapter.FacilitiesInfoAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityTenantsLockRoomDetailsBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.List;

import com.veltetia.yiniu.BaseRequestBean;
import retrofit2.Call;

public class TenantsLockRoomDetailsActivity extends BaseBindActivity {
    ActivityTenantsLockRoomDetailsBinding detailsBinding;
    private  String RoomId ;
    List<RoomContractBean> mdataList;
    FacilitiesInfoAdapter facilitiesInfoAdapter;

    /**
     * Contract part of the response as JSON; it stays null until getRoomInfo succeeds.
     */
    private String contract;
    private String bid;

    @Override
    public void InitView() {
        detailsBinding = (ActivityTenantsLockRoomDetailsBinding) binding;
        RoomId = getIntent().getStringExtra("room_id");
        detailsBinding.tvTitle.setText("房间详情");
        detailsBinding.tvContractHint.getPaint().setFakeBoldText(true);
        detailsBinding.tvWaterPowerHint.getPaint().setFakeBoldText(true);
        detailsBinding.tvFacilitiesInfo.getPaint().setFakeBoldText(true);

        mdataList = new ArrayList<>();

    }

    @Override
    public void Onclick() {
        detailsBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The values are read from the screen when tapped, so a tap before the response arrives
        // passes the layout's default texts and a null contract.
        detailsBinding.tvContractMore.setOnClickListener(view -> RightToGoActivity(LeaseDetailsActivity.class,new String[]{"room_number","real_name","contact"},
                new String[]{detailsBinding.tvRoomMumber.getText().toString(),detailsBinding.tvHouseName.getText().toString(),contract}));

    }

    @Override
    public void LoadData() {
        getRoomInfo();
    }

    private void getRoomInfo() {
        showLoadingDialog();
        // hashMap is cleared so that only this request's two keys are sent.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id",RoomId);
        Call<BaseRequestBean<RoomDetailsBean>> roomDetails = Api.getInstance().create(TenantApi.class, getSign()).roomInfo(getRequestBody(),getSign());
        roomDetails.enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<RoomDetailsBean>() {
            @Override
            public void LoadSuccessful(RoomDetailsBean roomDetailsBean) {
                Gson gson = new Gson();
                contract = gson.toJson(roomDetailsBean.getContract());
                bid = roomDetailsBean.getRoom().getBuilding_id()+"";
                detailsBinding.tvRoomMumber.setText(roomDetailsBean.getRoom().getRoom_number());
                detailsBinding.tvHouseName.setText(roomDetailsBean.getRoom().getBuilding_name());
                detailsBinding.tvHouseArea.setText(roomDetailsBean.getRoom().getRoom_size()+"㎡");
                // Current floor over total floor, so 3 and 12 give 3层/12层.
                detailsBinding.tvHouseFoolr.setText(roomDetailsBean.getRoom().getCurrent_floor() + "层/" + roomDetailsBean.getRoom().getTotal_floor() + "层");
                // Bedrooms then halls, so 2 and 1 give 2室1厅.
                detailsBinding.tvHouseHall.setText(roomDetailsBean.getRoom().getLayout_rooms() + "室" +roomDetailsBean.getRoom().getLayout_halls()+"厅");
                detailsBinding.tvElectricity.setText(roomDetailsBean.getRoom().getPower_reading());
                detailsBinding.tvWaterMeter.setText(roomDetailsBean.getRoom().getWater_reading());
                detailsBinding.tvContractRoomMumber.setText(roomDetailsBean.getRoom().getRoom_number());
                detailsBinding.tvContractRent.setText(roomDetailsBean.getContract().getRent_monthly_amount()+"元/月");
                // split keeps the text before the first T00, which drops a midnight time part such
                // as T00:00:00; the contract period then shows as begin-end.
                detailsBinding.tvContractBegin.setText(roomDetailsBean.getContract().getBegin_date().split("T00")[0]+"-"+roomDetailsBean.getContract().getEnd_date().split("T00")[0]);

                // The adapter is set even when the list is empty; in that case the whole
                // facilities block is hidden rather than left blank.
                facilitiesInfoAdapter = new FacilitiesInfoAdapter(roomDetailsBean.getRoom_facilities(),TenantsLockRoomDetailsActivity.this);
                detailsBinding.gvFacilitiesInfo.setAdapter(facilitiesInfoAdapter);
                if(roomDetailsBean.getRoom_facilities().size()<=0){
                    detailsBinding.llFacilitiesInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                // Closes the loading dialog opened at the start of getRoomInfo.
                hideLoadingDialog();
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tenants_lock_room_details;
    }
}
