package com.belrivel.peizhenapp.base;

/**
 * Pages of the back end shown in WebViewActivity.
 */
public class HtmlConfig {
    //用户使用协议
    public static final String BASE_YHXY = CommonAppConfig.HOST + "Page/yhxy";
    //隐私权条款
    public static final String BASE_YSXY = CommonAppConfig.HOST + "Page/ysxy";
}
