/*
 * Sends each owner room request from a shared parameter map, signed and wrapped as a body, to
 * RoomDetailsModlerImp. The model answers through the listener methods implemented here, which
 * drive dialogs and the loading view and forward results to the view. Lock commands go through
 * SendIdea, which records a command list and index and then writes directly, connects, or scans
 * depending on what is known about the lock. Scan, connect, notify and write callbacks all share
 * the presenter's fields. The sending, isNet and isnotify flags, together with sendType set before
 * each send, decide what every later callback does.
 */
package com.veltetia.yiniu.activity.inner.Imp;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BasePageActivity;
import com.veltetia.yiniu.Utils.SharedPreferencesUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.Utilsmd5;
import com.veltetia.yiniu.activity.inner.RoomDetailsModler;
import com.veltetia.yiniu.activity.inner.RoomDetailsPresenter;
import com.veltetia.yiniu.activity.inner.RoomDetailsView;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.application.BaseApplication;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.dialog.CheckOutHuoseDialog;
import com.veltetia.yiniu.dialog.CommonDialog;
import com.veltetia.yiniu.view.LoadingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 业主房间详情的 Presenter：拼好请求参数交给 RoomDetailsModlerImp，结果回调给 RoomDetailsView。
 * 门锁操作（绑定、初始化、换锁、开锁、校验时间、退租）拿到服务器给的十六进制命令后，经蓝牙写给门锁：
 * 先找 MAC（缓存 "lock_Max_" + 锁id，或扫描），连接，打开通知，写一条命令，按门锁的应答推进，
 * 与 ChildRoomDetailsActivity 的做法相同。
 */
public class RoomDetailsPresenterImp implements RoomDetailsPresenter, RoomDetailsPresenter.OnRoomDetailsListener {
    /**
     * This one service/characteristic pair is used both to enable notifications and to write
     * commands.
     */
    private static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String UUID_CHARACTERISTIC = "0000ff01-0000-1000-8000-00805f9b34fb";

    private Context context;
    private RoomDetailsView view;
    private String bid, roomId;
    private Application application;
    private RoomDetailsModler modler;
    private LoadingManager loadingManager;
    /**
     * Shared by every request. Each request method refills the map, so sign() and body() must read
     * it right after it is filled and before another request reuses it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * 门锁协议：1000 蓝牙锁，1001 Wi-Fi 锁
     */
    private String lockType = "";
    /**
     * LockId is used for name matching and cache keys, and LockMax holds the Bluetooth MAC.
     * changeLockId keeps the id passed to changeLock until it succeeds, and checkoutId keeps the
     * checkout confirmed in the dialog.
     */
    private String LockId, LockMax, changeLockId, checkoutId;

    private BleDevice ConnectbleDevice;
    /**
     * Devices collected from finished scans; findMac searches them.
     */
    private List<BleDevice> mscanResultList = new ArrayList<>();
    private List<String> sendCodeList = new ArrayList<>();
    /**
     * SendTotals is the size of sendCodeList, and SendSucessfulIndex is the position of the
     * command currently being written.
     */
    private int SendTotals, SendSucessfulIndex;
    /**
     * true：逐条模式，每个应答写下一条，写完通知服务器；false：只写一条
     */
    private boolean initLock;
    /**
     * 有命令正在发给门锁
     */
    private boolean sending;
    /**
     * 每个连接的第一帧通知（门锁的问候）跳过
     */
    private boolean isnotify = true;
    /**
     * isNet marks a server request or a matched scan in progress, which stops onScanFinished from
     * hiding the loading view. isScanBult lets CancleConnect cancel a started scan.
     * IsaddNumberLock makes the next lock name ending in "T" count as a new lock.
     */
    private boolean isNet, isScanBult, isResetBluetooth, IsaddNumberLock;
    /**
     * 命令发完之后通知服务器哪一步：1 绑定/初始化，2 换锁，3 退租
     */
    private int sendType = 1;
    /**
     * addNumberLock 的用途：3 换锁，其它为添加门锁
     */
    private int numberLockType;

    private CheckOutHuoseDialog checkOutHuoseDialog;
    private CheckoutRoomBean checkoutRoomBean;
    private CommonDialog initLockFailDialog;

    public RoomDetailsPresenterImp(Context context, RoomDetailsView view, String bid, String roomId, Application application) {
        this.context = context;
        this.view = view;
        this.bid = bid;
        this.roomId = roomId;
        this.application = application;
        // The model and the loading view are both bound to the same context.
        modler = new RoomDetailsModlerImp(context);
        loadingManager = new LoadingManager(context);
    }

