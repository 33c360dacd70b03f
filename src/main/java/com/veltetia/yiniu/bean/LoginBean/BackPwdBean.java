package com.veltetia.yiniu.bean.LoginBean;

/**
 * data of customer/account/forgot_passwd. The reply carries nothing the app reads.
 */
public class BackPwdBean {
}
