package com.belrivel.peizhenapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.WxApiWrapper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat returns its answer to a login request. A granted login goes to the login screens,
 * which observe EventMainModel.wxLogin; then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiWrapper.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventMainModel.getInstance().wxLogin.setValue((SendAuth.Resp) resp);
        }
    }
}