    /**
     * 每个请求先清空参数，再放 token、bid、room_id
     */
    private void roomParams() {
        // Clearing stops keys from earlier requests, such as lock_name or days, from leaking into
        // this request's signature.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("room_id", roomId);
    }

    private String sign() {
        return BasePageActivity.sign(hashMap);
    }

    private RequestBody body() {
        return BasePageActivity.body(hashMap);
    }

    private String cachedMac(String lockId) {
        // The scan callback writes this cache entry. The default "" lets callers test isEmpty
        // instead of null.
        return (String) SharedPreferencesUtil.getData(application, "lock_Max_" + lockId, "");
    }

    /**
     * 新锁的 MAC：先查缓存，再查扫描到的设备（名字含锁id的最后一个）；都没有时留空，发命令前会扫描
     */
    private void findMac() {
        // The cached MAC wins. Otherwise the last device in the collected scan list whose name
        // contains LockId is used, and LockMax stays "" when there is neither.
        LockMax = cachedMac(LockId);
        if (LockMax.isEmpty()) {
            for (BleDevice bleDevice : mscanResultList) {
                if (bleDevice.getName() != null && bleDevice.getName().contains(LockId)) {
                    LockMax = bleDevice.getMac();
                }
            }
        }
    }

    @Override
    public void CurrentRoomDetail() {
        roomParams();
        modler.CurrentRoomDetail(sign(), body(), this);
    }

    @Override
    public void LockAddress(String address, String serial_number) {
        if (serial_number == null || serial_number.isEmpty()) {
            // An empty serial falls back to the MAC cached for this address, if any.
            serial_number = cachedMac(address);
        }
        // 同一把锁又没有新的 MAC 时，保留已知的 MAC
        if (!address.equals(LockId) || !serial_number.isEmpty()) {
            // Example: if LockId is already "123" with a known MAC, then "123" with an empty
            // serial and no cache keeps that MAC. A different address always replaces it, even
            // with "".
            LockMax = serial_number;
        }
        LockId = address;
    }

    @Override
    public void ScanBluetooth() {
        ScanBle();
    }

    @Override
    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    @Override
    public void addNumberLock(int number) {
        // 扫描到的第一把名字以 "T" 结尾的锁当作新锁
        numberLockType = number;
        // onLeScan consumes this flag on the first matching name and then calls changeLock when
        // number is 3, or addLock otherwise.
        IsaddNumberLock = true;
        ScanBle();
    }

    @Override
    public void checkTime(String unlock_start, String unlock_end) {
        // The loading view stays up until checkTimeFailure, or until the Bluetooth send started by
        // checkTimeSuccess ends.
        loadingManager.show("");
        roomParams();
        modler.checkTime(sign(), body(), this);
    }

    @Override
    public void initLock(String open_id) {
        // isNet set here keeps a scan that finishes meanwhile from hiding the loading view.
        isNet = true;
        loadingManager.show("正在初始化……");
        roomParams();
        modler.initLock(sign(), body(), this);
    }

    @Override
    public void initNotify(String lockId, RequestBody body) {
        modler.initNotify(lockId, body, this);
    }

    @Override
    public void addLock(String open_id) {
        isNet = true;
        // onLeScan has already shown this text when it calls addLock, so the view is shown only if
        // it is not visible yet.
        if (!loadingManager.isShow()) {
            loadingManager.show("添加门锁中...");
        }
        roomParams();
        hashMap.put("lock_name", open_id);
        modler.addLock(sign(), body(), this);
    }

    @Override
    public void changeLock(String open_id) {
        loadingManager.show("更换门锁中...");
        // Kept so that changeLockSuccess can adopt it as LockId.
        changeLockId = open_id;
        roomParams();
        hashMap.put("lock_name", open_id);
        modler.changeLock(sign(), body(), this);
    }

    @Override
    public void LocksetExpired(String open_id) {
        roomParams();
        // 延期天数就是按钮上的文字，如 "延期7天"
        hashMap.put("days", open_id);
        modler.LocksetExpired(sign(), body(), this);
    }

    @Override
    public void unCheckin() {
        roomParams();
        modler.unCheckin(sign(), body(), this);
    }

    @Override
    public void CancleConnect() {
        // The scan is cancelled and devices are disconnected only when Bluetooth is enabled; the
        // loading view is hidden either way.
        if (BleManager.getInstance().isBlueEnable()) {
            if (isScanBult) {
                BleManager.getInstance().cancelScan();
            }
            isResetBluetooth = false;
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
        }
        loadingManager.hide(null);
    }

