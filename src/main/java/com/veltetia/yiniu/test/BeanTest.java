package com.veltetia.yiniu.test;

/**
 * Reply of customer/account/check, which sends a verify code to the phone. The code itself stays on
 * the server, which checks what the user types when the account is registered or the password reset.
 */
public class BeanTest {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
