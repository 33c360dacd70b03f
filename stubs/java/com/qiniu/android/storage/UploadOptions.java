// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.storage.UploadOptions): extra form fields and the file's MIME type.
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;

    /**
     * params：额外的表单字段（可为 null）；mimeType：文件部分的 Content-Type（null 时 application/octet-stream）；
     * progressHandler、cancellationSignal：进度与取消回调，这里不用（app 传 null）。
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         Object progressHandler, Object cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
    }
}
