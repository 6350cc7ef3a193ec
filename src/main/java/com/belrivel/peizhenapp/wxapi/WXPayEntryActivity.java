package com.belrivel.peizhenapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.WxApiWrapper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat returns the result of a payment. A paid order is told to the pay screen, which
 * observes EventMainModel.wxPay; then this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // A cancelled or failed payment posts nothing: the pay screen stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventMainModel.getInstance().wxPay.setValue("success");
        }
    }
}
