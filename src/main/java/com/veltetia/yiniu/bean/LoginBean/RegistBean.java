package com.veltetia.yiniu.bean.LoginBean;

/**
 * Reply of customer/account/reg; only the code and the message are read.
 */
public class RegistBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
