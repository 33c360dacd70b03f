/*
 * Binds a tenant to a room: the screen collects the tenant's name, phone, lease dates, deposit
 * mode, rent and fees, and optional contract photos, then sends one check-in request. When no room
 * id arrives in the intent, the user first picks a building and then a floor and room; both lists
 * are fetched on first use, and room pickers are kept per building index. Contract photos are
 * uploaded one at a time to Qiniu storage, and the returned keys are joined into the request. The
 * inherited hashMap holds the parameters of whichever request is being built, so each request
 * method clears it first. A successful check-in either returns the result to the caller or, in
 * building-picking mode, opens a billing dialog whose confirmation posts a notify request and an
 * "in_room" broadcast.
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
import android.view.WindowManager;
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
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.SoftHideKeyBoardUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.BigPictureActivity;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomContractAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.BindTenantBean;
import com.veltetia.yiniu.databinding.ActivityBindTenantBinding;
import com.veltetia.yiniu.dialog.CreateBillsSendUserDialog;
import com.veltetia.yiniu.popupwindow.PayMentCodePop;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.test.ProvinceBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/****
 * 绑定入住租客
 */
public class BindTenantActivity extends BaseBindActivity {
    /**
     * Storage and camera permissions requested before the image picker opens; the same array goes
     * to PermissionsUtils for every photo action.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    ActivityBindTenantBinding tenantBinding;
    private OptionsPickerView pvBuildOptions;
    private List<BuildingListBean.ListsBean> buildList;
    private List<String> mStrBuildList;
    /**
     * One room picker per building, stored at the building's index in buildList, so switching
     * buildings keeps each building's loaded rooms.
     */
    private List<OptionsPickerView> pvRoomList;
    PayMentCodePop payMentCodePop;
    private int type;
    List<RoomContractBean> mdataList;
    RoomContractAdapter roomContractAdapter;
    private List<DepositModesBean.DataBean> payWayList;
    private List<RealEstateDetailsBean.ListsBean> sortList;


