/*
 * Configuration screen for one lock that routes the reset-password, temporary-password, family and
 * A/B-card actions to other screens and runs a time check itself over Bluetooth LE. On open it
 * finds the lock's MAC address, either from a per-lock cache or by scanning for a device whose
 * name contains the lock id. For the time check it asks the server for a list of hex commands and
 * sends them one at a time over a connection with notifications enabled. Each reply from the lock
 * drives the next write, and SendSucessfulIndex, SendTotals and sendCodeList hold that progress
 * across the scan, connect and notify callbacks.
 */
package com.veltetia.yiniu.activity.tenants;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.BuleToothAdapter;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.owner.AuthorizationABCardListActivity;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityLockSetBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen for a single lock that reaches the lock over Bluetooth LE and hands the other
 * lock actions to separate screens.
 */
public class LockSetActivity extends BaseBindActivity implements View.OnClickListener {
    private String room_id;
    ActivityLockSetBinding lockSetBinding;
    private LoadingManager loadingManager;
    /**
     * MAC address of the lock. It is null or empty until it comes from the cache or a scan, and a
     * successful connection overwrites it.
     */
    private String LockId;
    private String lock_type;
    private String LockMax;
    /**
     * Device from the last successful connection. While it is null or disconnected, sending goes
     * through ConnectData instead of a direct write.
     */
    BleDevice ConnectbleDevice;
    /**
     * Position in sendCodeList of the command whose reply is awaited. It goes back to 0 after the
     * last reply or at the start of a new batch.
     */
    private int SendSucessfulIndex;
    private int SendTotals;
    private List<String> sendCodeList;
    /**
     * Becomes true once a scan has started and is never cleared, so onDestroy cancels the scan
     * only if one ran.
     */
    private boolean isScanBult = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_set;
    }

    @Override
    public void InitView() {
        // The generic binding from the base class is cast to this layout's binding type. Every
        // later view access goes through lockSetBinding.
        lockSetBinding = (ActivityLockSetBinding) binding;
        room_id = getIntent().getStringExtra("room_id");
        LockId = getIntent().getStringExtra("lock_id");
        lock_type = getIntent().getStringExtra("lock_type");
        mscanResultList = new ArrayList<>();
        sendCodeList = new ArrayList<>();
        // Must run after LockId is read, because the cache key and the scan's name filter both use
        // it.
        initBuleTool();
        //1001类型的锁隐藏临时密码和校验时间
        if (lock_type.equals("1001")) {
            lockSetBinding.llTemporaryPwd.setVisibility(View.GONE);
            lockSetBinding.tvCheckLockTime.setVisibility(View.GONE);
            lockSetBinding.tvLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void Onclick() {
        lockSetBinding.ibCancle.setOnClickListener(this);
        lockSetBinding.tvResetPwd.setOnClickListener(this);
        lockSetBinding.llTemporaryPwd.setOnClickListener(this);
        lockSetBinding.tvAuthorizationFamily.setOnClickListener(this);
        lockSetBinding.tvAuthorizationAbCard.setOnClickListener(this);
        lockSetBinding.tvCheckLockTime.setOnClickListener(this);
    }

    @Override
    public void LoadData() {
        loadingManager = new LoadingManager(this);
    }

    /**
     * Only used to fill the "type" extra for the next screen. The A/B card action sends "3"
     * directly and leaves this field unchanged.
     */
    private int type = 0;//重置密码1，临时密码2，授权家人3

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cancle:
                finish();
                break;
            case R.id.tv_reset_pwd:
                type = 1;
                // The reset and temporary cases open the same screen with the same extras and
                // differ only in type, 1 or 2. protocol_id carries the lock_type value.
                RightToGoActivity(LockSetTypeActivity.class, new String[]{"type", "room_id", "lock_id", "protocol_id"}, new String[]{type + "", room_id + "", LockId, lock_type});
                break;
            case R.id.ll_temporary_pwd:
                type = 2;
                RightToGoActivity(LockSetTypeActivity.class, new String[]{"type", "room_id", "lock_id", "protocol_id"}, new String[]{type + "", room_id + "", LockId, lock_type});
                break;
            case R.id.tv_authorization_family:
                type = 3;
                RightToGoActivity(MemberListActivity.class, new String[]{"type", "room_id"}, new String[]{type + "", room_id + ""});
                break;
            case R.id.tv_authorization_ab_card:
                RightToGoActivity(AuthorizationABCardListActivity.class, new String[]{"room_id", "type", "lock_id", "protocol_id"}, new String[]{room_id + "", "3", LockId, lock_type});
                break;
            case R.id.tv_check_lock_time:
                lockCheckTime();
                break;
        }
    }

    /**
     * 校验时间
     */
    private void lockCheckTime() {
        // The dialog stays open through the request, scan, connect and every write. Only a result
        // or error callback closes it.
        loadingManager.show("校验时间中");
        // hashMap is a shared field of the base class. It is cleared first so values left by an
        // earlier request are not sent with this one.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id", room_id);
        Api.getInstance().create(TenantApi.class, getSign()).lockCheckTime(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {
            @Override
            public void LoadSuccessful(LockcardSetBean cardlistBean) {
                SendSucessfulIndex = 0;
                // The server's command list becomes the batch to send. The isShowLoad argument is
                // not read by SendIdea.
                SendIdea(cardlistBean.getCmd(), false, "校验时间中...");
            }

            @Override
            public void hideDialog(String ToastContent, int errorCode) {
                // Only a non-200 code closes the dialog here. On success it stays up until the
                // Bluetooth exchange finishes or fails.
                if (errorCode != 200) {
                    loadingManager.hide(null);
                }
            }
        }));
    }

    /**
     * Starts a batch. It replaces sendCodeList with cmdList, records its size and resets the
     * index. Sending then takes one of three paths: with no known MAC it scans and onLeScan
     * resumes; with a MAC but no live connection it connects and the first write follows once
     * notifications are on; with a live connection it writes command 0 at once.
     */
    private void SendIdea(List<String> cmdList, boolean isShowLoad, String content) {
        loadingManager.changeText(content);
        SendTotals = cmdList.size();
        if (sendCodeList == null)
            sendCodeList = new ArrayList<>();
        sendCodeList.clear();
        sendCodeList.addAll(cmdList);
        SendSucessfulIndex = 0;
        Log.d("SendIdea", "---LockMax--" + LockMax);
        // A missing address means the first scan did not find the lock. The scan started here
        // carries the batch on when onLeScan sees the device, because sendCodeList is not empty by
        // then.
        if (LockMax == null || LockMax.isEmpty()) {
            loadingManager.changeText("扫描蓝牙中");
            ToastUtil.showShortToast("没有搜索到设备，正在重新扫描中...");
            ScanBle();
        } else {
            if (ConnectbleDevice == null || !BleManager.getInstance().isConnected(ConnectbleDevice)) {
                ConnectData(LockMax, true);
            } else {
                writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
            }
        }
    }


    private void initBuleTool() {
        //检测蓝牙是否打开
        checkOpenBule();
        BuleToothAdapter.getInstance().initBuleTooth(getApplication());
        // The cache key is "lock_Max_" plus the lock id. A hit skips scanning entirely. With no
        // lock id, or an empty cached value, it scans.
        if (!TextUtils.isEmpty(LockId) && !LockId.isEmpty()) {//读取缓存的蓝牙地址
            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
            if (!LockMax.isEmpty()) {
                return;
            }
        }
        ScanBle();
    }

    private void checkOpenBule() {
        if (BleManager.getInstance().isBlueEnable() == false) {
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Asks the system to turn Bluetooth on. The result is not read here.
            startActivityForResult(enabler, 9995);
        }
    }

    List<BleDevice> mscanResultList;

    /**
     * Scans and treats the first device whose advertised name contains LockId as the lock. It
     * caches that MAC and stops the scan. If a batch is already waiting, sending continues at
     * once.
     */
    private void ScanBle() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.d("onScanStarted", "--------------" + success);
                isScanBult = true;
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                Log.d("onLeScan", "----name-----" + bleDevice.getName() + "------address:--" + bleDevice.getMac());
                // When there is no lock id, no device is ever matched and LockMax stays unset.
                if (!TextUtils.isEmpty(LockId) && !LockId.isEmpty()) {
                    if (bleDevice.getName() != null && bleDevice.getName().contains(LockId)) {
                        Log.d("onLeScan", "---- 扫描到了-------" + bleDevice.getMac());
                        LockMax = bleDevice.getMac();
                        //将当前的蓝牙储存起来
                        SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, LockMax);
                        //取消扫描蓝牙
                        BleManager.getInstance().cancelScan();
                        // During the initial scan from InitView the list is still empty, so the
                        // scan only learns and caches the address. A later SendIdea then uses it.
                        if (sendCodeList != null && sendCodeList.size() > 0) {
                            if (ConnectbleDevice == null || !BleManager.getInstance().isConnected(ConnectbleDevice)) {
                                ConnectData(LockMax, true);
                            } else {
                                writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                            }
                        }
                    }
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Log.d("BleDevice", "-----过滤后的结果回调---------" + bleDevice.getName() + "----------" + bleDevice.getMac());
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.d("onScanFinished", "--------------");
                // With a null lock id the results are not collected and the dialog is left open.
                if (LockId == null) {
                    return;
                }
                // Results are added after each scan, so a second scan can leave duplicate entries.
                mscanResultList.addAll(scanResultList);
                if (loadingManager != null)
                    loadingManager.hide(null);
            }
        });
    }

    /**
     * Connects to the given MAC and, on success, enables notifications on the ff01 characteristic.
     * When isSend is true, the current command is written only after notify setup succeeds, so the
     * lock's reply cannot arrive before the listener exists.
     */
    private void ConnectData(String bleAdress, boolean isSend) {
        Log.d("ConnectData", "---------------" + bleAdress);
        BleManager.getInstance().connect(bleAdress, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("onStartConnect", "---------开始连接------");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("onConnectFail", "---------连接失败------" + exception.toString());
                ToastUtil.showShortToast("连接失败...");
                loadingManager.hideError("连接失败", null);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ConnectbleDevice = bleDevice;
                Log.d("onConnectSuccess", "---------开始连接status------" + status);
                // The address of the connected device replaces the stored one.
                LockMax = bleDevice.getMac();
                BluetoothGattCharacteristic gattCharacteristic = searchSpecifiedCharacteristicUuid(bleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");
                if (gattCharacteristic == null)
                    gattCharacteristic = searchSpecifiedCharacteristicUuid(ConnectbleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");
                BleManager.getInstance().notify(
                        bleDevice,
                        gattCharacteristic.getService().getUuid().toString(),
                        gattCharacteristic.getUuid().toString(),
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {
                                Log.d("onNotifySuccess", "---------打开通知操作成功------");
                                if (isSend)
                                    writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                                Log.d("onNotifyFailure", "---------打开通知操作失败------" + exception.toString());
                                // Moves the index back one step, unless it is already 0, so the
                                // command is not counted as answered.
                                if (SendSucessfulIndex != 0)
                                    SendSucessfulIndex--;
                                loadingManager.hideError("操作失败", null);
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                Log.d("onCharacteristicChanged", "---------设备发过来的数据------" + Utilsmd5.bytes2HexString(data) + "-----当前加载位置------" + SendSucessfulIndex);
                                if (!TextUtils.isEmpty(LockId) && !LockId.isEmpty()) {
                                    // The reply is shown as hex and split on the lock id, which
                                    // String.split reads as a regular expression. The two hex
                                    // characters just after the first occurrence are taken as the
                                    // status. For example, "AA" + LockId + "01FF" yields "01".
                                    String[] parts = Utilsmd5.bytes2HexString(data).split(LockId);
                                    if (parts.length < 2 || parts[1].length() < 2) {
                                        Log.d("sub", "---------无法解析的数据------");
                                        return;
                                    }
                                    String sub = parts[1].substring(0, 2);
                                    Log.d("sub", "---------当前的字符串------" + parts[1] + "----截取的字符串-----" + sub);
                                    // Command 0 always advances whatever its status. A later
                                    // command stops the batch on any status other than "01" and
                                    // leaves the index where it is.
                                    if (SendSucessfulIndex > 0 && !sub.equals("01")) {
                                        switch (SendSucessfulIndex) {
                                            case 1:
                                            case 2:
                                                break;
                                            default:
                                                break;
                                        }
                                        loadingManager.hide(null);
                                    } else {
                                        //如果到达了末尾说明发送成功
                                        if (SendSucessfulIndex == SendTotals - 1)
                                            loadingManager.hideSuccess("操作成功", null);
                                        SendSucessfulIndex++;
                                        if (SendSucessfulIndex < SendTotals) {
                                            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                                        } else {
                                            SendSucessfulIndex = 0;
                                        }
                                    }
                                } else {
                                    //如果到达了末尾说明发送成功
                                    if (SendSucessfulIndex == SendTotals - 1)
                                        loadingManager.hideSuccess("操作成功", null);
                                    SendSucessfulIndex++;
                                    if (SendSucessfulIndex < SendTotals) {
                                        writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                                    } else {
                                        SendSucessfulIndex = 0;
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("onDisConnected", "---------断开连接------");
                // Any disconnect closes the dialog, including one in the middle of a batch. The
                // batch index is left unchanged.
                if (loadingManager != null)
                    loadingManager.hide(null);
            }
        });
    }

    /**
     * Walks every discovered service in order and returns the first characteristic whose UUID
     * string matches the argument exactly. It returns null if none match. UUID.toString gives
     * lowercase hex, so the argument must be lowercase too.
     */
    private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice, String characteristicUuidStr) {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        List<BluetoothGattService> serviceList = gatt.getServices();
        for (BluetoothGattService gattService : serviceList) {
            List<BluetoothGattCharacteristic> characteristicList = gattService.getCharacteristics();
            Log.d("onStartConnect", "------BluetoothGattService---return------");
            for (BluetoothGattCharacteristic characteristic : characteristicList) {
                String characteristicUuid = characteristic.getUuid().toString();
                Log.d("onStartConnect", "-----BluetoothGattCharacteristic----uuid------" + characteristicUuid);
                if (!TextUtils.isEmpty(characteristicUuid)) {
                    if (TextUtils.equals(characteristicUuid, characteristicUuidStr)) {
                        Log.d("onStartConnect", "-----BluetoothGattCharacteristic----return------");
                        return characteristic;
                    }
                }

            }
        }
        return null;
    }

    /**
     * 向设备发送一条数据.
     *
     * @param bleDevice
     * @param connectData
     */
    private void writeData(BleDevice bleDevice, String connectData) {
        Log.d("BleDevice", "-----------快写进去的数据----writeData----------" + connectData);
        // The hex command becomes raw bytes and is written to characteristic ff01 under service
        // fff0, the same characteristic ConnectData listens on for replies.
        BleManager.getInstance().write(
                bleDevice,
                "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000ff01-0000-1000-8000-00805f9b34fb",
                Utilsmd5.hexString2Bytes(connectData),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        Log.d("onStartConnect", "---------发送数据到设备成功------" + total);
                        Log.d("onStartConnect", "---------发送数据到设备成功------" + Utilsmd5.bytes2HexString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.d("onWriteFailure", "-----发送数据到设备失败----------" + exception.toString());
                        // A failed write ends the batch in an error state. The index is not
                        // changed.
                        loadingManager.hideError("操作失败", null);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isScanBult)
            BleManager.getInstance().cancelScan();
        // Disconnects every device and releases the manager when the screen closes, so callbacks
        // that arrive later have no connection to act on.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }
}
