/*
 * Lets the user set a lock password (reset or temporary) or authorize a family member, depending
 * on the intent's "type" extra. In the password modes, the password goes to the server first. For
 * protocol "1001" the server is then notified at once. Otherwise the reply's hex commands are
 * written one by one to a Bluetooth lock, and each next write waits for the lock's notification
 * before the server is notified. The lock MAC comes from a cached value, a live scan match or
 * stored scan results, and connects through ConnectData. The BLE callbacks share sendCodeList,
 * SendSucessfulIndex, SendTotals, LockMax and ConnectbleDevice.
 */
package com.veltetia.yiniu.activity.tenants;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.PhoneUtils;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.tenants.api.TenantApi;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.databinding.ActivityLockSetTypeBinding;
import com.veltetia.yiniu.test.Api;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.ArrayList;
import java.util.List;

public class LockSetTypeActivity extends BaseBindActivity implements View.OnClickListener {
    ActivityLockSetTypeBinding typeBinding;
    /**
     * Stays 0 when the "type" extra is missing or empty; on confirm, any value other than 1 or 2
     * (including that 0) goes to MemberAdd.
     */
    private int type;
    /**
     * LockMax holds the lock's MAC address, filled from SharedPreferences key "lock_Max_"+LockId,
     * from a scan match or from a successful connection.
     */
    private String roomId,LockId,protocolId,LockMax;
    /**
     * Tracks whether the password field shows plain text; starts false, so the field begins
     * masked.
     */
    private boolean IsShowPassword;
    private LoadingManager loadingManager;
    /**
     * 搜索到的蓝牙锁设备
     */
    List<BleDevice> mscanResultList;
    /**
     * 蓝牙连接设备
     */
    BleDevice ConnectbleDevice;
    /**
     * Hex command strings from the server reply, written to the lock in list order.
     */
    private List<String> sendCodeList;
    /**
     * SendSucessfulIndex is the position of the command to write next; SendTotals is the list size
     * captured when the server reply filled the list.
     */
    private int SendSucessfulIndex,SendTotals; //发送成功当前位置
    @Override
    public void InitView() {
        typeBinding = (ActivityLockSetTypeBinding) binding;
        // Parsed with Integer.valueOf, so a non-numeric extra throws NumberFormatException here.
        String typeValue = getIntent().getStringExtra("type");
        roomId = getIntent().getStringExtra("room_id");
        LockId = getIntent().getStringExtra("lock_id");
        protocolId = getIntent().getStringExtra("protocol_id");
        if (typeValue!=null&&!typeValue.isEmpty()){
            type = Integer.valueOf(typeValue);
        }
        // Only the two password modes set up Bluetooth; the family mode never scans or connects.
        if (type==1){//设置自己的密码
            initBuleTool();
            typeBinding.tvTitle.setText("重置密码");
            typeBinding.llPwd.setVisibility(View.VISIBLE);
        }else if (type ==2){ //生成临时密码
            initBuleTool();
            typeBinding.tvTitle.setText("临时密码");
            typeBinding.llPwd.setVisibility(View.VISIBLE);
        }else if (type == 3){ //添加家人
            typeBinding.tvTitle.setText("授权家人");
            typeBinding.llAuthorization.setVisibility(View.VISIBLE);
        }
        loadingManager = new LoadingManager(this);
        // Assigned here for every mode, replacing the list initBuleTool created, so later size
        // checks always have a list.
        sendCodeList = new ArrayList<>();
    }

