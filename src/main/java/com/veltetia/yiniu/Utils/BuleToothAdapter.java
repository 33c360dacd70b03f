/*
 * Shared holder that configures the FastBle BleManager singleton with the app's reconnect, timeout
 * and scan settings; initBuleTooth has to be called with the Application before scanning or
 * connecting.
 */
package com.veltetia.yiniu.Utils;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;

/**
 * 蓝牙库初始化（与门锁页面相同的设置）
 */
public class BuleToothAdapter {
    private static final BuleToothAdapter INSTANCE = new BuleToothAdapter();

    public static BuleToothAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化 BleManager：重连 20 次、间隔 100 ms，连接超时 2000 ms，操作超时 5000 ms，扫描超时 5000 ms
     */
    public void initBuleTooth(Application application) {
        // init comes first; the settings below are applied to that same BleManager singleton.
        BleManager.getInstance().init(application);
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(20, 100)
                .setConnectOverTime(2000)
                .setOperateTimeout(5000);
        // Only the scan timeout is set here, so no name, address or service filters are applied.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }
}
