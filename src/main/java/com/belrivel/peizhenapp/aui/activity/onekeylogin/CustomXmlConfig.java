/*
 * Sets up the one-key phone-number login page shown by PhoneNumberAuthHelper. Each call first
 * clears earlier custom registrations, then registers a full-screen layout with two buttons: one
 * opens LoginActivity and the other sends a WeChat authorization request. It also sets the page's
 * colors, privacy links, animations and orientation. Both buttons close the authorization page
 * after they act, so control passes to LoginActivity or to the WeChat response.
 */
package com.belrivel.peizhenapp.aui.activity.onekeylogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.LoginActivity;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.WxApiWrapper;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class CustomXmlConfig extends BaseUIConfig {
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        // Clearing both the XML and the view registrations first means a repeated call starts from
        // an empty set rather than adding to earlier ones.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Only on API 26 (Android O) does the page take its orientation from the activity behind
        // it. Every other version uses sensor-driven portrait.
        int authPageOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;


        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View contentView) {
                        // 通过id获取控件
                        findViewById(R.id.tv_switch).setOnClickListener(v -> {
                            //  就是在点击关闭之前，进行发送事件到主页
                            EventMainModel.getInstance().login.setValue("qiehuan");
                            // After the event is posted, the toast tells the user the page is
                            // switching to another login method.
                            Toast.makeText(mContext, "切换到其他登录方式", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            // Request code 1002 is the code mActivity gets back in
                            // onActivityResult when LoginActivity returns a result.
                            mActivity.startActivityForResult(intent, 1002);
                            // The auth page is closed only after LoginActivity has been started,
                            // so the user lands on the regular login screen.
                            mAuthHelper.quitLoginPage();
                        });
                        findViewById(R.id.btn_wx).setOnClickListener(v -> wxLogin());
                    }
                })
                .build());
        // The privacy links use the HtmlConfig URLs. The nav bar, logo and slogan are hidden.
        // Animations, the shake effect, the background, the logo and the button images are named
        // by resource string rather than by id.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户使用协议》", HtmlConfig.BASE_YHXY)
                .setAppPrivacyTwo("《隐私权条款》", HtmlConfig.BASE_YSXY)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#5063FD"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setNavColor(Color.parseColor("#026ED2"))
                .setStatusBarColor(Color.parseColor("#026ED2"))
                .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
                .setLightColor(false)
                .setWebNavTextSizeDp(20)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(authPageOrientation)
                .create()
        );
    }

    /**
     * Builds a SendAuth request for the snsapi_userinfo scope and sends it through the shared
     * WxApiWrapper API. The authorization result arrives outside this class.
     */
    private void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxApiWrapper.getInstance().getWxApi().sendReq(req);

        // The auth page is closed right after the request is sent, without waiting for the WeChat
        // response.
        mAuthHelper.quitLoginPage();
    }

}
