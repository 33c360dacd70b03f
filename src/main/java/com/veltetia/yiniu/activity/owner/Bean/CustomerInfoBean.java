package com.veltetia.yiniu.activity.owner.Bean;

/**
 * data of customer/info. head_img and the two collection codes are storage keys, shown under
 * the configured img_domain; is_manager and is_tenant are 1 when the account has that role.
 */
public class CustomerInfoBean {
    private String head_img;
    private String wx_qr_code;
    private String ali_qr_code;
    private String nick_name;
    private int is_manager;
    private int is_tenant;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getWx_qr_code() {
        return wx_qr_code;
    }

    public void setWx_qr_code(String wx_qr_code) {
        this.wx_qr_code = wx_qr_code;
    }

    public String getAli_qr_code() {
        return ali_qr_code;
    }

    public void setAli_qr_code(String ali_qr_code) {
        this.ali_qr_code = ali_qr_code;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public int getIs_tenant() {
        return is_tenant;
    }
}
