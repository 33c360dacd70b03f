package com.veltetia.yiniu.bean;

/**
 * data of app/version. is_mandatory is 1 for an update the user must take.
 */
public class AppVersionBean {
    private String app_version;
    private String update_msg;
    private int is_mandatory;
    private String download_url;

    public String getApp_version() {
        return app_version;
    }

    public String getUpdate_msg() {
        return update_msg;
    }

    public int getIs_mandatory() {
        return is_mandatory;
    }

    public String getDownload_url() {
        return download_url;
    }
}
