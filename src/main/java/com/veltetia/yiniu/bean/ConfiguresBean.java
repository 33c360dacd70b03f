/*
 * Holds app-wide configuration strings, such as a site address, a manager address, an image
 * prefix, a service phone number, a privacy page address and bill days, and hands them out through
 * null-safe getters. Three getters fall back to an empty string and four fall back to built-in
 * defaults, so callers never receive null. The last four setters return this, so those values can
 * be set in one chained call.
 */
package com.veltetia.yiniu.bean;

public class ConfiguresBean {
    private String web_site_url;

    /**
     * 管理后台
     */
    private String veltetia_manager_url;
    private String veltetia_wechat_applet;

    public String getWeb_site_url() {
        // Only null is replaced; an empty string that was set is returned as is.
        return web_site_url == null ? "" : web_site_url;
    }

    public void setWeb_site_url(String web_site_url) {
        this.web_site_url = web_site_url;
    }

    public String getVeltetia_manager_url() {
        return veltetia_manager_url == null ? "" : veltetia_manager_url;
    }

    public void setVeltetia_manager_url(String veltetia_manager_url) {
        this.veltetia_manager_url = veltetia_manager_url;
    }

    public String getVeltetia_wechat_applet() {
        return veltetia_wechat_applet == null ? "" : veltetia_wechat_applet;
    }

    public void setVeltetia_wechat_applet(String veltetia_wechat_applet) {
        this.veltetia_wechat_applet = veltetia_wechat_applet;
    }

    private String img_domain;//图片前缀
    private String service_tel;//服务热线
    private String privacy_agreements_url;//隐私协议地址
    private String bill_days;//账单日期

    public String getImg_domain() {
        return img_domain == null ? "http://img.rental.example/" : img_domain;
    }

    /**
     * Setting null again makes the getter return the built-in prefix rather than null.
     */
    public ConfiguresBean setImg_domain(String img_domain) {
        this.img_domain = img_domain;
        return this;
    }

    public String getService_tel() {
        return service_tel == null ? "0755-12345678" : service_tel;
    }

    public ConfiguresBean setService_tel(String service_tel) {
        this.service_tel = service_tel;
        return this;
    }

    public String getPrivacy_agreements_url() {
        return privacy_agreements_url == null ? "http://rental.example/policy.html" : privacy_agreements_url;
    }

    public ConfiguresBean setPrivacy_agreements_url(String privacy_agreements_url) {
        this.privacy_agreements_url = privacy_agreements_url;
        return this;
    }

    public String getBill_days() {
        // The default is a comma-separated list; splitting it on commas gives four entries.
        return bill_days == null ? "1,5,10,15" : bill_days;
    }

    public ConfiguresBean setBill_days(String bill_days) {
        this.bill_days = bill_days;
        return this;
    }
}
