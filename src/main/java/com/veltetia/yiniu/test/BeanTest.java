package com.veltetia.yiniu.test;

/**
 * Reply of customer/account/check. data.verify_code is the code sent to the phone, which the
 * register and reset screens compare with what the user types.
 */
public class BeanTest {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verify_code;

        public String getVerify_code() {
            return verify_code;
        }
    }
}
