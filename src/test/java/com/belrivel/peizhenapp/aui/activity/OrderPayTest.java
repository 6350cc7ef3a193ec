/*
 * Tests the order pay screen end to end against the in-process backend. Each test logs in a fresh
 * user, and payScreen places a real order through the same HTTP helper the order form uses. It
 * then opens the pay screen from the server's reply, so the screen shows the server's price and
 * the points the user can spend. Paying with points must reach the store and end in a success
 * dialog. WeChat and Alipay attempts must leave the order unpaid, and only a successful WeChat
 * answer delivered through the SDK channel may bring the success dialog.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * Paying an order: with points that cover it, and through WeChat Pay or Alipay, which cannot pay
 * here.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * Counts logins across this class so each test logs in with its own phone number, and so gets
     * its own user and balances: the first gets 13808011000, the next 13808011001.
     */
    private static int users;
    private Store store;
    private Store.User user;
    private Store.Order order;

    /**
     * Runs before each test and keeps the store behind Backend.server() and the user that the new
     * login's token maps to.
     */
    @Before
    public void logIn() {
        store = Backend.server().store;
        user = store.userByToken(Backend.login("1380801" + (1000 + users++)));
    }

    /**
     * A 预约挂号 order (49 元) sent as its form sends it, and the pay screen opened with the
     * server's reply, as the form opens it.
     */
    private OrderPayActivity payScreen() {
        Store.Patient patient = new Store.Patient();
        // The patient is filled and added while holding the store's monitor, so other code that
        // locks the same store never sees it half built.
        synchronized (store) {
            patient.id = store.nextId();
            patient.user_id = user.id;
            patient.name = "张三";
            patient.create_time = Store.now();
            store.patients.add(patient);
        }
        // A one-slot array lets the anonymous callback hand the reply out, since a local it
        // captures must be effectively final.
        String[] reply = new String[1];
        MyHttpUtil.sendOrderYuehao("预约挂号", "1", "武汉协和医院", String.valueOf(patient.id),
                "2030-05-01 09:00", "心血管内科", "挂专家号", new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        reply[0] = data;
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFinish(String msg) {
                    }
                });
        // Only onSuccess sets the slot; onError and onFinish leave it null, so the wait ends only
        // when the order was accepted.
        Backend.waitFor(() -> reply[0] != null);
        OrderPayBean bean = JSON.parseObject(reply[0], OrderPayBean.class);
        // The stored order is kept so tests can check its status, way and integral after paying.
        order = store.orderByNumber(bean.order_number);
        OrderPayActivity.actionStart(RuntimeEnvironment.getApplication(), bean);
        // Under Robolectric actionStart only records the start request; the recorded intent, which
        // carries the bean, is what the screen is then built and set up from.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
    }

    /** The message dialog the screen shows, or null. */
    private static Dialog shownBy(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context may wrap the activity, so the chain of wrappers is unwound until
            // it reaches the screen or a context that wraps nothing.
            while (owner instanceof ContextWrapper && owner != screen) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only a showing dialog that has the content view counts as the screen's message
            // dialog.
            if (owner == screen && dialog.isShowing() && dialog.findViewById(R.id.content) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsThatCoverThePricePayTheOrder() {
        store.setBalances(user, 6000, 0);
        OrderPayActivity pay = payScreen();
        assertEquals("49.0", text(pay, R.id.tv_money));
        assertEquals("可用6000.0积分抵扣49.0元", text(pay, R.id.tv_jifen));
        String left = text(pay, R.id.tv_time);
        // The countdown starts at 00:30:00 and may have ticked before it is read, so that value or
        // any 00:29 value passes.
        assertTrue(left, left.startsWith("00:29:") || left.equals("00:30:00"));

        pay.findViewById(R.id.btn_jf).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_order_dikou).getVisibility());
        // With the points deduction turned on, the amount still due drops from 49.0 to 0.0.
        assertEquals("0.0", text(pay, R.id.tv_money));
        pay.findViewById(R.id.btn_sure).performClick();

        // Both the server marking the order paid (status 2) and the success dialog are awaited,
        // since either may come first.
        Backend.waitFor(() -> order.status == 2 && shownBy(pay) != null);
        Dialog done = shownBy(pay);
        assertEquals("支付成功", ((TextView) done.findViewById(R.id.content)).getText().toString());
        assertEquals(3, order.way);
        // 6000 points were offered against 49 yuan; the order took 4900 points and the user keeps
        // 1100, so 6000 − 4900 = 1100 and 100 points pay one yuan.
        assertEquals(4900, order.integral, 0);
        assertEquals(1100, user.integral, 0);
        // Confirming the success dialog closes the pay screen.
        done.findViewById(R.id.btn_confirm).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void weChatPayAndAlipayCannotPayHere() {
        OrderPayActivity pay = payScreen();

        // WeChat Pay is the default; there is no WeChat app to hand the request to.
        pay.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay: the SDK answers without a payment.
        pay.findViewById(R.id.btn_zfb).performClick();
        pay.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Neither failed attempt touched the order: it stays at status 1 with no way set, and the
        // screen stays open.
        assertEquals(1, order.status);
        assertEquals(0, order.way);
        assertFalse(pay.isFinishing());
    }

    /** WeChat's answer to a payment, sent the way WeChat sends it, through the SDK's channel. */
    private static void weChatAnswers(Activity pay, int errCode) {
        // The response is serialized into a bundle the way the SDK reads it back, with the token
        // key entry placed beside it.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pay.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts an activity, which Robolectric records instead of running, so the recorded
        // intent is checked to name WXPayEntryActivity and that activity is built from it and must
        // finish at once.
        MMessageActV2.send(pay, args);
        Intent answer = shadowOf(pay).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        // Pending main-looper work is run so that whatever the entry activity handed on reaches
        // the pay screen before the caller looks for a dialog.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void onlyAPaidWeChatAnswerReachesThePayScreen() {
        OrderPayActivity pay = payScreen();
        weChatAnswers(pay, BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled payment brings no message dialog at all; only ERR_OK below brings the
        // success one.
        assertNull(shownBy(pay));

        weChatAnswers(pay, BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ((TextView) shownBy(pay).findViewById(R.id.content)).getText().toString());
    }
}
