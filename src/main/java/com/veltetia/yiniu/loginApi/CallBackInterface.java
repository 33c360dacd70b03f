/*
 * Generic result callback, with one method for failures and one for success.
 */
package com.veltetia.yiniu.loginApi;

public interface CallBackInterface<T> {
    //返回数据失败
    void failsure(String msg);
    //返回数据成功
    void succefull(T t);
}
