/*
 * Login screen with two routes: phone plus SMS code, and WeChat authorization. Both are refused
 * until the agreement toggle in select() is on. The phone route sends phone and code to the
 * server. The WeChat route sends an SDK auth request whose response arrives through
 * EventMainModel.wxLogin. initEvent exchanges that code with WeChat for an openid and then sends
 * the openid to the app server. Each successful route stores the returned token in CommonAppConfig
 * before opening MainActivity.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.databinding.ActLoginBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.TimeCount;
import com.belrivel.peizhenapp.utils.WxApiWrapper;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.HttpOtherCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginActivity extends BaseVBActivity<ActLoginBinding> {
    private TimeCount timeCount;

    /**
     * Gives a colored, full-screen status bar. keyboardEnable lets the layout adjust so the input
     * fields stay visible while typing.
     */
    @Override
    public void initBar() {
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .barColorInt(Color.parseColor("#026ED2"))
                .fitsSystemWindows(true)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .fullScreen(true);
        mImmersionBar.init();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.btnCode.setOnClickListener(v -> sendCode());
        binding.tvYinsizhengce.setOnClickListener(v -> yinsizhengce());
        binding.tvFuwuxieyi.setOnClickListener(v -> fuwuxieyi());
        binding.btnSure.setOnClickListener(v -> login());
        binding.btnWx.setOnClickListener(v -> wxLogin());
        binding.ivSelect.setOnClickListener(v -> select());
        // 60000 ms total with a tick every 1000 ms drives btnCode. The countdown only starts once
        // the server accepts a code request.
        timeCount = new TimeCount(60000, 1000, binding.btnCode);
        initEvent();
    }

    /**
     * Agreement state. It starts false, so both login routes are blocked until ivSelect is tapped
     * once.
     */
    private boolean select;

    private void select() {
        select = !select;
        if (select) {
            binding.ivSelect.setImageResource(R.mipmap.login_xieyi_sel);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.login_xieyi_nor);
        }
    }

    private void yinsizhengce() {
        WebViewActivity.forward(mContext, HtmlConfig.BASE_YSXY);
    }

    private void fuwuxieyi() {
        WebViewActivity.forward(mContext, HtmlConfig.BASE_YHXY);
    }

    /**
     * The phone number is sent exactly as typed, with no local check. The server's msg is shown
     * either way. Because the countdown starts only on success, a failed request can be retried at
     * once.
     */
    private void sendCode() {
        String phone = binding.edPhone.getText().toString();
        showProgressDialog();
        MyHttpUtil.getCode(phone, new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                timeCount.start();
                Y.t(msg);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The agreement is checked before any network call. An unchecked box only shows a toast.
     */
    private void login() {
        String phone = binding.edPhone.getText().toString();
        String code = binding.edCode.getText().toString();
        if (!select) {
            Y.t("请阅读并同意《用户使用协议》及《隐私权条款》");
            return;
        }
        showProgressDialog();
        MyHttpUtil.login(phone, code, new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                // The token is read from the top-level "token" field. It is saved before
                // MainActivity starts so the next screen has it. This screen itself is not
                // finished.
                JSONObject jsonObject = JSON.parseObject(result);
                String token = jsonObject.getString("token");
                CommonAppConfig.getInstance().setToken(token);
                Y.t("登陆成功");
                MainActivity.actionStart(mContext);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void wxLogin() {
        if (!select) {
            Y.t("请阅读并同意《用户使用协议》及《隐私权条款》");
            return;
        }
        // The snsapi_userinfo scope asks the user to authorize profile access. The state value is
        // returned unchanged in the WeChat response.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    private void initEvent() {
        // Observed with this activity as lifecycle owner, so callbacks stop once it is destroyed.
        // A null response is ignored.
        EventMainModel.getInstance().wxLogin.observe(this, resp -> {
            if (resp != null) {
                showProgressDialog();
                // Exchanges the one-time authorization code through WeChat's OAuth access_token
                // endpoint. The JSON reply includes the openid.
                MyHttpUtil.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + resp.code + "&grant_type=authorization_code")
                        .execute(new HttpOtherCallback() {
                    @Override
                    public void onSuccess(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String openid = jsonObject.getString("openid");

                        // Only the openid goes to the app server. The dialog opened above stays up
                        // until this request's onFinish.
                        MyHttpUtil.loginWx(openid, new HttpCallback() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                JSONObject jsonObject = JSON.parseObject(result);
                                String token = jsonObject.getString("token");
                                CommonAppConfig.getInstance().setToken(token);
                                MainActivity.actionStart(mContext);
                                Y.t("登陆成功");
                            }

                            @Override
                            public void onError(String msg) {
                                Y.t(msg);
                            }

                            @Override
                            public void onFinish(String msg) {
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // The exchange's onFinish is empty, so a failed exchange must close the
                        // dialog here.
                        dismissProgressDialog();
                        Y.t("授权失败");
                    }

                    @Override
                    public void onFinish(String result) {

                    }
                });
            }
        });
    }
}