    @Override
    public void LoadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_set_type;
    }

    @Override
    public void Onclick() {
        typeBinding.tvCancle.setOnClickListener(this);
        typeBinding.tvComfirm.setOnClickListener(this);
        typeBinding.ivShowPawwrod.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancle :
                finish();
                break;
            case R.id.tv_comfirm :
                // The mode is passed on as the string sent in "passwd_type".
                if (type ==1){
                    TempPwdSet("1");
                }else if (type ==2){
                    TempPwdSet("2");
                }else {
                    MemberAdd();
                }
                break;
            case R.id.iv_show_pawwrod :
                if (IsShowPassword){
                    IsShowPassword = false;
                    //设置为输入密码状态
                    typeBinding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Glide.with(LockSetTypeActivity.this).load(R.mipmap.ic_unvisible_watch).into(typeBinding.ivShowPawwrod);
                }else {
                    IsShowPassword = true;
                    //设置为输入状态
                    typeBinding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Glide.with(LockSetTypeActivity.this).load(R.mipmap.ic_visible_watch).into(typeBinding.ivShowPawwrod);
                }
                //将光标移至文字末尾
                typeBinding.edPassword.setSelection(typeBinding.edPassword.getText().length());
                break;
        }
    }

    /**
     * 设置门锁密码
     */
    private void TempPwdSet(String type) {
        // Only emptiness is checked; length and content are left to the server.
        if (typeBinding.edPassword.getText().toString().isEmpty()){
            ToastUtil.showShortToast("密码不能为空");
            return;
        }
        loadingManager.show("设置密码中...");
        // The shared map is cleared and refilled before getRequestBody() and getSign() are
        // evaluated in the call below.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id",roomId);
        hashMap.put("passwd",typeBinding.edPassword.getText().toString());
        // This is the method parameter ("1" or "2"), which shadows the int field of the same name.
        hashMap.put("passwd_type",type);
        Api.getInstance().create(TenantApi.class, getSign()).LockPwdSet(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<LockcardSetBean>() {
            @Override
            public void LoadSuccessful(LockcardSetBean lockcardSetBean) {

                // Protocol "1001" skips Bluetooth and confirms with the server directly; every
                // other protocol runs the BLE command sequence.
                if (protocolId.equals("1001")){
                    LockNotifity();
                }else {
                    // Restart from the first command for this new sequence.
                    SendSucessfulIndex = 0;
                    // With a null or empty cmd list, sendCodeList and SendTotals keep whatever
                    // they held before.
                    if (lockcardSetBean.getCmd()!=null&&lockcardSetBean.getCmd().size()>0){
                        sendCodeList.clear();
                        sendCodeList.addAll(lockcardSetBean.getCmd());
                        SendTotals  = sendCodeList.size();
                    }
                    Log.d("LoadSuccessful","---------------------"+lockcardSetBean.getCmd());
                    // The MAC comes first from the local cache or an earlier scan hit. Only then
                    // is it looked up in stored scan results: a device whose name contains LockId,
                    // as in onLeScan.
                    if (LockMax==null||LockMax.isEmpty()){
                        if (mscanResultList.size()>0){
                            // The loop does not break, so when several stored devices match, the
                            // last one's MAC is used.
                            for (BleDevice bleDevice : mscanResultList) {
                                if (bleDevice.getName()!=null&&bleDevice.getName().contains(LockId)){
                                    LockMax = bleDevice.getMac();
                                }
                            }
                        }
                    }
                    // If no MAC is known yet, nothing connects here; onLeScan will connect later
                    // if the scan finds the lock, because sendCodeList is now non-empty.
                    if (LockMax!=null&&!LockMax.isEmpty()){
                        // isLoad only affects logging in onNotifySuccess; the first command is
                        // written once the lock sends a "24" notification.
                        ConnectData(LockMax,true);
                    }
                }
            }

            @Override
            public void hideDialog(String msg, int code) {
                // On success the loading dialog stays up, to be hidden by the BLE flow or
                // LockNotifity.
                if (code != 200) loadingManager.hideError(msg, null);
            }
        }));
    }
    /**
     * 添加新的家人
     */
    private void MemberAdd(){//添加新的家人
        if (typeBinding.edFamilyName.getText().toString().isEmpty()){
            ToastUtil.showShortToast("请输入家人名称");
            return;
        }
        // Family name must be non-empty and the phone must pass PhoneUtils.isPhoneNumber before
        // any request is sent.
        if (!PhoneUtils.isPhoneNumber(typeBinding.edPhone.getText().toString())){
            ToastUtil.showShortToast("请输入正确的手机号码");
            return;
        }
        showLoadingDialog();
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id",roomId);
        hashMap.put("to_mobile",typeBinding.edPhone.getText().toString());
        hashMap.put("to_name",typeBinding.edFamilyName.getText().toString());
        Api.getInstance().create(TenantApi.class, getSign()).memberAdd(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object result) {
                 // The reply object is serialized back to JSON and returned to the caller under
                 // "BindTenantBean" with result code 9996.
                 Intent intent = new Intent();
                 intent.putExtra("BindTenantBean",new Gson().toJson(result));
                 setResult(9996,intent);
                 finish();
            }

            @Override
            public void hideDialog(String msg, int code) {
                hideLoadingDialog();
            }
        }));
    }

    /**
     * 设置密码通知接口
     */
    private void LockNotifity() {
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("room_id",roomId);
        hashMap.put("passwd",typeBinding.edPassword.getText().toString());
        // Uses the int field converted to text, so it matches the "1"/"2" string sent by
        // TempPwdSet for the same mode.
        hashMap.put("passwd_type", type+"");  //1重置密码  2临时密码
        Api.getInstance().create(TenantApi.class, getSign()).PwdsetNotify(getRequestBody(), getSign()).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
            @Override
            public void LoadSuccessful(Object result) {
                ToastUtil.showShortToast("密码设置成功");
                finish();
            }

            @Override
            public void hideDialog(String msg, int code) {
                // Hides the dialog whatever the result code is; on success the screen also closes.
                loadingManager.hide(null);
            }
        }));
    }

    /**
     * 初始化蓝牙设备
     */
    private void initBuleTool() {
        // An existing result list is kept, so scan results accumulate across calls.
        if (mscanResultList==null){
            mscanResultList  = new ArrayList<>();
        }
        sendCodeList = new ArrayList<>();
        // Bluetooth is switched on before the manager is initialized and configured.
        if (!BleManager.getInstance().isBlueEnable()){
            BleManager.getInstance().enableBluetooth();
        }
        BleManager.getInstance().init(getApplication());
        // Connection is retried up to 20 times 100 ms apart, each attempt times out after 2000 ms,
        // and operations such as write or notify time out after 5000 ms.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(20, 100)
                .setConnectOverTime(2000)
                .setOperateTimeout(5000);
        // Scans end after 5000 ms, which triggers onScanFinished.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // A cached MAC for this lock skips scanning entirely; without a LockId a scan still runs,
        // but onLeScan can match nothing.
        if (LockId!=null&&!LockId.isEmpty()){
            //先去本地拿mac地址
            LockMax = (String) SharedPreferencesUtil.getData(BaseApplication.sApplication, "lock_Max_"+LockId, "");
            if (LockMax==null||LockMax.isEmpty()){
                ScanBle();
            }
        }else {
            ScanBle();
        }
    }
    /**
     * 搜索蓝牙数据
     */
    private void ScanBle() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.d("onScanStarted","--------------"+success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                Log.d("onLeScan","----name-----"+bleDevice.getName()+"------address:--"+bleDevice.getMac());
                // A device counts as the lock when its advertised name contains LockId; names may
                // be null and are skipped.
                if (LockId!=null&&!LockId.isEmpty()){
                    if (bleDevice.getName()!=null  && bleDevice.getName().contains(LockId)){
                        Log.d("onLeScan","---- 扫描到了-------"+bleDevice.getMac());
                        LockMax = bleDevice.getMac();
                        // Caching the MAC lets the next visit to this screen connect without
                        // scanning.
                        SharedPreferencesUtil.saveData(BaseApplication.sApplication,"lock_Max_"+LockId,LockMax);
                        BleManager.getInstance().cancelScan();
                        // Commands are already waiting when the server replied before the lock was
                        // found; the current command is written if connected, otherwise a
                        // connection is started.
                        if (sendCodeList!=null&&sendCodeList.size()>0){
                            if (ConnectbleDevice!=null&&BleManager.getInstance().isConnected(ConnectbleDevice)){
                                writeData(ConnectbleDevice,sendCodeList.get(SendSucessfulIndex));
                            }else {
                                ConnectData(LockMax,true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.d("BleDevice","-----过滤后的结果回调---------"+result.getName()+"----------"+result.getMac());
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.d("onScanFinished","--------------");
                // With a null LockId the results are not stored and the loading dialog is not
                // hidden here.
                if (LockId == null){
                    return;
                }
                // Stored so TempPwdSet can find the lock by name when its reply arrives after the
                // scan has ended.
                mscanResultList.addAll(scanResultList);
                loadingManager.hide(null);

            }
        });
    }

    /**
     * 连接设备
     * @param macAddress
     */
    private void ConnectData(String macAddress,boolean isLoad) {
        BleManager.getInstance().connect(macAddress, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("onStartConnect","---------开始连接------");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("onStartConnect","---------连接失败------"+ exception.toString());
                ToastUtil.showShortToast("连接失败...");
                loadingManager.hide(null);
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ConnectbleDevice = bleDevice;
                Log.d("onStartConnect","---------开始连接status------"+status);
                LockMax = bleDevice.getMac();
                // Finds characteristic ff01 in whichever service holds it; notifications are
                // enabled on the same characteristic that writeData writes to.
                BluetoothGattCharacteristic  bluetoothGattCharacteristic  = searchSpecifiedCharacteristicUuid(bleDevice,"0000ff01-0000-1000-8000-00805f9b34fb");
                BleManager.getInstance().notify(bleDevice, bluetoothGattCharacteristic.getService().getUuid().toString(), bluetoothGattCharacteristic.getUuid().toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (isLoad&&sendCodeList.size()>SendSucessfulIndex){
                            Log.d("onNotifySuccess","---------打开通知操作成功 开始发送第一条指令------"+sendCodeList.get(SendSucessfulIndex)+"--当前位置------"+SendSucessfulIndex);
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("onNotifyFailure","---------打开通知操作失败------"+ exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d("onCharacteristicChanged","---------接收接收设备来的数据------"+Utilsmd5.bytes2HexString(data));
                        Log.d("onCharacteristicChanged","---------当前位置--------------"+SendSucessfulIndex+"-----总位置---"+SendTotals);
                        String OperationType = Utilsmd5.bytes2HexString(data);
                        // Takes the third byte of the notification as two hex characters; for
                        // bytes 01 02 24 … the hex string "010224…" gives substring(4, 6) = "24".
                        String command = OperationType.substring(2*2,3*2);
                        Log.d("mingling","------------------"+command);
                        // A "24" notification writes the current command again without advancing;
                        // it triggers both the first write and any repeat.
                        if (command.equals("24")){
                            writeData(ConnectbleDevice,sendCodeList.get(SendSucessfulIndex));
                        }else {
                            String end = OperationType.substring(OperationType.length()-2*2,OperationType.length()-1*2);
                            // Hide the loading dialog when the reply to the last command arrives,
                            // checked before the index moves on.
                            if (SendSucessfulIndex == sendCodeList.size()-1){
                                loadingManager.hide(null);
                            }
                            // Example with 3 commands: replies at index 0 and 1 write commands 1
                            // and 2; the reply at index 2 makes the index 3, which is not below 3,
                            // so it resets to 0 and the server is notified.
                            SendSucessfulIndex++;
                            if (SendSucessfulIndex < SendTotals){
                                writeData(ConnectbleDevice,sendCodeList.get(SendSucessfulIndex));
                            }else {
                                SendSucessfulIndex = 0;
                                LockNotifity();
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("onStartConnect","---------断开连接------");
                // Any disconnect, active or not, ends the loading state.
                loadingManager.hide(null);
            }
        });
    }

    /**
     * 写入数据
     * @param bleDevice
     * @param data
     */
    private void writeData(BleDevice bleDevice,String data) {
        Log.d("BleDevice","-----------快写进去的数据----writeData----------"+data);
        // The hex string is converted to bytes and written to characteristic ff01 of service fff0.
        BleManager.getInstance().write(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", Utilsmd5.hexString2Bytes(data), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.d("onStartConnect","---------发送数据到设备成功------"+ Utilsmd5.bytes2HexString(justWrite)+"-------当前位置------"+SendSucessfulIndex);

            }
            @Override
            public void onWriteFailure(BleException exception) {
                // A failed write stops the sequence with SendSucessfulIndex unchanged, so a later
                // "24" notification would write the same command again.
                Log.d("onWriteFailure","-----发送数据到设备失败----------"+ exception.toString()+"-----------"+SendSucessfulIndex);
                loadingManager.hide(null);
                ToastUtil.showShortToast("开锁失败，请重试");
            }
        });
    }
    /**
     * Returns the first characteristic across all services whose UUID string equals uuid, or null
     * if none matches; UUID.toString() is lowercase, so uuid must be given in lowercase.
     */
    private BluetoothGattCharacteristic searchSpecifiedCharacteristicUuid(BleDevice bleDevice,String uuid) {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        List<BluetoothGattService> services = gatt.getServices();
        for (BluetoothGattService gattService : services) {
            List<BluetoothGattCharacteristic> characteristicList = gattService.getCharacteristics();
            Log.d("onStartConnect","------BluetoothGattService---return------");
            for (BluetoothGattCharacteristic gattCharacteristic : characteristicList) {
                String tempUuid = gattCharacteristic.getUuid().toString();
                Log.d("onStartConnect","-----BluetoothGattCharacteristic----uuid------"+tempUuid);
                if (!TextUtils.isEmpty(tempUuid)) {
                    if (TextUtils.equals(tempUuid, uuid)) {
                        Log.d("onStartConnect","-----BluetoothGattCharacteristic----return------");
                        return gattCharacteristic;
                    }
                }
            }
        }
        return null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every BLE connection and shuts the manager down when the screen closes, so the
        // lock does not stay connected.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }
}
