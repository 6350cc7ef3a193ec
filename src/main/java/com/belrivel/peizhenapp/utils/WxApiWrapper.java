package com.belrivel.peizhenapp.utils;

import com.belrivel.peizhenapp.base.CommonAppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat SDK's api, registered under the app's WeChat id on first use.
 */
public class WxApiWrapper {
    // The same id the login screens put in WeChat's OAuth URL; none is issued here.
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WxApiWrapper instance;
    private IWXAPI wxApi;

    public static WxApiWrapper getInstance() {
        if (instance == null) {
            instance = new WxApiWrapper();
        }
        return instance;
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(CommonAppContext.getInstance(), APP_ID, true);
            wxApi.registerApp(APP_ID);
        }
        return wxApi;
    }
}
