/*
 * Shows one child room, loaded by getData and laid out by initData, and runs its tenant, bill,
 * deletion and door-lock actions. For lock actions the server returns hex commands; SendIdea
 * stores them and finds the lock's MAC from the preference cache, earlier scan results or a
 * FastBle scan, then ConnectData subscribes to notifications and writes the first command.
 * onCharacteristicChanged handles each reply: outside init mode it only reports success, in init
 * mode it checks the reply, writes the next command, and at the end reports to the server
 * according to OpenZxingType. Bluetooth actions set permissionsType, on which passPermissons
 * dispatches once PermissionsUtils grants access.
 */
package com.veltetia.yiniu.activity.owner;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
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
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.LoadSir.ErrorCallback;
import com.veltetia.yiniu.LoadSir.LoadingCallback;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.BuleToothAdapter;
import com.veltetia.yiniu.Utils.PermissionsUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.StatusBarUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.owner.Bean.BindLockBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomFacilitiesBtnBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.adapter.FacilitiesInfoAdapter;
import com.veltetia.yiniu.adapter.RoomDetailsBtnAdapter;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.BillMakeBean;
import com.veltetia.yiniu.bean.BindTenantBean;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.bean.InitLockBean;
import com.veltetia.yiniu.dialog.CheckOutHuoseDialog;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handling is split: views registered with this in Onclick land in onClick, while the grids,
 * popups and dialogs carry their own listeners. The lock fields below (command list, index, mode,
 * MAC) are shared by every lock action, and SendIdea resets them each time a sequence starts.
 */
