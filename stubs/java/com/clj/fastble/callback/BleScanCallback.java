// Stand-in for FastBle 2.x (com.clj.fastble): scan callback of BleManager.scan.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** 每找到一个设备 */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** 找到的设备（在 onLeScan 之后） */
    public abstract void onScanning(BleDevice bleDevice);

    /** 扫描结束（含 cancelScan），给出这次找到的全部设备 */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
