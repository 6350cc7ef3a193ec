/*
 * Carrier one-key phone login with fallbacks to the other login screen. initView sets up
 * PhoneNumberAuthHelper with the secret from ConfigCode and styles the authorization page through
 * BaseUIConfig. It then requests a login token, and the TokenResultListener built in sdkInit
 * drives the rest. A token goes through getResultWithToken to MyHttpUtil.loginOneKey, and the
 * returned app token is saved in CommonAppConfig before MainActivity opens. Most failures, and a
 * tap on btnLogin, switch to LoginActivity. WeChat results arriving through EventMainModel.wxLogin
 * are handled as on LoginActivity.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.aui.activity.onekeylogin.BaseUIConfig;
import com.belrivel.peizhenapp.aui.activity.onekeylogin.ExecutorManager;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.ConfigCode;
import com.belrivel.peizhenapp.databinding.AActHuanyingBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.HttpOtherCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

import org.json.JSONObject;

public class LoginOneKeyActivity extends BaseVBActivity<AActHuanyingBinding> {
    private static final String TAG = "LoginOneKeyActivity";
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginOneKeyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // sdkInit must run first, because BaseUIConfig.init and oneKeyLogin both use the helper
        // and the listener it creates.
        sdkInit(ConfigCode.AUTH_SECRET);
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        oneKeyLogin();
        initEvent();
        binding.btnLogin.setVisibility(View.VISIBLE);
        binding.btnLogin.setOnClickListener(v -> {
            LoginActivity.actionStart(mContext);
            finish();
        });
    }

    private void initEvent() {
        EventMainModel.getInstance().login.observe(this, s -> {
            // Another screen posting "qiehuan" to the shared login LiveData closes this one.
            if (s.equals("qiehuan")) {
                finish();
            }
        });

        EventMainModel.getInstance().wxLogin.observe(this, resp -> {
            if (resp != null) {
                showProgressDialog();
                MyHttpUtil.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + resp.code + "&grant_type=authorization_code")
                        .execute(new HttpOtherCallback() {
                    @Override
                    public void onSuccess(String s) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                        String openid = jsonObject.getString("openid");
                        MyHttpUtil.loginWx(openid, new HttpCallback() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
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

    /**
     * Builds the token listener first, then gets the helper instance bound to it, turns on SDK
     * logging and installs the secret.
     */
    public void sdkInit(String secretInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Codes are compared as strings. 600001 only logs, while 600000 carries the
                    // token and then detaches the listener so no later callbacks are handled.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                // The SDK loading indicator is hidden before branching, so it is never left
                // spinning after a failure.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Code 700000 just closes this screen, and any other code shows a toast and
                    // opens LoginActivity. If parsing throws, neither branch runs and the screen
                    // stays open.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        LoginActivity.actionStart(mContext);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is detached after every failure, whichever branch ran.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    /**
     * Gets the helper again with the application context and the same listener. It checks the
     * environment and styles the auth page before requesting the token with a 5000 ms timeout.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    public void getResultWithToken(String token) {
        // Runs on a worker thread because getPhoneNumber blocks. It switches back with
        // runOnUiThread to start the request and touch views.
        ExecutorManager.run(() -> {
            String result = getPhoneNumber(token);
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
            // The "token" field of getPhoneNumber's JSON is what loginOneKey receives.
            String token1 = jsonObject.getString("token");
            runOnUiThread(() -> MyHttpUtil.loginOneKey(token1, new HttpOtherCallback() {
                @Override
                public void onSuccess(String s) {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    String token = jsonObject.getString("token");
                    CommonAppConfig.getInstance().setToken(token);
                    Y.t("登陆成功");
                    MainActivity.actionStart(mContext);
                    // Posts "login" to the shared LiveData so other observers learn that login
                    // completed.
                    EventMainModel.getInstance().login.setValue("login");
                    finish();
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                    LoginActivity.actionStart(mContext);

                }

                @Override
                public void onFinish(String msg) {
                    // onFinish quits the auth page and finishes this screen, so after onError
                    // opens LoginActivity this screen still closes.
                    mPhoneNumberAuthHelper.quitLoginPage();
                    finish();
                }
            }));
        });
    }

    public String getPhoneNumber(String token) {
        try {
            Log.i(TAG, "一键登录换号");
            //网络访问部分，demo模拟返回数据
            Thread.sleep(500);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("account", UUID.randomUUID().toString());
            jsonObject.put("phoneNumber", "***********");
            jsonObject.put("token", token);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
