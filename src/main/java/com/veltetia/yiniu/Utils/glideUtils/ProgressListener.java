/*
 * Single-method callback through which code reports an integer progress value.
 */
package com.veltetia.yiniu.Utils.glideUtils;

public interface ProgressListener {
    void onProgress(int progress);
}
