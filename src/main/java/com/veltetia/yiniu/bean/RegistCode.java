package com.veltetia.yiniu.bean;

/**
 * Reply of the old customer/account/check call in loginApi; nothing in it is read.
 */
public class RegistCode {
}
