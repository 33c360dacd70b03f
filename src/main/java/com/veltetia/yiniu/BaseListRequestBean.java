package com.veltetia.yiniu;

import java.util.List;

/**
 * Reply {code, msg, data} whose data is a JSON array. getData returns the parsed list itself,
 * so callers may add to it; it is null when the reply has no data.
 */
public class BaseListRequestBean<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
