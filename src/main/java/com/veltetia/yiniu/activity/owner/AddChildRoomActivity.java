/*
 * Edit or add a sub-room of a property, depending on whether the launching Intent carries a
 * non-empty "type". InitView reads the Intent extras and, in edit mode, fills the form, the
 * end-date picker and the contract picture grid. Onclick wires the buttons: confirm calls
 * AddChildRoom or EditChildRoom, and both put their fields into the inherited hashMap before
 * sending an OwnerApi request. Before an edit request is sent, newly picked contract pictures are
 * uploaded one at a time by updataPicture, which calls EditChildRoom again once every upload has
 * finished.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.veltetia.yiniu.Utils.QINiuUpdateTokenUitls;
import com.veltetia.yiniu.Utils.TimeUtils;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.BigPictureActivity;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.RoomContractAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAddChildRoomBinding;
import com.veltetia.yiniu.test.Api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
添加或修改子房间
 */
public class AddChildRoomActivity extends BaseBindActivity {
    /**
     * Typed view of the inherited binding, cast once in InitView and used by every other method.
     */
    ActivityAddChildRoomBinding roomBinding;
    private String bid;
    private String room_id;
    private String room_number;
    private String parent_room_id;
    private String RealEstateName;
    private String currentFloor;
    private String currentsice;
    /**
     * End date of the contract in "yyyy..." text form; an empty string means no date was chosen,
     * and the edit request then leaves out end_date.
     */
    RoomDetailsBean.ContractBean roomDetailsBean;
    TimePickerView pvTime;
    private String contract_end_date = "";
    private String GoType;
    private boolean isRoom = false;
    /**
     * Number of pictures the selector may still return: the limit of 3 minus the entries already
     * in the grid. It is recomputed on every add or delete.
     */
    private int PictureMax = 3;
    /**
     * Grid entries: server pictures carry the img_domain prefix, and freshly picked ones carry
     * local paths.
     */
    List<RoomContractBean> mdataList;
    RoomContractAdapter roomContractAdapter;
    /**
     * Index of the next picture to upload, which is also the count uploaded so far in this batch;
     * reset to 0 when new pictures are picked or an upload fails.
     */
    private int UploadNumbs;
    /**
     * Keys returned by the upload service for pictures uploaded in this batch, in upload order.
     */
    private List<String> updataList;
    UploadManager uploadManager;
    private String type;
    private String tenantsInfo;
    private String taxesDay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_child_room;
    }

    @Override
    public void InitView() {
        roomBinding = (ActivityAddChildRoomBinding) binding;
        // All values come from the launching Intent; any extra that is missing stays null.
        room_id = getIntent().getStringExtra("room_id");
        room_number = getIntent().getStringExtra("room_number");
        bid = getIntent().getStringExtra("bid");
        parent_room_id = getIntent().getStringExtra("parent_room_id");
        RealEstateName = getIntent().getStringExtra("real_Real_name");
        currentFloor = getIntent().getStringExtra("current_floor");
        currentsice = getIntent().getStringExtra("room_size");
        GoType = getIntent().getStringExtra("GoType");
        taxesDay = getIntent().getStringExtra("taxes_day");
        type = getIntent().getStringExtra("type");
        tenantsInfo = getIntent().getStringExtra("tenants_info");
        roomBinding.edPropertyName.setText(RealEstateName);
        roomBinding.edRoomName.setText(room_number);
        // A non-empty type means edit mode; otherwise the screen stays in add mode with only the
        // property and room names filled.
        if (type != null && !type.isEmpty()) {
            initPhote();
            roomBinding.tvHouseName.setText("修改" + room_number + "房间信息");
            // Shows only the segment after the first hyphen of room_number, e.g. "3-201" gives
            // "201".
            roomBinding.edRoomNumber.setText(room_number.split("-")[1]);
            roomBinding.lineContractCycle.setVisibility(View.VISIBLE);
            roomBinding.llContractCycle.setVisibility(View.VISIBLE);
            roomBinding.edRoomArea.setText(currentsice);
            roomBinding.edPropertyName.setText(RealEstateName);
            // The end-date picker is built in edit mode, with or without tenant info. The tap
            // handler on tvFloorInfo depends on pvTime existing.
            initTimePicker();
            if (tenantsInfo != null) {
                // Tenant info arrives as JSON and is parsed into a ContractBean to prefill the
                // tenant and fee fields.
                RoomDetailsBean.ContractBean contractBean = new Gson().fromJson(tenantsInfo, RoomDetailsBean.ContractBean.class);
                roomBinding.llLiveInfo.setVisibility(View.GONE);
                roomBinding.etTenantsName.setText(contractBean.getTenant_name());
                roomBinding.etTenantsPhone.setText(contractBean.getTenant_mobile());
                roomBinding.etRoomDeposit.setText(contractBean.getDeposit_amount());
                roomBinding.edRent.setText(contractBean.getRent_monthly_amount());
                // Keeps only the text before "T00", which drops a midnight time suffix so the
                // picker label shows a plain date.
                contract_end_date = contractBean.getEnd_date().split("T00")[0];
                roomBinding.tvFloorInfo.setText(contract_end_date);
                roomBinding.edPropertyFee.setText(contractBean.getProperty_monthly_amount());
                roomBinding.edInternetFee.setText(contractBean.getInternet_monthly_amount());
                roomBinding.edOhterFee.setText(contractBean.getOther_monthly_amount());
                String img_url = contractBean.getImg_url();
                mdataList = new ArrayList<>();
                if (img_url != null && !img_url.isEmpty()) {
                    Log.d("MyPicture", "--------" + img_url);
                    // img_url is a comma-separated list of relative paths; each one becomes a grid
                    // entry with the image domain prefixed and imgType 0, so two paths give two
                    // server entries.
                    String[] split = img_url.split(",");
                    for (int i = 0; i < split.length; i++) {
                        RoomContractBean contractBean1 = new RoomContractBean();
                        contractBean1.setImgType(0);
                        contractBean1.setImgUrl(BaseApplication.sApplication.getConfiguresBean().getImg_domain() + split[i]);
                        mdataList.add(contractBean1);
                    }
                }
                // Created here together with the adapter, so the upload and picker code can rely
                // on it whenever the adapter exists.
                updataList = new ArrayList<>();
                Log.d("MyPicture", "--daxiao------" + mdataList.size());
                roomContractAdapter = new RoomContractAdapter(mdataList, this);
                roomBinding.gvContract.setAdapter(roomContractAdapter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a successful add started with GoType "room", no activity result is set; instead
        // this broadcast with action "add_child_room" is sent when the screen is destroyed.
        if (GoType != null && GoType.equals("room") && isRoom) {
            Intent intent = new Intent();
            intent.setAction("add_child_room");
            sendBroadcast(intent);
        }
    }

    /*
    编辑房间
     */
    private void EditChildRoom() {
        if (roomBinding.edRoomNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置房间号");
            return;
        }
        // The shared map is cleared first so that fields from an earlier request or pass are not
        // sent again.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", room_id);
        // In edit mode room_id identifies this sub-room and parent_room_id comes from the Intent,
        // unlike the add request.
        hashMap.put("parent_room_id", parent_room_id);
        hashMap.put("sub_number", roomBinding.edRoomNumber.getText().toString());
        // Optional fields are only sent when filled, so an empty box leaves the server value out
        // of the request.
        if (!roomBinding.edRoomArea.getText().toString().isEmpty()) {
            hashMap.put("room_size", roomBinding.edRoomArea.getStrText());
        }
        hashMap.put("current_floor", currentFloor);
        if (!roomBinding.edRent.getStrText().isEmpty()) {
            hashMap.put("rent_monthly_amount", roomBinding.edRent.getStrText());
        }
        if (!contract_end_date.isEmpty()) {
            hashMap.put("end_date", contract_end_date);
        }
        if (!roomBinding.edPropertyFee.getStrText().isEmpty()) {
            hashMap.put("property_monthly_amount", roomBinding.edPropertyFee.getStrText());
        }
        if (!roomBinding.edInternetFee.getStrText().isEmpty()) {
            hashMap.put("internet_monthly_amount", roomBinding.edInternetFee.getStrText());
        }
        if (!roomBinding.edOhterFee.getStrText().isEmpty()) {
            hashMap.put("other_monthly_amount", roomBinding.edOhterFee.getStrText());
        }
        if (roomContractAdapter != null) {
            // Starts the upload chain when there are new pictures and the number uploaded differs
            // from the number to upload. Example: two new pictures, UploadNumbs 0: upload index 0,
            // then index 1, then this method runs again with UploadNumbs 2, the test fails and the
            // request is sent.
            if (roomContractAdapter.ReduceTitleCurrentListSize() > 0
                    && roomContractAdapter.getUpdataList().size() > 0
                    && (UploadNumbs != roomContractAdapter.getUpdataList().size())) {
                // Starts the upload at the number of keys already collected, which is 0 after a
                // fresh pick.
                UploadNumbs = updataList.size();
                updataPicture();
                return;
            }
        }
        String s;
        if (roomContractAdapter != null) {
            // Joins the adapter's current picture URLs with the keys just uploaded to form the
            // value sent as contract_img_url.
            s = roomContractAdapter.currentUpdatePictureUrl() + UploadToStr(updataList);
            if (s != null && !s.isEmpty()) {
                hashMap.put("contract_img_url", s);
            }
        }
        showLoadingDialog();
        Api.getInstance().create(OwnerApi.class, getSign()).ChildRoomEdit(getRequestBody(),
                getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object result1) {
                        // Result code 9998 is sent back to the caller and the screen closes.
                        Intent intent = new Intent();
                        setResult(9998, intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        hideLoadingDialog();
                    }
                }));
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation is set; the closing screen slides out with
        // activity_top_to_bottom_exit on every finish path.
        overridePendingTransition(0,
                R.anim.activity_top_to_bottom_exit);
    }

    @Override
    public void LoadData() {

    }

    private void AddChildRoom() {
        if (roomBinding.edRoomNumber.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请设置房间号");
            return;
        }
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        // When adding, the current room becomes the parent of the new sub-room.
        hashMap.put("parent_room_id", room_id);
        // Random integer from 0 to 999999, sent as a string.
        hashMap.put("nonce_str", (int) (Math.random() * 1000000) + "");
        hashMap.put("sub_number", roomBinding.edRoomNumber.getText().toString());
        if (!roomBinding.edRoomArea.getText().toString().isEmpty()) {
            hashMap.put("room_size", roomBinding.edRoomArea.getStrText());
        }
        hashMap.put("current_floor", currentFloor);
        Api.getInstance().create(OwnerApi.class, getSign()).AddChildRoom(getRequestBody(),
                getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object result1) {
                        // For GoType "room" only isRoom is set, and onDestroy sends the broadcast;
                        // any other GoType returns result 9998 to the caller instead.
                        if (GoType.equals("room")) {
                            isRoom = true;
                        } else {
                            Intent intent = new Intent();
                            setResult(9998, intent);
                        }
                        finish();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        hideLoadingDialog();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is the request code used when opening the image selector in permissionsResult.
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // Keeps only entries whose URL contains the image domain, i.e. pictures already on the
            // server; i-- after each removal rechecks the same index, because later items shift
            // down.
            for (int i = 0; i < mdataList.size(); i++) {
                if (mdataList.get(i).getImgUrl() == null) {
                    mdataList.remove(mdataList.get(i));
                } else {
                    if (!mdataList.get(i).getImgUrl().contains(BaseApplication.sApplication.getConfiguresBean().getImg_domain())) {
                        mdataList.remove(mdataList.get(i));
                    } else {
                        continue;
                    }
                }
                i--;
            }
            // New picks replace any earlier batch, so the upload counter and collected keys start
            // again from zero.
            UploadNumbs = 0;
            updataList.clear();
            for (int i = 0; i < pathList.size(); i++) {
                // Picked files are added with their local paths, which is how the removal loop
                // above tells them apart next time.
                RoomContractBean contractBean = new RoomContractBean();
                contractBean.setImgUrl(pathList.get(i));
                mdataList.add(contractBean);
            }
            roomContractAdapter.addList(mdataList);
        }
    }

    @Override
    public void Onclick() {
        roomBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        roomBinding.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null type selects adding; any non-null type, even an empty one, selects
                // editing.
                if (type == null) {
                    AddChildRoom();
                } else {
                    EditChildRoom();
                }
            }
        });
        //租期详情
        roomBinding.tvContractCycle.setOnClickListener(v -> {
            // Opens the lease details screen with five key/value pairs; the tenant JSON is passed
            // under "contact" and page_type is "edit_room".
            String[] keyName = new String[]{"room_number", "real_name", "contact", "taxes_day", "page_type"};
            String[] keyValue = new String[]{room_number, RealEstateName, tenantsInfo, taxesDay, "edit_room"};
            RightToGoActivity(LeaseDetailsActivity.class, keyName, keyValue);
        });
        roomBinding.tvFloorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        //删除多余的图片
        if (roomContractAdapter != null) {
            roomContractAdapter.setOnRoomContractCallBack(new RoomContractAdapter.RoomContractCallBack() {
                @Override
                public void DelImg(int i) {
                    roomContractAdapter.DelList(i);
                    // After deletion the free slot count grows, e.g. deleting one of three
                    // pictures gives 3 - 2 = 1.
                    PictureMax = 3 - roomContractAdapter.getDataList().size();
                }

                @Override
                public void AddImag() {
                    PictureMax = 3 - roomContractAdapter.getDataList().size();
                    // When the last grid entry has imgType 1 it is not counted as a picture, e.g.
                    // two entries with the last of type 1 give 3 - 2 + 1 = 2 free slots.
                    if (roomContractAdapter.getDataList().get(roomContractAdapter.getDataList().size() - 1).getImgType() == 1) {
                        PictureMax = 3 - roomContractAdapter.getDataList().size() + 1;
                    }
                    // The selector is only opened from permissionsResult after all requested
                    // permissions are granted.
                    PermissionsUtils.getInstance().chekPermissions(AddChildRoomActivity.this, permissions, permissionsResult);
                }

                @Override
                public void showBigPicture(String img) {
                    String[] key = new String[]{"code"};
                    RightToGoActivity(BigPictureActivity.class, key, new String[]{img});
                }
            });
        }
    }

    //    init date time picker data
    private void initTimePicker() {
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month from TimeUtils is passed minus one; the
        // earliest selectable date is this month and day in 2020.
        startDate.set(2020, TimeUtils.getMonth() - 1, TimeUtils.getDay());
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December, so the latest selectable date is December 28, 2500.
        endDate.set(2500, 11, 28);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is stored for the edit request and shown on the same view that
                // opens the picker.
                contract_end_date = TimeUtils.getTime(date);
                roomBinding.tvFloorInfo.setText(contract_end_date);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("请选择结束时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)//是否显示为对话框样式
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)//是否只显示中间的label文字，true只显示中间label文字
                .build();
    }

    /*
图文转字符串
*/
    private String UploadToStr(List<String> mUpdatalist) {
        // Joins the keys with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c";
        // a null or empty list gives "".
        StringBuffer start = new StringBuffer();
        if (mUpdatalist != null && mUpdatalist.size() != 0) {
            for (int i = 0; i < mUpdatalist.size(); i++) {
                if (i == mUpdatalist.size() - 1) {
                    start.append(mUpdatalist.get(i));
                } else {
                    start.append(mUpdatalist.get(i) + ",");
                }
            }
            return start.toString();
        } else {
            return "";
        }

    }

    /*
    上传图片
     */
    private void updataPicture() {
        // The dialog stays up across the whole chain and is dismissed on failure or by the edit
        // request's callback.
        showLoadingDialog();
        // The upload manager is built once and reused for every later picture in the chain.
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(90)           // 链接超时。默认90秒
                    .useHttps(true)               // 是否使用https上传域名
                    .useConcurrentResumeUpload(true) // 使用并发上传，使用并发上传时，除去上传文件为空的情况，其他都会使useResumeUpload=true
                    .concurrentTaskCount(3)       // 并发上传线程数量为3
                    .responseTimeout(90)          // 服务器响应超时。默认90秒
                    .recorder(null)           // recorder分片上传时，已上传片记录器。默认null
                    .zone(FixedZone.zone2)        // 设置机房的上传区域。zone2 代表华南机房
                    .build();
            uploadManager = new UploadManager(config);
        }
        Log.d("updataPicture", "开始上传");
        String key = null;// 有key时覆盖同key文件。
        String token = QINiuUpdateTokenUitls.getTOken();
        UploadOptions uploadOptions = new UploadOptions(null, "test-type", true,
                null, null);
        // Uploads one picture, the one at index UploadNumbs in the adapter's upload list; the next
        // one starts only from this callback, so uploads run in sequence.
        uploadManager.put(roomContractAdapter.getUpdataList().get(UploadNumbs), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    try {
                        // The key under which the service stored the file is read from the
                        // response and kept for contract_img_url.
                        String reskey = (String) response.get("key");
                        if (roomContractAdapter != null) {
                            UploadNumbs++;
                            updataList.add(reskey);
                            // When the keys collected equal the pictures to upload, the chain ends
                            // by calling EditChildRoom, which now sees matching counts and sends
                            // the request.
                            if (updataList.size() == roomContractAdapter.getUpdataList().size()) {
                                //全部上传完成后提交修改
                                EditChildRoom();
                                return;
                            }
                            updataPicture();
                            Log.d("ImgURl", "----------" + BaseApplication.sApplication.getConfiguresBean().getImg_domain() + reskey);
                            return;
                        }
                        hideLoadingDialog();
                        Log.i("qiniu", "keys---------" + reskey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A response without a readable key resets the batch, so the next confirm
                        // uploads every picture again.
                        updataList.clear();
                        UploadNumbs = 0;
                    }
                } else {
                    // Any failed upload discards the keys collected so far, and the whole batch
                    // restarts from the first picture.
                    updataList.clear();
                    UploadNumbs = 0;
                    Log.i("qiniu", "Upload Fail");
                    ToastUtil.showLongToast("上传失败请稍后再试");
                    hideLoadingDialog();
                }
            }
        }, uploadOptions);
    }

    /*
       选择图片的规则
        */
    private void initPhote() {
        // Registers a Glide-based loader with the image selector; this runs only in edit mode, the
        // only mode where the selector can be opened.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    /*
    获取权限
     */
    String permissions[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Callback for the permission check started from AddImag.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            //传入的三个权限全部通过了
            ISListConfig config = new ISListConfig.Builder()
                    .multiSelect(true)       // 是否多选图片
                    .btnText("确定")      // 确定按钮文字
                    .btnTextColor(Color.WHITE)   // 确定按钮文字色值
                    .statusBarColor(getResources().getColor(R.color.color_5798F7))
                    .backResId(R.mipmap.ic_white_return)         //返回箭头图标
                    .title("相册")
                    .titleColor(Color.WHITE)
                    .titleBgColor(getResources().getColor(R.color.color_5798F7)) // 标题栏背景色
                    .allImagesText("相册")
                    .needCrop(false)// 不剪切
                    .cropSize(1, 1, 200, 200)
                    .needCamera(true)       // 第一个是否显示相机
                    .maxNum(PictureMax)       // 最大选择图片数量
                    .rememberSelected(false) // 是否记住当前已选的图像
                    .build();
            ISNav.getInstance().toListActivity(AddChildRoomActivity.this, config, 5000);

        }

        @Override
        public void forbitPermissons() {
            // Denying any permission only shows a toast, and the selector is not opened.
            ToastUtil.showShortToast("权限不通过");
        }
    };

    /*
    点击空白处隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked, and super is always called, so the touch still reaches its
        // target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                // Clearing focus stops the edit box from keeping focus after the keyboard is gone.
                v.clearFocus();//隐藏软键盘的同时让focus值恢复初始
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断用户点击的是否是EditText所在区域，是则不需要隐藏键盘
    private boolean isHideInput(View v, MotionEvent ev) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // box; a view that is not an EditText never hides the keyboard.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the tests are strict. Example: box at left 100, top
            // 200, size 300 by 50 gives right 400 and bottom 250; a touch at (50, 220) returns
            // true, and one at (150, 220) returns false.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    // 隐藏软键盘
    private void HideSoftInput(IBinder token) {
        // A view with no window token is skipped, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
