/*
 * Drives a form screen that adds a new child room to a property, or edits an existing one,
 * including an optional rental contract. InitView reads the intent extras into fields and calls
 * initData to fill the form. Onclick then wires the buttons and builds the facilities grid, and
 * the confirm button sends roomChildEdit when a room name was passed in, otherwise roomChildAdd.
 * Contract images come from an image selector under request code 5000. They are uploaded to Qiniu
 * one at a time by updataPicture, which calls EditRoom again once every pending file has a key.
 * UploadNumbs, updataList, PictureMax and the inherited hashMap are shared between these steps.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.CommonMethodUtils;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.activity.BigPictureActivity;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomContractAdapter;
import com.veltetia.yiniu.adapter.RoomFacilitiesAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityEditChildRoomBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every registered click goes to onClick, which dispatches on the view id.
 */
public class EditChildRoomActivity extends BaseBindActivity implements View.OnClickListener {
    ActivityEditChildRoomBinding dataBinding;
    /**
     * The layout picker and the floor picker are each built on the first tap of their row and
     * reused after that.
     */
    private OptionsPickerView pvFoolscounts, pvFoolsRoomCounts;
    /**
     * Room counts are "1" to "5" and hall counts are "0" to "5"; the floor labels live in a
     * separate, lazily created list.
     */
    private List<String> mFoolsCountsList, mFoolsRoomCountsList, mhallsCountsList;
    //房产名字；
    private String HouseName;
    //房产id;
    private String bid;
    //子房间名字;
    private String ChildRoomName;
    /**
     * Sent as room_id only in edit mode; adding a room has no id yet.
     */
    private String ChildRoomId;
    //房产设施;
    private String room_facilities;
    //当前楼层
    String current_floor;
    //户型
    String layout_rooms, layout_halls;
    /**
     * Room and hall counts as strings; they stay null until preset from the extras or chosen in
     * the picker, and are only sent when non-null.
     */
    private String twoLeft, towRight;
    /**
     * taxesDay is only passed on to the lease details screen; totalFoolrs sets how many floors the
     * floor picker offers.
     */
    private String taxesDay, totalFoolrs;
    //房间面积
    String room_size;
    /**
     * Number of floor options; 30 when the total_floors extra is absent, and a non-numeric extra
     * makes Integer.parseInt throw.
     */
    private int MaxfloorInfo = 30;
    /**
     * Sets the room options to 1..maxFloors and the first hall options to 0..maxFloors-1.
     */
    int maxFloors = 5;
    RoomFacilitiesAdapter mAdapter;
    /**
     * Raw contract JSON from the intent; null or empty means the room has no contract.
     */
    String contract;
    /**
     * Non-null only when a contract was parsed, and this gates the contract checks and contract
     * fields in EditRoom.
     */
    RoomDetailsBean.ContractBean contractBean;
    /**
     * Images shown in the contract grid: server images carry the image domain prefix, while images
     * picked in this session hold local paths.
     */
    List<RoomContractBean> mdataList;
    RoomContractAdapter roomContractAdapter;
    TimePickerView pvTime;
    /**
     * Starts empty, so the lease date check in EditRoom fails until a date comes from the contract
     * or the time picker.
     */
    private String contract_end_date = "";
    UploadManager uploadManager;
    /**
     * Index of the next pending file to upload, which also equals how many files this round has
     * already uploaded.
     */
    private int UploadNumbs;
    /**
     * Qiniu keys of the files uploaded in this round, in upload order; they are joined with commas
     * for contract_img_url.
     */
    private List<String> updataList;
    private List<DepositModesBean.DataBean> dataList;
    /**
     * Checked by PermissionsUtils before the image selector opens.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * How many more images the selector may return, out of a total of three contract images.
     */
    private int PictureMax = 3;//设置选择图片数量