    @Override
    public void openDoor(String open_id, String path) {
        if (path != null && !path.isEmpty()) {
            // A non-empty path replaces the known MAC for the write that openDoorSuccess starts.
            LockMax = path;
        }
        loadingManager.show("正在开锁...");
        roomParams();
        modler.openDoor(sign(), body(), this);
    }

    @Override
    public void ChildRoomList(String open_id, RequestBody body) {
        modler.ChilRoomdList(open_id, body, this);
    }

    /**
     * 退租：读数为空的不传（第一个是水表读数，第二个是电表读数）
     */
    @Override
    public void WithoutAny(String unlock_start, String unlock_end, String content, int type) {
        roomParams();
        if (!unlock_start.isEmpty()) hashMap.put("water_reading", unlock_start);
        if (!unlock_end.isEmpty()) hashMap.put("power_reading", unlock_end);
        // other_amount is likewise sent only when it is not empty.
        if (!content.isEmpty()) hashMap.put("other_amount", content);
        modler.WithoutAny(sign(), body(), this);
    }

    /**
     * 退租确认：有门锁命令时先发给门锁，发完再通知服务器
     */
    private void ComfirmCheckout(String checkout_id) {
        checkoutId = checkout_id;
        loadingManager.show("正在退租中...");
        // The command list comes from the bean stored by WithoutAnySuccess. sendType 3 with
        // step-by-step mode makes onLockAnswer call WithoutAnyNotify after the last reply.
        if (checkoutRoomBean.getCmd() != null && !checkoutRoomBean.getCmd().isEmpty()) {
            sendType = 3;
            SendIdea(checkoutRoomBean.getCmd(), true, "正在退租中...");
        } else {
            WithoutAnyNotify();
        }
    }

    private void WithoutAnyNotify() {
        // roomParams is not used here: this notification carries checkout_id in place of room_id.
        hashMap.clear();
        hashMap.put("token", BaseApplication.ToKen);
        hashMap.put("bid", bid);
        hashMap.put("checkout_id", checkoutId);
        modler.WithoutAnyNotify(sign(), body(), this);
    }

    private void changeLockNotify() {
        roomParams();
        // LockId is the new lock at this point, because changeLockSuccess set it before the send
        // began.
        hashMap.put("lock_name", LockId);
        modler.changeLockNotify(sign(), body(), this);
    }

    /*蓝牙扫描*/
    private void ScanBle() {
        // Each call starts a new scan. Its callbacks read and change the presenter fields, so
        // results depend on the state at the moment each device is reported.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                isScanBult = true;
            }

            @Override
            public void onLeScan(BleDevice result) {
                isResetBluetooth = true;
                String name = result.getName();
                if (name == null) {
                    return;
                }
                // Checked only while IsaddNumberLock is set. With the trailing "T" removed, the
                // name must still contain a "-".
                if (IsaddNumberLock && name.endsWith("T") && name.substring(0, name.length() - 1).split("-").length > 1) {
                    loadingManager.show("添加门锁中...");
                    isNet = true;
                    // 名字形如 "AB-123456T"：去掉末尾的 T，取 "-" 后面的锁编号
                    LockId = name.substring(0, name.length() - 1).split("-")[1];
                    LockMax = result.getMac();
                    // Both flags are cleared before cancelScan, so later results from this scan
                    // cannot start a second add.
                    isResetBluetooth = false;
                    IsaddNumberLock = false;
                    BleManager.getInstance().cancelScan();
                    if (numberLockType == 3) {
                        changeLock(LockId);
                    } else {
                        addLock(LockId);
                    }
                    return;
                }
                if (LockId != null && !LockId.isEmpty() && name.contains(LockId)) {
                    isNet = true;
                    LockMax = result.getMac();
                    // The MAC is cached under the lock id, so later sends can connect without
                    // scanning.
                    SharedPreferencesUtil.saveData(application, "lock_Max_" + LockId, LockMax);
                    isResetBluetooth = false;
                    BleManager.getInstance().cancelScan();
                    // 发命令时还不知道 MAC 才扫描的：找到后连接，从当前这条发起；已连着时门锁的应答正在推进，不再重写
                    if (sending && !isConnectedToLock()) {
                        loadingManager.show();
                        ConnectData(LockMax);
                    }
                }
            }

