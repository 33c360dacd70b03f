// Stand-in for FastBle 2.x (com.clj.fastble.BleManager): scans, connects, notifies and writes to the SimulatedLock devices; callbacks on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 蓝牙管理（单例）。“附近的设备”就是 SimulatedLock.add 放进来的锁：扫描立刻找到它们，按 MAC 连接，
 * 通知只能开在服务 fff0 / 特征 ff01 上；写入的字节交给那把锁，锁的应答帧从通知回调 onCharacteristicChanged 回来。
 * 所有回调都 post 到主线程；destroy() 断开全部连接并丢掉还没送出的回调。
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean blueEnable = true;
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime;
    private int operateTimeout;

    private boolean scanning;
    /** destroy() 加一，之前排队的回调就不再送出 */
    private int generation;
    /** MAC（大写） -> 连接 */
    private final Map<String, Connection> connections = new HashMap<>();

    private static class Connection {
        final SimulatedLock lock;
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleGattCallback gattCallback;
        BleNotifyCallback notifyCallback;

        Connection(SimulatedLock lock, BleDevice device, BluetoothGatt gatt, BleGattCallback gattCallback) {
            this.lock = lock;
            this.device = device;
            this.gatt = gatt;
            this.gattCallback = gattCallback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.context = app;
    }

    public BleManager enableLog(boolean enable) {
        this.enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = count;
        this.reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    /** 模拟的手机蓝牙一直是开着的 */
    public boolean isBlueEnable() {
        return blueEnable;
    }

    public void enableBluetooth() {
        blueEnable = true;
    }

    /** 依次报告附近每把锁（onLeScan、onScanning），然后 onScanFinished；cancelScan 后不再报告 */
    public void scan(final BleScanCallback callback) {
        scanning = true;
        final List<BleDevice> found = new ArrayList<>();
        post(() -> callback.onScanStarted(true));
        for (SimulatedLock lock : SimulatedLock.all()) {
            final BleDevice device = new BleDevice(lock.name, lock.mac);
            post(() -> {
                if (!scanning) {
                    return;
                }
                found.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            });
        }
        post(() -> {
            scanning = false;
            callback.onScanFinished(found);
        });
    }

    public void cancelScan() {
        scanning = false;
    }

    /** 按 MAC 连接附近的锁；没有这把锁时 onConnectFail */
    public void connect(final String mac, final BleGattCallback callback) {
        post(() -> {
            callback.onStartConnect();
            SimulatedLock lock = SimulatedLock.find(mac);
            if (lock == null) {
                callback.onConnectFail(new BleDevice(null, mac), new BleException(BleException.ERROR_CODE_GATT, "没有找到设备 " + mac));
                return;
            }
            Connection connection = new Connection(lock, new BleDevice(lock.name, lock.mac), makeGatt(lock.mac), callback);
            connections.put(lock.mac, connection);
            callback.onConnectSuccess(connection.device, connection.gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    /** 打开 fff0/ff01 的通知：onNotifySuccess 之后锁发一帧 24（“请发指令”） */
    public void notify(BleDevice bleDevice, final String uuidService, final String uuidNotify, final BleNotifyCallback callback) {
        final Connection connection = connection(bleDevice);
        post(() -> {
            if (connection == null || !SimulatedLock.SERVICE_UUID.equalsIgnoreCase(uuidService)
                    || !SimulatedLock.CHARACTERISTIC_UUID.equalsIgnoreCase(uuidNotify)) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                return;
            }
            connection.notifyCallback = callback;
            callback.onNotifySuccess();
        });
        if (connection != null) {
            // 排在 onNotifySuccess 之后、它里面写出的指令的应答之前
            deliver(connection, callback, connection.lock.hello());
        }
    }

    /** 把一条指令写给锁：onWriteSuccess，随后锁的应答帧从通知回调回来 */
    public void write(BleDevice bleDevice, final String uuidService, final String uuidWrite, final byte[] data, final BleWriteCallback callback) {
        final Connection connection = connection(bleDevice);
        if (connection == null || !SimulatedLock.SERVICE_UUID.equalsIgnoreCase(uuidService)
                || !SimulatedLock.CHARACTERISTIC_UUID.equalsIgnoreCase(uuidWrite)) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "设备未连接或没有这个特征")));
            return;
        }
        post(() -> callback.onWriteSuccess(1, 1, data));
        deliver(connection, null, connection.lock.answer(SimulatedLock.hex(data)));
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connection(bleDevice) != null;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        return connection == null ? null : connection.gatt;
    }

    /** 主动断开全部连接，各自回调 onDisConnected(true, ...)（destroy 紧跟其后时不再送出） */
    public void disconnectAllDevice() {
        for (final Connection connection : new ArrayList<>(connections.values())) {
            connections.remove(connection.lock.mac);
            post(() -> connection.gattCallback.onDisConnected(true, connection.device, connection.gatt, 0));
        }
    }

    public void destroy() {
        generation++;
        scanning = false;
        connections.clear();
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice == null ? null : connections.get(bleDevice.getMac().toUpperCase(Locale.ROOT));
    }

    /** 锁发来一帧：连接还在、通知还开着（callback 不为 null 时须仍是那个回调）才送到 onCharacteristicChanged */
    private void deliver(final Connection connection, final BleNotifyCallback callback, final String frame) {
        post(() -> {
            BleNotifyCallback current = connection.notifyCallback;
            if (current == null || connections.get(connection.lock.mac) != connection || (callback != null && current != callback)) {
                return;
            }
            current.onCharacteristicChanged(SimulatedLock.bytes(frame));
        });
    }

    private void post(final Runnable runnable) {
        final int gen = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gen == generation) {
                runnable.run();
            }
        });
    }

    /**
     * 这里的“手机”是 Robolectric：BluetoothGatt 没有公开的构造方法，它的服务表在 Robolectric 的 shadow 里，
     * 所以用反射造一个带服务 fff0（特征 ff01：写、通知）的 BluetoothGatt。
     */
    private static BluetoothGatt makeGatt(String mac) {
        try {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            ClassLoader loader = BleManager.class.getClassLoader();
            BluetoothGatt gatt = (BluetoothGatt) Class.forName("org.robolectric.shadows.ShadowBluetoothGatt", true, loader)
                    .getMethod("newInstance", BluetoothDevice.class).invoke(null, device);
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow", true, loader)
                    .getMethod("extract", Object.class).invoke(null, gatt);
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(SimulatedLock.SERVICE_UUID),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(SimulatedLock.CHARACTERISTIC_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadow, service);
            gatt.discoverServices();
            return gatt;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("模拟门锁需要在 Robolectric 下运行", e);
        }
    }
}