    /**
     * Must run first, since initData and the pickers read the fields filled here.
     */
    @Override
    public void InitView() {
        dataBinding = (ActivityEditChildRoomBinding) binding;
        HouseName = getIntent().getStringExtra("house_name");
        bid = getIntent().getStringExtra("bid");
        ChildRoomName = getIntent().getStringExtra("edit_Room_Name");
        ChildRoomId = getIntent().getStringExtra("child_room_id");
        room_facilities = getIntent().getStringExtra("room_facilities");
        current_floor = getIntent().getStringExtra("current_floor");
        layout_rooms = getIntent().getStringExtra("layout_rooms");
        layout_halls = getIntent().getStringExtra("layout_halls");
        room_size = getIntent().getStringExtra("room_size");
        totalFoolrs = getIntent().getStringExtra("total_floors");
        contract = getIntent().getStringExtra("contract");
        taxesDay = getIntent().getStringExtra("taxes_day");
        dataList = new ArrayList<>();
        mFoolsCountsList = new ArrayList<>();
        mhallsCountsList = new ArrayList<>();
        dataBinding.tvHouseName.getPaint().setFakeBoldText(true);
        dataBinding.edPropertyName.setText(HouseName);
        dataBinding.edPropertyName.setEnabled(false);
        // With "12" as the extra the floor picker offers 12 floors; without it, 30.
        if (totalFoolrs == null) {
            MaxfloorInfo = 30;
        } else {
            MaxfloorInfo = Integer.parseInt(totalFoolrs);
        }
        initData(contract);
    }

    @Override
    public void LoadData() {

    }

    /**
     * Fills the form from the extras and, when contract JSON is present, parses it and sets up the
     * contract fields, the time picker and the image grid.
     */
    private void initData(String contract) {
        dataBinding.tvHouseName.setText("添加房间");
        // A non-null room name means edit mode, which is the same test onClick uses to pick
        // EditRoom over Submit.
        if (ChildRoomName != null) {
            dataBinding.tvHouseName.setText("修改" + ChildRoomName + "房间信息");
        }
        //设置子房间的名字
        dataBinding.edRoomNumber.setText(ChildRoomName);
        //设置面积
        if (room_size != null) {
            // Concatenating with an empty string keeps setText on the CharSequence overload.
            dataBinding.edRoomArea.setText("" + room_size);
        }
        //当前楼层
        if (current_floor != null) {
            // The "层" suffix added here is later stripped by dropping the last character of the
            // label.
            dataBinding.tvFloorInfo.setText(current_floor + "层");
        }
        //当前户型
        if (layout_rooms != null && !layout_rooms.equals("0")) {
            twoLeft = layout_rooms;
            towRight = layout_halls;
            dataBinding.tvHouseHolds.setText(twoLeft + "室" + towRight + "厅");
        }
        initImgLoad();
        //是否有租赁合同;
        if (contract == null || contract.isEmpty()) {
            //无合同
            // 隐藏住户信息
            dataBinding.llLiveInfo.setVisibility(View.GONE);
        } else {
            mdataList = new ArrayList<>();
            updataList = new ArrayList<>();
            Gson gson = new Gson();
            contractBean = gson.fromJson(contract, RoomDetailsBean.ContractBean.class);
            // The tenant section stays hidden either way; the contract cycle row is shown so the
            // details screen can be opened.
            dataBinding.llLiveInfo.setVisibility(View.GONE);//先隐藏住户信息
            dataBinding.llContractCycle.setVisibility(View.VISIBLE);
            //设置租赁合同信息内容
            dataBinding.etTenantsName.setText(contractBean.getTenant_name());//租户
            dataBinding.etTenantsPhone.setText(contractBean.getTenant_mobile());//租户电话
            dataBinding.etRoomDeposit.setText(contractBean.getDeposit_amount() + "元");//押金
            dataBinding.edRent.setText(contractBean.getRent_monthly_amount() + "元/月");//月租金
            dataBinding.edPropertyFee.setText(contractBean.getProperty_monthly_amount());//物业费
            dataBinding.edInternetFee.setText(contractBean.getInternet_monthly_amount());//网费
            dataBinding.edOhterFee.setText(contractBean.getOther_monthly_amount());//其他费用
            // Only the part before "T00" is kept, so a midnight datetime value becomes its date
            // part; a value without "T00" is kept whole.
            contract_end_date = contractBean.getEnd_date().split("T00")[0];
            dataBinding.tvLeaseData.setText(contract_end_date);
            // pvTime is only built here, so it exists only when a contract is present.
            initTimePicker();
            String mImgtr = contractBean.getImg_url();
            // img_url is a comma-separated list of relative paths, so "a.jpg,b.jpg" gives two
            // beans of imgType 0, each prefixed with the image domain.
            if (mImgtr != null && !mImgtr.isEmpty()) {
                String[] mImg = mImgtr.split(",");
                for (int j = 0; j < mImg.length; j++) {
                    RoomContractBean bean = new RoomContractBean();
                    bean.setImgType(0);
                    bean.setImgUrl(BaseApplication.sApplication.getConfiguresBean().getImg_domain() + mImg[j]);
                    mdataList.add(bean);
                }
            }
            roomContractAdapter = new RoomContractAdapter(mdataList, this);
            dataBinding.gvContract.setAdapter(roomContractAdapter);
            // Registers the same Glide loader as initImgLoad.
            initPhote();
        }
    }

