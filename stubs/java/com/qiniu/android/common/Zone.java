// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.common.Zone): an upload region, giving the upload host.
package com.qiniu.android.common;

public abstract class Zone {
    /** 上传域名（不含 http/https） */
    public abstract String upHost();
}
