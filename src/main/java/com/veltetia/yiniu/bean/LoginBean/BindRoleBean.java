package com.veltetia.yiniu.bean.LoginBean;

/**
 * data of customer/bind_role. The reply carries nothing the app reads.
 */
public class BindRoleBean {
}