public class ChildRoomDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for BindTenantActivity; onActivityResult reads a BindTenantBean JSON extra from
     * its result whatever the result code, as long as data is present.
     */
    private static final int REQUEST_ADD_TENANT = 1008;

    /**
     * Built on first use by initDelayPop; setLockExpired dismisses it and is only reached from
     * this popup's buttons, so it exists whenever that runs.
     */
    PayMentCodePop delayPop;

    /**
     * Scanner request codes: openzxing uses REQUEST_CODE_SCAN while OpenZxingType is 1 and
     * REQUEST_CODE_CHANGE_LOCK otherwise, and onActivityResult routes the scanned text to bindLock
     * or ChangeLock by that code.
     */
    private static final int REQUEST_CODE_CHANGE_LOCK = 1007;
    private static final int REQUEST_CODE_SCAN = 1006;
    private static final String TAG = "ChildRoomDetailsActivity";
    private LinearLayout llLeft, llRight;
    private ImageButton ibCancle;
    /**
     * True while a lock operation owns the loader. onScanFinished hides the loader only when it is
     * false; SendIdea clears it just before scanning, a scan match and bindLock set it, and the
     * server notify calls clear it on success.
     */
    private boolean isNet;
    private String RealRealName;
    private ImageButton ibMore;
    private LinearLayout llRoot;
    private TextView tvRoomName, tvRoomSmallName, tvRoomPricas, tvBuildingInfo, tvInRoom, tvMoreRoom, tvMoreRoom2;
    private LinearLayout llChildRoomInfo;
    private LoadingManager loadingManager;

    private SmartRefreshLayout smartRefreshLayout;
    RoomDetailsBtnAdapter mbtmAdapter;
    private LinearLayout llLockInfo, llLockState, llWifiLockEmpty;
    private TextView tvInitLock, tvBindingLock, tvLockNumber;
    private RelativeLayout rlAddLock;
    RoomDetailsBtnAdapter wifimAdapter;
    private ExpandableGridView gvWifiButton, gvButton, gvFacilitiesInfo;
    /**
     * bid and roomId come from the intent and go into nearly every request. tenantsInfo is the
     * contract as JSON, or null without a contract; the delay button refuses to run while it is
     * null, and it is handed to AddChildRoomActivity.
     */
    private String bid, roomId, tenantsInfo;
    private TextView tvRoomNumberHint, tvRoomNumber, tvRoomArea, tvFoorHint, tvDoorModel, tvDoorModelHint, tvLockNumberHint, tvFacilitiesInfoHint;
    private TextView tvElectricity, tvElectricityHint, tvWaterMeter, tvWaterMeterHint, tvWaterOrPewer, tvWithoutHint;
    private TextView tvChildRoomInfoHint;
    private TextView tvCreateBills, tvWithout, tvAddLock;
    private RelativeLayout rlBottom;
    RoomDetailsBean.RoomBean roomBean;
    private LinearLayout llFacilitiesInfo;
    /**
     * LockId is the lock's id, taken from the intent, setLockState, a scanned name or a bind
     * response; LockMax is the lock's MAC address, cached in preferences under "lock_Max_" +
     * LockId. A null or empty LockMax makes SendIdea scan before connecting.
     */
    private String LockId, LockMax;
    private View viewLineTenant;
    /**
     * Copied from the room in initData; tv_more_room hands them to AddChildRoomActivity, and
     * device_id (water id, comma, power id) goes to WaterMeterEditActivity.
     */
    private String totalFloors, roomNumber, ChildRoomId, parent_room_id, device_id;
    CommonDialog dialog;
    DelChildRoomPop delChildRoomPop;
    CreateBillsSendUserDialog sendUserDialog;
    WithOrCreateBillDialog withOrCreateBillDialog, createBillsDialog;

    private CheckOutHuoseDialog checkOutHuoseDialog;
    private CreateBillsDetailsDialog createBillsDetailsDialog;
    private String checkinId, taxesDay;
    CommonDialog unbindLockFailDialog;
    ZxingPicPopupWindow zxingPicPopupWindow;
    /**
     * in_status of the last loaded room; showDialog reads it to decide whether deletion goes
     * ahead.
     */
    private int inRoomState;

    /**
     * Permissions handed to PermissionsUtils. Most actions replace it with the two location
     * permissions before asking, so the add-lock row asks for whatever array was set last, the
     * four entries here until then.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Selects both the scanner request code in openzxing and what follows a finished command
     * sequence: 1 calls initNotify, 2 calls NotifyChangeLock, anything else ChechoutRoomCallBack.
     * onLeScan's numbered-lock path also uses 2 to choose ChangeLock over bindLock. initLock sets
     * 1, the change-lock dialog 2 and checkout 3.
     */
    private int OpenZxingType = 1;
    /**
     * Which action passPermissons runs once access is granted; each caller sets it right before
     * chekPermissions because the callback object is shared.
     */
    private int permissionsType = 0;
    /**
     * Lock series protocol id from the last load, or null. "1000" turns on the Bluetooth setup and
     * teardown; with "1001" OpenLock succeeds on the server response alone.
     */
    private String protocoId;
    private String roomSize;
    private String roomManageId;
    private String currentFloor;
    /**
     * Set once any scan has started, so onDestroy only cancels a scan when one was begun.
     */
    private boolean isScanBult = false;


    /**
     * Prepares Bluetooth and scans only when no MAC is cached for the lock. With LockId "1234" and
     * a saved "lock_Max_1234", LockMax is filled and the method returns; without LockId or a
     * cached entry, ScanBle runs with no commands pending, which caches the lock's MAC if it is
     * seen and, while LockId is set, fills mscanResultList.
     */
    private void initBuleTool() {
        BuleToothAdapter.getInstance().initBuleTooth(getApplication());
        if (LockId != null && !LockId.isEmpty()) {
            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
            if (!LockMax.isEmpty()) {
                return;
            }
        }
        ScanBle();
    }

    BleDevice ConnectbleDevice;

    /**
     * Asks the system to turn Bluetooth on without waiting for the answer; request code 9995 makes
     * onActivityResult start ScanBle when the system dialog closes, whatever the user chose.
     */
    private void checkOpenBule() {
        if (!BleManager.getInstance().isBlueEnable()) {
            //判断蓝牙开启状态
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 9995);
        }
    }

    /*蓝牙扫描*/
    private void ScanBle() {
        // One scan serves two lookups. With IsaddNumberLock set, a device whose name ends in T and
        // holds a dash names a new lock to bind or swap in. Otherwise a device whose name contains
        // LockId supplies the MAC for the pending commands.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.d("onScanStarted", "--------------" + success);
                // Marked even when success is false, so onDestroy may call cancelScan after a
                // failed start.
                isScanBult = true;
            }

            @Override
            public void onLeScan(BleDevice result) {
                Log.d("onLeScan", "----name-----" + result.getName() + "------address:--" + result.getMac());

                // Raised for every reported device and lowered again on a match, so if it is still
                // true when the scan ends, devices were seen after the last match but none was the
                // lock.
                isResetBluetooth = true;

                if (result.getName() != null) {
                    String deviceName = result.getName();
                    Log.d("bleDeviceName", "---- 锁名字-------" + deviceName + "----锁最后一位----" + result.getName().substring(deviceName.length() - 1, deviceName.length()) + "---OpenZxingType---" + OpenZxingType + "----是否数字锁---" + IsaddNumberLock);
                    // Name parse example: "AB-1234T" ends in T, and "AB-1234" splits on the dash
                    // into two parts, so the lock is taken and LockId becomes "1234". A name
                    // without a dash, or any device while IsaddNumberLock is false, falls through
                    // to the LockId match below.
                    if (result.getName().substring(deviceName.length() - 1, deviceName.length()).equals("T") && IsaddNumberLock && deviceName.substring(0, deviceName.length() - 1).split("-").length > 1) {
                        loadingManager.show("添加门锁中...");
                        Log.d("MyText", "---- 现在扫描到了Device-------" + result.getName() + "---现在扫描到了Mac--" + result.getMac());
                        Log.d("MyText", "---- 上次扫描到了Device-------" + LockId + "---上次扫描到了Mac--" + LockMax);
                        // From here the server call owns the flow, so isNet keeps onScanFinished
                        // from hiding the loader.
                        isNet = true;
                        String nameWithoutT = result.getName().substring(0, result.getName().length() - 1);
                        LockId = nameWithoutT.split("-")[1];
                        LockMax = result.getMac();
                        isResetBluetooth = false;
                        // Scanning stops at the first match so a second numbered lock in range
                        // cannot start another bind.
                        BleManager.getInstance().cancelScan();
                        Log.d("MyText", "---- 内省-------" + OpenZxingType);
                        // OpenZxingType 2 means the change-lock dialog started this, so the new
                        // lock replaces the old one; any other value binds it fresh.
                        if (OpenZxingType == 2) {
                            ChangeLock(LockId);
                        } else {
                            bindLock(LockId);
                        }
                        // Cleared so later devices in this scan, or in a scan SendIdea starts, use
                        // only the LockId match.
                        IsaddNumberLock = false;
                        return;
                    }
                }

                // Matches any device whose name contains LockId, so "AB-1234T" matches LockId
                // "1234".
                if (LockId != null && !LockId.isEmpty() && result.getName() != null && result.getName().contains(LockId)) {
                    Log.d("onLeScan", "---- 扫描到了-------" + result.getMac());
                    isNet = true;
                    LockMax = result.getMac();
                    // Caching the MAC lets initBuleTool and later SendIdea calls skip the scan for
                    // this lock.
                    SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, LockMax);
                    isResetBluetooth = false;
                    BleManager.getInstance().cancelScan();
                    // Commands wait here when SendIdea had to scan because no MAC was known:
                    // connect and start. While connected, the lock's replies already drive them.
                    if (sendCodeList != null && sendCodeList.size() > 0) {
                        if (ConnectbleDevice != null && BleManager.getInstance().isConnected(ConnectbleDevice)) {
                        } else {
                            // The loader stays up while connecting; ConnectData's failure and
                            // disconnect callbacks close it.
                            loadingManager.show();
                            ConnectData(LockMax, true);
                        }
                    }
                }
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.d("BleDevice", "-----过滤后的结果回调---------" + result.getName() + "----------" + result.getMac());
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.d("onScanFinished", "--------------");
                // Without a LockId the results are not kept and no message is shown.
                if (LockId == null) {
                    return;
                }
                // Nothing clears this list, so it gathers every finished scan's devices for the
                // life of the screen; bindLock and ChangeLock search it by name when no MAC is
                // cached.
                mscanResultList.addAll(scanResultList);

                // No operation owns the loader; this includes SendIdea's scan that found nothing,
                // since SendIdea cleared isNet before scanning.
                if (loadingManager != null && !isNet) {
                    loadingManager.hide(null);
                    if (sendCodeList != null && sendCodeList.size() > 0) {
                        ToastUtil.showLongToast("信号弱，未找到门锁请重试");
                        Log.d("onScanFinished", "--取消进度条--sendCodeList-" + sendCodeList.size());
                    }

                }


                // isResetBluetooth still true means devices were reported but the lock was not
                // among them.
                if (sendCodeList != null && sendCodeList.size() > 0 && isResetBluetooth) {
                    ToastUtil.showLongToastCenter("信号弱，未找到门锁请重试");
                }


            }
        });
    }


    /*连接蓝牙*/
    private void ConnectData(String address, boolean isLoad) {
        // Connects by MAC and, once notifications are on, writes sendCodeList at
        // SendSucessfulIndex when isLoad is true. Every reply from the lock then arrives in
        // onCharacteristicChanged, which drives the rest of the sequence.
        Log.d("ConnectData", "---------------" + address);
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("onStartConnect", "---------开始连接------");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("onConnectFail", "---------连接失败------" + exception.toString());
                ToastUtil.showShortToast("连接失败...");
                // Ends the loader with an error; the pending commands stay in sendCodeList until
                // the next SendIdea replaces them.
                loadingManager.hideError("连接失败", null);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Kept so SendIdea can write straight to a still-connected lock instead of
                // reconnecting.
                ConnectbleDevice = bleDevice;
                Log.d("onConnectSuccess", "---------开始连接status------" + status);
                // The MAC of the device actually connected replaces LockMax.
                LockMax = bleDevice.getMac();
                // Looks the characteristic up by UUID among the discovered services; it is the
                // same one writeData writes to, so commands and replies share it.
                BluetoothGattCharacteristic characteristic = searchSpecifiedCharacteristicUuid(bleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");

                if (characteristic == null) {
                    characteristic = searchSpecifiedCharacteristicUuid(ConnectbleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");
                }

                BleManager.getInstance().notify(bleDevice, characteristic.getService().getUuid().toString(), characteristic.getUuid().toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("onNotifySuccess", "---------打开通知操作成功------");
                        // Writing only after the subscription succeeds means the reply to the
                        // first command arrives through onCharacteristicChanged.
                        if (isLoad) {
                            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("onNotifyFailure", "---------打开通知操作失败------" + exception.toString());
                        if (SendSucessfulIndex != 0) {
                            SendSucessfulIndex--;
                        }

                    }

                    // Handles each reply. Outside init mode a reply can only end the action with a
                    // success message; in init mode it is checked, then the next command is
                    // written, and after the last one the server is told.
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d("onCharacteristicChanged", "---------设备发过来的数据------" + Utilsmd5.bytes2HexString(data) + "-----当前加载位置------" + SendSucessfulIndex);

                        // isnotify starts true and onDisConnected sets it again, so the first
                        // notification after every new connection is dropped.
                        if (isnotify) { // 跳过第一次
                            isnotify = false;
                            return;
                        }
                        // Reopens the loader when the reply comes after it closed, so the rest of
                        // the sequence stays visible.
                        if (!loadingManager.isShow()) {
                            loadingManager.show();
                        }
                        if (LockId != null && !LockId.isEmpty()) {
                            // Status read example: with LockId "1234" the hex "551234030155"
                            // splits into "55" and "030155", and the two digits before the last
                            // two, "01", become sub2.
                            String sub = Utilsmd5.bytes2HexString(data).split(LockId)[1];
                            String sub2 = sub.substring(sub.length() - 4, sub.length() - 2);
                            Log.d("sub", "---------当前的字符串------" + Utilsmd5.bytes2HexString(data).split(LockId)[1] + "----截取的字符串-----" + sub2);
                            /*初始化 错误处理*/
                            if (initLock && SendSucessfulIndex > 0 && !sub2.equals("01")) {
                                loadingManager.hide(null);
                                showInitLockFails();

                                return;
                            }


                        }
                        // Success for a non-init action: with one command SendTotals is 1 and the
                        // index stays 0, so the first reply matches 1 - 1.
                        if (SendSucessfulIndex == SendTotals - 1 && !initLock) {
                            loadingManager.hideSuccess("操作成功", null);
                        }

                        // Outside init mode the index never advances, so only the first command of
                        // sendCodeList is written.
                        if (!initLock) {
                            return;
                        }
                        // Example: with three commands, replies move the index to 1 and 2, writing
                        // commands 1 and 2; the third reply makes it 3, which is not below
                        // SendTotals, so the sequence ends.
                        SendSucessfulIndex++;
                        if (SendSucessfulIndex < SendTotals) {
                            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                        } else {
                            // The sequence is done. Clear the mode, index and commands before the
                            // server call, so neither a late reply nor the refresh's scan writes
                            // again.
                            initLock = false;
                            SendSucessfulIndex = 0;
                            sendCodeList.clear();
                            // The finishing server call follows what started the sequence: 1 by
                            // default and after initLock, 2 after the change-lock dialog, 3 after
                            // checkout.
                            if (OpenZxingType == 1) {
                                initNotify();
                            } else if (OpenZxingType == 2) {
                                NotifyChangeLock();
                            } else {
                                ChechoutRoomCallBack(checkinId);
                            }


                        }

                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("onDisConnected", "---------断开连接------");
                // The next connection will again drop its first notification.
                isnotify = true;
                // The null check matters because onDestroy disconnects and then clears
                // loadingManager, and this callback may arrive afterwards.
                if (loadingManager != null) {
                    loadingManager.hideError("连接超时", null);
                }
            }
        });
    }

    /**
     * Walks every discovered service and returns the first characteristic whose UUID string equals
     * preferredUuid, or null when none does. UUID.toString yields lowercase hex, so preferredUuid
     * has to be lowercase to match.
     */
    private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice, String preferredUuid) {

        List<BluetoothGattService> bluetoothGattServices = BleManager.getInstance().getBluetoothGatt(bleDevice).getServices();
        for (BluetoothGattService gattService : bluetoothGattServices) {
            List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = gattService.getCharacteristics();
            Log.d("onStartConnect", "------BluetoothGattService---return------");

            for (BluetoothGattCharacteristic characteristic : bluetoothGattCharacteristics) {
                String characteristicUuid = characteristic.getUuid().toString();
                Log.d("onStartConnect", "-----BluetoothGattCharacteristic----uuid------" + characteristicUuid);

                if (!TextUtils.isEmpty(characteristicUuid) && TextUtils.equals(characteristicUuid, preferredUuid)) {
                    Log.d("onStartConnect", "-----BluetoothGattCharacteristic----return------");

                    return characteristic;
                }
            }
        }
        return null;
    }

    /*向设备发送数据*/
    private void writeData(BleDevice bleDevice, String Hex) {
        // Converts the hex command to bytes and writes it to the fixed service and characteristic.
        // The lock's answer comes back through onCharacteristicChanged, not here, so a successful
        // write does not move the sequence on.
        Log.d("BleDevice", "-----------快写进去的数据----writeData----------" + Hex);
        BleManager.getInstance().write(
                bleDevice,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000ff01-0000-1000-8000-00805f9b34fb",
                Utilsmd5.hexString2Bytes(Hex),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("onStartConnect", "---------发送数据到设备成功------" + total);
                        Log.d("onStartConnect", "---------发送数据到设备成功------" + Utilsmd5.bytes2HexString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("onWriteFailure", "-----发送数据到设备失败--------" + exception.toString());
                        // A failed write ends the loader; the index stays where it was.
                        loadingManager.hideError("操作失败", null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_details;
    }

    /**
     * Fills the page from one Roominfo response and resets each view whose state depends on it,
     * since every refresh calls it again with a new bean. It copies the ids later requests need,
     * picks the lock button set, starts Bluetooth setup for protocol "1000", and wires the bottom
     * buttons by in_status.
     */
    private void initData(RoomDetailsBean bean) {
        facilitiesInfoAdapter = new FacilitiesInfoAdapter(bean.getRoom_facilities(), this);
        gvFacilitiesInfo.setAdapter(facilitiesInfoAdapter);
        // The adapter is set even for an empty list; only the grid is hidden.
        if (bean.getRoom_facilities().size() <= 0) {
            gvFacilitiesInfo.setVisibility(View.GONE);
        }

        // Everything below reads the room, so a response without one leaves the rest of the page
        // as it was.
        if (bean.getRoom() == null) {
            return;
        }
        // parent_room_id and roomManageId both hold the parent room's pid as text.
        parent_room_id = bean.getRoom().getPid() + "";
        if(bean.getWater()!=null){
            device_id = bean.getWater().getDevice_id();

        }
        roomManageId = bean.getRoom().getPid() + "";
        roomNumber = bean.getRoom().getRoom_number();
        currentFloor = bean.getRoom().getCurrent_floor() + "";
        roomSize = bean.getRoom().getRoom_size() + "";
        llChildRoomInfo.setVisibility(View.GONE);
        if (bean.getRoom() != null) {
            taxesDay = bean.getRoom().getRent_limit_days();
            currentFloor = bean.getRoom().getCurrent_floor() + "";
            tvRoomName.setText(bean.getRoom().getRoom_number() + "房间");
            tvRoomSmallName.setText(RealRealName + "");
            ChildRoomId = bean.getRoom().getId() + "";
            // Only the part before the first dash is shown as the main room number, so "3-02"
            // shows "3".
            tvRoomNumber.setText(bean.getRoom().getRoom_number().split("-")[0]);
            tvRoomArea.setText(bean.getRoom().getRoom_size() + "m²");
            tvBuildingInfo.setText(bean.getRoom().getRoom_number() + "");
            // isRemoteReading later decides the bill dialog types and whether renewal skips the
            // reading dialog.
            isRemoteReading = bean.getRoom().getIs_remote_reading();
                // With no device id both meters show as unbound; otherwise the id is split into a
                // water part and a power part.
                if(device_id == null || device_id.isEmpty()){
                    changeTextColor(tvElectricityHint,"电表 ID：未绑定");
                    changeTextColor(tvWaterMeterHint,"水表 ID：未绑定");
                }else{
                    // 保留末尾的空段，未绑定电表时第二段为空
                    String[] sp = device_id.split(",", -1);
                    // Example: device_id "W1," gives sp[0] "W1" and sp[1] "", so the water id
                    // shows and power shows as unbound.
                    if(sp[0].isEmpty()) changeTextColor(tvWaterMeterHint,"水表 ID：未绑定");
                    else  changeTextColor(tvWaterMeterHint,"水表 ID："+sp[0]);
                    if(sp[1].isEmpty()) changeTextColor(tvElectricityHint,"电表 ID：未绑定");
                    else changeTextColor(tvElectricityHint,"电表 ID："+sp[1]);
                }
        }
        if (bean.getContract() != null) {
            tvRoomPricas.setText(bean.getContract().getRent_monthly_amount() + "元/月");
            tvInRoom.setText(bean.getContract().getTenant_name() + "");
            // Stored as JSON so it can travel as an intent extra to AddChildRoomActivity; null
            // marks a room without a contract.
            tenantsInfo = gson.toJson(bean.getContract());
        } else {
            tvRoomPricas.setText("0.0元/月");
            tvInRoom.setText("未入住");
            tenantsInfo = null;
        }

        if (bean.getRoom() != null) {
            inRoomState = bean.getRoom().getIn_status();
        }


        // Hidden by default and shown again only for in_status 4 with a protocol "1000" lock.
        tvWithoutHint.setVisibility(View.GONE);
        if (bean.getReading() != null) {
            // changeTextSizeColor greys and shrinks the last character, which here is the unit.
            changeTextSizeColor(tvElectricity,bean.getReading().getPower_reading() + " 度");
            changeTextSizeColor(tvWaterMeter,bean.getReading().getWater_reading() + " 度");
        } else {
            changeTextSizeColor(tvElectricity,"0 度");
            changeTextSizeColor(tvWaterMeter,"0 度");
        }
        // Chooses the Bluetooth button set: a lock with status 2 in a room with in_status 3 or 4
        // gets InRoomBlueLock in five columns, any other protocol "1000" room gets BlueLock in
        // four.
        if (bean.getLock_series() != null && bean.getLock_series().getProtocol_id().equals("1000")) {
            if (bean.getRoom().getLock_device_status() == 2 && (bean.getRoom().getIn_status() == 3 || bean.getRoom().getIn_status() == 4)) {
                mbtmAdapter.InRoomBlueLock();
                gvButton.setNumColumns(5);
            } else {
                mbtmAdapter.BlueLock();
                gvButton.setNumColumns(4);
            }

        } else {
            if (bean.getLock_series() != null && bean.getLock_series().getProtocol_id().equals("1001")) {
                /*Wi-Fi锁*/

            }
        }
        // Null when the room has no lock series, so later comparisons put the literal first.
        protocoId = bean.getLock_series() != null ? bean.getLock_series().getProtocol_id() : null;

        // Runs on every load, so each refresh of a Bluetooth room starts another scan while no MAC
        // is cached.
        if ("1000".equals(protocoId)) {
            initBuleTool();
        }

        // Defaults before the in_status branches, which hide parts again; resetting here keeps a
        // refresh from carrying over the previous state.
        viewLineTenant.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.VISIBLE);
        llLeft.setVisibility(View.VISIBLE);
        setTextIc(R.mipmap.ic_bind_tenant, tvCreateBills);
        if (bean.getRoom() != null) {
            // in_status 1: a bind-tenant button, the add-sub-room entry, and a sub-room count in
            // place of the tenant name.
            if (bean.getRoom().getIn_status() == 1) {

                tvCreateBills.setText("绑定租客");
                tvCreateBills.setVisibility(View.VISIBLE);
                tvMoreRoom.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.GONE);
                viewLineTenant.setVisibility(View.GONE);

                tvCreateBills.setOnClickListener(view -> {

                    // The result returns through REQUEST_ADD_TENANT to onActivityResult, which
                    // opens the check-in confirmation.
                    UpGoResultActivity(BindTenantActivity.class, new String[]{"room_id", "bid", "is_remote_reading"}, new String[]{roomId, bid, isRemoteReading+ ""}, REQUEST_ADD_TENANT);
                });

                if (bean.getRoom().getTotal_subrooms() > 0) {
                    // Example: 2 occupied of 5 sub-rooms shows "2/5间".
                    tvInRoom.setText(bean.getRoom().getTotal_in_subrooms() + "/" + bean.getRoom().getTotal_subrooms() + "间");
                } else {
                    tvInRoom.setText("未入住");
                }
                setLockState(bean);
            } else if (bean.getRoom().getIn_status() == 2) {
                // in_status 2 rewires the button to bind a tenant and does not call setLockState.
                tvCreateBills.setText("绑定租客");
                tvCreateBills.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpGoResultActivity(BindTenantActivity.class, new String[]{"room_id", "bid", "is_remote_reading"}, new String[]{roomId, bid, isRemoteReading + ""}, REQUEST_ADD_TENANT);
                    }
                });
            } else if (bean.getRoom().getIn_status() == 3) {
                // in_status 3: the button unbinds the tenant through unCheckinUser, and the
                // right-hand column is hidden.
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
            } else if (bean.getRoom().getIn_status() == 4) {
                // in_status 4: the left button checks out and the right one renews; the readings
                // are written again as plain text, replacing the styled text set above.
                if (bean.getContract() != null)
                    tvRoomPricas.setText(bean.getContract().getRent_monthly_amount() + "元/月");

                if (bean.getReading() != null) {
                    tvElectricity.setText(bean.getReading().getPower_reading() + "");
                    tvWaterMeter.setText(bean.getReading().getWater_reading() + "");
                }
                llRight.setVisibility(View.VISIBLE);
                llLeft.setVisibility(View.VISIBLE);
                viewLineTenant.setVisibility(View.VISIBLE);
                if (bean.getLock_series() != null) {
                    if (bean.getLock_series().getProtocol_id().equals("1000")) {
                        tvWithoutHint.setVisibility(View.VISIBLE);
                    }
                }

                tvCreateBills.setText("退租");

                tvWithout.setText("续租");
                setTextIc(R.mipmap.ic_renewal, tvWithout);
                setTextIc(R.mipmap.ic_without_any, tvCreateBills);

                tvCreateBills.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built once, so its type is fixed by isRemoteReading at the
                        // first tap: 0 gives type 1, anything else type 3.
                        if (withOrCreateBillDialog == null) {
                            int type = 3;
                            if(isRemoteReading==0){
                                type = 1;
                            }else{
                                type = 3;
                            }
                            withOrCreateBillDialog = new WithOrCreateBillDialog(ChildRoomDetailsActivity.this, type);
                            withOrCreateBillDialog.setWithOrCreateBillInteface(new WithOrCreateBillDialog.WithOrCreateBillInteface() {
                                @Override
                                public void create_billcomfirm(String ElectricityFee, String WaterFee, String OtherDeductions) {
                                    // Readings and deductions from the dialog go to checkoutRoom;
                                    // the other callback sends deductions only.
                                    checkoutRoom(ElectricityFee, WaterFee, OtherDeductions);
                                }

                                @Override
                                public void OtherDeductionscomfirm(String OtherDeductions) {
                                    checkoutRoom("", "", OtherDeductions);
                                }
                            });
                        }
                        withOrCreateBillDialog.show();
                    }
                });


                tvWithout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Renewal: with isRemoteReading 1 the bill is made at once with empty
                        // readings and no dialog is ever built; with 0 a type 2 dialog collects
                        // readings first, and other values give type 3.
                        if (createBillsDialog == null) {
                            int type = 3;
                            if(isRemoteReading==0){
                                type = 2;
                            }else{
                                type = 3;
                            }
                            if(isRemoteReading==1){
                                CreateBills("","");
                                return;
                            }
                            createBillsDialog = new WithOrCreateBillDialog(ChildRoomDetailsActivity.this, type);
                            createBillsDialog.setWithOrCreateBillInteface(new WithOrCreateBillDialog.WithOrCreateBillInteface() {
                                @Override
                                public void create_billcomfirm(String ElectricityFee, String WaterFee, String OtherDeductions) {
                                    CreateBills(ElectricityFee, WaterFee);
                                }

                                @Override
                                public void OtherDeductionscomfirm(String OtherDeductions) {

                                }
                            });
                        }
                        createBillsDialog.show();
                    }
                });

                setLockState(bean);
            } else if (bean.getRoom().getIn_status() == 0) {
                // in_status 0: the header shows the room number, the price line reads as not moved
                // in, and the building line gives sub-room number and size.
                tvRoomSmallName.setText(roomNumber);
                tvRoomPricas.setText("未入住");
                tvMoreRoom.setVisibility(View.VISIBLE);
                tvBuildingInfo.setText("子房间号:" + bean.getRoom().getRoom_number() + " | " + bean.getRoom().getRoom_size() + "㎡");
                setLockState(bean);
            }
        }
    }

    /**
     * Asks the server to settle checkout for this room and shows the result in
     * CheckOutHuoseDialog; confirming there either runs the returned lock commands and then
     * ChechoutRoomCallBack, or calls ChechoutRoomCallBack at once.
     */
    private void checkoutRoom(String ElectricityFee, String WaterFee, String OtherDeductions) {
        // hashMap is shared by every request in this class, so each one clears it before adding
        // its own keys.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        // Empty fields are left out of the request rather than sent as empty strings.
        if (!ElectricityFee.isEmpty()) hashMap.put("water_reading", ElectricityFee);
        if (!WaterFee.isEmpty()) hashMap.put("power_reading", WaterFee);
        if (!OtherDeductions.isEmpty()) hashMap.put("other_amount", OtherDeductions);
        Api.getInstance().create(OwnerApi.class, getSign()).checkoutRoom(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<CheckoutRoomBean>(new BaseCallBack.CallBackInterface<CheckoutRoomBean>() {
                    @Override
                    public void LoadSuccessful(CheckoutRoomBean checkoutRoomBean) {

                        // Built once. The listener is set again with each response's bean, and
                        // ShowDialog displays each new one.
                        if (checkOutHuoseDialog == null) {

                            checkOutHuoseDialog = new CheckOutHuoseDialog(ChildRoomDetailsActivity.this, checkoutRoomBean);
                        }

                            checkOutHuoseDialog.setCheckOutHuoseInteface(new CheckOutHuoseDialog.CheckOutHuoseInteface() {
                                @Override
                                public void ComfirmCheckout(String id, String String) {
                                    checkinId = id;
                                    // Commands in the response have to reach the lock before the
                                    // server is told; OpenZxingType 3 makes
                                    // onCharacteristicChanged end with ChechoutRoomCallBack, and
                                    // init mode makes it send every command.
                                    if (checkoutRoomBean.getCmd() != null) {
                                        OpenZxingType = 3;
                                        loadingManager.show("正在退租中...");
                                        SendSucessfulIndex = 0;
                                        SendIdea(checkoutRoomBean.getCmd(), true, "正在退租中...");
                                    } else {
                                        loadingManager.show("正在退租中...");
                                        ChechoutRoomCallBack(checkinId);
                                    }
                                }
                            });
                        checkOutHuoseDialog.ShowDialog(checkoutRoomBean);

                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();
                    }
                }));
    }

    /**
     * Shows the lock section for the room's protocol and lock status. With "1000": status 0 shows
     * only the add-lock row, 1 shows llLockInfo, 2 the button grid. With "1001" the Wi-Fi grid
     * shows, with its lock state only at status 2. Without a lock series nothing changes.
     */
    private void setLockState(RoomDetailsBean roomDetails) {
        if (roomDetails.getLock_series() == null) {
            return;
        }
        String id = roomDetails.getLock_series().getProtocol_id();
        if (id.equals("1000")) {//蓝牙锁
            gvWifiButton.setVisibility(View.GONE);
            if (roomDetails.getRoom().getLock_device_status() == 0) {
                tvLockNumber.setVisibility(View.GONE);
                rlAddLock.setVisibility(View.VISIBLE);
                llLockInfo.setVisibility(View.GONE);
                gvButton.setVisibility(View.GONE);
                return;
            }
            tvLockNumber.setVisibility(View.VISIBLE);
            // Any status other than 0 sets LockId from the room, which the scan match and the MAC
            // cache key then use.
            LockId = roomDetails.getRoom().getLock_device_id();
            tvLockNumber.setText("锁ID：" + LockId);
            if (roomDetails.getLock_series().getProtocol_id().equals("1000")) {
                if (roomDetails.getRoom().getLock_device_status() == 1) {//已绑定，未初始化
                    rlAddLock.setVisibility(View.GONE);
                    llLockInfo.setVisibility(View.VISIBLE);
                    gvButton.setVisibility(View.GONE);
                } else if (roomDetails.getRoom().getLock_device_status() == 2) {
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
        } else if (id.equals("1001")) {//wifi锁
            tvLockNumber.setVisibility(View.GONE);
            rlAddLock.setVisibility(View.GONE);
            llLockInfo.setVisibility(View.GONE);
            gvButton.setVisibility(View.GONE);
            gvWifiButton.setVisibility(View.VISIBLE);
            // Status 2 shows the Wi-Fi lock's state; any other status shows the empty placeholder.
            if (roomDetails.getRoom().getLock_device_status() == 2) {
                llWifiLockEmpty.setVisibility(View.GONE);
                llLockState.setVisibility(View.VISIBLE);
            } else {
                llWifiLockEmpty.setVisibility(View.VISIBLE);
                llLockState.setVisibility(View.GONE);
            }
        } else {
            // Other protocol ids show the Wi-Fi placeholder and leave the Bluetooth views as they
            // were.
            llWifiLockEmpty.setVisibility(View.VISIBLE);
            llLockState.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server to open the lock. For protocol "1001" a 200 ends the action; otherwise the
     * response carries commands that SendIdea sends outside init mode, so the lock's first reply
     * shows success.
     */
    private void OpenLock() {
        loadingManager.show("正在开锁...");
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).openLock(getRequestBody(), getSign())
                .enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        // A missing body goes through onFailure so one path closes the loader.
                        if (response.body() == null) {
                            onFailure(call, new Throwable(response.message()));
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            if (protocoId.equals("1001")) {
                                loadingManager.hideSuccess("开锁成功", null);
                                return;
                            }
                            SendSucessfulIndex = 0;
                            SendIdea(response.body().getData().getCmd(), false, "开锁中...");
                        } else {
                            loadingManager.hideError(response.body().getMsg(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {
                        loadingManager.hideSuccess("开锁失败", null);

                    }
                });
    }

    /**
     * Loads the room and hands it to initData. It runs at start, on retry and on every
     * pull-to-refresh, and each autoRefresh after an action comes back here.
     */
    private void getData() {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).Roominfo(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<RoomDetailsBean>(new BaseCallBack.CallBackInterface<RoomDetailsBean>() {
                    @Override
                    public void LoadSuccessful(RoomDetailsBean roomDetailsBean) {
                        // finishRefresh ends the pull animation before the page is rebuilt.
                        smartRefreshLayout.finishRefresh();
                        roomBean = roomDetailsBean.getRoom();
                        initData(roomDetailsBean);
                        mLoadService.showSuccess();
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        // Only failures switch the page to the error layout; success is handled in
                        // LoadSuccessful.
                        if (code != 200) {
                            ToastUtil.showShortToast(message);
                            mLoadService.showCallback(ErrorCallback.class);
                        }
                    }
                }));
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // The loading layout replaces the error layout before the reload.
        mLoadService.showCallback(LoadingCallback.class);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bluetooth teardown runs only for protocol "1000" while Bluetooth is on: a scan is
        // cancelled if one was started, connections close and BleManager is destroyed.
        // isResetBluetooth is cleared so a scan finishing late skips the weak-signal branch.
        if ("1000".equals(protocoId)) {
            if (BleManager.getInstance().isBlueEnable()) {
                if (isScanBult) {
                    BleManager.getInstance().cancelScan();
                }
                isResetBluetooth = false;
                BleManager.getInstance().disconnectAllDevice();
                BleManager.getInstance().destroy();
            }
        }
        if (loadingManager != null) {
            loadingManager.hide(null);
            // Set to null after hiding; callbacks that can arrive later, such as onDisConnected
            // and initNotify's hideDialog, check for null first.
            loadingManager = null;
        }
    }

    /**
     * Runs once to read the intent, bind views and adapters, build the popups and start the first
     * load.
     */
    @Override
    public void InitData() {
        StatusBarUtil.transparencyBar(this);
        bid = getIntent().getStringExtra("bid");
        roomId = getIntent().getStringExtra("room_id");
        LockId = getIntent().getStringExtra("lock_id");
        totalFloors = getIntent().getStringExtra("total_floors");
        roomNumber = getIntent().getStringExtra("room_number");
        RealRealName = getIntent().getStringExtra("real_Real_name");
        gvButton = (ExpandableGridView) findViewById(R.id.gv_button);
        gvWifiButton = (ExpandableGridView) findViewById(R.id.gv_wufi_button);
        gvFacilitiesInfo = (ExpandableGridView) findViewById(R.id.gv_facilities_info);
        tvRoomNumberHint = (TextView) findViewById(R.id.tv_room_number_hint);
        tvFoorHint = (TextView) findViewById(R.id.tv_foor_hint);
        tvElectricity = (TextView) findViewById(R.id.tv_electricity);
        tvWaterMeter = (TextView) findViewById(R.id.tv_water_meter);
        tvAddLock = (TextView) findViewById(R.id.tv_add_lock);
        tvWithoutHint = (TextView) findViewById(R.id.tv_without_hint);
        tvWaterMeterHint = (TextView) findViewById(R.id.tv_water_meter_hint);
        tvElectricityHint = (TextView) findViewById(R.id.tv_electricity_hint);
        tvWaterOrPewer = (TextView) findViewById(R.id.tv_water_or_pewer);
        llWifiLockEmpty = (LinearLayout) findViewById(R.id.ll_wifi_lock_empty);
        llLockState = (LinearLayout) findViewById(R.id.ll_lock_state);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        ibCancle = (ImageButton) findViewById(R.id.ib_cancle);
        ibMore = (ImageButton) findViewById(R.id.ib_more);
        tvCreateBills = (TextView) findViewById(R.id.tv_create_bills);
        tvWithout = (TextView) findViewById(R.id.tv_without);
        llLockInfo = (LinearLayout) findViewById(R.id.ll_lock_info);
        tvInitLock = (TextView) findViewById(R.id.tv_init_lock);
        tvBindingLock = (TextView) findViewById(R.id.tv_binding_lock);
        tvRoomName = (TextView) findViewById(R.id.tv_room_name);
        tvRoomSmallName = (TextView) findViewById(R.id.tv_room_small_name);
        tvRoomPricas = (TextView) findViewById(R.id.tv_room_pricas);
        tvBuildingInfo = (TextView) findViewById(R.id.tv_building_info);
        tvInRoom = (TextView) findViewById(R.id.tv_in_room);
        tvMoreRoom = (TextView) findViewById(R.id.tv_more_room);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        gvButton = (ExpandableGridView) findViewById(R.id.gv_button);
        tvRoomNumber = (TextView) findViewById(R.id.tv_room_number);
        tvRoomArea = (TextView) findViewById(R.id.tv_room_area);
        tvDoorModel = (TextView) findViewById(R.id.tv_door_model);
        tvDoorModelHint = (TextView) findViewById(R.id.tv_door_model_hint);
        tvLockNumber = (TextView) findViewById(R.id.tv_lock_number);
        tvLockNumberHint = (TextView) findViewById(R.id.tv_lock_number_hint);
        tvFacilitiesInfoHint = (TextView) findViewById(R.id.tv_facilities_info_hint);
        tvChildRoomInfoHint = (TextView) findViewById(R.id.tv_child_room_info_hint);
        rlBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        llChildRoomInfo = (LinearLayout) findViewById(R.id.ll_child_room_info);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        llFacilitiesInfo = (LinearLayout) findViewById(R.id.ll_facilities_info);
        viewLineTenant = (View) findViewById(R.id.view_line_tenant);
        rlAddLock = (RelativeLayout) findViewById(R.id.rl_add_lock);
        // mbtmAdapter's button set is chosen per load in initData, while the Wi-Fi adapter always
        // holds the InRoomFiWi set.
        mbtmAdapter = new RoomDetailsBtnAdapter(this);
        gvButton.setAdapter(mbtmAdapter);
        wifimAdapter = new RoomDetailsBtnAdapter(this);
        wifimAdapter.InRoomFiWi();
        gvWifiButton.setAdapter(wifimAdapter);
        // Built here and given their listeners in Onclick.
        if (delChildRoomPop == null) {
            delChildRoomPop = new DelChildRoomPop(this);
        }
        if (zxingPicPopupWindow == null) {
            zxingPicPopupWindow = new ZxingPicPopupWindow(this);

        }
        tvRoomNumberHint.setText("主房间号：");
        tvFoorHint.setText("子房间号：");
        tvRoomNumber.setTextColor(getResources().getColor(R.color.login_tv_code));
        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_bule_go);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tvRoomNumber.setCompoundDrawables(null, null, drawableRight, null);
        tvChildRoomInfoHint.getPaint().setFakeBoldText(true);
        tvFacilitiesInfoHint.getPaint().setFakeBoldText(true);
        tvLockNumberHint.getPaint().setFakeBoldText(true);
        tvMoreRoom.getPaint().setFakeBoldText(true);
        tvWaterMeterHint.getPaint().setFakeBoldText(true);
        tvElectricityHint.getPaint().setFakeBoldText(true);
        tvWaterOrPewer.getPaint().setFakeBoldText(true);
        tvAddLock.getPaint().setFakeBoldText(true);
        tvDoorModelHint.setVisibility(View.GONE);
        tvDoorModel.setVisibility(View.GONE);
        llFacilitiesInfo.setVisibility(View.GONE);
        gson = new Gson();
        smartRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        tvWaterOrPewer.setCompoundDrawables(null, null, null, null);
        // Only pull-to-refresh is used; load-more is off.
        smartRefreshLayout.setEnableLoadMore(false);
        getData();
        loadingManager = new LoadingManager(this);
        mscanResultList = new ArrayList<>();
        setLoadSir(llRoot);
    }

    /**
     * Attaches the listeners. Grid taps are matched by the button bean's id, not by position, so
     * the order within each adapter's set does not matter.
     */
    @Override
    public void Onclick() {
        tvMoreRoom.setOnClickListener(this);
        tvRoomNumber.setOnClickListener(this);
        ibCancle.setOnClickListener(this);
        ibMore.setOnClickListener(this);
        tvInitLock.setOnClickListener(this);
        tvWaterOrPewer.setOnClickListener(this);
        rlAddLock.setOnClickListener(this);
        tvBindingLock.setOnClickListener(this);
        delChildRoomPop.setDelRoomInterface(new DelChildRoomPop.DelRoomInterface() {
            @Override
            public void comfirmDel() {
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

                // Adding by number scans no code: IsaddNumberLock makes onLeScan take the first
                // device whose name ends in T, and permissionsType 8 starts that scan once
                // location access is granted.
                IsaddNumberLock = true;
                permissionsType = 8;
                permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
                PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);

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

                // Every grid tap first asks for Bluetooth if it is off, including taps that need
                // none.
                checkOpenBule();

                // Ids 1 open, 3 time check, 4 delay and 6 change go through a permission request;
                // 2 authorization and 5 unbind run at once.
                switch (((RoomFacilitiesBtnBean) mbtmAdapter.getdataList().get(position)).getId()) {
                    case 1://开锁

                        permissionsType = 3;
                        permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        };
                        PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);

                        break;
                    case 2://授权
                        GotoAuthorizationPage(roomId, bid, LockId);
                        break;
                    case 3://校验时间
                        permissionsType = 6;
                        permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        };
                        PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);

                        break;
                    case 4://延期
                        // Delay needs a tenant, so a room without a contract stops here.
                        if (tenantsInfo == null) {
                            ToastUtil.showShortToast("请先绑定租客");
                            return;
                        }
                        permissionsType = 4;
                        permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        };
                        PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);
                        break;

                    case 5://解绑
                        unbindLock();
                        break;
                    case 6://更换
                        // Changing the lock can scan a QR code, so camera and storage access are
                        // asked too.
                        permissionsType = 5;
                        permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);

                        break;
                }
            }
        });

        gvWifiButton.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("onItemClick", "---------" + ((RoomFacilitiesBtnBean) wifimAdapter.getdataList().get(position)).getId());

                switch (((RoomFacilitiesBtnBean) wifimAdapter.getdataList().get(position)).getId()) {
                    case 1://开锁

                        // The Wi-Fi grid opens without a permission request; OpenLock's protocol
                        // "1001" branch needs no Bluetooth.
                        OpenLock();
                        break;
                    case 2://授权
                        GotoAuthorizationPage(roomId, bid, LockId);
                        break;
                    case 4://延期
                        initDelayPop();
                        break;

                }


            }
        });

    }

    /**
     * true: every command is written in turn and replies after the first are checked; false: only
     * the first command is written and its reply ends the action. SendIdea sets it and the end of
     * a sequence clears it.
     */
    private boolean initLock = false;
    /**
     * SendIdea's own copy of the commands; it is cleared and refilled rather than replaced, so the
     * scan and notify callbacks read the current list.
     */
    private List<String> sendCodeList;
    /**
     * One shared callback for every permission request; it reads permissionsType at the moment
     * access is granted.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // Dispatch by the value the caller set: 1 add-lock popup, 2 initialize, 3 open, 4
            // delay, 5 change-lock dialog, 6 time check, 8 number-lock scan.
            if (permissionsType == 1) {
                zxingPicPopupWindow.Show();
            } else if (permissionsType == 2) {
                // Init asks for Bluetooth before initLock fetches the commands.
                checkOpenBule();
                initLock();

            } else if (permissionsType == 3) {
                OpenLock();
            } else if (permissionsType == 4) {
                initDelayPop();
            } else if (permissionsType == 5) {
                showChangeLockdialog();
            } else if (permissionsType == 6) {
                ChechLock();
            } else if (permissionsType == 7) {
                if (withOrCreateBillDialog == null) {
                    int type = 1;
                    if(isRemoteReading==0){
                        type = 1;
                    }else{
                        type = 3;
                    }
                    withOrCreateBillDialog = new WithOrCreateBillDialog(ChildRoomDetailsActivity.this, type);
                    withOrCreateBillDialog.setWithOrCreateBillInteface(new WithOrCreateBillDialog.WithOrCreateBillInteface() {
                        @Override
                        public void create_billcomfirm(String ElectricityFee, String WaterFee, String OtherDeductions) {
                            checkoutRoom(ElectricityFee, WaterFee, OtherDeductions);
                        }

                        @Override
                        public void OtherDeductionscomfirm(String OtherDeductions) {

                        }
                    });
                }
                withOrCreateBillDialog.show();

            }else if(permissionsType == 8){
                // IsaddNumberLock was set just before the request, so this scan looks for a
                // T-named lock.
                ScanBle();
            }


        }

        @Override
        public void forbitPermissons() {
            ToastUtil.showShortToast("权限不通过");
        }
    };
    /**
     * Starts true; onCharacteristicChanged drops one notification while it is set and
     * onDisConnected sets it again.
     */
    private boolean isnotify = true;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_room_number://查看房间详情
                // Opens the parent room: lock_id is sent empty and room_id is the parent's pid
                // from roomManageId.
                RightToGoActivity(RoomDetailsActivity.class,new String[]{"bid", "lock_id", "real_estate_name", "room_id", "total_floors"},new String[]{bid,"",RealRealName,roomManageId+"",totalFloors});

                break;
            case R.id.tv_water_or_pewer:
                // Result code 9991 from this screen makes onActivityResult refresh the page.
                RightToGoResultActivity(WaterMeterEditActivity.class, new String[]{"bid", "room_id", "device_id"}, new String[]{bid, roomId, device_id}, 9991);
                break;
            case R.id.ib_cancle:
                finish();
                break;
            case R.id.ib_more:
                delChildRoomPop.showPopupWindow(v);
                break;
            case R.id.rl_add_lock:
                checkOpenBule();
                // Permission type 1 opens the choice between scanning a code and adding by number.
                permissionsType = 1;
                PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);
                break;
            case R.id.tv_binding_lock:
                checkOpenBule();
                // This button unbinds the lock without a permission step.
                unbindLock();
                break;
            case R.id.tv_init_lock:
                permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
                permissionsType = 2;
                PermissionsUtils.getInstance().chekPermissions(ChildRoomDetailsActivity.this, permissions, permissionsResult);

                break;

            case R.id.tv_more_room:
                // Edits this sub-room; result code 9998 leads to a broadcast and a refresh in
                // onActivityResult.
                RightToGoResultActivity(AddChildRoomActivity.class, new String[]{"room_id", "room_number", "real_Real_name", "type", "tenants_info", "room_size", "GoType", "current_floor", "bid", "parent_room_id", "taxes_day"}, new String[]{roomId, roomNumber, RealRealName, "edit", tenantsInfo, roomSize, "child_room_edit", currentFloor, bid, parent_room_id, taxesDay}, 9998);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.no_anim);
                break;
        }
    }

    /**
     * Asks the server for time-check commands and sends them outside init mode, so the lock's
     * first reply ends the action with a success message.
     */
    private void ChechLock() {

        loadingManager.show("");
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).checkTime(getRequestBody(), getSign())
                .enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable(response.message()));
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            SendSucessfulIndex = 0;
                            SendIdea(response.body().getData().getCmd(), false, "校验时间中...");

                        } else {
                            loadingManager.hideError(response.body().getMsg(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {

                        // A failure closes the loader without a message.
                        loadingManager.hide(null);

                    }
                });

    }

    /**
     * Tells the server the lock change finished, after the new lock took every command; success
     * reloads the page and releases isNet.
     */
    private void NotifyChangeLock() {

        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("lock_name", LockId);
        Api.getInstance().create(OwnerApi.class, getSign()).changeLockNotify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<InitLockBean>(new BaseCallBack.CallBackInterface<InitLockBean>() {
                    @Override
                    public void LoadSuccessful(InitLockBean bindLockBean) {
                        smartRefreshLayout.autoRefresh();
                        isNet = false;
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        loadingManager.hide(null);
                    }
                }));
    }

    /**
     * Tells the server initialization finished after the last command's reply. On success the lock
     * grid is shown at once, ahead of the reload, and isNet is released.
     */
    private void initNotify() {


        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).initNotify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<InitLockBean>(new BaseCallBack.CallBackInterface<InitLockBean>() {
                    @Override
                    public void LoadSuccessful(InitLockBean bindLockBean) {
                        smartRefreshLayout.autoRefresh();
                        gvButton.setVisibility(View.VISIBLE);
                        llLockInfo.setVisibility(View.GONE);
                        rlAddLock.setVisibility(View.GONE);
                        isNet = false;
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        if (loadingManager != null) {
                            loadingManager.hide(null);
                        }
                    }
                }));
    }

    /**
     * Unbinds the lock on the server only; no command goes to the lock.
     */
    private void unbindLock() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).unbindLock(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object checkoutRoomBean) {
                        // The views switch to the add-lock state at once; the reload then brings
                        // the server's view of the room.
                        gvButton.setVisibility(View.GONE);
                        llLockInfo.setVisibility(View.GONE);
                        rlAddLock.setVisibility(View.VISIBLE);
                        smartRefreshLayout.autoRefresh();
                        Intent intent = new Intent();
                        intent.setAction("unbind_room_lock");
                        sendBroadcast(intent);
                        // The cache entry is cleared before LockId is nulled because the key is
                        // built from LockId; the null LockId then keeps scans from matching the
                        // old lock.
                        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
                        LockId = null;
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();
                    }
                }));
    }

    /**
     * Binds a scanned or advertised lock as this room's replacement. The parameter shadows the
     * field, which is only updated once the server agrees; the returned commands then run through
     * SendIdea in init mode with OpenZxingType 2, so the sequence ends in NotifyChangeLock.
     */
    private void ChangeLock(String LockId) {
        loadingManager.show("更换门锁中...");
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("lock_name", LockId);
        Api.getInstance().create(OwnerApi.class, getSign()).ChangeLock(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<BindLockBean>(new BaseCallBack.CallBackInterface<BindLockBean>() {
                    @Override
                    public void LoadSuccessful(BindLockBean bindLockBean) {
                        ChildRoomDetailsActivity.this.LockId = LockId;
                        LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + ChildRoomDetailsActivity.this.LockId, "");

                        // No cached MAC: the last device in earlier scan results whose name
                        // contains the new id is used; when none matches, SendIdea scans.
                        if (mscanResultList.size() > 0) {
                            if (LockMax == null || LockMax.isEmpty()) {

                                for (BleDevice bleDevice : mscanResultList) {
                                    if (bleDevice.getName() != null && bleDevice.getName().contains(ChildRoomDetailsActivity.this.LockId)) {
                                        LockMax = bleDevice.getMac();
                                    }
                                }

                            }

                        }
                        // The loader text is replaced again by SendIdea's title right after.
                        loadingManager.changeText("门锁添加成功");
                        Log.d("LockMax", "---------->" + LockMax);
                        SendIdea(bindLockBean.getCmd(), true, "正在设置锁中……");
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        if (code != 200) {
                            loadingManager.hide(null);
                        }
                    }
                }));
    }

    Gson gson;
    /**
     * SendTotals is the command count and SendSucessfulIndex the index of the command awaiting a
     * reply; SendIdea resets both.
     */
    private int SendTotals;
    private int SendSucessfulIndex;
    /**
     * Title and message for the delete dialog, chosen in showDialog.
     */
    private String delTitle = "";
    private String delcontent = "";
    List<BleDevice> mscanResultList;

    /*绑定锁*/
    private void bindLock(String LockId) {
        // Binds a lock named by a scanned code or an advertised name. On a 200 the page reloads,
        // add_room_lock is broadcast, the MAC is found as in ChangeLock, and SendIdea runs the
        // commands in init mode, finishing through whatever OpenZxingType holds.
        isNet = true;
        if (!loadingManager.isShow()) {
            loadingManager.show("添加门锁中...");
        }

        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("lock_name", LockId);
        Api.getInstance().create(OwnerApi.class, getSign()).bindLock(getRequestBody(), getSign())
                .enqueue(new Callback<BaseRequestBean<BindLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<BindLockBean>> call, Response<BaseRequestBean<BindLockBean>> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable(response.message()));
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            // The server's lock id replaces the one passed in and keys the MAC
                            // lookup below.
                            ChildRoomDetailsActivity.this.LockId = response.body().getData().getLock_id();
                            smartRefreshLayout.autoRefresh();
                            Intent intent = new Intent();
                            intent.setAction("add_room_lock");
                            sendBroadcast(intent);
                            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + ChildRoomDetailsActivity.this.LockId, "");
                            if (mscanResultList.size() > 0) {
                                if (LockMax == null || LockMax.isEmpty()) {
                                    for (BleDevice bleDevice : mscanResultList) {
                                        if (bleDevice.getName() != null && bleDevice.getName().contains(ChildRoomDetailsActivity.this.LockId)) {
                                            LockMax = bleDevice.getMac();
                                        }
                                    }

                                }

                            }
                            loadingManager.changeText("门锁添加成功");
                            Log.d("LockMax", "---------->" + LockMax);
                            SendIdea(response.body().getData().getCmd(), true, "正在绑定……");
                        } else {
                            loadingManager.hideError(response.body().getMsg(), null);
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<BindLockBean>> call, Throwable t) {
                        loadingManager.hide(null);

                    }
                });
    }

    /**
     * Initializes a bound lock: the server returns the commands and SendIdea sends them in init
     * mode with OpenZxingType 1, so the last reply leads to initNotify.
     */
    private void initLock() {
        isNet = true;
        loadingManager.show("正在初始化……");
        OpenZxingType = 1;
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).initLock(getRequestBody(), getSign())
                .enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        if (response.body() == null) {
                            onFailure(call, new Throwable(response.message()));
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            SendTotals = response.body().getData().getCmd().size();
                            loadingManager.changeText("初始化成功……");
                            SendIdea(response.body().getData().getCmd(), true, "正在绑定……");
                        } else {
                            loadingManager.hideError(response.body().getMsg(), null);
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {
                        loadingManager.hide(null);

                    }
                });
    }


    /**
     * Starts a command sequence. It copies the commands, resets the index and sets the mode, then
     * writes to a lock that is still connected, connects to the known MAC, or scans when no MAC is
     * known; in that last case onLeScan connects once it sees a device whose name contains LockId.
     */
    private void SendIdea(List<String> sendCodeList, boolean initLock, String title) {

        // A response without commands ends the loader with a bind failure message, whatever the
        // action was.
        if (sendCodeList == null) {
            loadingManager.hideError("绑定失败", null);
            return;
        }
        isNet = true;

        this.loadingManager.changeText(title);
        SendTotals = sendCodeList.size();
        this.initLock = initLock;
        if (this.sendCodeList == null) {
            this.sendCodeList = new ArrayList<>();
        }
        this.sendCodeList.clear();
        this.sendCodeList.addAll(sendCodeList);
        SendSucessfulIndex = 0;
        Log.d("SendIdea", "---LockMax--" + LockMax);
        if (LockMax == null || LockMax.isEmpty()) {
            this.loadingManager.changeText("扫描蓝牙中");
            // Cleared so a scan ending without the lock lets onScanFinished close the loader.
            isNet = false;
            ScanBle();
        } else {

            // A live connection already has notifications on, so the first command is written
            // directly.
            if (ConnectbleDevice != null && BleManager.getInstance().isConnected(ConnectbleDevice)) {
                writeData(ConnectbleDevice, this.sendCodeList.get(SendSucessfulIndex));
            } else {

                ConnectData(LockMax, true);
            }
        }

    }

    /**
     * Tells the server the checkout finished, keyed by the id from the checkout dialog. Success
     * reloads the page and broadcasts unbind_person_in_room; hideDialog closes the loader with a
     * success or error message by code.
     */
    private void ChechoutRoomCallBack(String id) {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("checkout_id", id);
        Api.getInstance().create(OwnerApi.class, getSign()).CheckinRoomNotify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<CheckoutRoomBean>(new BaseCallBack.CallBackInterface<CheckoutRoomBean>() {
                    @Override
                    public void LoadSuccessful(CheckoutRoomBean checkoutRoomBean) {
                        smartRefreshLayout.autoRefresh();
                        Intent intent = new Intent();
                        intent.setAction("unbind_person_in_room");
                        sendBroadcast(intent);
                        isNet = false;
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        if (code == 200) {
                            loadingManager.hideSuccess("退租成功", null);
                        } else {
                            loadingManager.hideError(message, null);
                        }

                    }
                }));

    }

    private void GotoAuthorizationPage(String roomId, String bid, String lockId) {
        // Passes the lock and protocol ids; protocoId is null when the room has no lock series.
        RightToGoActivity(AuthorizationABCardListActivity.class, new String[]{"room_id", "bid", "lock_id", "protocol_id"}, new String[]{roomId, bid, lockId, protocoId});

    }

    /**
     * Confirms a bill made by CreateBills, keyed by make_id; success broadcasts room_renewal and
     * reloads.
     */
    private void CreateBillsCallBack(String make_id) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("make_id", make_id);
        Api.getInstance().create(OwnerApi.class, getSign()).billMakenOtify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<BillMakeBean>(new BaseCallBack.CallBackInterface<BillMakeBean>() {
                    @Override
                    public void LoadSuccessful(BillMakeBean billMakeBean) {
                        Intent intent = new Intent();
                        intent.setAction("room_renewal");
                        sendBroadcast(intent);
                        smartRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();

                    }
                }));
    }

    /**
     * Asks the server to make a renewal bill from the readings and shows it in
     * CreateBillsDetailsDialog; confirming calls CreateBillsCallBack with the bill's make id.
     */
    private void CreateBills(String ElectricityFee, String WaterFee) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("power_reading", WaterFee);
        hashMap.put("water_reading", ElectricityFee);

        Api.getInstance().create(OwnerApi.class, getSign()).billMake(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<BillMakeBean>(new BaseCallBack.CallBackInterface<BillMakeBean>() {
                    @Override
                    public void LoadSuccessful(BillMakeBean billMakeBean) {
                        // Built once with the first bill; ShowDialog passes each new bill so later
                        // renewals show their own data.
                        if (createBillsDetailsDialog == null) {
                            createBillsDetailsDialog = new CreateBillsDetailsDialog(ChildRoomDetailsActivity.this, billMakeBean);
                            createBillsDetailsDialog.setCheckOutHuoseInteface(new CreateBillsDetailsDialog.CheckOutHuoseInteface() {
                                @Override
                                public void ComfirmCheckout(String MakeId, String String) {

                                    CreateBillsCallBack(MakeId);
                                }
                            });
                        }
                        createBillsDetailsDialog.ShowDialog(billMakeBean);
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();

                    }
                }));
    }

    /*设置图片属性*/
    private void setTextIc(int drawableId, TextView SetView) {
        // setCompoundDrawables uses the drawable's bounds, so they are set first; the icon goes on
        // the left and the other compound drawables are removed.
        Drawable drawableLeft = getResources().getDrawable(drawableId);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        SetView.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Deletes this sub-room under its parent. Success broadcasts deleter_child_room with the room
     * id, returns 9989 with the same intent as the result, and closes the screen; only failures
     * show a message.
     */
    private void DelChildRoom() {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("parent_room_id", roomManageId);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).ChildRoomDel(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object json) {
                        Intent intent = new Intent();
                        intent.setAction("deleter_child_room");
                        intent.putExtra("room_id", roomId);
                        sendBroadcast(intent);
                        setResult(9989,intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        if (code != 200) {
                            Toast.makeText(ChildRoomDetailsActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                }));
    }

    CommonDialog ChangeLockdialog;

    private void openzxing() {
        // The scanner is the same for both uses; only the request code differs.
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        intent.putExtra("zxingConfig", config);

        if (OpenZxingType == 1) {
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            startActivityForResult(intent, REQUEST_CODE_CHANGE_LOCK);
        }

    }

    /**
     * Routes each returning screen by request code; some branches also need a matching result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Log.d("", "");
                // The scanned text is used as the lock name for bindLock.
                bindLock(content);
            }
        } else if (requestCode == REQUEST_ADD_TENANT) {
            if (data != null) {
                String content = data.getStringExtra("BindTenantBean");
                BindTenantBean bindTenantBean = new Gson().fromJson(content, BindTenantBean.class);
                if (sendUserDialog == null) {
                    // The tenant name on the bean is replaced with the real estate name and the
                    // room title shown in the confirmation dialog.
                    bindTenantBean.setTenant_name(RealRealName + "  " + tvRoomName.getText().toString());
                    sendUserDialog = new CreateBillsSendUserDialog(ChildRoomDetailsActivity.this, bindTenantBean);

                    // Built once and given new data on later results; confirming calls
                    // checkinNotify with the id it passes back.
                    sendUserDialog.setCreateBillsSendUserInteface(new CreateBillsSendUserDialog.CreateBillsSendUserInteface() {
                        @Override
                        public void ComfirmCheckout(String s) {
                            checkinNotify(s);
                        }
                    });


                } else {
                    bindTenantBean.setTenant_name(RealRealName + "  " + tvRoomName.getText().toString());
                    sendUserDialog.setRefreshData(bindTenantBean);
                }
                sendUserDialog.show();

                Log.d("content", "-------" + content);
            }
        } else if (requestCode == 9998 && resultCode == 9998) {
            // A 9998 result from the sub-room editor broadcasts edit_child_room and reloads this
            // page.
            Intent in = new Intent();
            in.setAction("edit_child_room");
            sendBroadcast(in);
            smartRefreshLayout.autoRefresh();


        } else if (requestCode == REQUEST_CODE_CHANGE_LOCK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                ChangeLock(content);
            }
        } else if (requestCode == 9995) {
            // After the enable-Bluetooth request a scan starts whatever the user chose.
            ScanBle();
        } else if (requestCode == 9991 && resultCode == 9991) {


            smartRefreshLayout.autoRefresh();


        }
    }

    /**
     * Lets onScanFinished recognize a scan that saw devices but not the lock; onLeScan raises and
     * lowers it.
     */
    private boolean isResetBluetooth = false;

    /**
     * Shown when a reply during initialization is not "01"; confirming reloads the page so the
     * lock state comes from the server again. Built once.
     */
    private void showInitLockFails() {
        if (unbindLockFailDialog == null) {

            unbindLockFailDialog = new CommonDialog(this);
            unbindLockFailDialog.isVisCancleBtn(true);
            unbindLockFailDialog.setTitle("")
                    .setMessage("初始化失败，请先复位门锁")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            unbindLockFailDialog.dismiss();
                            smartRefreshLayout.autoRefresh();
                        }

                        @Override
                        public void onNegtiveClick() {
                        }
                    });



        }

        unbindLockFailDialog.show();
    }


    private void showDialog() {

        if (dialog == null) {
            dialog = new CommonDialog(this);
        }
        // in_status 3 and above change the message, and confirming it then deletes nothing.
        if (inRoomState >= 3) {
            delTitle = "";
            delcontent = "当前房间仍有租客在住，无\\n法删除";
            // The literal holds a backslash followed by n, which is turned into a real line break
            // here.
            delcontent =  delcontent.replace("\\n", "\n");
            dialog.isVisCancleBtn(true);
        } else {
            delTitle = "删除房间";
            delcontent = "该操作将删除房间门锁信息和用户信息，是否确认删除？";
        }
        dialog.setTitle(delTitle)
                .setMessage(delcontent)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        if (inRoomState >= 3) return;
                        DelChildRoom();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();

                    }
                }).show();


    }

    /**
     * The room's is_remote_reading from the last load; it picks dialog types and whether renewal
     * asks for readings.
     */
    private int isRemoteReading;

    /**
     * Confirms check-in for the new tenant; success broadcasts in_room with the room id and
     * reloads.
     */
    private void checkinNotify(String id) {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("checkin_id", id);
        Api.getInstance().create(OwnerApi.class, getSign()).checkinNotify(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object userListBean) {
                        Intent intent = new Intent();
                        intent.setAction("in_room");
                        intent.putExtra("room_id", roomId);
                        sendBroadcast(intent);
                        smartRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();

                    }
                }));
    }

    /**
     * Unbinds the tenant on the server; success reloads and broadcasts unbind_person_in_room with
     * the room id.
     */
    private void unCheckinUser() {
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).unCheckinUser(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object userListBean) {
                        smartRefreshLayout.autoRefresh();
                        Intent intent = new Intent();
                        intent.putExtra("room_id", roomId);
                        intent.setAction("unbind_person_in_room");
                        sendBroadcast(intent);
                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        hideLoadingDialog();

                    }
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionsUtils can call permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(ChildRoomDetailsActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * Sends the chosen extension to the server as days, where day is the button label passed by
     * initDelayPop. No lock commands follow; only a 200 shows success.
     */
    private void setLockExpired(String day) {
        delayPop.dismiss();
        loadingManager.show();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("days", day);
        Api.getInstance().create(OwnerApi.class, getSign()).LocksetExpired(getRequestBody(), getSign())
                .enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object userListBean) {

                    }

                    @Override
                    public void hideDialog(String message, int code) {
                        if (code == 200) {
                            loadingManager.hideSuccess("操作成功", null);
                        } else {
                            loadingManager.hide(null);
                        }
                    }
                }));
    }

    /**
     * Explains that changing means adding a new lock; confirming sets OpenZxingType 2, so the scan
     * or number path ends in ChangeLock, and then opens the add-lock popup.
     */
    private void showChangeLockdialog() {

        if (ChangeLockdialog == null) {
            ChangeLockdialog = new CommonDialog(ChildRoomDetailsActivity.this);
            ChangeLockdialog.setTitle("更换门锁")
                    .setMessage("更换门锁只需在当前房间添加新的门锁即可，绑定完成后，新锁生效")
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

    /*锁到期时间*/
    private void initDelayPop() {
        // Built once with three fixed options; each one calls setLockExpired with its label.
        if (delayPop == null) {
            delayPop = new PayMentCodePop(this);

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
     * True from choosing add-by-number until the first matching device in onLeScan.
     */
    private boolean IsaddNumberLock;
    FacilitiesInfoAdapter facilitiesInfoAdapter;

    private void changeTextColor(TextView v,String context){
        // Greys everything from index 3 on. Example: in "水表 ID：未绑定" indices 0 to 2 are the meter
        // name and the space, so "ID：未绑定" turns grey.
        SpannableString spannableString = new SpannableString(context);
        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fc999999")), 3, context.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setText(spannableString);
    }

    private void changeTextSizeColor(TextView v,String context){
        // Greys the last character and sets it to 14dp. Example: "12.5 度" has length 6, so both
        // spans cover index 5, the unit 度.
        SpannableString spannableString = new SpannableString(context);
        int tempLength = String.valueOf(context).length();
        //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), tempLength-1, tempLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(14,true), tempLength-1, tempLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setText(spannableString);
    }

}