    /**
     * bid and roomId start from the intent extras and are later overwritten by the pickers;
     * Comfirm refuses to submit while either is null.
     */
    private String bid, roomId;
    private OptionsPickerView pvPayWay;
    private List<String> mPayWayList;
    /**
     * Empty until a deposit mode is picked; Comfirm uses the empty string to detect that no mode
     * was chosen.
     */
    private String deposit_mode = "";
    private String contract_start_date, contract_end_date;
    private String isRemoteReading;    // 是否使用远程抄表
    /**
     * Index into the adapter's pending upload list of the next photo to send, advanced after each
     * successful upload.
     */
    private int UploadNumbs;
    /**
     * Position of the building last chosen in the building picker; it indexes pvRoomList and
     * isLoadRoomData and is the key of the room maps.
     */
    private int currentSelectBulid;
    CreateBillsSendUserDialog sendUserDialog;
    /**
     * True when the building list came back empty and the picker holds only a placeholder row, so
     * a selection there must not set bid.
     */
    private boolean BuildEmpty;
    /**
     * Storage keys of photos already uploaded in this round; Comfirm treats a non-empty list as
     * "uploads done" and skips uploading again.
     */
    private List<String> updataList;
    private boolean isHomeAddTenant;//未传入房间时为true，需自行选择房产和房间
    /**
     * Parallel to pvRoomList: each entry turns true once that building's rooms have been fetched,
     * so later taps reuse the built picker.
     */
    private List<Boolean> isLoadRoomData; // 每个房产的房间是否已加载
    private RoomContractBean roomContractAdd;
    /**
     * Upper bound handed to the image picker; recomputed in passPermissons from how many contract
     * images the adapter already counts.
     */
    int currentSelectNums = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_tenant;
    }

    @Override
    public void InitView() {
        // The base class inflates the layout from getLayoutId; the cast gives typed access to this
        // screen's views.
        tenantBinding = (ActivityBindTenantBinding) binding;
        StatusBarUtil.setColor(this, 0xFF5798F7);
        if (payWayList == null)
            payWayList = new ArrayList<>();
        roomId = getIntent().getStringExtra("room_id");
        bid = getIntent().getStringExtra("bid");
        isRemoteReading = getIntent().getStringExtra("is_remote_reading");
        mdataList = new ArrayList<>();
        updataList = new ArrayList<>();
        // The adapter is created here because Onclick registers callbacks on it, and
        // onActivityResult and Comfirm read its lists.
        roomContractAdapter = new RoomContractAdapter(mdataList, this);
        tenantBinding.gvContract.setAdapter(roomContractAdapter);
        payMentCodePop = new PayMentCodePop(this);
        payMentCodePop.setBtnContext("拍照", "从手机相册选择");
        isHomeAddTenant = false;
        // No room id in the intent means the screen was opened without a room, so the building
        // picker is built and the property row shown for manual selection.
        if (roomId == null) {
            isHomeAddTenant = true;
            initRoomOrBuild();
            tenantBinding.llRealEstate.setVisibility(View.VISIBLE);
        }
        if (isRemoteReading != null)
            if (isRemoteReading.equals("1")) {
                tenantBinding.llWaterOrPewer.setVisibility(View.GONE);    //是否使用远程抄表
            }
        initTimePicker();
        getDepositModes();//押付方式
        initPhote();
    }

    private void initPhote() {
        // Registers a Glide-based loader with the image selector library, which it uses to draw
        // thumbnails in its picker screen.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    @Override
    public void LoadData() {

    }


    @Override
    public void Onclick() {
        tenantBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tenantBinding.tvPropertyName.setOnClickListener(v -> {
            // The first tap fetches the buildings and the picker is shown from the response
            // callback; later taps reuse the filled picker.
            if (buildList == null) {
                BuildList();
                return;
            }
            pvBuildOptions.show();

        });
        tenantBinding.tvRoomNumber.setOnClickListener(v -> {
            Log.d("tenantBinding", "---tenantBinding---");
            // isLoadRoomData is only created when the building list arrives, so null means no
            // building list has been loaded yet.
            if (isLoadRoomData == null) {
                ToastUtil.showShortToast("请选择房产");
                return;
            }
            // Not yet fetched for this building: RoomList loads the rooms and shows the picker
            // when they arrive.
            if (!isLoadRoomData.get(currentSelectBulid)) {    // 未加载过
                RoomList();
                return;
            }
            pvRoomList.get(currentSelectBulid).show();
        });

        tenantBinding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Comfirm();
            }
        });
        tenantBinding.tvPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvPayWay stays null until the deposit modes request succeeds, so a tap before
                // that, or after a failed request, does nothing.
                if (pvPayWay != null)
                    pvPayWay.show();
            }
        });
        tenantBinding.tvFloorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftHideKeyBoardUtil.hideSoftInput(BindTenantActivity.this, view);
                //弹出选择时间对话框
                pvTime.show();
            }
        });
        tenantBinding.tvStartDate.setOnClickListener(v -> {
            SoftHideKeyBoardUtil.hideSoftInput(this, v);
            //弹出选择时间对话框
            pvStatTime.show();
        });

        roomContractAdapter.setOnRoomContractCallBack(new RoomContractAdapter.RoomContractCallBack() {
            @Override
            public void DelImg(int position) {
                roomContractAdapter.DelList(position);
            }

            @Override
            public void AddImag() {
                // Photo additions from the contract grid go through the same permission check as
                // the popup's middle option, ending in passPermissons.
                type = 1;
                PermissionsUtils.getInstance().chekPermissions(BindTenantActivity.this, permissions, permissionsResult);
            }

            @Override
            public void showBigPicture(String url) {
                // Opens the full-size viewer with the local path and a flag value of "no_down"
                // under the key "is_down".
                String[] keys = new String[2];
                keys[0] = "local_picture_url";
                keys[1] = "is_down";
                String[] value = new String[2];
                value[0] = url;
                value[1] = "no_down";
                RightToGoActivity(BigPictureActivity.class, keys, value);
            }
        });
        payMentCodePop.setOnPayMentCode(new PayMentCodePop.OnPayMentCode() {
            @Override
            public void TopClick() {
            }

            @Override
            public void MedClick() {
                type = 1;
                PermissionsUtils.getInstance().chekPermissions(BindTenantActivity.this, permissions, permissionsResult);
            }

            @Override
            public void BottomClick() {
                type = 2;
                PermissionsUtils.getInstance().chekPermissions(BindTenantActivity.this, permissions, permissionsResult);
            }

            @Override
            public void Diss() {
                // The popup's dismiss restores the window to full opacity via backgroundAlpha.
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a top-to-bottom slide-out for every way this
        // screen closes.
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }

    private void getDepositModes() {
        hashMap.clear();
        // Random value from 1000 to 2000: Math.random() is in [0,1), so (r + 1) * 1000 lies in
        // [1000,2000) and rounding can reach 2000.
        hashMap.put("p", "" + Math.round((Math.random() + 1.0) * 1000.0));
        Api.getInstance().create(OwnerApi.class, getSign())
                .getDepositModes(getRequestBody(), getSign())
                .enqueue(new Callback<DepositModesBean>() {
                    @Override
                    public void onResponse(Call<DepositModesBean> call, Response<DepositModesBean> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            // Added to rather than replaced, so the picker labels below mirror
                            // payWayList by index; options1 in the select listener reads the same
                            // position.
                            payWayList.addAll(response.body().getData());
                            //加载配置
                            pvPayWay = new OptionsPickerBuilder(BindTenantActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置
                                    tenantBinding.tvPayWay.setText(payWayList.get(options1).getName());
                                    deposit_mode = payWayList.get(options1).getId() + "";
                                }
                            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                                @Override
                                public void onOptionsSelectChanged(int options1, int options2, int options3) {

                                }
                            }).setItemVisibleCount(5).setTitleText("设置押付方式").setCancelText("取消")
                                    .setSubmitText("确定").build();
                            if (mPayWayList == null) {
                                mPayWayList = new ArrayList<>();
                            }
                            for (int i = 0; i < payWayList.size(); i++) {
                                mPayWayList.add(payWayList.get(i).getName());
                            }
                            pvPayWay.setNPicker(mPayWayList, null, null);
                            // Preselects the first deposit mode; only the first index applies
                            // since one column is set.
                            pvPayWay.setSelectOptions(0, 1, 1);
                        }
                    }

                    @Override
                    public void onFailure(Call<DepositModesBean> call, Throwable t) {

                    }
                });
    }

    TimePickerView pvTime, pvStatTime;

    /**
     * Validates the form in screen order, stopping at the first failed field with a toast; if
     * contract photos are pending and none are uploaded yet, it starts the upload chain and
     * returns, and updataPicture calls it again once every photo is stored.
     */
    private void Comfirm() {
        hashMap.clear();
        if (bid == null) {
            ToastUtil.showShortToast("请选择房产");
            return;
        }
        if (roomId == null) {
            ToastUtil.showShortToast("请选择房间");
            return;
        }
        if (tenantBinding.edTenantName.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入租客名称");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(tenantBinding.edPhoneNumber.getText().toString())) {
            ToastUtil.showShortToast("请检查输入的手机号码");
            return;
        }
        // The date views show their prompt text until a date is picked, so matching the prompt
        // means no date was chosen.
        if (tenantBinding.tvStartDate.getText().toString().equals("请选择起租日期")) {
            ToastUtil.showShortToast("请选择起租日期");
            return;
        }

        if (tenantBinding.tvFloorInfo.getText().toString().equals("请选择结束日期")) {
            ToastUtil.showShortToast("请选择结束日期");
            return;
        }

      // When TimeUtils.OnethanTwo returns true for start and end, the submission stops with the
      // message that the end date may not precede the start date.
      if (TimeUtils.OnethanTwo(contract_start_date,contract_end_date)){
            ToastUtil.showShortToast("结束日期不能小于起租日期");
            return;
        }
        if (deposit_mode.isEmpty()) {
            ToastUtil.showShortToast("请选择押户方式");
            return;
        }

        if (tenantBinding.edRoomRent.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入每月租金");
            return;
        }

        if (tenantBinding.edDepositRoom.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入房间押金");
            return;
        }

        // Meter readings are required and sent only when isRemoteReading is "0".
        if (tenantBinding.edWaterData.getText().toString().isEmpty() && "0".equals(isRemoteReading)) {
            ToastUtil.showShortToast("输入当前水表数据");
            return;
        }

        if (tenantBinding.edElectricData.getText().toString().isEmpty() && "0".equals(isRemoteReading)) {
            ToastUtil.showShortToast("请输入当前电表数据");
            return;
        }

        // With three pending photos and no keys yet, the upload chain starts at index 0; on the
        // second pass updataList holds three keys and this block is skipped.
        if (roomContractAdapter.getUpdataList().size() > 0) {
            if (updataList.size() == 0) {
                // Always sets 0 here, since this line only runs when updataList is empty, so
                // uploading begins with the first pending image.
                UploadNumbs = updataList.size();
                updataPicture();
                return;
            }
        }
        showLoadingDialog();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("tenant_mobile", tenantBinding.edPhoneNumber.getText().toString());
        hashMap.put("tenant_name", tenantBinding.edTenantName.getText().toString());
        hashMap.put("deposit_method", deposit_mode);
        hashMap.put("rent_monthly_amount", tenantBinding.edRoomRent.getStrText());
        hashMap.put("deposit_amount", tenantBinding.edDepositRoom.getStrText());
        if ("0".equals(isRemoteReading)) {
            hashMap.put("water_reading", tenantBinding.edWaterData.getStrText());
            hashMap.put("power_reading", tenantBinding.edElectricData.getStrText());
        }
        hashMap.put("contract_end_date", contract_end_date);
        hashMap.put("contract_begin_date", contract_start_date);
        // Optional fees are only put in the request when filled in, so empty ones are left out
        // instead of being sent as empty strings.
        if (!tenantBinding.edPropertyManageFee.getStrText().isEmpty())
            hashMap.put("property_monthly_amount", tenantBinding.edPropertyManageFee.getStrText());
        if (!tenantBinding.edInternetFee.getStrText().isEmpty())
            hashMap.put("internet_monthly_amount", tenantBinding.edInternetFee.getStrText());
        if (!tenantBinding.edOhterFee.getStrText().isEmpty())
            hashMap.put("other_monthly_amount", tenantBinding.edOhterFee.getStrText());
        // Keys are joined with commas, for example keys a, b and c become "a,b,c"; with no photos
        // the parameter is left out.
        if (!UploadToStr(updataList).isEmpty())
            hashMap.put("contract_img_url", UploadToStr(updataList));
        Api.getInstance().create(OwnerApi.class, getSign())
                .tenantCheckin(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BindTenantBean>() {
                    @Override
                    public void LoadSuccessful(BindTenantBean data) {
                        // Opened without a room: the billing dialog follows instead of returning,
                        // since no caller is waiting on the room result.
                        if (isHomeAddTenant) {
                            SendBillsDialog(data);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("BindTenantBean", new Gson().toJson(data));
                        // Result code 1008 carries the response serialised as JSON under
                        // "BindTenantBean" back to the activity that started this one.
                        setResult(1008, intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        hideLoadingDialog();
                    }
                }));

    }


    // 日期初始化
    private void initTimePicker() {
        // Both pickers share these calendars: they open on today and allow dates from today up to
        // 50 years ahead.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // getMonth() - 1 is passed as Calendar's zero-based month field.
        startDate.set(TimeUtils.getYear(), TimeUtils.getMonth() - 1, TimeUtils.getDay());
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December; the upper limit is December 28 fifty
        // years from the current year.
        endDate.set(TimeUtils.getYear() + 50, 11, 28);

        pvTime = new TimePickerBuilder(BindTenantActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted string is kept separately from the label because Comfirm compares
                // the two stored dates and sends them as request fields.
                contract_end_date = TimeUtils.getTime(date);
                tenantBinding.tvFloorInfo.setText(contract_end_date);
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("请选择结束时间")//标题
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();
        pvStatTime = new TimePickerBuilder(BindTenantActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                contract_start_date = TimeUtils.getTime(date);
                tenantBinding.tvStartDate.setText(contract_start_date);
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("请选择开始时间")//标题
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is the request code passed to toListActivity in passPermissons; "result" holds the
        // chosen file paths.
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // Stepping i back after each remove keeps the scan from skipping the element that
            // shifts into the removed slot.
            for (int i = 0; i < mdataList.size(); i++) {
                if (mdataList.get(i).getImgType() == 1) {
                    mdataList.remove(i);
                    i--;
                }
            }
            // New picks replace the earlier type-1 entries, so the upload index and collected keys
            // start over.
            UploadNumbs = 0;
            updataList.clear();
            // Each chosen path becomes a new contract entry holding only its local path; the
            // adapter then takes the whole list through addList.
            for (int i = 0; i < pathList.size(); i++) {
                RoomContractBean roomContractBean = new RoomContractBean();
                roomContractBean.setImgUrl(pathList.get(i));
                mdataList.add(roomContractBean);
            }
            roomContractAdapter.addList(mdataList);
        }
    }

    UploadManager uploadManager;

    /**
     * Uploads one pending photo, the one at index UploadNumbs, and on success calls itself for the
     * next until the key count matches the pending count, then hands back to Comfirm; any failure
     * clears the collected keys and resets the index so the next confirm starts over.
     */
    private void updataPicture() {
        showLoadingDialog();
        // The UploadManager is built once and reused across the chain: 90-second connect and
        // response timeouts, HTTPS, resumable uploads with up to three concurrent tasks, and a
        // fixed storage zone.
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)
                    .useHttps(true)
                    .useConcurrentResumeUpload(true)
                    .concurrentTaskCount(3)
                    .responseTimeout(90)
                    .recorder(null)
                    .zone(FixedZone.zone2)
                    .build();
            uploadManager = new UploadManager(config);
        }
        Log.d("updataPicture", "开始上传");
        // A token is fetched for every photo, since each step of the chain makes its own put call.
        String token = QINiuUpdateTokenUitls.getTOken();
        // A null key leaves the stored name to the storage service; the key returned in the
        // response is what gets collected.
        uploadManager.put(roomContractAdapter.getUpdataList().get(UploadNumbs), null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    try {
                        String keys = (String) response.get("key");
                        roomContractAdd = new RoomContractBean();
                        roomContractAdd.setImgType(0);
                        roomContractAdd.setImgUrl(keys);
                        if (roomContractAdapter != null) {
                            UploadNumbs++;
                            updataList.add(keys);
                            // Three pending photos: keys arrive for indexes 0, 1 and 2, and on the
                            // third the sizes match and Comfirm resumes the submission.
                            if (updataList.size() == roomContractAdapter.getUpdataList().size()) {
                                Comfirm();
                                return;
                            }
                            updataPicture();
                            return;
                        }
                        hideLoadingDialog();
                        Log.i("qiniu", "keys---------" + keys);
                    } catch (JSONException e) {
                        // A response without a "key" field also throws away the keys collected so
                        // far, so the whole set is uploaded again next time.
                        updataList.clear();
                        UploadNumbs = 0;
                        e.printStackTrace();
                    }
                } else {
                    // On a failed upload the keys and index are reset, the user is told to retry,
                    // and the loading dialog is closed.
                    updataList.clear();
                    UploadNumbs = 0;
                    Log.i("qiniu", "Upload Fail");
                    ToastUtil.showLongToast("上传失败请稍后再试");
                    hideLoadingDialog();
                }
            }
        }, new UploadOptions(null, "test-type", true, null, null));
    }

    /*********权限设置********************/
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(BindTenantActivity.this, requestCode, permissions, grantResults);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissons() {
            // Caps the selection so the grid holds at most three images: if the adapter reports 1,
            // up to 2 more can be picked.
            currentSelectNums = 3 - roomContractAdapter.ReduceTitleCurrentListSize();
            ISListConfig config = new ISListConfig.Builder()
                    // 是否多选
                    .multiSelect(true)
                    .btnText("确定")
                    // 确定按钮文字颜色
                    .btnTextColor(Color.WHITE)
                    // 状态栏颜色
                    .statusBarColor(getResources().getColor(R.color.color_5798F7))
                    // 返回图标ResId
                    .backResId(R.mipmap.ic_white_return)
                    // 标题
                    .title("相册")
                    // 标题文字颜色
                    .titleColor(Color.WHITE)
                    // TitleBar背景色
                    .titleBgColor(getResources().getColor(R.color.color_5798F7))
                    // 全部图片的显示文字
                    .allImagesText("相册")
                    // 是否需要裁减功能
                    .needCrop(false)
                    // 设置裁减界面宽高
                    .cropSize(1, 1, 200, 200)
                    // 第一个图片是否显示照相
                    .needCamera(true)
                    // 最大选择图片数量
                    .maxNum(currentSelectNums)
                    // 是否记住上次选中记录
                    .rememberSelected(false)
                    .build();
            // 跳转到图片选择器
            ISNav.getInstance().toListActivity(BindTenantActivity.this, config, 5000);
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };

    /**
     * Sets the opacity of the whole activity window; 1f is fully opaque and is restored when the
     * photo popup closes.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Joins the keys with commas and no trailing separator, for example ["x","y"] gives "x,y"; a
     * null or empty list gives "".
     */
    private String UploadToStr(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (list == null || list.size() == 0) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                stringBuffer.append(list.get(i));
                continue;
            }
            stringBuffer.append(list.get(i) + ",");
        }
        return stringBuffer.toString();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down outside the focused text field the keyboard is hidden and focus
        // dropped; the event is still passed on so the touched view behaves as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //房间选择数据
    private ArrayList<ProvinceBean> roomItems1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> roomLists = new ArrayList<>();
    private ArrayList<String> roomList = new ArrayList<>();
    private ArrayList<ArrayList<RealEstateDetailsBean.ListsBean>> roomIdLists = new ArrayList<>();
    private ArrayList<RealEstateDetailsBean.ListsBean> roomIdList = new ArrayList<>();
    /**
     * Keyed by building index so each building's floor labels, room labels and room beans survive
     * after switching to another building.
     */
    private HashMap<Integer, ArrayList<ProvinceBean>> roomFoolrMap = new HashMap<>();
    private HashMap<Integer, ArrayList<ArrayList<String>>> roomsMap = new HashMap<>();
    private HashMap<Integer, ArrayList<ArrayList<RealEstateDetailsBean.ListsBean>>> AllRoomMap = new HashMap<>();

    /**
     * True when v is a text field and the touch falls outside its bounds; the bounds are
     * exclusive, so a touch exactly on an edge counts as outside.
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * A null token means the focused view is not attached to a window, so there is nothing to
     * hide.
     */
    private void HideSoftInput(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化房屋和楼栋
     */
    private void initRoomOrBuild() {
        // Builds the building picker once with no data; BuildList fills it with names when the
        // list arrives.
        pvBuildOptions = new OptionsPickerBuilder(BindTenantActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Recorded before the empty check so room lookups use the tapped position even for
                // the placeholder row.
                currentSelectBulid = options1;
                if (BuildEmpty) {
                    return;
                }
                tenantBinding.tvRoomNumber.setText("请选择房间号");
                // Changing building clears the chosen room and its label so a room from the
                // previous building cannot be submitted under the new bid.
                roomId = null;
                //返回的分别是三个级别的选中位置
                tenantBinding.tvPropertyName.setText(buildList.get(options1).getName());
                bid = buildList.get(options1).getId() + "";
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(5).setTitleText("选择房产").setCancelText("取消")
                .setSubmitText("确定").build();


    }


    /**
     * Builds one two-column room picker: the first column lists floors, the second lists rooms on
     * that floor, with the data filled in later by RoomList.
     */
    private OptionsPickerView initRoomPv() {
        OptionsPickerView pvRoom = new OptionsPickerBuilder(BindTenantActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // No entry exists when the building had no selectable rooms and only the
                // placeholder was set, so selecting it leaves roomId unchanged.
                if (!AllRoomMap.containsKey(currentSelectBulid)) {
                    return;
                }
                //返回的分别是三个级别的选中位置
                roomId = AllRoomMap.get(currentSelectBulid).get(options1).get(options2).getId();
                Log.d("Room_id", "房间ID---》" + roomId);
                String tx = roomsMap.get(currentSelectBulid).get(options1).get(options2);
                tenantBinding.tvRoomNumber.setText(tx);
            }
        }).setTitleText("选择房间").setItemVisibleCount(5).setTitleText("选择房间")
                .setCancelText("取消").setSubmitText("确定").isRestoreItem(true)
                .isCenterLabel(false).setLabels("", "", "区")
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).build();
        return pvRoom;
    }

    /**
     * Set when a room's floor differs from the previous one, telling the loop to close the current
     * floor group before adding that room.
     */
    private boolean isNextFoolr = false;

    /**
     * 加载可用的房间列表
     */
    private void RoomList() {
        if (hashMap == null || bid == null) {
            ToastUtil.showShortToast("请先选择房产");
            return;
        }
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("in_status", "0");
        Api.getInstance().create(OwnerApi.class, getSign())
                .roomList(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<RealEstateDetailsBean>() {
                    @Override
                    public void LoadSuccessful(RealEstateDetailsBean data) {
                        // Marked loaded as soon as any response arrives, so the next tap shows the
                        // cached picker instead of fetching again.
                        isLoadRoomData.set(currentSelectBulid, true);
                        if (sortList == null) {
                            sortList = new ArrayList<>();
                        }
                        // New list objects rather than clear(), because the previous building's
                        // lists are still held in the maps and must stay intact.
                        roomLists = new ArrayList<>();
                        roomIdLists = new ArrayList<>();
                        roomList = new ArrayList<>();
                        roomIdList = new ArrayList<>();
                        roomItems1 = new ArrayList<>();
                        if (data.getLists() != null && data.getLists().size() > 0) {     //数据不为空
                            sortList.clear();
                            for (int i = 0; i < data.getLists().size(); i++) {
                                if (!data.getLists().get(i).getIn_status().equals("3") && !data.getLists().get(i).getIn_status().equals("4")) {
                                    sortList.add(data.getLists().get(i));
                                }                              //排除状态为3、4的房间
                            }
                            if (sortList.size() <= 0) {     //没有可选房间
                                roomItems1.add(new ProvinceBean(0, "当前没有可选房间", "描述部分", "其他数据"));
                                pvRoomList.get(currentSelectBulid).setPicker(roomItems1, null);
                                pvRoomList.get(currentSelectBulid).show();
                                return;
                            } else {
                                // Floors are sorted numerically only when the first floor value
                                // lacks the floor suffix, since Integer.valueOf needs a purely
                                // numeric string.
                                if (!sortList.get(0).getCurrent_floor().contains("层")) {
                                    Collections.sort(sortList, (bean1, bean2) -> {
                                        Integer name1 = Integer.valueOf(bean1.getCurrent_floor());
                                        Integer name2 = Integer.valueOf(bean2.getCurrent_floor());
                                        return name1.compareTo(name2);
                                    });
                                }
                                // With floors [2, 2, 3] for rooms r0, r1 and r2: labels become
                                // "2层" and "3层", r0 and r1 share a group, at i = 2 the floor
                                // changes so [r0, r1] is closed, r2 starts a new group and, being
                                // last, is closed as [r2].
                                for (int i = 0; i < sortList.size(); i++) {
                                    if (i == 0) {
                                        roomItems1.add(new ProvinceBean(i, sortList.get(0).getCurrent_floor() + "层", "描述部分", "其他数据"));
                                    } else if (!sortList.get(i).getCurrent_floor().equals(sortList.get(i - 1).getCurrent_floor())) {     //判断是否相等相等则不用管。
                                        isNextFoolr = true; //不相等代表换层了
                                        // Floors after the first are labelled from their raw value,
                                        // like the first floor above.
                                        String floor = sortList.get(i).getCurrent_floor();
                                        roomItems1.add(new ProvinceBean(i, floor + "层", "描述部分", "其他数据"));
                                    }
                                    if (isNextFoolr) {
                                        // Closes the previous floor's group before the current
                                        // room is added, so each group holds only rooms of one
                                        // floor.
                                        roomLists.add(roomList);
                                        roomIdLists.add(roomIdList);
                                        isNextFoolr = false;
                                        roomList = new ArrayList<>();
                                        roomIdList = new ArrayList<>();
                                    }

                                    roomList.add(sortList.get(i).getRoom_number());
                                    roomIdList.add(sortList.get(i));
                                    // The last room never triggers a floor change, so its group is
                                    // closed here.
                                    if ((sortList.size() - 1) == i) { // 是最后一条
                                        roomLists.add(roomList);
                                        roomIdLists.add(roomIdList);
                                    }
                                    if (sortList.size() == 1) {     //单一一项加入
                                        roomLists.add(roomList);
                                        roomIdLists.add(roomIdList);
                                        break;
                                    }
                                    Log.d("roomList", "-------" + roomList.size());
                                    isNextFoolr = false;
                                }
                                // Floor labels and room groups must line up by index for the two
                                // columns to match.
                                pvRoomList.get(currentSelectBulid).setPicker(roomItems1, roomLists);  //设置数据
                                AllRoomMap.put(currentSelectBulid, roomIdLists);    //楼房数据
                                roomFoolrMap.put(currentSelectBulid, roomItems1);   //楼层数据
                                roomsMap.put(currentSelectBulid, roomLists);    //显示数据
                                pvRoomList.get(currentSelectBulid).show();
                            }
                        } else {
                            roomItems1.add(new ProvinceBean(0, "当前没有可选房间", "描述部分", "其他数据"));
                            pvRoomList.get(currentSelectBulid).setPicker(roomItems1, null);
                            pvRoomList.get(currentSelectBulid).show();
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {

                    }
                }));

    }

    /*********************加载楼盘数据**************************/
    public void BuildList() {
        // The lists are created on the first call; the response then clears and refills them.
        if (buildList == null) {
            buildList = new ArrayList<>();
            mStrBuildList = new ArrayList<>();
        }
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        // Random whole number from 0 to 999999 sent as nonce_str.
        hashMap.put("nonce_str", "" + (int) (Math.random() * 1000000));
        Api.getInstance().create(OwnerApi.class)
                .buildinglistSelect(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BuildingListBean>() {
                    @Override
                    public void LoadSuccessful(BuildingListBean data) {
                        // Created on the first response and then appended to, one picker and one
                        // "not loaded" flag per building, in the same order as buildList.
                        if (pvRoomList == null) {
                            pvRoomList = new ArrayList<>();
                            isLoadRoomData = new ArrayList<>();
                        }
                        // A null or empty list shows the placeholder row instead of buildings.
                        if (data != null && data.getLists() != null && data.getLists().size() > 0) {
                            BuildEmpty = false;
                            buildList.clear();
                            mStrBuildList.clear();
                            if (data.getLists() != null && data.getLists().size() > 0) {
                                buildList.addAll(data.getLists());
                                for (int i = 0; i < buildList.size(); i++) {
                                    mStrBuildList.add(buildList.get(i).getName());
                                    pvRoomList.add(initRoomPv());
                                    isLoadRoomData.add(false);

                                }
                                // Picker labels and buildList share indexes, so options1 in the
                                // building picker maps directly to buildList.
                                pvBuildOptions.setPicker(mStrBuildList);
                                pvBuildOptions.show();
                            }
                        } else {
                            // The placeholder row still gets a room picker and a flag so index 0
                            // is valid in the room-number click handler; BuildEmpty makes its
                            // selection a no-op.
                            mStrBuildList.add("当前没有可选房产");
                            pvRoomList.add(initRoomPv());
                            isLoadRoomData.add(false);
                            BuildEmpty = true;
                            pvBuildOptions.setPicker(mStrBuildList);
                            pvBuildOptions.show();
                        }
                    }

                    @Override
                    public void hideDialog(String msg, int code) {

                    }
                }));
    }

    /**
     * 显示发送账单对话框
     */

    private void SendBillsDialog( BindTenantBean data) {
        // The dialog is built once from the first response; later calls show the same dialog with
        // that first data.
        if (sendUserDialog == null) {
            // The dialog's name field is set to the building label and room label joined by two
            // spaces, for example "North" and "101" give "North  101".
            data.setTenant_name(tenantBinding.tvPropertyName.getText().toString() + "  " + tenantBinding.tvRoomNumber.getText().toString());
            sendUserDialog = new CreateBillsSendUserDialog(BindTenantActivity.this, data);
            sendUserDialog.setCreateBillsSendUserInteface(new CreateBillsSendUserDialog.CreateBillsSendUserInteface() {
                @Override
                public void ComfirmCheckout(String checkinId) {
                 // The dialog returns the check-in id from its confirm action, which is sent on as
                 // checkin_id.
                 checkinNotify(checkinId);
                }
            });
        }
        sendUserDialog.show();
    }

    // 入住生成通知
    private void checkinNotify(String  checkin_id) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("checkin_id", checkin_id);
        Api.getInstance().create(OwnerApi.class, getSign())
                .checkinNotify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object data) {
                        hideLoadingDialog();
                        Intent intent = new Intent();
                        intent.setAction("in_room");
                        intent.putExtra("room_id", roomId);
                        sendBroadcast(intent);
                        finish();

                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        // The loading dialog is hidden here only for codes other than 200; the
                        // success path hides it in LoadSuccessful before finishing.
                        if (code != 200) {
                            hideLoadingDialog();
                        }
                    }
                }));
    }

}
