/*
 * Checks each way into the app's login under Robolectric against the in-process backend. The ways
 * covered are the login prompt behind gated controls, the one-key screen's fallback, SMS login
 * with its countdown and refusals, and WeChat login through the SDK's message channel. Tests work
 * on a screen's view binding, read results from toasts and started intents, and inspect the
 * backend store for sent codes and issued tokens. A page opened from the agreement links is also
 * checked for its mixed-content setting and its file-chooser round trip.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.databinding.ActLoginBinding;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;

/**
 * Logging in: the prompt of gated controls, one-key, SMS and WeChat login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The toast shown when a login is tried before the agreement box is ticked; both SMS and
     * WeChat login check for it.
     */
    private static final String AGREE = "请阅读并同意《用户使用协议》及《隐私权条款》";

    /**
     * Returns the intent rather than opening the screen, so callers can check its extras and flags
     * or open it themselves.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the page of a started WebViewActivity, finishes loading it and answers the title bar's text. */
    private static String pageTitle(Intent intent) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(R.id.rootView);
        // The WebView is taken as the last child of the root view. Robolectric loads no page, so
        // onPageFinished is called by hand below to let the screen set its title.
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(intent.getStringExtra("url"), web.getUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        return ((TextView) page.findViewById(R.id.titleView)).getText().toString();
    }

    private static ActLoginBinding views(Activity login) {
        // The first child of the content frame is the inflated layout root, which the binding
        // wraps.
        return ActLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void gatedControlAsksToLogInAndConfirmOpensTheLoginEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogUtils.showLogin(main.getSupportFragmentManager());
        // Idling the main looper lets the dialog fragment's transaction run, so the dialog exists
        // before it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        next(main, LoginOneKeyActivity.class);
    }

    @Test
    public void oneKeyLoginIsRefusedAndFallsBackToSms() {
        Activity oneKey = Robolectric.buildActivity(LoginOneKeyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // One-key login does not succeed here, so the screen shows this toast, hands over to the
        // SMS login screen and closes itself.
        assertEquals("一键登录失败切换到其他登录方式", toast());
        next(oneKey, LoginActivity.class);
        assertTrue(oneKey.isFinishing());
    }

    @Test
    public void smsLoginStoresTheTokenAndOpensTheMainScreen() {
        Store store = Backend.server().store;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActLoginBinding v = views(login);
        v.tvFuwuxieyi.performClick();
        // The test expects the title bar to show the agreement's address with a trailing question
        // mark, the same value the page was opened with.
        assertEquals(HtmlConfig.BASE_YHXY + "?", pageTitle(next(login, WebViewActivity.class)));
        v.tvYinsizhengce.performClick();
        assertEquals(HtmlConfig.BASE_YSXY + "?", pageTitle(next(login, WebViewActivity.class)));

        v.edPhone.setText("13800000061");
        v.btnCode.performClick();
        Backend.waitFor(() -> "验证码已发送".equals(toast()));
        assertFalse(v.btnCode.isClickable());
        // While the countdown runs, the button cannot be tapped and its label is the number of
        // seconds left, such as "59s".
        assertTrue(v.btnCode.getText().toString().matches("\\d+s"));

        v.ivSelect.performClick();
        assertEquals(R.mipmap.login_xieyi_sel, shadowOf(v.ivSelect.getDrawable()).getCreatedFromResId());
        // This is the code the backend recorded for this phone when it sent the SMS.
        v.edCode.setText(store.smsCodes.get("13800000061"));
        v.btnSure.performClick();
        Backend.waitFor(() -> CommonAppConfig.getInstance().isLogin());
        assertEquals("登陆成功", toast());
        assertEquals("13800000061", store.userByToken(CommonAppConfig.getInstance().getToken()).phone);
        Intent main = next(login, MainActivity.class);
        // The main screen is started with CLEAR_TASK set, so the login screens do not stay beneath
        // it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Sixty seconds of looper time run the countdown out; after that the label and
        // clickability must both be back.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", v.btnCode.getText().toString());
        assertTrue(v.btnCode.isClickable());
    }

    @Test
    public void aPageLoadsNoInsecureContentAndGetsTheFileItsChooserPicked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        views(login).tvFuwuxieyi.performClick();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                next(login, WebViewActivity.class)).setup().get();
        ViewGroup root = page.findViewById(R.id.rootView);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        List<Uri[]> picked = new ArrayList<>();
        // picked::add serves as the ValueCallback. createIntent answers the prepared intent, which
        // the page must start for a result.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, picked::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return chooser; }
        });
        assertEquals(chooser, shadowOf(page).getNextStartedActivityForResult().intent);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The result reaches the page's result handling, which must pass exactly the one picked
        // uri to the callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, picked.get(0));
    }

    @Test
    public void smsLoginRefusals() {
        Store store = Backend.server().store;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActLoginBinding v = views(login);
        // A refused code request starts no countdown.
        v.edPhone.setText("123");
        v.btnCode.performClick();
        Backend.waitFor(() -> "请输入正确的手机号".equals(toast()));
        // The label has not changed, which shows that no countdown started for the refused number.
        assertEquals("获取验证码", v.btnCode.getText().toString());

        v.edPhone.setText("13800000062");
        // A code is placed in the store for this phone directly, so no code request is needed.
        store.smsCodes.put("13800000062", "123456");
        v.edCode.setText("123456");
        // Ticked and unticked again.
        v.ivSelect.performClick();
        // The second tap unticks the box, and the icon goes back to the unselected image.
        v.ivSelect.performClick();
        assertEquals(R.mipmap.login_xieyi_nor, shadowOf(v.ivSelect.getDrawable()).getCreatedFromResId());
        v.btnSure.performClick();
        assertEquals(AGREE, toast());

        v.ivSelect.performClick();
        // With the box ticked, a code that differs from the stored 123456 is refused; nothing is
        // logged in and no screen is started.
        v.edCode.setText("654321");
        v.btnSure.performClick();
        Backend.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wechatLoginSendsTheRequestAndTakesWechatsAnswer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActLoginBinding v = views(login);
        v.btnWx.performClick();
        assertEquals(AGREE, toast());
        v.ivSelect.performClick();
        v.btnWx.performClick();
        // The SDK's own answer: there is no WeChat app to send the request to.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));

        // WeChat's answer, sent the way WeChat sends it, through the SDK's channel.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The response is written into a bundle and sent to this app's package through the SDK's
        // channel. That starts the package's WXEntryActivity, whose intent is then taken off the
        // login screen.
        resp.code = "wechat-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(login, args);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, next(login, WXEntryActivity.class)).setup().get();
        // The entry screen closes right after it passes the answer on.
        assertTrue(entry.isFinishing());
        // The login screen asks WeChat for the openid; WeChat cannot be reached from here.
        Backend.waitFor(() -> "授权失败".equals(toast()));
        assertFalse(CommonAppConfig.getInstance().isLogin());
    }
}
