// Stand-in for the Qiniu Android SDK 8.x (com.qiniu.android.storage.Configuration): upload settings; zone, https and timeouts are used, the rest kept.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public class Configuration {
    final Zone zone;
    final boolean useHttps;
    final int connectTimeout;
    final int responseTimeout;
    final boolean useConcurrentResumeUpload;
    final int concurrentTaskCount;

    private Configuration(Builder builder) {
        zone = builder.zone;
        useHttps = builder.useHttps;
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        concurrentTaskCount = builder.concurrentTaskCount;
    }

    public static class Builder {
        private Zone zone = FixedZone.zone2;
        private boolean useHttps = true;
        private int connectTimeout = 10;
        private int responseTimeout = 10;
        private boolean useConcurrentResumeUpload;
        private int concurrentTaskCount = 3;

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        /** 秒 */
        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        /** 秒 */
        public Builder responseTimeout(int timeout) {
            this.responseTimeout = timeout;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            this.concurrentTaskCount = count;
            return this;
        }

        /** 分片上传记录器：这里整文件一次上传，不用（app 传 null） */
        public Builder recorder(Object recorder) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
