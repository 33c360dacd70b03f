// Stand-in for FastBle 2.x (com.clj.fastble): a device found by a scan or connected by MAC.
package com.clj.fastble.data;

public class BleDevice {
    private final String name;
    private final String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** 广播名，可能为 null */
    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }
}
