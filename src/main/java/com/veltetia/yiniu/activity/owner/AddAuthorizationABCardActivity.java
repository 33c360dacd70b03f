/*
 * Authorizes a new card on a Bluetooth lock, for either an owner or a tenant. When the screen
 * loads, it finds the lock's Bluetooth address, either from a cached preference or by scanning for
 * a device whose name contains the lock id. Tapping the authorize button fetches a list of hex
 * commands from the server. The commands go out one at a time over a GATT connection: each lock
 * notification either asks for the current command or reports its result, and a success moves
 * SendSucessfulIndex to the next command. When the last command succeeds, the card id read from
 * the reply is reported to the server and the screen closes with result 9994.
 */
package com.veltetia.yiniu.activity.owner;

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
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityAuthorizationAddAbCardBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.LoadingManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

//授权新的有口卡
public class AddAuthorizationABCardActivity extends BaseBindActivity {
    private int SendSucessfulIndex,SendTotals;//当前发送成功的条数,总条数
    /**
     * LockMax holds the lock's Bluetooth MAC once it is known, from the preference cache, a scan
     * or a connection. Type being null selects the owner flow; any other value selects the tenant
     * flow.
     */
    private String bid, roomId, LockId, LockMax, Type, protocoId;
    /**
     * Devices gathered when a scan finishes; ConnectDevice searches them by name when LockMax is
     * still empty.
     */
    List<BleDevice> mscanResultList;
    /**
     * Set on each successful connection; both the notification handler and the scan callback write
     * commands to it.
     */
    BleDevice ConnectbleDevice;
    /**
     * Hex command strings from the server, sent in order; SendSucessfulIndex points at the one
     * awaiting a reply. Recreated in initBuleTool, which runs from LoadData.
     */
    private List<String> sendCodeList;
    /**
     * Progress overlay for the Bluetooth steps, kept apart from the showLoadingDialog used around
     * the settings requests.
     */
    private LoadingManager loadingManager;
    ActivityAuthorizationAddAbCardBinding addAbCardBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization_add_ab_card;
    }

    @Override
    public void InitView() {
        addAbCardBinding = (ActivityAuthorizationAddAbCardBinding) binding;
        // These extras decide the flow: a null type means owner, and lock_id is both the name
        // fragment matched in scans and the key suffix of the cached MAC.
        roomId = getIntent().getStringExtra("room_id");
        bid = getIntent().getStringExtra("bid");
        LockId = getIntent().getStringExtra("lock_id");
        Type = getIntent().getStringExtra("type");
        protocoId = getIntent().getStringExtra("protocol_id");
        loadingManager = new LoadingManager(this);
    }

    @Override
    public void Onclick() {
        addAbCardBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addAbCardBinding.tvAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is only enabled while the name field has text; see CheckData.
                if (Type == null)
                    getLockcardSet();
                else
                    getTenantLockcardSet();
            }
        });
    }

    /**
     * Starts the Bluetooth part once the command list has arrived. It relies on LockMax having
     * been set by initBuleTool's cache lookup or by the scan.
     */
    private void ConnectDevice() {
        // Used only when no MAC was cached or scanned. Devices with a null name are ignored, and
        // the last device whose name contains LockId wins, as the scan matches.
        if ((LockMax == null || LockMax.isEmpty()) && mscanResultList.size() > 0) {
            for (BleDevice device : mscanResultList) {
                if (device.getName() != null) {
                    if (device.getName().contains(LockId)) {
                        LockMax = device.getMac();
                    }
                }
            }
        }
        // Without a MAC the scan callback starts the connect once it finds the lock.
        if (LockMax == null || LockMax.isEmpty())
            return;
        // Connecting sends nothing by itself; the first command goes out when the lock notifies
        // with code 24.
        loadingManager.show("绑定卡中...");
        ConnectData(LockMax, true);
    }

    @Override
    public void LoadData() {
        // Bluetooth setup creates sendCodeList, which the server callbacks later fill, and starts
        // the MAC lookup or scan early, while the name is still being typed.
        initBuleTool();
        CheckData();
    }

    private void CheckData() {
        InitialValueObservable<CharSequence> observable = RxTextView.textChanges(addAbCardBinding.edAdministratorName);
        // Both inputs are the same text stream, so the combined stream fires on each text change.
        // InitialValueObservable also emits the current text on subscribe, so the button state is
        // set at once. The lambda reads the field directly instead of using its arguments.
        Observable<Boolean> ob = Observable.combineLatest(observable, observable, (c, c2) -> {
                    return !addAbCardBinding.edAdministratorName.getText().toString().isEmpty();
                });
        ob.subscribe(result -> {
            // Non-empty text enables the button with white text; empty text disables it and
            // switches to the grey colour.
            addAbCardBinding.tvAuthorization.setEnabled(result);
            if (result)
                addAbCardBinding.tvAuthorization.setTextColor(getResources().getColor(R.color.colorWhite));
            else
                addAbCardBinding.tvAuthorization.setTextColor(getResources().getColor(R.color.login_grad_white));
        });
    }

    /*
     * 业主获取有门卡的设置信息
     * */
    private void getLockcardSet() {
        showLoadingDialog();
        // The shared request map is cleared first, so keys from an earlier request, such as
        // card_id or to_name, are not sent again.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(OwnerApi.class, getSign()).LockcardSet(getRequestBody(), getSign()).
                enqueue(new BaseCallBack<LockcardSetBean>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {
                    @Override
                    public void LoadSuccessful(LockcardSetBean data) {
                        // Protocol 1001 skips the lock entirely and reports a fixed card id
                        // straight to the server.
                        if (protocoId.equals("1001")) {
                            cardSetNotify("11111");
                        } else {
                            // The index is reset before each run, so sending starts at the first
                            // command even if an earlier run stopped partway.
                            SendSucessfulIndex = 0;
                            // A missing or empty command list makes no connection attempt at all.
                            if (data.getCmd() != null && data.getCmd().size() > 0) {
                                sendCodeList.clear();
                                sendCodeList.addAll(data.getCmd());
                                SendTotals = sendCodeList.size();
                                ConnectDevice();
                            }
                        }
                    }

                    @Override
                    public void hideDialog(String tag, int errorcode) {
                        hideLoadingDialog();
                    }
                }));
    }


    /*
     * 租客获取有门卡的设置信息
     * */
    private void getTenantLockcardSet() {
        // Same as the owner request, but without bid and without the protocol 1001 shortcut.
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id", roomId);
        Api.getInstance().create(TenantApi.class, getSign()).TenantLockset(getRequestBody(), getSign()).
                enqueue(new BaseCallBack<LockcardSetBean>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {
                    @Override
                    public void LoadSuccessful(LockcardSetBean data) {
                        SendSucessfulIndex = 0;
                        if (data.getCmd() != null && data.getCmd().size() > 0) {
                            sendCodeList.clear();
                            sendCodeList.addAll(data.getCmd());
                            SendTotals = sendCodeList.size();
                            ConnectDevice();
                        }
                    }

                    @Override
                    public void hideDialog(String tag, int errorcode) {
                        hideLoadingDialog();
                    }
                }));
    }


    private void initBuleTool() {
        // mscanResultList keeps any earlier contents, while sendCodeList is always replaced with a
        // new empty list.
        if (mscanResultList == null)
            mscanResultList = new ArrayList<>();
        sendCodeList = new ArrayList<>();
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
        BleManager.getInstance().init(getApplication());
        // Reconnects up to 20 times at 100 ms intervals, with a 2 s connect timeout and 5 s per
        // GATT operation; scans stop after 5 s.
        BleManager.getInstance().enableLog(true).setReConnectCount(20, 100).setConnectOverTime(2000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // 已缓存锁的 MAC 地址时不再扫描
        if (LockId != null && !LockId.isEmpty()) {
            // The MAC is cached per lock: lock id X is stored under lock_Max_X, which onLeScan
            // writes when it finds the lock.
            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_" + LockId, "");
            if (LockMax == null || LockMax.isEmpty())
                ScanBle();
        } else {
            // Without a lock id the scan still runs, but onLeScan never matches, and when LockId
            // is null onScanFinished drops the results.
            ScanBle();
        }
    }

    private void ScanBle() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.d("onScanStarted", "--------------" + success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                Log.d("onLeScan", "----name-----" + bleDevice.getName() + "------address:--" + bleDevice.getMac());
                // A match stores and caches the MAC and stops scanning. If the command list has
                // already arrived, sending starts from here instead of from ConnectDevice.
                if (LockId != null && !LockId.isEmpty()) {
                    if (bleDevice.getName() != null) {
                        if (bleDevice.getName().contains(LockId)) {
                            Log.d("onLeScan", "---- 扫描到了-------" + bleDevice.getMac());
                            LockMax = bleDevice.getMac();
                            SharedPreferencesUtil.saveData(BaseApplication.sApplication, "lock_Max_" + LockId, LockMax);
                            BleManager.getInstance().cancelScan();
                            if (sendCodeList != null && sendCodeList.size() > 0) {
                                if (ConnectbleDevice != null && BleManager.getInstance().isConnected(ConnectbleDevice)) {
                                    // Already connected, so the pending command is written
                                    // directly instead of waiting for a code 24 notification.
                                    writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                                } else {
                                    ConnectData(LockMax, true);
                                }
                            }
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
                if (LockId == null)
                    return;
                // Results are appended, not replaced, and ConnectDevice later searches them by
                // name.
                mscanResultList.addAll(scanResultList);
                loadingManager.hide(null);
            }
        });
    }

    /*
     * 连接蓝牙设备
     * */
    private void ConnectData(String address, boolean isLoad) {
        // isLoad only controls a log message in onNotifySuccess.
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("onStartConnect", "---------开始连接------");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("onStartConnect", "---------连接失败------" + exception.toString());
                ToastUtil.showShortToast("连接失败...");
                loadingManager.hide(null);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored before notifications are enabled, so the notification handler and
                // onLeScan can write to it.
                ConnectbleDevice = bleDevice;
                Log.d("onStartConnect", "---------开始连接status------" + status);
                LockMax = bleDevice.getMac();
                // UUID.toString gives lowercase text and the match is exact, so the lowercase
                // literal matters. Notifications are enabled on whichever service holds this
                // characteristic, while writeData always uses service fff0.
                BluetoothGattCharacteristic characteristic = searchSpecifiedCharacteristicUuid(bleDevice, "0000ff01-0000-1000-8000-00805f9b34fb");
                BleManager.getInstance().notify(bleDevice, characteristic.getService().getUuid().toString(), characteristic.getUuid().toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (isLoad)
                            Log.d("onNotifySuccess", "---------打开通知操作成功 开始发送第一条指令------" + sendCodeList.get(SendSucessfulIndex) + "--当前位置------" + SendSucessfulIndex);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("onNotifyFailure", "---------打开通知操作失败------" + exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d("onCharacteristicChanged", "---------接收接收设备来的数据------" +
                                Utilsmd5.bytes2HexString(data));
                        Log.d("onCharacteristicChanged", "---------当前位置--------------" + SendSucessfulIndex + "-----总位置---" + SendTotals);
                        String dataStr = Utilsmd5.bytes2HexString(data);
                        // Characters 4–5 of the hex text, the third byte, give the reply type.
                        // Type 24 means the lock wants the current command, which is resent at
                        // SendSucessfulIndex without advancing.
                        String mingling = dataStr.substring(4, 6);
                        Log.d("mingling", "------------------" + mingling);
                        if (mingling.equals("24")) {
                            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                        } else {
                            String setStatus = dataStr.substring((dataStr.length() - 4), (dataStr.length() - 2));//返回码 01表示成功 00表示失败
                            // The status is the second-to-last byte; in a 20-character reply it
                            // sits at characters 16–17.
                            if (setStatus.equals("01")) {
                                // The card id is the 8 hex characters (4 bytes) directly after the
                                // first occurrence of LockId in the hex text. The reply must
                                // therefore contain LockId exactly as bytes2HexString writes it.
                                String card = dataStr.split(LockId)[1].substring(0, 8);
                                // Only the reply to the last command reports the card; with 3
                                // commands that happens when the index is 2. Earlier successes
                                // just move on to the next command.
                                if (SendSucessfulIndex == sendCodeList.size() - 1) {
                                    if (Type == null) {
                                        cardSetNotify(card);
                                    } else {
                                        TenantcardSetNotify(card);
                                    }
                                }
                                // The index advances even after the report goes out. Past the end
                                // it wraps to 0, so a later code 24 notification would start again
                                // from the first command.
                                SendSucessfulIndex += 1;
                                if (SendSucessfulIndex < SendTotals) {
                                    writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                                } else {
                                    SendSucessfulIndex = 0;
                                }
                            } else {
                                // Any status other than 01 stops the run: nothing more is written,
                                // and the index stays on the failed command.
                                loadingManager.hideError("添加失败", null);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("onStartConnect", "---------断开连接------");
                // A disconnect hides the overlay at whatever stage the run had reached;
                // ConnectbleDevice still refers to the old device.
                loadingManager.hide(null);
                ToastUtil.showShortToast("蓝牙断开连接...");
            }
        });
    }

    /**
     * Success here only logs. The next write waits for the lock's notification, not for this
     * callback.
     */
    private void writeData(BleDevice bleDevice, String data) {
        Log.d("BleDevice", "-----------快写进去的数据----writeData----------" + data);
        // The hex command text is converted to raw bytes and written to characteristic ff01 of
        // service fff0.
        BleManager.getInstance().write(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", Utilsmd5.hexString2Bytes(data), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.d("onStartConnect", "---------发送数据到设备成功------" + Utilsmd5.bytes2HexString(justWrite) + "-------当前位置------" + SendSucessfulIndex);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.d("onWriteFailure", "-----发送数据到设备失败----------" + exception.toString() + "-----------" + SendSucessfulIndex);
                // A failed write ends the run with a toast and leaves SendSucessfulIndex
                // unchanged, so a later code 24 notification would retry the same command.
                loadingManager.hide(null);
                ToastUtil.showShortToast("开锁失败，请重试");
            }
        });
    }

    /**
     * Walks every service and its characteristics in order and returns the first one whose UUID
     * text equals Uuid, or null when none matches.
     */
    private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice, String Uuid) {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        List<BluetoothGattService> gattServices = gatt.getServices();
        BluetoothGattCharacteristic findCharacteristic = null;
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            Log.d("onStartConnect", "------BluetoothGattService---return------");
            for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                final String uuid = characteristic.getUuid().toString();
                Log.d("onStartConnect", "-----BluetoothGattCharacteristic----uuid------" + uuid);
                if (!TextUtils.isEmpty(uuid)) {
                    if (TextUtils.equals(uuid, Uuid)) {
                        findCharacteristic = characteristic;
                        Log.d("onStartConnect", "-----BluetoothGattCharacteristic----return------");
                        return findCharacteristic;
                    }
                }
            }
        }
        return findCharacteristic;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects every device and destroys the BleManager when the screen goes away.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /*
     * 添加有门卡成功
     * */
    private void cardSetNotify(String card) {
        // The shared map is cleared again; to_name is read from the name field at the moment of
        // the report.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
        hashMap.put("card_id", card);
        hashMap.put("to_name", addAbCardBinding.edAdministratorName.getText().toString());
        Api.getInstance().create(OwnerApi.class, getSign()).cardSetNotify(getRequestBody(), getSign()).
                enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object data) {
                        Intent intent = new Intent();
                        // Both report paths finish the same way, with result code 9994 and an
                        // empty intent.
                        setResult(9994, intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String tag, int errorcode) {
                        loadingManager.hide(null);
                    }
                }));
    }

    /*
     * 租客添加有门卡成功
     * */
    private void TenantcardSetNotify(String card) {
        // Tenant version of the report: the same fields, without bid.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id", roomId);
        hashMap.put("card_id", card);
        hashMap.put("to_name", addAbCardBinding.edAdministratorName.getText().toString());
        Api.getInstance().create(TenantApi.class, getSign()).TenantLocksetNotify(getRequestBody(), getSign()).
                enqueue(new BaseCallBack<Object>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object data) {
                        Intent intent = new Intent();
                        setResult(9994, intent);
                        finish();
                    }

                    @Override
                    public void hideDialog(String tag, int errorcode) {
                        loadingManager.hide(null);
                    }
                }));
    }

    /**
     * Every close, including the cancel button and both report paths, plays the top-to-bottom exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_top_to_bottom_exit);
    }


}
