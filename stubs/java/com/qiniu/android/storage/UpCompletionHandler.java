// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.storage.UpCompletionHandler): called on the main thread when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** key 为 put 时给的 key；response 为服务器的 JSON 应答（{"key":..,"hash":..}），没有时为 null */
    void complete(String key, ResponseInfo info, JSONObject response);
}
