/*
 * Shows one room to its owner and runs the actions available on it. A presenter loads the room
 * details, and CurrentRoomDetailSuccess stores the room and hands the bean to initData. initData
 * fills the labels and picks which buttons, lock panels and child-room list to show from the
 * room's in_status, its sub-room count and its lock protocol id. User actions pass through shared
 * fields: permissionsType picks what permissionsResult runs once PermissionsUtils passes, and
 * OpenZxingType picks the request code openzxing uses, which onActivityResult maps back to lock or
 * meter binding. Most successful actions call autoRefresh to reload the details and send a
 * broadcast, and broadcasts from other screens reload it too.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.veltetia.yiniu.BaseActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.BuleToothAdapter;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.activity.inner.Imp.RoomDetailsPresenterImp;
import com.veltetia.yiniu.activity.inner.RoomDetailsPresenter;
import com.veltetia.yiniu.activity.inner.RoomDetailsView;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomFacilitiesBtnBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.FacilitiesInfoAdapter;
import com.veltetia.yiniu.adapter.RoomDetailsBtnAdapter;
import com.veltetia.yiniu.adapter.RoomDetailsChildListAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.BillMakeBean;
import com.veltetia.yiniu.bean.BindTenantBean;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.dialog.CreateBillsDetailsDialog;
import com.veltetia.yiniu.dialog.CreateBillsSendUserDialog;
import com.veltetia.yiniu.dialog.WithOrCreateBillDialog;
import com.veltetia.yiniu.popupwindow.DelChildRoomPop;
import com.veltetia.yiniu.popupwindow.PayMentCodePop;
import com.veltetia.yiniu.popupwindow.ZxingPicPopupWindow;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.ExpandableGridView;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主房间详情
 */
public class RoomDetailsActivity extends BaseActivity implements View.OnClickListener, RoomDetailsView {


    private TextView tvMoreRoom;
    private SmartRefreshLayout smartRefreshLayout;
    private ExpandableGridView gvButton, gvWifiButton;
    /**
     * mbtmAdapter feeds gvButton with the lock actions shown for protocol "1000", and wifimAdapter
     * feeds gvWifiButton after InRoomFiWi is applied once in InitData. The item-click handlers
     * switch on the id of the RoomFacilitiesBtnBean at the clicked position, so those ids must
     * match the case labels in Onclick.
     */
    RoomDetailsBtnAdapter mbtmAdapter, wifimAdapter;
    private RelativeLayout rlAddLock;
    /**
     * 删除房间
     */
    DelChildRoomPop delChildRoomPop;
    /**
     * 普通扫码
     */
    ZxingPicPopupWindow zxingPicPopupWindow, ziWaterOrEnlemtPop;
    private TextView tvInitLock;
    private ExpandableGridView gvFacilitiesInfo, gvChildRoom;
    private TextView tvBindingLock;
    private LinearLayout llWifiLockEmpty;
    private LinearLayout llLockState;
    private LinearLayout llRoot;
    private ImageButton ibCancle;
    private ImageButton ibMore;
    private LinearLayout llLockInfo;
    private RelativeLayout rlBottom;
    private TextView tvRoomName;
    private TextView tvInRoom;
    private TextView tvRoomSmallName;
    private TextView tvRoomPricas;
    private TextView tvWithout;
    private TextView tvBuildingInfo, tvWithoutHint, tvWaterMeterHint, tvElectricityHint, tvWaterOrPewer;
    private TextView tvCreateBills;
    private TextView tvRoomNumber;
    private TextView tvRoomArea;
    private TextView tvDoorModel;
    private TextView tvLockNumber;

    private TextView tvElectricity, tvWaterMeter;
    private TextView tvLockNumberHint, tvFacilitiesInfoHint, tvChildRoomInfoHint, tvAddLock;
    /**
     * This is the default set used by the add-lock row. Other handlers replace this field with a
     * location-only array. The add-lock click sets this full set again before it checks.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    FacilitiesInfoAdapter facilitiesInfoAdapter;
    private String bid;
    private String currentFloor;
    /**
     * JSON of the room's contract from the last load, or null when the bean has none. Null makes
     * the delay button (id 4) refuse with a toast, and leaves the "contract" extra off the
     * edit-room intent.
     */
    String contract = null;
    /**
     * Copy of the room's in_status from the last load. showDialog reads it: any value of 3 or more
     * turns the delete dialog into a notice that the room still has a tenant, and its confirm
     * button then only closes the dialog.
     */
    private int inRoomState;
    private LinearLayout llFacilitiesInfo;
    private String roomId;
    RoomDetailsChildListAdapter roomDetailsChildListAdapter;
    /**
     * ChildName and ChildRoomId come from the loaded room's number and id and are passed to
     * EditChildRoomActivity by the tv_more_room click.
     */
    private String totalFloors, ChildName, ChildRoomId;
    private View viewLineTenant;
    private LinearLayout llLeft, llRight;

    RoomDetBoradCastReceiver roomDetBoradCastReceiver;

    //上个界面传过来的数据
    private String RealEstateName;

    /**
     * Set in CurrentRoomDetailSuccess before initData runs; the edit-room click adds floor, layout
     * and size extras only when this is non-null.
     */
    RoomDetailsBean.RoomBean roomBean;

    /**
     * 门锁
     */
    private String LockMax;
    /**
     * Created in InitData with bid and roomId, so every presenter call from this screen refers to
     * that one room.
     */
    RoomDetailsPresenter presenter;
    /**
     * 锁id 编号
     */
    private String LockId;
    /**
     * 蓝牙扫描到的设备
     */
    List<BleDevice> mscanResultList;


    private boolean isNet;