            @Override
            public void onScanning(BleDevice result) {
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Scans that finish before any lock id is known are ignored, and their results are
                // not stored.
                if (LockId == null) {
                    return;
                }
                // findMac takes the last match, so later scan results win over earlier ones.
                mscanResultList.addAll(scanResultList);
                // 没找到门锁，也没有请求在进行
                if (!isNet) {
                    loadingManager.hide(null);
                    // Only a scan started by SendIdea (sending true, isNet false) reports the lock
                    // as not found; a match would already have set isNet.
                    if (sending) {
                        sending = false;
                        ToastUtil.showLongToast("信号弱，未找到门锁请重试");
                    }
                }
            }
        });
    }

    private boolean isConnectedToLock() {
        // Counts as connected only if the stored device has the same MAC, compared
        // case-insensitively, and BleManager reports it connected.
        return ConnectbleDevice != null && ConnectbleDevice.getMac().equalsIgnoreCase(LockMax)
                && BleManager.getInstance().isConnected(ConnectbleDevice);
    }

    /*连接蓝牙，打开通知后写当前这条命令*/
    private void ConnectData(String address) {
        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connection ends the send, and the whole operation has to be started
                // again.
                sending = false;
                ToastUtil.showShortToast("连接失败...");
                loadingManager.hideError("连接失败", null);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The device is kept for later writes, and LockMax takes the MAC the device
                // reports.
                ConnectbleDevice = bleDevice;
                LockMax = bleDevice.getMac();
                // Reset so that the lock's first notification on this connection is skipped in
                // onLockAnswer.
                isnotify = true;
                BleManager.getInstance().notify(bleDevice, UUID_SERVICE, UUID_CHARACTERISTIC, new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (sending) {
                            // The current command (index 0 for a new send) is written only after
                            // notifications are on, so its reply cannot be missed.
                            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (SendSucessfulIndex != 0) {
                            // A failure steps the index back by one, unless it is already 0.
                            SendSucessfulIndex--;
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        onLockAnswer(data);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Reset for the next connection. A send still in progress is aborted with a
                // timeout message.
                isnotify = true;
                if (sending) {
                    sending = false;
                    loadingManager.hideError("连接超时", null);
                }
            }
        });
    }

    /**
     * 门锁的应答：逐条模式下应答倒数第二个字节不是 "01" 就是初始化失败；否则写下一条，全部写完通知服务器。
     * 只写一条时，应答到了即成功。
     */
    private void onLockAnswer(byte[] data) {
        String hex = Utilsmd5.bytes2HexString(data);
        Log.d("onCharacteristicChanged", "---------设备发过来的数据------" + hex + "-----当前加载位置------" + SendSucessfulIndex);
        if (isnotify) { // 跳过第一次
            isnotify = false;
            return;
        }
        if (!sending) {
            // Replies that arrive when no send is in progress are ignored.
            return;
        }
        if (!loadingManager.isShow()) {
            loadingManager.show();
        }
        if (LockId != null && !LockId.isEmpty()) {
            // The reply is split at the lock id, and the second-to-last byte of the rest is the
            // status: a tail ending in "0155" gives "01". At index 0 the check is skipped, so the
            // reply to the first command is not judged.
            String sub = hex.split(LockId)[1];
            String sub2 = sub.substring(sub.length() - 4, sub.length() - 2);
            if (initLock && SendSucessfulIndex > 0 && !sub2.equals("01")) {
                sending = false;
                loadingManager.hide(null);
                showInitLockFails();
                return;
            }
        }
        if (!initLock) {
            // One-shot mode ends when the index is at the last command. With one command
            // SendTotals is 1, so the first counted reply finishes it.
            if (SendSucessfulIndex == SendTotals - 1) {
                sending = false;
                loadingManager.hideSuccess("操作成功", null);
            }
            return;
        }
        // Step-by-step example with 3 commands: the first two replies move the index to 1 and 2
        // and write those commands, and the third makes it 3 and falls through to the server
        // notification.
        SendSucessfulIndex++;
        if (SendSucessfulIndex < SendTotals) {
            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
            return;
        }
        // State is reset before the server call, so a late reply is ignored.
        sending = false;
        initLock = false;
        SendSucessfulIndex = 0;
        // sendType was set by the success handler that started this send: 1 sends initNotify with
        // room params, 2 sends changeLockNotify, and 3 sends WithoutAnyNotify.
        if (sendType == 1) {
            roomParams();
            initNotify(sign(), body());
        } else if (sendType == 2) {
            changeLockNotify();
        } else {
            WithoutAnyNotify();
        }
    }

    /*向设备发送数据*/
    private void writeData(BleDevice bleDevice, String Hex) {
        // The hex string is turned into bytes. A successful write only logs; the next step waits
        // for the lock's notification.
        BleManager.getInstance().write(bleDevice, UUID_SERVICE, UUID_CHARACTERISTIC, Utilsmd5.hexString2Bytes(Hex),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d("writeData", "---------发送数据到设备成功------" + Utilsmd5.bytes2HexString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        sending = false;
                        loadingManager.hideError("操作失败", null);
                    }
                });
    }

    /**
     * 发一组命令：已连着这把锁就直接写第一条，知道 MAC 就先连接，不知道就先扫描
     */
    private void SendIdea(List<String> codeList, boolean initLock, String title) {
        if (codeList == null || codeList.isEmpty()) {
            // An empty list aborts with the binding-failure message, whatever operation asked for
            // it.
            loadingManager.hideError("绑定失败", null);
            return;
        }
        isNet = true;
        loadingManager.changeText(title);
        // All send state is reset for the new list, replacing any send still in progress.
        SendTotals = codeList.size();
        this.initLock = initLock;
        sendCodeList.clear();
        sendCodeList.addAll(codeList);
        SendSucessfulIndex = 0;
        sending = true;
        // With no MAC, a scan runs with isNet false, so onScanFinished can report "not found" and
        // onLeScan connects on a match. A live connection to this lock writes index 0 at once;
        // otherwise the code connects and writes once notifications are on.
        if (LockMax == null || LockMax.isEmpty()) {
            loadingManager.changeText("扫描蓝牙中");
            isNet = false;
            ScanBle();
        } else if (isConnectedToLock()) {
            writeData(ConnectbleDevice, sendCodeList.get(SendSucessfulIndex));
        } else {
            ConnectData(LockMax);
        }
    }

    private void showInitLockFails() {
        // The dialog is built once and reused on later failures.
        if (initLockFailDialog == null) {
            initLockFailDialog = new CommonDialog(context);
            initLockFailDialog.isVisCancleBtn(true);
            initLockFailDialog.setTitle("")
                    .setMessage("初始化失败，请先复位门锁")
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            initLockFailDialog.dismiss();
                            // Confirming reloads the screen so that the operation can be retried
                            // after the lock is reset.
                            view.RefreshLayout();
                        }

                        @Override
                        public void onNegtiveClick() {
                        }
                    });
        }
        initLockFailDialog.show();
    }

    // ---------------- 网络结果 ----------------

    @Override
    public void CurrentRoomDetailSuccess(RoomDetailsBean roomDetailsBean) {
        view.CurrentRoomDetailSuccess(roomDetailsBean);
    }

    @Override
    public void CurrentRoomDetailFailure(int code, String msg) {
        view.CurrentRoomDetailFailure(code, msg);
    }

    @Override
    public void checkTimeSuccess(List<String> bean) {
        // Runs in one-shot mode. The view is told at once, before the lock has answered.
        SendIdea(bean, false, "校验时间中...");
        view.checkTimeSuccess(bean);
    }

    @Override
    public void checkTimeFailure(int code, String msg) {
        loadingManager.hide(null);
        view.checkTimeFailure(code, msg);
    }

    @Override
    public void initLockSuccess(List<String> bean) {
        loadingManager.changeText("初始化成功……");
        // Must be set before SendIdea, because onLockAnswer reads it when the last reply arrives.
        sendType = 1;
        SendIdea(bean, true, "正在绑定……");
    }

    @Override
    public void initLockFailure(int code, String msg) {
        // 加载框是这里的，界面的加载框没有显示：失败的提示在这里给
        loadingManager.hideError(code == BaseCallBack.CODE_FAILURE ? "服务器异常..." : msg, null);
        view.initLockFailure(code, msg);
    }

    @Override
    public void initNotifySuccess() {
        // The server round trip is over, so a later scan finishing may hide the loading view
        // again.
        isNet = false;
        loadingManager.hideSuccess("操作成功", null);
        // The view receives the command list that was just sent.
        view.initLockSuccess(sendCodeList);
    }

    @Override
    public void initNotifyFailure(int code, String msg) {
        loadingManager.hideError(msg, null);
    }

    @Override
    public void addLockSuccess(String data, List<String> bean) {
        // 服务器给的锁id代替扫到的，以后用它做 MAC 缓存的键
        LockId = data;
        // findMac with the new id uses the cache or earlier scans; if the MAC is still empty,
        // SendIdea scans for it.
        findMac();
        loadingManager.changeText("门锁添加成功");
        view.addLockSuccess(LockId, LockMax);
        sendType = 1;
        SendIdea(bean, true, "正在绑定……");
    }

    @Override
    public void addLockFailure(int code, String msg) {
        loadingManager.hideError(code == BaseCallBack.CODE_FAILURE ? "连接超时，请重试" : msg, null);
        view.addLockFailure(code, msg);
    }

    @Override
    public void changeLockSuccess(List<String> bean) {
        // Adopts the id that was passed to changeLock.
        LockId = changeLockId;
        findMac();
        loadingManager.changeText("门锁添加成功");
        view.changeLockSuccess(LockId, LockMax);
        // sendType 2 makes the last lock reply call changeLockNotify.
        sendType = 2;
        SendIdea(bean, true, "正在设置锁中……");
    }

    @Override
    public void changeLockFailure(int code, String msg) {
        loadingManager.hideError(msg, null);
        view.changeLockFailure(code, msg);
    }

    @Override
    public void LocksetExpiredSuccess(String data) {
        view.LocksetExpiredSuccess(data);
    }

    @Override
    public void LocksetExpiredFailure(int code, String msg) {
        // 成功时也会带 200 回来，此时已由 LocksetExpiredSuccess 处理
        if (code != 200) {
            view.LocksetExpiredFailure(code, msg);
        }
    }

    @Override
    public void unCheckinSuccess() {
        view.unCheckinSuccess();
    }

    @Override
    public void unCheckinFailure(int code, String msg) {
        // 200 也转给界面：界面在这里关掉加载框
        view.unCheckinFailure(code, msg);
    }

    @Override
    public void changeLockNotifySuccess() {
        isNet = false;
        loadingManager.hide(null);
        view.RefreshLayout();
    }

    @Override
    public void changeLockNotifyFailure(int code, String msg) {
        loadingManager.hideError(msg, null);
    }

    @Override
    public void openDoorSuccess(List<String> bean) {
        // lockType comes from setLockType; any value other than "1001" goes through Bluetooth.
        if ("1001".equals(lockType)) {
            // Wi-Fi 锁由服务器开门，不用蓝牙
            loadingManager.hideSuccess("开锁成功", null);
        } else {
            SendIdea(bean, false, "开锁中...");
        }
        // The view is told in both cases, whether or not a Bluetooth send follows.
        view.OpenDoorSuccess(bean);
    }

    @Override
    public void openDoorFailure(int code, String msg) {
        loadingManager.hide(null);
        view.OpenDoorFailure(code, msg);
    }

    @Override
    public void ChildRoomListSuccess(List<ChildRoomListBean> bean) {
        view.ChildRoomListSuccess(bean);
    }

    @Override
    public void ChildRoomListFailure(int code, String msg) {
        view.ChildRoomListFailure(code, msg);
    }

    @Override
    public void WithoutAnyFailure(int code, String msg) {
        // 200 也转给界面：界面在这里关掉加载框
        view.WithoutAnyFailure(code, msg);
    }

    @Override
    public void WithoutAnySuccess(CheckoutRoomBean msg) {
        // Stored before the dialog can confirm, because ComfirmCheckout reads its command list.
        checkoutRoomBean = msg;
        if (checkOutHuoseDialog == null) {
            // Built only once, so the callback always points to this presenter. ShowDialog gets
            // the latest bean on every success.
            checkOutHuoseDialog = new CheckOutHuoseDialog(context, msg);
            checkOutHuoseDialog.setCheckOutHuoseInteface(new CheckOutHuoseDialog.CheckOutHuoseInteface() {
                @Override
                public void ComfirmCheckout(String checkout_id, String checkout_remark) {
                    RoomDetailsPresenterImp.this.ComfirmCheckout(checkout_id);
                }
            });
        }
        checkOutHuoseDialog.ShowDialog(msg);
        view.WithoutAnySuccess(msg);
    }

    @Override
    public void WithoutAnyNotyfySuccess() {
        isNet = false;
        loadingManager.hideSuccess("退租成功", null);
        Intent intent = new Intent();
        intent.putExtra("room_id", roomId);
        intent.setAction("unbind_person_in_room");
        // Broadcasts action "unbind_person_in_room" with the room id so that registered receivers
        // can update, and then the screen reloads.
        context.sendBroadcast(intent);
        view.RefreshLayout();
    }

    @Override
    public void WithoutAnyNotyfyFailure(int code, String msg) {
        loadingManager.hideError(msg, null);
    }
}
