/*
 * Declares an empty bean with no fields or methods, so it carries no data.
 */
package com.veltetia.yiniu.activity.tenants.bean;

public class RoomInfoBean {
}
