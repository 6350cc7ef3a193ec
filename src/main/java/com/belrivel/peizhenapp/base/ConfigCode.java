package com.belrivel.peizhenapp.base;

/**
 * Keys the back end knows its texts by, and the one-key login SDK's secret.
 */
public class ConfigCode {
    //积分规则
    public static final String XIEYI_INTEGRAL_RULE = "integral_rule";
    //服务条款同意书
    public static final String XIEYI_USER_AGREEMENT = "user_agreement";
    // Issued by the number-authentication service for this app; none is issued here.
    public static final String AUTH_SECRET = "";
}
