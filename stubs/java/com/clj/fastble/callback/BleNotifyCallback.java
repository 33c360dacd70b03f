// Stand-in for FastBle 2.x (com.clj.fastble): notify callback of BleManager.notify; the lock's frames arrive in onCharacteristicChanged.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** 设备发来的一帧数据 */
    public abstract void onCharacteristicChanged(byte[] data);
}