    /**
     * Builds the two layout columns: with maxFloors 5, rooms are "1".."5" and halls are "0".."4"
     * plus the appended "5", which makes six hall options.
     */
    private void initFoolsCoun() {
        for (int i = 0; i < maxFloors; i++) {
            mFoolsCountsList.add(+(i + 1) + "");
            mhallsCountsList.add(i + "");
        }
        mhallsCountsList.add("5");
        //    选项选择器
        pvFoolscounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                twoLeft = mFoolsCountsList.get(options1);
                towRight = mhallsCountsList.get(options2);
                dataBinding.tvHouseHolds.setText(mFoolsCountsList.get(options1) + "室" + mhallsCountsList.get(options2) + "厅");
            }

        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setItemVisibleCount(5)
                .setTitleText("设置户型")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabels("室", "厅", "层")
                .build();
        // Two columns only; the third is left out by passing null.
        pvFoolscounts.setNPicker(mFoolsCountsList, mhallsCountsList, null);
        // Starts in the middle of each column: 5/2 = 2 selects "3" rooms, and 6/2 = 3 selects "3"
        // halls.
        pvFoolscounts.setSelectOptions(Integer.valueOf(mFoolsCountsList.size() / 2), Integer.valueOf(mhallsCountsList.size() / 2), 2);
    }


    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation on every close, including the closes after a successful save.
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_child_room;
    }

    /**
     * Called only while pvFoolsRoomCounts is null, so the floor labels are added once.
     */
    private void initFoolsRoomCounts() {
        if (mFoolsRoomCountsList == null) {
            mFoolsRoomCountsList = new ArrayList<>();
        }

        for (int i = 0; i < MaxfloorInfo; i++) {

            // With MaxfloorInfo 30 the labels run "1层" to "30层", and the chosen label is what gets
            // shown in tvFloorInfo.
            mFoolsRoomCountsList.add((i + 1) + "层");
        }
        //    选项选择器
        pvFoolsRoomCounts = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                dataBinding.tvFloorInfo.setText(mFoolsRoomCountsList.get(options1));

            }

        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).setItemVisibleCount(5)//设置选项中文字显示个数
                .setTitleText("选择每层房间数")
                .setCancelText("取消")
                .setSubmitText("确定")

                .build();
        pvFoolsRoomCounts.setNPicker(mFoolsRoomCountsList, null, null);
        // Opens on the first floor.
        pvFoolsRoomCounts.setSelectOptions(0, 1, 1);

    }


    /**
     * Registers click listeners and builds the facilities grid. When CommonMethodUtils holds no
     * facilities yet, they are fetched first and mAdapter stays null until the response arrives.
     */
    @Override
    public void Onclick() {
//房产设施，当前楼层，当前户型，隐藏和显示，时间选择
        dataBinding.tvCancle.setOnClickListener(this);
        dataBinding.tvComfirm.setOnClickListener(this);
        dataBinding.tvFloorInfo.setOnClickListener(this);
        dataBinding.tvHouseHolds.setOnClickListener(this);
        dataBinding.tvLeaseData.setOnClickListener(this);
        dataBinding.tvContractCycle.setOnClickListener(this);//点击查看合同
        //房产设施
        if (CommonMethodUtils.getInstance().getFacilities().size() <= 0) {
            getRoomFacilities();
        } else {
            List<RoomfacilitiesBean> mSelect;
            // The room's own facility string marks the selected entries; without it, the full list
            // is shown.
            if (room_facilities != null) {
                mSelect = CommonMethodUtils.getInstance().getSelectFacilities(room_facilities);
            } else {
                mSelect = CommonMethodUtils.getInstance().getFacilities();
            }
            mAdapter = new RoomFacilitiesAdapter(mSelect, this);
            dataBinding.gdFacilities.setAdapter(mAdapter);
        }
        //租赁合同

        if (roomContractAdapter != null) {
            roomContractAdapter.setOnRoomContractCallBack(new RoomContractAdapter.RoomContractCallBack() {
                @Override
                public void DelImg(int position) {
                    roomContractAdapter.DelList(position);
                    // After a delete that leaves 2 images, 3 - 2 = 1 more may be picked.
                    PictureMax = 3 - roomContractAdapter.getDataList().size();
                }

                @Override
                public void AddImag() {
                    PictureMax = 3 - roomContractAdapter.getDataList().size();
                    // An item of imgType 1 at the end of the list is not counted, so a list of 2
                    // ending in such an item allows 3 - 2 + 1 = 2.
                    if (roomContractAdapter.getDataList().get(roomContractAdapter.getDataList().size() - 1).getImgType() == 1) {
                        PictureMax = 3 - roomContractAdapter.getDataList().size()+1;
                    }
                    // The selector only opens in passPermissons, after the permissions are
                    // granted.
                    PermissionsUtils.getInstance().chekPermissions(EditChildRoomActivity.this, permissions, permissionsResult);
                }

                @Override
                public void showBigPicture(String picUrl) {
                    // Opens the full-size view with the tapped image URL under the "code" extra.
                    RightToGoActivity(BigPictureActivity.class, new String[]{"code"}, new String[]{picUrl});
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_contract_cycle:
                //租约详情
                RightToGoActivity(LeaseDetailsActivity.class, new String[]{"room_number", "real_name", "contact", "taxes_day", "page_type"}, new String[]{ChildRoomName, HouseName, contract, taxesDay, "edit_room"});
                break;
            case R.id.tv_lease_data:
                pvTime.show();
                break;
            case R.id.tv_house_holds:
                // Builds the picker on the first tap only.
                if (pvFoolscounts == null) {
                    initFoolsCoun();
                }
                pvFoolscounts.show();
                break;
            case R.id.tv_floor_info:
                if (pvFoolsRoomCounts == null) {
                    initFoolsRoomCounts();
                }
                pvFoolsRoomCounts.show();
                break;
            case R.id.tv_comfirm:
                // A null adapter means the facilities never loaded; the fetch is retried and
                // nothing is sent this time.
                if (mAdapter == null) {
                    ToastUtil.showShortToast("房间设施加载失败，请稍后再试");
                    getRoomFacilities();
                    break;
                }
                // A name passed in means an existing room, so edit; otherwise a new room is added.
                if (ChildRoomName != null) {
                    EditRoom();
                } else {
                    Submit();
                }
                break;

        }
    }

    /*修改房间*/
    private void EditRoom() {
        if (dataBinding.edPropertyName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入房产名字");
            return;
        }
        if (dataBinding.edRoomNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置房间号");
            return;
        }
        // The placeholder text still showing means no floor was chosen.
        if (dataBinding.tvFloorInfo.getText().toString().equals("请设置楼层")) {
            ToastUtil.showShortToast("请设置楼层");
            return;
        }
        if (contractBean != null) {
            //租赁合同验证
            if (dataBinding.edRent.getStrText().isEmpty()) {
                ToastUtil.showShortToast("请输入租金");
                return;
            }
            if (contract_end_date.isEmpty()) {
                ToastUtil.showShortToast("请设置租约日期");
                return;
            }
            // With 2 pending local files and none uploaded, UploadNumbs 0 differs from 2, so
            // uploading starts at index 0 and EditRoom returns. updataPicture re-enters here with
            // UploadNumbs 2, which lets the request go out.
            if (roomContractAdapter.ReduceTitleCurrentListSize() > 0) {
                if (roomContractAdapter.getUpdataList().size() > 0 && UploadNumbs != roomContractAdapter.getUpdataList().size()) {
                    UploadNumbs = updataList.size();
                    updataPicture();
                    return;
                }
            }
        }
        // hashMap is shared with Submit and getRoomFacilities, so it is cleared before the edit
        // fields are put in.
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);//房产号id
        hashMap.put("room_id", ChildRoomId);//子房间id
        hashMap.put("room_number", dataBinding.edRoomNumber.getText().toString());//房间号
        if (!dataBinding.edRoomArea.getStrText().isEmpty()) {
            hashMap.put("room_size", dataBinding.edRoomArea.getStrText().trim());//房间面积
        }
        // Drops the last character of the floor label, so "5层" is sent as "5".
        hashMap.put("current_floor", dataBinding.tvFloorInfo.getText().toString().substring(0, dataBinding.tvFloorInfo.getText().toString().length() - 1));//当前楼层
        if (twoLeft != null) {
            hashMap.put("layout_rooms", twoLeft);//室
        }
        if (towRight != null) {
            hashMap.put("layout_halls", towRight);//厅
        }
        // Built by the adapter from the current selection together with the original facility
        // string.
        hashMap.put("room_facilities", mAdapter.getSelectListStr(room_facilities));//房间设施
        if (contractBean != null) {
            hashMap.put("rent_monthly_amount", dataBinding.edRent.getStrText());//月租金
            if (!dataBinding.edInternetFee.getStrText().isEmpty()) {
                hashMap.put("internet_monthly_amount", dataBinding.edInternetFee.getStrText());//网费
            }
            if (!dataBinding.edOhterFee.getStrText().isEmpty()) {
                hashMap.put("other_monthly_amount", dataBinding.edOhterFee.getStrText());//其他费用
            }
            if (!dataBinding.edPropertyFee.getStrText().isEmpty()) {
                hashMap.put("property_monthly_amount", dataBinding.edPropertyFee.getStrText());//物业费
            }

            hashMap.put("end_date", contract_end_date);//租约结束日期
            // The adapter's existing URLs are followed by the comma-joined keys uploaded this
            // round; the field is sent only when the result is non-empty.
            String mimgstr = roomContractAdapter.currentUpdatePictureUrl() + UploadToStr(updataList);
            Log.d("IMG", "---------------" + mimgstr);
            if (!mimgstr.isEmpty()) {
                hashMap.put("contract_img_url", roomContractAdapter.currentUpdatePictureUrl() + UploadToStr(updataList));//租约图片
            }
        }

        // LoadSuccessful sets result code 9988 and closes; hideDialog always hides the loading
        // dialog and shows the message for any code other than 200.
        Api.getInstance().create(OwnerApi.class, getSign()).roomChildEdit(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object t) {
                Intent intent = new Intent();
                setResult(9988, intent);
                finish();
            }

            @Override
            public void hideDialog(String message, int code) {
                hideLoadingDialog();
                if (code != 200) {
                    ToastUtil.showLongToast(message);
                }
            }
        }));

    }

    /**
     * Adds a new room with the same basic checks as EditRoom but without a room id or contract
     * fields. On success it broadcasts "real_estate_room_add" instead of setting a result.
     */
    private void Submit() {
        //提交
        if (dataBinding.edPropertyName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入房产名字");
            return;
        }
        if (dataBinding.edRoomNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置房间号");
            return;
        }
        if (dataBinding.tvFloorInfo.getText().toString().equals("请设置楼层")) {
            ToastUtil.showShortToast("请设置楼层");
            return;
        }
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_number", dataBinding.edRoomNumber.getText().toString());
        if (!dataBinding.edRoomArea.getStrText().isEmpty()) {
            hashMap.put("room_size", dataBinding.edRoomArea.getStrText().trim());//房间面积
        }
        hashMap.put("current_floor", dataBinding.tvFloorInfo.getText().toString().substring(0, dataBinding.tvFloorInfo.getText().toString().length() - 1));//当前楼层

        if (twoLeft != null) {
            hashMap.put("layout_rooms", twoLeft);//室
        }
        if (towRight != null) {
            hashMap.put("layout_halls", towRight);//厅
        }
        hashMap.put("room_facilities", mAdapter.getSelectListStr(room_facilities));//房间设施
        Api.getInstance().create(OwnerApi.class, getSign()).roomChildAdd(getRequestBody(), getSign()).enqueue(new Callback<BaseRequestBean<Object>>() {
            @Override
            public void onResponse(Call<BaseRequestBean<Object>> call, Response<BaseRequestBean<Object>> response) {
                hideLoadingDialog();
                // A missing body, a transport failure and a non-200 code each show a toast and
                // keep the screen open.
                if (response.body() == null) {
                    ToastUtil.showShortToast("添加房间失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == 200) {
                    Intent intent = new Intent();
                    intent.setAction("real_estate_room_add");
                    sendBroadcast(intent);
                    finish();
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseRequestBean<Object>> call, Throwable t) {
                hideLoadingDialog();
                ToastUtil.showShortToast("添加房间失败，请稍后再试");
            }
        });
    }

    /**
     * Fetches the facility list, caches it and builds mAdapter. On failure nothing changes, so
     * mAdapter stays null and confirm will retry.
     */
    private void getRoomFacilities() {
        hashMap.clear();
        // Math.random() is in [0, 1), so the value sent is a number from 1000 to 2000.
        hashMap.put("p", Math.round((Math.random() + 1) * 1000) + "");
        hashMap.put("class_id", "2000");
        Api.getInstance().create(OwnerApi.class, getSign()).getRoomFacilities(getRequestBody(), getSign()).enqueue(new Callback<BaseListRequestBean<RoomfacilitiesBean>>() {
            @Override
            public void onResponse(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Response<BaseListRequestBean<RoomfacilitiesBean>> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    //保存缓存
                    ACache.get(BaseApplication.sApplication).put("sava_room_facilities", new Gson().toJson(response.body().getData()), 24 * 60 * 60 * 7);
                    List<RoomfacilitiesBean> mSelect;
                    if (room_facilities != null) {
                        // The grid list comes from CommonMethodUtils rather than from the response
                        // body directly.
                        mSelect = CommonMethodUtils.getInstance().getSelectFacilities(room_facilities);
                    } else {
                        mSelect = CommonMethodUtils.getInstance().getFacilities();
                    }
                    mAdapter = new RoomFacilitiesAdapter(mSelect, EditChildRoomActivity.this);
                    dataBinding.gdFacilities.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(Call<BaseListRequestBean<RoomfacilitiesBean>> call, Throwable t) {
                Log.d("", "");
            }
        });
    }

    /*租约时效*/
    private void initTimePicker() {
        //默认选中日期
        Calendar selectedDate = Calendar.getInstance();
        //起始
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, TimeUtils.getMonth() - 1, TimeUtils.getDay());
        //结束
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so 11 is the twelfth month.
        endDate.set(2500, 11, 28);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date replaces contract_end_date, which EditRoom sends as end_date.
                EditChildRoomActivity.this.contract_end_date = (TimeUtils.getTime(date));
                dataBinding.tvLeaseData.setText(contract_end_date);
            }
        })

                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
    }

    /**
     * On grant, opens a multi-select image picker with the camera enabled. Its maxNum is
     * PictureMax as it stands at that moment, and the result returns under request code 5000.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // 自由配置选项
            ISListConfig config = new ISListConfig.Builder()
                    .multiSelect(true)// 是否多选
                    .btnText("确定")// 确定按钮文字
                    .btnTextColor(Color.WHITE)// 确定按钮文字颜色
                    .statusBarColor(getResources().getColor(R.color.color_5798F7))// 状态栏颜色
                    .backResId(R.mipmap.ic_white_return)// 返回图标ResId
                    .title("相册")// 标题
                    .titleColor(Color.WHITE)// 标题文字颜色
                    .titleBgColor(getResources().getColor(R.color.color_5798F7))// 标题栏背景色
                    .allImagesText("相册")// 全部图片
                    .needCrop(false)// 是否裁剪
                    // 裁剪尺寸
                    .cropSize(1, 1, 200, 200)
                    .needCamera(true)// 是否需要显示相机
                    // 最大选择图片数量
                    .maxNum(PictureMax)
                    // 是否记住上次选中记录
                    .rememberSelected(false)
                    .build();

            // 跳转到图片选择器
            ISNav.getInstance().toListActivity(EditChildRoomActivity.this, config, 5000);

        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    /**
     * Handles the selector result for request code 5000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000) {
            // 图片选择结果回调
            if (resultCode == RESULT_OK) {
                List<String> pathList = data.getStringArrayListExtra("result");
                // 只保留已上传的图片，移除本地图片和空项
                for (int j = 0; j < mdataList.size(); j++) {
                    if (mdataList.get(j).getImgUrl() == null) {
                        mdataList.remove(mdataList.get(j));
                        j--;
                    } else if (mdataList.get(j).getImgUrl().contains(BaseApplication.sApplication.getConfiguresBean().getImg_domain())) {

                    } else {
                        mdataList.remove(mdataList.get(j));
                        j--;
                    }
                }
                // Earlier keys are dropped because the local files they belonged to were just
                // removed, so uploading restarts at the first pending file.
                UploadNumbs = 0;
                updataList.clear();
                for (int i = 0; i < pathList.size(); i++) {
                    RoomContractBean bean = new RoomContractBean();
                    bean.setImgUrl(pathList.get(i));
                    mdataList.add(bean);
                }
                // The adapter receives the pruned server images followed by the newly picked local
                // paths.
                roomContractAdapter.addList(mdataList);
            }
        }

    }


    /**
     * Uploads the pending file at index UploadNumbs and chains to the next file on success. After
     * the last file it calls EditRoom, which then sends the request.
     */
    private void updataPicture() {
        showLoadingDialog();
        // Created on the first upload and reused: HTTPS with 90-second timeouts and three
        // concurrent resume tasks in zone2.
        if (uploadManager == null) {
            // 创建上传对象
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)           // 连接超时
                    .useHttps(true)               // 是否使用https上传域名
                    .useConcurrentResumeUpload(true) // 使用并发上传
                    .concurrentTaskCount(3)       // 并发上传线程数量为3
                    .responseTimeout(90)          // 服务器响应超时
                    .recorder(null)        // recorder分片上传时，已上传片记录器
                    .zone(FixedZone.zone2)        // 设置区域
                    .build();
            uploadManager = new UploadManager(config);
        }
        Log.d("updataPicture", "开始上传");
        // A fresh upload token is fetched for each file.
        String upToken = QINiuUpdateTokenUitls.getTOken();
        String data = (String) roomContractAdapter.getUpdataList().get(UploadNumbs);
        // No key is passed, so the stored key is read from the "key" field of the response.
        uploadManager.put(data, null, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        String keys;
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            try {
                                keys = (String) res.get("key");


                                if (roomContractAdapter!=null) {
                                    UploadNumbs++;
                                    updataList.add(keys);
                                    // When every pending file has a key, the edit is re-run to
                                    // send the request. Otherwise the next file is uploaded while
                                    // the loading dialog stays up.
                                    if (updataList.size() == roomContractAdapter.getUpdataList().size()) {
                                        EditRoom();
                                        return;
                                    } else {
                                        updataPicture();
                                        Log.d("ImgURl", "----------" + BaseApplication.sApplication.getConfiguresBean().getImg_domain()+keys);
                                        return;
                                    }
                                }
                                // Reached only when roomContractAdapter is null.
                                hideLoadingDialog();
                                Log.i("qiniu", "keys---------" + keys);

                            } catch (JSONException e) {
                                // A key that cannot be read resets the round, so the next confirm
                                // uploads from the first file again.
                                e.printStackTrace();
                                updataList.clear();
                                UploadNumbs = 0;
                            }
                        } else {
                            // Any failed upload discards the keys so far, and the next confirm
                            // starts from index 0.
                            updataList.clear();
                            UploadNumbs = 0;
                            Log.i("qiniu", "Upload Fail");
                            ToastUtil.showLongToast("上传失败请稍后再试");
                            hideLoadingDialog();
                        }
                    }

                }, new UploadOptions(null, "test-type", true, null, null));


    }

    /**
     * Gives the image selector a Glide loader; this must be registered before the selector opens.
     */
    private void initImgLoad() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    /**
     * Joins the keys with commas and no trailing comma, so ["k1","k2"] gives "k1,k2"; null or
     * empty gives "".
     */
    private String UploadToStr(List<String> data) {
        StringBuffer mBf = new StringBuffer();
        if (data == null || data.size() == 0) return "";
        for (int i = 0; i < data.size(); i++) {
            if (i == (data.size() - 1)) {
                mBf.append(data.get(i));
            } else {
                mBf.append(data.get(i) + ",");
            }
        }
        return mBf.toString();
    }

    /**
     * Registers the same Glide loader again when contract images are set up.
     */
    private void initPhote() {
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

    }


    /**
     * 屏幕点击事件隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 按下时判断是否需要隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a focused EditText can trigger the keyboard hiding.
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                // Clearing focus stops the field from reopening the keyboard on the next focus
                // change.
                v.clearFocus();

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 关闭软键盘
     */
    private void HideSoftInput(IBinder mToken) {
        if (mToken != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(mToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Compares the view's window location with the touch point, with edges counted as outside:
     * left 100 and width 200 keeps the keyboard only for 100 < x < 300.
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // No focus, or a focused view that is not an EditText, leaves the keyboard alone.
        return false;
    }

}
