// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.http.ResponseInfo): the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    /** 网络错误（没有 HTTP 应答）时的状态码 */
    public static final int NetworkError = -1;

    public final int statusCode;
    /** 失败时的说明（应答正文或异常），成功时为 null */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** HTTP 200 为成功 */
    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
