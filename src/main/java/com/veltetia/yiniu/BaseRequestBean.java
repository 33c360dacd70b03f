package com.veltetia.yiniu;

/**
 * Reply {code, msg, data}: code 200 is success, msg is the server's message and data the
 * reply's payload (null when the reply has none).
 */
public class BaseRequestBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
