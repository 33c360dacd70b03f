// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.common.FixedZone): a region with a fixed upload host.
package com.qiniu.android.common;

public class FixedZone extends Zone {
    /** 华南 */
    public static final FixedZone zone2 = new FixedZone("upload-z2.qiniup.com");

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    @Override
    public String upHost() {
        return upHost;
    }
}
