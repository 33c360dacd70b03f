package com.veltetia.yiniu.bean;

/**
 * Reply of the old banner call in loginApi; nothing in it is read.
 */
public class Banner {
}
