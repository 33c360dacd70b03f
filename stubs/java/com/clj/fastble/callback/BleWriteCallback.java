// Stand-in for FastBle 2.x (com.clj.fastble): write callback of BleManager.write.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    /** 写成功：current/total 为第几包/共几包（这里整条一次写完，1/1），justWrite 为写入的数据 */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