    /**
     * Retry from the error page switches the load view back to the loading state and requests the
     * details again; CurrentRoomDetailSuccess or CurrentRoomDetailFailure then replaces that
     * state.
     */
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        mLoadService.showCallback(LoadingCallback.class);
        getData();
    }

    private String taxesDay;
    private LinearLayout llChildRoomInfo;

    @Override
    public void InitData() {
        StatusBarUtil.transparencyBar(RoomDetailsActivity.this);
        // These extras come from the previous screen. lock_id may be missing, and then
        // initBuleTool starts a Bluetooth scan instead of reading a cached value.
        bid = getIntent().getStringExtra("bid");
        totalFloors = getIntent().getStringExtra("total_floors");
        roomId = getIntent().getStringExtra("room_id");
        RealEstateName = getIntent().getStringExtra("real_estate_name");
        LockId = getIntent().getStringExtra("lock_id");

        gvButton = findViewById(R.id.gv_button);
        gvWifiButton = findViewById(R.id.gv_wufi_button);

        gvFacilitiesInfo = findViewById(R.id.gv_facilities_info);
        gvChildRoom = findViewById(R.id.gv_child_room);

        tvElectricity = findViewById(R.id.tv_electricity);
        tvWaterMeter = findViewById(R.id.tv_water_meter);
        tvAddLock = findViewById(R.id.tv_add_lock);
        tvWithoutHint = findViewById(R.id.tv_without_hint);
        tvWaterMeterHint = findViewById(R.id.tv_water_meter_hint);
        tvElectricityHint = findViewById(R.id.tv_electricity_hint);
        tvWaterOrPewer = findViewById(R.id.tv_water_or_pewer);

        llWifiLockEmpty = findViewById(R.id.ll_wifi_lock_empty);
        llLockState = findViewById(R.id.ll_lock_state);
        llRoot = findViewById(R.id.ll_root);
        tvInRoom = findViewById(R.id.tv_in_room);

        ibCancle = findViewById(R.id.ib_cancle);
        ibMore = findViewById(R.id.ib_more);
        tvCreateBills = findViewById(R.id.tv_create_bills);
        tvWithout = findViewById(R.id.tv_without);
        llLockInfo = findViewById(R.id.ll_lock_info);
        tvInitLock = findViewById(R.id.tv_init_lock);
        tvBindingLock = findViewById(R.id.tv_binding_lock);
        tvRoomName = findViewById(R.id.tv_room_name);
        tvRoomSmallName = findViewById(R.id.tv_room_small_name);
        tvRoomPricas = findViewById(R.id.tv_room_pricas);
        tvBuildingInfo = findViewById(R.id.tv_building_info);
        tvRoomNumber = findViewById(R.id.tv_room_number);
        tvRoomArea = findViewById(R.id.tv_room_area);
        tvDoorModel = findViewById(R.id.tv_door_model);
        tvLockNumber = findViewById(R.id.tv_lock_number);
        tvLockNumberHint = findViewById(R.id.tv_lock_number_hint);
        tvFacilitiesInfoHint = findViewById(R.id.tv_facilities_info_hint);
        tvChildRoomInfoHint = findViewById(R.id.tv_child_room_info_hint);
        rlBottom = findViewById(R.id.rl_bottom);
        llChildRoomInfo = findViewById(R.id.ll_child_room_info);
        llLeft = findViewById(R.id.ll_left);
        llRight = findViewById(R.id.ll_right);
        viewLineTenant = findViewById(R.id.view_line_tenant);


        llFacilitiesInfo = findViewById(R.id.ll_facilities_info);

        tvMoreRoom = findViewById(R.id.tv_more_room);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        gvButton = findViewById(R.id.gv_button);
        rlAddLock = findViewById(R.id.rl_add_lock);
        mbtmAdapter = new RoomDetailsBtnAdapter(RoomDetailsActivity.this);
        wifimAdapter = new RoomDetailsBtnAdapter(RoomDetailsActivity.this);
        // InRoomFiWi is applied only to the second adapter, which gives gvWifiButton a different
        // button set from gvButton.
        wifimAdapter.InRoomFiWi();
        gvButton.setAdapter(mbtmAdapter);
        gvWifiButton.setAdapter(wifimAdapter);
        // The pop-ups are created once here because Onclick attaches listeners to them and would
        // fail if they did not exist yet. ziWaterOrEnlemtPop reuses the scan pop-up type with its
        // two buttons relabelled for the power meter and the water meter.
        if (delChildRoomPop == null) {
            delChildRoomPop = new DelChildRoomPop(this);
        }
        if (zxingPicPopupWindow == null) {
            zxingPicPopupWindow = new ZxingPicPopupWindow(RoomDetailsActivity.this);
            ziWaterOrEnlemtPop = new ZxingPicPopupWindow(RoomDetailsActivity.this);

            ziWaterOrEnlemtPop.setContext("绑定电表ID", "绑定水表ID");
        }

        presenter = new RoomDetailsPresenterImp(RoomDetailsActivity.this, this
                , bid, roomId, getApplication());
        tvRoomName.setText("房间详情");
        //设置字体加粗
        tvChildRoomInfoHint.getPaint().setFakeBoldText(true);
        tvFacilitiesInfoHint.getPaint().setFakeBoldText(true);
        tvLockNumberHint.getPaint().setFakeBoldText(true);
        tvMoreRoom.getPaint().setFakeBoldText(true);
        tvWaterMeterHint.getPaint().setFakeBoldText(true);
        tvElectricityHint.getPaint().setFakeBoldText(true);
        tvWaterOrPewer.getPaint().setFakeBoldText(true);
        tvAddLock.getPaint().setFakeBoldText(true);

        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(RoomDetailsActivity.this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(RoomDetailsActivity.this).setSpinnerStyle(SpinnerStyle.Scale));
        // Only pull-to-refresh is used; the footer stays in place but load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        // Shared by the lock actions: setLockExpired shows it, and the expiry, init-lock and
        // add-lock callbacks hide it with a success or error message.
        loadingManager = new LoadingManager(RoomDetailsActivity.this);
        mscanResultList = new ArrayList<>();

        // The details request starts here. Its result callbacks switch mLoadService between
        // success and error, and setLoadSir sets that service up over llRoot.
        getData();
        setLoadSir(llRoot);
        // The receiver registered here is unregistered in onDestroy. Any of its four actions
        // triggers a reload.
        initBoradCastReciver();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_details;
    }

    /**
     * When Bluetooth is off, asks the system to turn it on with request code 9995.
     * onActivityResult starts a scan for that code whatever the user answered.
     */
    private void checkOpenBule() {
        if (!BleManager.getInstance().isBlueEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 9995);
        }
    }

    /**
     * Decides whether a Bluetooth scan is needed. With no LockId it always scans. With a LockId,
     * e.g. "A1", it reads the preference "lock_Max_A1" into LockMax and scans only if that value
     * is empty.
     */
    private void initBuleTool() {
        BuleToothAdapter.getInstance().initBuleTooth(getApplication());
        if (!(LockId != null && !LockId.isEmpty())) {
            presenter.ScanBluetooth();
        } else {
            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
            if (LockMax.isEmpty()) {
                presenter.ScanBluetooth();
            }
        }
    }

    /**
     * The slide-out animation is applied after super.finish() so that it replaces the default
     * transition for every way this screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_left_to_right_enter, R.anim.activity_left_to_right_exit);
    }

    /**
     * Renders one RoomDetailsBean. It runs on every successful load, so each branch sets
     * visibility, text and click listeners again rather than relying on what an earlier load left
     * behind.
     */
    private void initData(RoomDetailsBean bean) {

        // Kept as a JSON string so the edit-room click can pass it on as a plain extra.
        if (bean.getContract() != null) {
            contract = new Gson().toJson(bean.getContract());
        } else {
            contract = null;
        }

        // An empty facility list is stored as null, the same as a missing one, so the edit-room
        // click then adds no "room_facilities" extra.
        if (bean.getRoom_facilities() != null) {
            if (bean.getRoom_facilities().size() > 0) {
                room_facilities = new Gson().toJson(bean.getRoom_facilities());
            } else {
                room_facilities = null;
            }
        } else {
            room_facilities = null;
        }

        // Each load resets the scan purpose to lock binding. An earlier change-lock or meter scan
        // therefore does not change which request code the next add-lock scan uses or which number
        // passes to addNumberLock.
        OpenZxingType = 1;

        if (bean.getLock_series() != null) {
            presenter.setLockType(bean.getLock_series().getProtocol_id());
        }
        if (bean.getRoom() != null) {
            currentLock = bean.getRoom().getLock_device_id();
        }
        if (bean.getRoom_facilities() != null) {
            facilitiesInfoAdapter = new FacilitiesInfoAdapter(bean.getRoom_facilities(), RoomDetailsActivity.this);
            gvFacilitiesInfo.setAdapter(facilitiesInfoAdapter);
        }
        // The facilities block is hidden for both a null and an empty list; only the adapter
        // creation above needs a non-null list.
        if (bean.getRoom_facilities() == null || bean.getRoom_facilities().size() <= 0) {
            llFacilitiesInfo.setVisibility(View.GONE);
        } else {
            llFacilitiesInfo.setVisibility(View.VISIBLE);
        }

        // Everything below reads the room object, so a bean without a room keeps only the contract
        // and facility state set above.
        if (bean.getRoom() == null)
            return;

        if (!bean.getRoom().getLock_device_id().isEmpty()) {
            // Uses LockMax as it stands before this load; initBuleTool further down refreshes it
            // from preferences only for protocol "1000".
            presenter.LockAddress(bean.getRoom().getLock_device_id(), LockMax);
        }
        //房间信息
        if (bean.getRoom() != null) {
            taxesDay = bean.getRoom().getRent_limit_days();
            currentFloor = bean.getRoom().getCurrent_floor() + "";
            tvRoomName.setText(bean.getRoom().getRoom_number() + "房间");
            tvRoomSmallName.setText(RealEstateName + "");
            ChildName = bean.getRoom().getRoom_number();
            ChildRoomId = bean.getRoom().getId() + "";
            tvRoomNumber.setText(bean.getRoom().getRoom_number());
            tvRoomArea.setText(bean.getRoom().getRoom_size() + "m²");
            tvDoorModel.setText(bean.getRoom().getLayout_rooms() + "室" + bean.getRoom().getLayout_halls() + "厅");
            tvBuildingInfo.setText(bean.getRoom().getCurrent_floor() + "层" + "/" + totalFloors + "层");
            isRemoteReading = bean.getRoom().getIs_remote_reading();
            // water_device_id holds the water meter id and the power meter id joined by a comma.
            // Example: "W1,P2" splits into ["W1","P2"], so water is W1 and power is P2. ",P2"
            // splits into ["","P2"], so water is unbound and power is P2. When the string is
            // empty, both labels show unbound and device_id_water and device_id_power keep their
            // earlier values.
            String water_device_id = bean.getRoom().getWater_device_id();
            protocoId = bean.getLock_series().getProtocol_id();
            String[] ss = water_device_id.split(",");
            if (water_device_id.isEmpty()) {
                changeTextColor(tvElectricityHint, "电表 ID：未绑定");
                changeTextColor(tvWaterMeterHint, "水表 ID：未绑定");
            } else {
                if (water_device_id.substring(0, 1).equals(",")) {
                    device_id_water = "";
                    device_id_power = ss[1];
                    changeTextColor(tvWaterMeterHint, "水表 ID：未绑定");
                    changeTextColor(tvElectricityHint, "电表 ID：" + ss[1]);
                }

                // A trailing comma, e.g. "W1,", means only the water meter is bound. String.split
                // drops trailing empty strings, so ss is just ["W1"] and index 1 is not read in
                // this branch.
                if (water_device_id.substring(water_device_id.length() - 1, water_device_id.length()).equals(",")) {

                    device_id_water = ss[0];
                    device_id_power = "";
                    changeTextColor(tvElectricityHint, "电表 ID：未绑定");
                    changeTextColor(tvWaterMeterHint, "水表 ID：" + ss[0]);
                }
                if (!water_device_id.substring(0, 1).equals(",") && !water_device_id.substring(water_device_id.length() - 1, water_device_id.length()).equals(",")) {
                    device_id_water = ss[0];
                    device_id_power = ss[1];
                    changeTextColor(tvWaterMeterHint, "水表 ID：" + ss[0]);
                    changeTextColor(tvElectricityHint, "电表 ID：" + ss[1]);
                }
            }

            // Bluetooth setup and any scan run only for protocol "1000" rooms.
            if (protocoId.equals("1000")) {
                initBuleTool();
            }
            // A checkout dialog created on an earlier load is told the current reading mode again:
            // 1 when readings are entered by hand (0) and 3 otherwise. This matches the mtype
            // chosen when permissionsResult first creates it.
            if (withOrCreateBillDialog != null) {
                int mType;
                if (isRemoteReading == 0) {
                    mType = 1;
                } else {
                    mType = 3;
                }
                withOrCreateBillDialog.setMtype(mType);
            }


        }
        //合同
        if (bean.getContract() != null) {
            tvRoomPricas.setText(bean.getContract().getRent_monthly_amount() + "元/月");
            tvInRoom.setText(bean.getContract().getTenant_name() + "");
        } else {
            // With no contract, the occupied count and the sub-room total are shown, e.g. 2 of 5
            // as "2/5", and the rent as zero. The in_status branches below may overwrite this
            // text.
            tvInRoom.setText(bean.getRoom().getTotal_in_subrooms() + "/" + bean.getRoom().getTotal_subrooms());
            tvRoomPricas.setText("0.0元/月");
        }

        if (bean.getLock_series().getProtocol_id().equals("1000")) {
            // An initialised lock (status 2) in a room that is occupied or expired (in_status 3 or
            // 4) gets the larger button set across 5 columns; every other "1000" room gets the
            // 4-column set.
            if (bean.getRoom().getLock_device_status() == 2 && (bean.getRoom().getIn_status() == 3 || bean.getRoom().getIn_status() == 4)) {
                mbtmAdapter.InRoomBlueLock();
                gvButton.setNumColumns(5);
            } else {
                mbtmAdapter.BlueLock();
                gvButton.setNumColumns(4);
            }

        } else if (bean.getLock_series().getProtocol_id().equals("1001")) {

        } else {

        }

        // A room with sub-rooms also lists its children; its bottom bar then leads to the child list.
        if (bean.getRoom().getTotal_subrooms() > 0) {
            // ChildRoomList fetches the children; ChildRoomListSuccess fills gvChildRoom.
            llChildRoomInfo.setVisibility(View.VISIBLE);
            ChildRoomList();
        } else {
            llChildRoomInfo.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
        }

        // Only the trailing unit character is greyed and shrunk by changeTextSizeColor, so each
        // string must end in the unit, e.g. "0 度".
        if (bean.getReading() != null) {
            changeTextSizeColor(tvElectricity, bean.getReading().getPower_reading() + " 度");
            changeTextSizeColor(tvWaterMeter, bean.getReading().getWater_reading() + " 度");
        } else {
            changeTextSizeColor(tvElectricity, "0 度");
            changeTextSizeColor(tvWaterMeter, "0 度");
        }

        // The following lines reset the bottom bar to its default icons and layout on every load,
        // because the status-3 branch hides llRight and viewLineTenant and changes the icons.
        tvWithoutHint.setVisibility(View.GONE);
        if (bean.getRoom() != null) {
            inRoomState = bean.getRoom().getIn_status();
        }

        viewLineTenant.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.VISIBLE);
        llLeft.setVisibility(View.VISIBLE);

        setTextIc(R.mipmap.ic_bind_tenant, tvCreateBills);
        setTextIc(R.mipmap.ic_add_child_room, tvWithout);

        // Vacant room: the left button binds a tenant, and the right button adds a child room or,
        // when sub-rooms exist, opens their list.
        if (bean.getRoom().getIn_status() == 1) {  //未租
            tvWithout.setVisibility(View.VISIBLE);
            tvCreateBills.setText("绑定租客");


            tvCreateBills.setVisibility(View.VISIBLE);
            tvMoreRoom.setVisibility(View.VISIBLE);

            if (bean.getRoom().getTotal_subrooms() > 0) {
                tvWithout.setText("查看子房间");
            } else {
                tvWithout.setText("添加子房间");
            }
            // gotoChildRoomList reads the button text at click time, so the text set just above
            // decides between the add screen and the list screen.
            gotoChildRoomList(tvWithout, bean.getRoom().getId() + "", bean.getRoom().getRoom_number(), bid);

            tvCreateBills.setOnClickListener(v -> {
                // Request code 1008 brings the bound tenant back to onActivityResult, which opens
                // the check-in notice dialog.
                UpGoResultActivity(BindTenantActivity.class, new String[]{"room_id", "bid", "is_remote_reading"}, new String[]{roomId, bid, isRemoteReading + ""}, 1008);

            });

            if (bean.getRoom().getTotal_subrooms() > 0) {
                // For a vacant parent room the occupancy figure gets the "间" suffix, e.g. "2/5间".
                tvInRoom.setText(bean.getRoom().getTotal_in_subrooms() + "/" + bean.getRoom().getTotal_subrooms() + "间");
            } else {
                tvInRoom.setText("未入住");
            }
            setLockState(bean);

        } else if (bean.getRoom().getIn_status() == 2) {
            // in_status 2 repeats the bind and child-room setup with the bind button hidden when
            // sub-rooms exist. setLockState is not called here, so the lock views keep whatever
            // state they already had.
            tvCreateBills.setText("绑定租客");

            if (bean.getRoom().getTotal_subrooms() > 0) {
                tvCreateBills.setVisibility(View.GONE);
            }

            if (bean.getRoom().getTotal_subrooms() > 0) {
                tvCreateBills.setVisibility(View.GONE);
            }
            if (bean.getRoom().getTotal_subrooms() > 0) {
                tvWithout.setText("查看子房间");
            } else {
                tvWithout.setText("添加子房间");
            }

            tvCreateBills.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpGoResultActivity(BindTenantActivity.class, new String[]{"room_id", "bid", "is_remote_reading"}, new String[]{roomId, bid, isRemoteReading + ""}, 1008);


                }
            });
            gotoChildRoomList(tvWithout, bean.getRoom().getId() + "", bean.getRoom().getRoom_number(), bid);
        } else if (bean.getRoom().getIn_status() == 3) {  //已入住
            // Occupied room: the left button unbinds the tenant through the presenter, and the
            // right half of the bar is hidden.
            tvCreateBills.setText("租客解绑");
            if (bean.getContract() != null) {
                tvInRoom.setText(bean.getContract().getTenant_name() + "");
            } else {
                tvInRoom.setText("未入住");
            }

            setTextIc(R.mipmap.ic_unbind_tenant, tvCreateBills);
            viewLineTenant.setVisibility(View.GONE);
            llRight.setVisibility(View.GONE);

            tvCreateBills.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unCheckinUser();
                }
            });

            setLockState(bean);

        } else if (bean.getRoom().getIn_status() == 4) {  //已到期

            // Expired room. With sub-rooms, the left button becomes a link to the child list.
            // Without sub-rooms, the left button checks the tenant out and the right button
            // renews.
            tvCreateBills.setText("续租");
            tvWithout.setVisibility(View.VISIBLE);
            if (bean.getLock_series() != null) {
                if (bean.getLock_series().getProtocol_id().equals("1000")) {
                    tvWithoutHint.setVisibility(View.GONE);
                }
            }


            if (bean.getRoom().getTotal_subrooms() > 0) {
                tvCreateBills.setText("查看子房间");
                gotoChildRoomList(tvCreateBills, bean.getRoom().getId() + "", bean.getRoom().getRoom_number(), bid);
            } else {
                tvWithout.setText("续租");
                setTextIc(R.mipmap.ic_renewal, tvWithout);
                tvCreateBills.setText("退租");
                setTextIc(R.mipmap.ic_without_any, tvCreateBills);

                tvCreateBills.setOnClickListener(v -> {
                    // Checkout goes through the location permission check first; permissionsType 7
                    // makes permissionsResult open the checkout dialog.
                    permissionsType = 7;
                    permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                    PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);
                });

                tvWithout.setOnClickListener(v -> {
                    // The renewal dialog is built on the first click and reused afterwards. With
                    // remote reading (isRemoteReading 1), no readings are asked for: the bill is
                    // requested at once with empty readings and no dialog is built, so every such
                    // click goes straight to CreateBills.
                    if (createBillsDialog == null) {
                        int dtype;
                        if (isRemoteReading == 0) {
                            dtype = 2;
                        } else {
                            dtype = 3;
                        }
                        if (isRemoteReading == 1) {
                            CreateBills("", "");
                            return;
                        }
                        createBillsDialog = new WithOrCreateBillDialog(RoomDetailsActivity.this, dtype);
                        createBillsDialog.setWithOrCreateBillInteface(new WithOrCreateBillDialog.WithOrCreateBillInteface() {
                            @Override
                            public void create_billcomfirm(String watermeter, String electricity, String other) {
                                CreateBills(watermeter, electricity);
                            }

                            @Override
                            public void OtherDeductionscomfirm(String other) {

                            }
                        });
                    }
                    createBillsDialog.show();

                });

            }
            setLockState(bean);
        }

    }

    /**
     * Checkout readings and the extra deduction go to the presenter together with the reading
     * mode; the presenter's result comes back through WithoutAnySuccess or WithoutAnyFailure.
     */
    private void checkoutRoom(String watermeter, String electricity, String other) {
        presenter.WithoutAny(watermeter, electricity, other, isRemoteReading);
    }

    @Override
    public void WithoutAnySuccess(CheckoutRoomBean bean) {

    }

    @Override
    public void WithoutAnyFailure(int code, String error) {
        hideLoadingDialog();

    }

    /**
     * 设置textview的icon
     *
     * @param id
     * @param tv
     */
    private void setTextIc(int id, TextView tv) {
        // Puts the icon at the start of the text and clears the top, end and bottom icons, because
        // setCompoundDrawables replaces all four slots.
        Drawable drawable = getResources().getDrawable(id);
// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Shows the lock panel that matches the protocol and lock_device_status: 0 unbound, 1 bound
     * but not initialised, 2 initialised. Nothing is changed when the bean has no lock series.
     */
    private void setLockState(RoomDetailsBean bean) {
        if (bean.getLock_series() == null)
            return;
        if (bean.getLock_series().getProtocol_id().equals("1000")) {
            gvWifiButton.setVisibility(View.GONE);
            // An unbound "1000" lock shows only the add-lock row; rl_add_lock leads to the scan
            // flow.
            if (bean.getRoom().getLock_device_status() == 0) { // 未绑定

                tvLockNumber.setVisibility(View.GONE);

                rlAddLock.setVisibility(View.VISIBLE);
                llLockInfo.setVisibility(View.GONE);
                gvButton.setVisibility(View.GONE);
            } else {
                tvLockNumber.setVisibility(View.VISIBLE);
                // The room's lock id replaces LockId here, so later open, check, delay and
                // authorization actions use the id from the latest load.
                LockId = bean.getRoom().getLock_device_id();
                tvLockNumber.setText("锁ID：" + LockId);
                if (bean.getLock_series().getProtocol_id().equals("1000")) {
                    if (bean.getRoom().getLock_device_status() == 1) { // 已绑定未初始化

                        // A bound but uninitialised lock shows llLockInfo, which holds the init
                        // and unbind buttons.
                        rlAddLock.setVisibility(View.GONE);
                        llLockInfo.setVisibility(View.VISIBLE);
                        gvButton.setVisibility(View.GONE);

                    } else if (bean.getRoom().getLock_device_status() == 2) { //已初始化
                        rlAddLock.setVisibility(View.GONE);
                        llLockInfo.setVisibility(View.GONE);
                        gvButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvLockNumber.setVisibility(View.GONE);
                    rlAddLock.setVisibility(View.VISIBLE);
                    llLockInfo.setVisibility(View.GONE);
                    gvButton.setVisibility(View.GONE);
                }
            }

        } else if (bean.getLock_series().getProtocol_id().equals("1001")) {
            // Protocol "1001" hides the Bluetooth panels and shows gvWifiButton; status 2 shows
            // its state view, and any other status shows the empty view.
            tvLockNumber.setVisibility(View.GONE);
            rlAddLock.setVisibility(View.GONE);
            llLockInfo.setVisibility(View.GONE);
            gvButton.setVisibility(View.GONE);
            gvWifiButton.setVisibility(View.VISIBLE);
            if (bean.getRoom().getLock_device_status() == 2) {
                llWifiLockEmpty.setVisibility(View.GONE);
                llLockState.setVisibility(View.VISIBLE);
            } else {
                llWifiLockEmpty.setVisibility(View.VISIBLE);
                llLockState.setVisibility(View.GONE);
            }
        } else {
            // Any other protocol id shows the empty lock view and leaves the other lock views as
            // they were.
            llWifiLockEmpty.setVisibility(View.VISIBLE);
            llLockState.setVisibility(View.GONE);
        }
    }

    private void OpenLock() {
        // Both the id and the cached LockMax go to the presenter; LockMax was reloaded from
        // preferences just before, in the grid click.
        presenter.openDoor(LockId, LockMax);
    }

    private void getData() {

        // Reload entry point; pull-to-refresh, retry and every autoRefresh call end up here.
        presenter.CurrentRoomDetail();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // protocoId starts as "" and is set only after a load with a room, so the Bluetooth
            // connection is cancelled only when this room was loaded as protocol "1000".
            if (protocoId.equals("1000")) {
                presenter.CancleConnect();
            }
        }
        if (roomDetBoradCastReceiver != null) {
            unregisterReceiver(roomDetBoradCastReceiver);
        }
        // The loading overlay is hidden and dropped so that it does not outlive the activity.
        if (loadingManager != null) {
            loadingManager.hide(null);
            loadingManager = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void Onclick() {
        // All fixed buttons share onClick below, which dispatches on the view id.
        tvMoreRoom.setOnClickListener(this);
        ibCancle.setOnClickListener(this);
        ibMore.setOnClickListener(this);
        tvInitLock.setOnClickListener(this);
        tvWaterOrPewer.setOnClickListener(this);
        rlAddLock.setOnClickListener(this);
        tvBindingLock.setOnClickListener(this);

        delChildRoomPop.setDelRoomInterface(new DelChildRoomPop.DelRoomInterface() {
            @Override
            public void comfirmDel() {
                // Confirming in the more-menu closes it and opens the delete dialog, which decides
                // from inRoomState whether deletion is allowed.
                delChildRoomPop.dismiss();
                showDialog();
            }
        });

        zxingPicPopupWindow.setZxingPicPopup(new ZxingPicPopupWindow.ZxingPicPopup() {
            @Override
            public void Zxing() {
                openzxing();
            }

            @Override
            public void addNumberLock() {
                // The second button of the scan pop-up adds a lock by number rather than by
                // scanning. permissionsType 8 makes permissionsResult pick the addNumberLock mode
                // from OpenZxingType.
                permissionsType = 8;
                permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);
            }
        });

        ziWaterOrEnlemtPop.setZxingPicPopup(new ZxingPicPopupWindow.ZxingPicPopup() {
            @Override
            public void Zxing() {
                // The first meter button scans the power meter (type 4, code 1010) and the second
                // scans the water meter (type 5, code 1009); BindWaterOrElemt uses the type to
                // choose which id the scan replaces.
                OpenZxingType = 4;
                Log.d("ziWaterOrEnlemtPop", "OpenZxingType444");
                openzxing();
            }

            @Override
            public void addNumberLock() {
                Log.d("ziWaterOrEnlemtPop", "OpenZxingType555555555");
                OpenZxingType = 5;
                openzxing();

            }
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getData();
            }
        });
        gvButton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each Bluetooth lock action asks for Bluetooth first and reloads LockMax for the
                // current LockId, because an add or change elsewhere may have saved a new value.
                checkOpenBule();
                LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
                switch (((RoomFacilitiesBtnBean) mbtmAdapter.getdataList().get(position)).getId()) {
                    case 1:
                        // Ids 1, 3 and 4 need location permission and run open, time check or
                        // delay once permissionsResult passes. Id 2 opens authorization directly,
                        // and id 5 unbinds without any check.
                        permissionsType = 3;
                        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);
                        break;
                    case 2:
                        GotoAuthorizationPage(roomId, bid, LockId);
                        break;
                    case 3:
                        permissionsType = 6;
                        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);

                        break;
                    case 4:
                        //延时
                        if (contract == null) {
                            // Delay needs a bound tenant, so without a contract it stops before
                            // the permission request.
                            ToastUtil.showShortToast("请先绑定租客");
                            return;
                        }
                        permissionsType = 4;
                        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);

                        break;
                    case 5:
                        unbindLock();
                        break;
                    case 6:
                        // Change-lock ends in a scan, so it asks for camera and storage as well as
                        // location.
                        permissionsType = 5;
                        permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);
                        break;
                }
            }
        });

        gvWifiButton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("onItemClick", "---------" + ((RoomFacilitiesBtnBean) wifimAdapter.getdataList().get(position)).getId());
                switch (((RoomFacilitiesBtnBean) wifimAdapter.getdataList().get(position)).getId()) {
                    case 1:
                        // The second grid opens the door with empty id and LockMax and runs delay
                        // without a permission check; unlike gvButton, it never asks for
                        // Bluetooth.
                        presenter.openDoor("", "");
                        break;
                    case 2:
                        GotoAuthorizationPage(roomId, bid, LockId);
                        break;
                    case 4:
                        //延时
                        initDelayPop();
                        break;
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cancle:
                finish();
                break;
            case R.id.ib_more:
                // The more-menu currently leads only to room deletion.
                delChildRoomPop.showPopupWindow(v);
                break;
            case R.id.rl_add_lock:  //添加锁
                checkOpenBule();
                // permissionsType 1 makes permissionsResult reset OpenZxingType to 1 and show the
                // scan pop-up, so a scan from here binds a new lock (request code 1006).
                permissionsType = 1;
                // This branch checks the camera and location set that the add-lock scan needs.
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);
                break;
            case R.id.tv_binding_lock: //解绑锁
                checkOpenBule();
                // Unbinding goes to the server directly after asking for Bluetooth; it does not
                // wait for the permission flow.
                unbindLock();
                break;

            case R.id.tv_init_lock://初始化门锁
                permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                permissionsType = 2;
                PermissionsUtils.getInstance().chekPermissions(RoomDetailsActivity.this, permissions, permissionsResult);

                break;
            case R.id.tv_more_room://编辑房间
                // Edit-room result code 9988 reloads this screen and broadcasts "alter_room".
                Intent intent = new Intent(this, EditChildRoomActivity.class);
                intent.putExtra("house_name", RealEstateName);

                intent.putExtra("bid", bid);

                intent.putExtra("taxes_day", taxesDay);
                intent.putExtra("child_room_id", ChildRoomId);
                intent.putExtra("total_floors", totalFloors);
                intent.putExtra("edit_Room_Name", ChildName);
                // Floor, layout and size come from the room stored by the last successful load;
                // before any load they are left out, and the contract is added only when both it
                // and the room are present.
                if (roomBean != null) {
                    intent.putExtra("current_floor", roomBean.getCurrent_floor() + "");
                    intent.putExtra("layout_rooms", roomBean.getLayout_rooms() + "");
                    intent.putExtra("layout_halls", roomBean.getLayout_halls() + "");
                    intent.putExtra("room_size", roomBean.getRoom_size() + "");
                    if (contract != null) {
                        intent.putExtra("contract", contract + "");
                    }

                }
                if (room_facilities != null) {
                    intent.putExtra("room_facilities", room_facilities + "");
                }
                startActivityForResult(intent, 9988);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
                break;
            case R.id.tv_water_or_pewer:
                // The meter pop-up's buttons set OpenZxingType to 4 or 5 before scanning, as wired
                // in Onclick.
                ziWaterOrEnlemtPop.Show();
                break;


        }
    }

    private void ChechLock(String lockem, String s) {
        // Passes the lock id and the cached LockMax to the presenter's time check; the result
        // arrives in checkTimeSuccess or checkTimeFailure.
        presenter.checkTime(lockem, s);
    }

    private String currentLock;

    private void unbindLock() {
        showLoadingDialog();
        // hashMap is shared by every request on this screen, so it is cleared first to keep keys
        // such as checkin_id or make_id from leaking into this call.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).unbindLock(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object o) {
                // The add-lock row is shown at once, before the refresh finishes, so the screen
                // does not keep showing controls for a lock that is gone.
                gvButton.setVisibility(View.GONE);
                llLockInfo.setVisibility(View.GONE);
                rlAddLock.setVisibility(View.VISIBLE);
                smartRefreshLayout.autoRefresh();
                Intent intent = new Intent();
                intent.setAction("unbind_room_lock");
                sendBroadcast(intent);
                // The cached value is cleared before LockId is nulled, because its key is built
                // from LockId; in the other order the key would read "lock_Max_null".
                SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
                LockId = null;


            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();

            }
        }));

    }

    /**
     * Scan purpose: 1 binds a lock (code 1006), 2 changes a lock (code 1007), 4 scans the power
     * meter (code 1010) and 5 the water meter (code 1009). permissionsType 8 also reads it to pick
     * the addNumberLock mode.
     */
    private int OpenZxingType = 1;

    private void ChangeLock(String lockId) {
        presenter.changeLock(lockId);
    }

    private void bindLock(String id) {
        presenter.addLock(id);
    }

    private void initLock() {
        presenter.initLock(LockId);
    }

    PayMentCodePop delayPop;

    private LoadingManager loadingManager;


    /**
     * Opens the QR scanner with bottom bar, beep, vibration, album and flashlight turned on; the
     * request code tells onActivityResult what to do with the scanned text.
     */
    private void openzxing() {
        Intent intent = new Intent(RoomDetailsActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(true);
        config.setShowFlashLight(true);
        intent.putExtra("zxingConfig", config);

        // 按扫码用途选择请求码
        if (OpenZxingType == 1) {
            startActivityForResult(intent, 1006);
        } else {
            if (OpenZxingType == 4) {
                startActivityForResult(intent, 1010);
            } else {
                if (OpenZxingType == 5) {
                    startActivityForResult(intent, 1009);
                } else {
                    // Any OpenZxingType other than 1, 4 or 5 (in practice 2 from the change-lock
                    // dialog) counts as a lock change.
                    startActivityForResult(intent, 1007);
                }
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理扫码结果
         */
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = "";
                content = data.getStringExtra("codedContent");
                ToastUtil.showShortToast(content);
                Log.d("", "");
                // The scanned text is shown in a toast and then used as the new lock's id.
                bindLock(content);
            }
        } else if (requestCode == 1008) {
            // Tenant binding is handled whenever data comes back, whatever the result code; a back
            // press without data does nothing.
            if (data != null) {
                String beanString = data.getStringExtra("BindTenantBean");
                BindTenantBean bean = new Gson().fromJson(beanString, BindTenantBean.class);
                // The notice dialog is built once and then refreshed with each new bean. Both
                // paths overwrite the bean's tenant name with the estate name, two spaces and the
                // room title.
                if (sendUserDialog == null) {
                    bean.setTenant_name(RealEstateName + "  " + tvRoomName.getText().toString());
                    sendUserDialog = new CreateBillsSendUserDialog(RoomDetailsActivity.this, bean);
                    sendUserDialog.setCreateBillsSendUserInteface(new CreateBillsSendUserDialog.CreateBillsSendUserInteface() {
                        @Override
                        public void ComfirmCheckout(String content) {
                            checkinNotify(content);

                        }

                    });
                } else {

                    bean.setTenant_name(RealEstateName + "  " + tvRoomName.getText().toString());
                    sendUserDialog.setRefreshData(bean);
                }
                sendUserDialog.show();

                Log.d("content", "-------" + beanString);

            }
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = "";
                content = data.getStringExtra("codedContent");
                // A scan with request code 1007 replaces the room's lock with the scanned id
                // through the presenter.
                ChangeLock(content);
            }
        } else if (requestCode == 9995) {
            // The scan runs even when the user declined to turn Bluetooth on.
            presenter.ScanBluetooth();
        } else if (requestCode == 9998 && resultCode == 9998) {
            // 9998 comes back from adding a child room and 9989 from a child room's details; both
            // reload only the child list, not the whole room.
            showLoadingDialog();
            ChildRoomList();
        } else if (requestCode == 9991 && resultCode == 9991) {
            // 9991 reloads the whole room.
            smartRefreshLayout.autoRefresh();
        } else if (requestCode == 9989 && resultCode == 9989) {
            showLoadingDialog();
            //刷新子房间列表
            ChildRoomList();
        } else if (requestCode == 9988 && resultCode == 9988) {
            // After an edit the details are reloaded and the room list screens are told through
            // "alter_room".
            smartRefreshLayout.autoRefresh();
            Intent intent = new Intent();
            intent.setAction("alter_room");
            sendBroadcast(intent);
        } else if ((requestCode == 1009 || requestCode == 1010) && resultCode == RESULT_OK) {
            // 1009 (water) and 1010 (power) both go to BindWaterOrElemt, which reads OpenZxingType
            // to decide which meter the text replaces.
            String content = data.getStringExtra("codedContent");
            BindWaterOrElemt(content);
        }
    }


    CommonDialog dialog;
    private String delTitle = "";
    private String delcontent = "";
    private String room_facilities;

    /**
     * 删除通知对话
     */
    private void showDialog() {
        // The dialog is created once and retitled on each open. An occupied room (inRoomState 3 or
        // 4) gets an empty title and a notice.
        if (dialog == null) {
            dialog = new CommonDialog(RoomDetailsActivity.this);
        }
        if (inRoomState >= 3) {
            //入住中
            delTitle = "";
            delcontent = "当前房间仍有租客在住，无\\n法删除";
            // The text holds a literal backslash-n, which is turned into a real line break before
            // display.
            delcontent = delcontent.replace("\\n", "\n");
            dialog.isVisCancleBtn(true);
        } else {
            delTitle = "删除房间";
            delcontent = "该操作将删除房间门锁信息和用户信息，是否确认删除？";
        }
        dialog.setTitle(delTitle).setMessage(delcontent).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // For an occupied room the confirm button only closes the dialog, so DelRoom runs
                // only for in_status below 3.
                if (inRoomState >= 3)
                    return;
                DelRoom();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Meter ids parsed from the last load. BindWaterOrElemt resends the meter that was not scanned
     * so that binding one meter keeps the other; an empty string means unbound and is left out of
     * the request.
     */
    private String device_id_water = "", device_id_power = "";


    /**
     * 租客绑定确认通知
     */
    CreateBillsSendUserDialog sendUserDialog;

    /**
     * Confirms a check-in by its id. On success it broadcasts "in_room" with this room id and
     * reloads. The loading dialog closes in hideDialog.
     */
    private void checkinNotify(String id) {
        showLoadingDialog();
        hashMap.clear();

        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("checkin_id", id);
        Api.getInstance().create(OwnerApi.class, getSign()).checkinNotify(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object o) {
                Intent intent = new Intent();
                intent.setAction("in_room");
                intent.putExtra("room_id", roomId);
                sendBroadcast(intent);
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));
    }

    /**
     * 业主手动退租
     */

    private void unCheckinUser() {
        showLoadingDialog();
        // The loading dialog shown here is closed by unCheckinFailure; on success the callback
        // reloads the room instead.
        presenter.unCheckin();
    }

    /**
     * 跳转到子房间列表
     */

    private void gotoChildRoomList(TextView mtv, String id, String roomNumber, String bid) {
        // The listener captures the id, room number and bid given here, but reads the button text
        // only when clicked: "添加子房间" opens the add screen with GoType "room", and any other text
        // opens the child room list.
        mtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtv.getText().toString().equals("添加子房间")) {
                    UpGoActivity(AddChildRoomActivity.class, new String[]{"room_id", "room_number", "real_Real_name", "current_floor", "bid", "GoType"}, new String[]{id, roomNumber, RealEstateName, currentFloor, bid, "room"});

                } else {
                    RightToGoActivity(ChildRoomListActivity.class, new String[]{"room_id", "room_number", "real_Real_name", "current_floor", "bid"}, new String[]{id, roomNumber, RealEstateName, currentFloor, bid});

                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so PermissionsUtils can finish the check started by
        // chekPermissions and call permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Protocol id of the room's lock series from the last load; "" until then. It gates Bluetooth
     * setup and teardown and is passed to the authorization screen.
     */
    private String protocoId = "";

    private void GotoAuthorizationPage(String roomId, String bid, String LockId) {
        // The authorization list gets the protocol id too, so it can tell the two lock kinds
        // apart.
        RightToGoActivity(AuthorizationABCardListActivity.class, new String[]{"room_id", "bid", "lock_id", "protocol_id"}, new String[]{roomId, bid, LockId, protocoId});
    }

    /**
     * Set just before each chekPermissions call and read when permissions pass. 1 add lock, 2
     * init, 3 open, 4 delay, 5 change lock, 6 time check, 7 checkout, 8 add by number.
     */
    private int permissionsType = 0;
    /**
     * Reading mode from the last load: 0 means meter readings are typed in, 1 means no readings
     * are asked for when renewing. It picks the dialog types and is sent with checkout and tenant
     * binding.
     */
    private int isRemoteReading;
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // For Bluetooth locks, every granted action first makes sure Bluetooth is on.
            if (protocoId.equals("1000")) {
                checkOpenBule();
            }
            if (permissionsType == 1) {
                OpenZxingType = 1;
                zxingPicPopupWindow.Show();
            } else if (permissionsType == 2) {
                initLock();
            } else if (permissionsType == 3) {
                OpenLock();
            } else if (permissionsType == 4) {
                //延时
                initDelayPop();
            } else if (permissionsType == 5) {
                showChangeLockdialog();
            } else if (permissionsType == 6) {
                ChechLock(LockId, LockMax);
            } else if (permissionsType == 7) {
                // The checkout dialog is built once, with type 1 for typed readings and 3
                // otherwise. initData keeps that type current on later loads, and both confirm
                // paths go to checkoutRoom, the deduction path with empty readings.
                if (withOrCreateBillDialog == null) {
                    int mtype;
                    if (isRemoteReading == 0) {
                        mtype = 1;
                    } else {
                        mtype = 3;
                    }
                    withOrCreateBillDialog = new WithOrCreateBillDialog(RoomDetailsActivity.this, mtype);
                    withOrCreateBillDialog.setWithOrCreateBillInteface(new WithOrCreateBillDialog.WithOrCreateBillInteface() {
                        @Override
                        public void create_billcomfirm(String watermeter, String electricity, String share) {
                            checkoutRoom(watermeter, electricity, share);
                        }

                        @Override
                        public void OtherDeductionscomfirm(String other) {
                            checkoutRoom("", "", other);

                        }
                    });
                }
                withOrCreateBillDialog.show();
            } else if (permissionsType == 8) {
                // The number-lock mode follows the scan purpose: 1 (add) passes 0, 2 (change)
                // passes 3, and any other value, such as 4 or 5 left by a meter scan, passes 5.
                if (OpenZxingType == 1) {
                    presenter.addNumberLock(0);
                } else {
                    if (OpenZxingType == 2) {
                        presenter.addNumberLock(3);
                    } else {
                        presenter.addNumberLock(5);
                    }
                }
            }
        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };
    private CreateBillsDetailsDialog createBillsDetailsDialog;
    /**
     * createBillsDialog serves renewal with readings (type 2) and withOrCreateBillDialog serves
     * checkout (type 1 or 3); they are separate so each keeps its own callback.
     */
    WithOrCreateBillDialog createBillsDialog;
    WithOrCreateBillDialog withOrCreateBillDialog;


    /**
     * 续租账单确认
     */
    private void CreateBillsCallBack(String id) {
        // Second step of renewal: confirms the bill made by CreateBills using its make id, then
        // reloads and broadcasts "room_renewal".
        showLoadingDialog();
        hashMap.clear();

        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("make_id", id);

        Api.getInstance().create(OwnerApi.class, getSign()).billMakenOtify(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillMakeBean>() {
            @Override
            public void LoadSuccessful(BillMakeBean bean) {
                smartRefreshLayout.autoRefresh();
                Intent intent = new Intent();
                intent.setAction("room_renewal");
                sendBroadcast(intent);
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));

    }

    /**
     * First step of renewal: asks the server to make a bill from the readings, which are empty in
     * remote-reading mode, then shows the bill for confirmation.
     */
    private void CreateBills(String watermeter, String electricity) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);

        hashMap.put("power_reading", electricity);
        hashMap.put("water_reading", watermeter);

        Api.getInstance().create(OwnerApi.class, getSign()).billMake(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BillMakeBean>() {
            @Override
            public void LoadSuccessful(BillMakeBean bean) {
                // The details dialog is built with the first bill and reused; ShowDialog gets the
                // new bean each time, and confirming passes the bill's id to CreateBillsCallBack.
                if (createBillsDetailsDialog == null) {
                    createBillsDetailsDialog = new CreateBillsDetailsDialog(RoomDetailsActivity.this, bean);
                    createBillsDetailsDialog.setCheckOutHuoseInteface(new CreateBillsDetailsDialog.CheckOutHuoseInteface() {
                        @Override
                        public void ComfirmCheckout(String content, String other) {
                            CreateBillsCallBack(content);
                        }
                    });
                }
                createBillsDetailsDialog.ShowDialog(bean);
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();

            }
        }));

    }


    /**
     * Deletes the room. On success it broadcasts "deleter_room" with the room id so list screens
     * can drop it, then closes this screen.
     */
    private void DelRoom() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).Delroom(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object o) {

                Intent intent = new Intent();
                intent.setAction("deleter_room");
                intent.putExtra("room_id", roomId);
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void hideDialog(String msg, int code) {
                // Only a non-200 code shows the server message; the loading dialog closes in
                // either case.
                if (code != 200)
                    ToastUtil.showLongToast(msg);
                hideLoadingDialog();
            }
        }));


    }

    /**
     * Room, child-room add, child-room delete-all and child-room edit events from other screens
     * all reload this room.
     */
    private void initBoradCastReciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("real_estate_room_add");
        intentFilter.addAction("add_child_room");
        intentFilter.addAction("del_all_child_room");
        intentFilter.addAction("edit_child_room");
        roomDetBoradCastReceiver = new RoomDetBoradCastReceiver();
        registerReceiver(roomDetBoradCastReceiver, intentFilter);

    }

    @Override
    public void RefreshLayout() {
        // Lets the presenter ask for a reload through the view interface.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void OpenDoorSuccess(List<String> array) {
        Log.d("present", "开锁成功");

    }

    @Override
    public void OpenDoorFailure(int code, String error) {
        ToastUtil.showShortToast("开锁失败...");


    }

    @Override
    public void ChildRoomListSuccess(List<ChildRoomListBean> beans) {
        hideLoadingDialog();

        // The adapter and its click callbacks are made on the first result; later results go to
        // AddChildList on the same adapter.
        if (roomDetailsChildListAdapter == null) {
            roomDetailsChildListAdapter = new RoomDetailsChildListAdapter(beans, RoomDetailsActivity.this);

            roomDetailsChildListAdapter.setOnRoomListClick(new RoomDetailsChildListAdapter.OnRoomListClick() {
                @Override
                public void roomDetails(String childRoomId, String ChildRoomLockId, String childRoomName, int i) {
                    // Child rooms open with result code 9989, so changes there reload this list.
                    RightToGoResultActivity(ChildRoomDetailsActivity.class, new String[]{"bid", "room_id", "real_Real_name", "room_number", "lock_id", "total_floors"}, new String[]{bid, childRoomId, RealEstateName, childRoomName, ChildRoomLockId, totalFloors}, 9989);
                }

                @Override
                public void AddChildRoom() {
                    // Adding a child sends GoType "room_child", unlike the "room" used by the
                    // bottom bar, and returns with 9998.
                    RightToGoResultActivity(AddChildRoomActivity.class, new String[]{"room_id", "room_number", "real_Real_name", "current_floor", "GoType", "bid"}, new String[]{roomId, tvRoomNumber.getText().toString(), RealEstateName, currentFloor, "room_child", bid}, 9998);
                    //添加子房间
                    RoomDetailsActivity.this.overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
                }
            });
            gvChildRoom.setAdapter(roomDetailsChildListAdapter);

        } else {
            roomDetailsChildListAdapter.AddChildList(beans);
        }
    }

    @Override
    public void ChildRoomListFailure(int code, String error) {
        ToastUtil.showShortToast(error);
        hideLoadingDialog();
    }

    @Override
    public void CurrentRoomDetailSuccess(RoomDetailsBean bean) {
        // The refresh spinner is stopped on both success and failure so that a pull never stays
        // stuck.
        smartRefreshLayout.finishRefresh();
        // Stored before initData so the edit-room click can read floor, layout and size later.
        roomBean = bean.getRoom();
        initData(bean);
        mLoadService.showSuccess();

    }


    @Override
    public void CurrentRoomDetailFailure(int code, String error) {
        smartRefreshLayout.finishRefresh();
        ToastUtil.showShortToast(error);
        // Failure switches the whole page to the error view, whose retry button calls
        // onRetryBtnClick.
        mLoadService.showCallback(ErrorCallback.class);
    }


    @Override
    public void checkTimeSuccess(List<String> array) {
        Log.d("present", "时间校验成功");
    }

    @Override
    public void checkTimeFailure(int code, String error) {
        ToastUtil.showShortToast("校验失败...");
    }


    @Override
    public void LocksetExpiredSuccess(String Expired) {
        // Closes the overlay that setLockExpired opened and shows the server's text.
        loadingManager.hideSuccess("操作成功", null);
        ToastUtil.showShortToast(Expired);
    }

    @Override
    public void LocksetExpiredFailure(int code, String error) {
        loadingManager.hide(null);
    }

    @Override
    public void unCheckinSuccess() {
        smartRefreshLayout.autoRefresh();

        Intent intent = new Intent();
        intent.putExtra("room_id", roomId);
        intent.setAction("unbind_person_in_room");
        /**
         * 由于退租导致的房间状态改变通知房间管理界面，刷新数据
         */
        sendBroadcast(intent);

    }

    @Override
    public void unCheckinFailure(int code, String error) {
        hideLoadingDialog();

    }

    @Override
    public void initLockSuccess(List<String> array) {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initLockFailure(int code, String error) {
        // A transport failure hides the overlay and shows a generic server message; any other code
        // shows the server's error on the overlay.
        if (code == BaseCallBack.CODE_FAILURE) {
            loadingManager.hide(null);
            ToastUtil.showShortToast("服务器异常...");
        } else {
            loadingManager.hideError(error, null);

        }
    }

    @Override
    public void addLockSuccess(String lockid, String mark) {
        // A newly added lock's LockMax is cached under its id so that later actions and
        // initBuleTool can read it without scanning. The reload and the "add_room_lock" broadcast
        // then show the bound lock.
        LockId = lockid;
        LockMax = mark;
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, mark);
        smartRefreshLayout.autoRefresh();

        Intent intent = new Intent();
        intent.setAction("add_room_lock");
        sendBroadcast(intent);

    }

    @Override
    public void addLockFailure(int code, String error) {
        // A transport failure is shown as a timeout with a retry hint; other failures show the
        // server message.
        if (code == BaseCallBack.CODE_FAILURE) {
            loadingManager.hideError("连接超时，请重试", null);
        } else {
            loadingManager.hideError(error, null);
        }
    }

    @Override
    public void changeLockSuccess(String lockid, String mark) {
        // A changed lock updates the id and the cache but does not reload the room, so the shown
        // lock id stays the old one until the next refresh.
        LockId = lockid;
        LockMax = mark;
        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, mark);
    }

    @Override
    public void changeLockFailure(int code, String error) {
        ToastUtil.showShortToast("更换门锁失败");
    }

    /**
     * The delay pop-up is built once. Each of its three buttons sends its own label, such as
     * "延期1天", to the presenter as the delay request.
     */
    private void initDelayPop() {
        if (delayPop == null) {
            delayPop = new PayMentCodePop(RoomDetailsActivity.this);
            delayPop.setOnPayMentCode(new PayMentCodePop.OnPayMentCode() {
                @Override
                public void TopClick() {
                    setLockExpired("延期1天");
                }

                @Override
                public void MedClick() {
                    setLockExpired("延期7天");
                }

                @Override
                public void BottomClick() {
                    setLockExpired("延期15天");
                }

                @Override
                public void Diss() {
                }
            });
            delayPop.setBtnContext("延期1天", "延期7天", "延期15天");
        }
        delayPop.show();
    }

    /**
     * The pop-up closes before the overlay shows. LocksetExpiredSuccess or LocksetExpiredFailure
     * hides the overlay again.
     */
    private void setLockExpired(String context) {
        delayPop.dismiss();
        loadingManager.show();
        presenter.LocksetExpired(context);
    }

    CommonDialog ChangeLockdialog;

    /**
     * Changing a lock means binding a new one here; confirming sets OpenZxingType to 2 so that a
     * scan goes to request code 1007 and a number-add passes mode 3.
     */
    private void showChangeLockdialog() {
        if (ChangeLockdialog == null) {
            ChangeLockdialog = new CommonDialog(RoomDetailsActivity.this);
            ChangeLockdialog.setTitle("更换门锁").setMessage("更换门锁只需在当前房间添加新的门锁即可，绑定完成后，新锁生效")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            ChangeLockdialog.dismiss();
                            OpenZxingType = 2;
                            zxingPicPopupWindow.Show();
                        }

                        @Override
                        public void onNegtiveClick() {
                            ChangeLockdialog.dismiss();
                        }
                    });
        }
        ChangeLockdialog.show();
    }

    /**
     * The child list is requested with this room as the parent; the result arrives in
     * ChildRoomListSuccess or ChildRoomListFailure, which close the loading dialog.
     */
    private void ChildRoomList() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("parent_room_id", roomId);
        presenter.ChildRoomList(getSign(), getRequestBody());
    }


    /**
     * Colours everything from index 3 to the end. For "水表 ID：未绑定" indexes 0 to 2 are "水表 " and
     * stay as they are, while "ID：未绑定" takes the colour. Strings shorter than 3 characters would
     * make the span invalid.
     */
    private void changeTextColor(TextView tv, String price) {
        // 1.创建SpannableString对象
        SpannableString ss = new SpannableString(price);
// 2.创建ForegroundColorSpan对象
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fc999999"));
// 3.使用setSpan()方法来设置颜色
        ss.setSpan(colorSpan, 3, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
// 4.设置文本颜色
        tv.setText(ss);
    }

    /**
     * Styles only the last character, the unit. For "12 度" just "度" is greyed and sized, so the
     * string must not be empty.
     */
    private void changeTextSizeColor(TextView tv, String price) {
        // 1.创建SpannableString对象

        SpannableString ss = new SpannableString(price);
        // 2.创建ForegroundColorSpan对象
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        // 3.使用setSpan()方法来设置颜色
        ss.setSpan(colorSpan, price.length() - 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The true flag makes 14 a dip size, so the unit keeps the same size across screen
        // densities.
        AbsoluteSizeSpan abss = new AbsoluteSizeSpan(14, true);
        ss.setSpan(abss, price.length() - 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 4.设置文本颜色
        tv.setText(ss);
    }


    /**
     * Every registered action does the same thing: reload the room details.
     */
    private class RoomDetBoradCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("onReceive", "-----执行了----------");
            smartRefreshLayout.autoRefresh();

        }
    }

    /**
     * Sends both meter ids together. For example, with water W1 and power P2 bound, a power scan
     * (type 4) of P9 sends water W1 and power P9, and a water scan (type 5) of W7 sends water W7
     * and power P2. An unbound meter that was not scanned is left out.
     */
    private void BindWaterOrElemt(String result) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        if (OpenZxingType == 5) {
            hashMap.put("water_device_id", result);
        } else {
            if (!device_id_water.isEmpty()) {
                hashMap.put("water_device_id", device_id_water);
            }
        }
        if (OpenZxingType == 4) {
            hashMap.put("power_device_id", result);
        } else {
            if (!device_id_power.isEmpty()) {
                hashMap.put("power_device_id", device_id_power);
            }
        }
        Api.getInstance().create(OwnerApi.class, getSign()).waterEdit(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {

                                                      @Override
                                                      public void LoadSuccessful(Object o) {
                                                          smartRefreshLayout.autoRefresh();
                                                      }

                                                      @Override
                                                      public void hideDialog(String msg, int code) {
                                                          hideLoadingDialog();
                                                      }
                                                  }
                ));
    }
}
