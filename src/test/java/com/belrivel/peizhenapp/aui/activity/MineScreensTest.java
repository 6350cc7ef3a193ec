/*
 * Exercises the Mine tab's screens against the in-process backend under Robolectric. Each test
 * logs in a fixed phone number, then seeds or reads that user's record in the store directly:
 * balances, point records, invite codes, withdrawals, and the record's removal. Helpers open the
 * screen an activity launched last, read and type text, catch the toast an action leads to, and
 * drag a view upwards to load the next page. Screens that fill themselves from the server are
 * waited on before their text is checked.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.HtmlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * The Mine tab's own screens: points, withdrawal, invite code, settings, about and contact.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Backend.login leaves the app logged in as this phone. The store's record is returned so
     * tests can seed it and later read fields the server changed.
     */
    private static Store.User login(String phone) {
        Backend.login(phone);
        return Backend.server().store.userByPhone(phone);
    }

    /** Opens the screen that the activity started last, checking which it is. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toastAfter(Runnable action) {
        // Clearing first means a toast left by an earlier step cannot satisfy the wait; the answer
        // is the latest toast shown after the action.
        ShadowToast.reset();
        action.run();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger dragged upwards over the view. */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        // All four events share the time t and x = 100 while y goes 400, 300, 100, 100: a drag of
        // 300 pixels upwards, then the finger lifts where it stopped.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 100, move[1], 0);
            view.dispatchTouchEvent(event);
            // Each obtained event is recycled once it has been dispatched.
            event.recycle();
        }
    }

    @Test
    public void pointsShowBalancesRecordsPagesAndRules() {
        Store.User user = login("13811110001");
        Store store = Backend.server().store;
        // From the checks below, 500 shows in tv_jifen_xiaofei and 120.5 in tv_jifen_vip.
        store.setBalances(user, 500, 120.5);
        for (int i = 1; i <= 12; i++) {
            // Twelve records numbered 1 to 12, with the type alternating 2, 1, 2, 1 by parity.
            store.addRecord(user, "", i, i % 2 == 0 ? 1 : 2, "记录" + i);
        }
        JifenActivity jifen = Robolectric.buildActivity(JifenActivity.class).setup().get();
        Backend.waitFor(() -> text(jifen, R.id.tv_jifen_vip).equals("120.5"));
        assertEquals("500", text(jifen, R.id.tv_jifen_xiaofei));

        jifen.findViewById(R.id.btn_tab_item1).performClick();
        JifenMingxiActivity mingxi = open(jifen, JifenMingxiActivity.class);
        RecyclerView list = mingxi.findViewById(R.id.rv_content);
        // The first page holds 10 rows, so two of the twelve records are left for a second page.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // The list must be at its bottom before the drag, or the drag will not load the next page.
        Backend.waitFor(() -> !list.canScrollVertically(1));
        pullUp(mingxi.findViewById(R.id.smartRefresh));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);

        jifen.findViewById(R.id.btn_tab_item2).performClick();
        JifenGuizeActivity guize = open(jifen, JifenGuizeActivity.class);
        WebView web = guize.findViewById(R.id.web_content);
        // The rules text arrives from the server and is loaded as data with a base URL, so the
        // test waits for it.
        Backend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("积分规则"));
        assertEquals("积分规则", text(guize, R.id.tv_title));
    }

    @Test
    public void withdrawAsksForAccountRefusesSmallQuotesAndLowersThePoints() {
        Store.User user = login("13811110002");
        Backend.server().store.setBalances(user, 0, 120.5);
        JifenActivity jifen = Robolectric.buildActivity(JifenActivity.class).setup().get();
        jifen.findViewById(R.id.btn_tixian).performClick();
        TixianActivity tixian = open(jifen, TixianActivity.class);
        Backend.waitFor(() -> text(tixian, R.id.tv_jifen).equals("可用提现积分：120.5"));

        assertEquals("请输入提现账户", toastAfter(() -> tixian.findViewById(R.id.btn_sure).performClick()));
        // More than there is falls back to the limit.
        type(tixian, R.id.ed_jifen, "1000");
        // An amount above the 120.5 available is replaced by the available amount.
        assertEquals("120.5", text(tixian, R.id.ed_jifen));
        type(tixian, R.id.ed_jifen, "5");
        tixian.findViewById(R.id.btn_zfb).performClick();
        type(tixian, R.id.ed_zhanghu, "zfb@example.com");
        type(tixian, R.id.ed_name, "张三");
        // From the quote below, 100 points give ¥10.00, which is 10 points to one yuan, so 5
        // points would come to 0.50 and are refused.
        assertEquals("积分转换后不足1元,无法提现！",
                toastAfter(() -> tixian.findViewById(R.id.btn_sure).performClick()));

        type(tixian, R.id.ed_jifen, "100");
        tixian.findViewById(R.id.btn_sure).performClick();
        // The quote dialog is recognised by its tv_bilv view, the result dialog after it by
        // btn_confirm.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_bilv) != null);
        Dialog quote = ShadowDialog.getLatestDialog();
        assertEquals("¥10.00", ((TextView) quote.findViewById(R.id.tv_money)).getText().toString());
        quote.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        // The server has lowered the user's points by the amount withdrawn: 120.5 − 100 = 20.5.
        assertEquals(20.5, user.integral_vip, 0.001);
        assertEquals("支付宝", Backend.server().store.withdrawalsOf(user).get(0).way);

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提现申请已提交，请等待审核", ((TextView) done.findViewById(R.id.content)).getText().toString());
        done.findViewById(R.id.btn_confirm).performClick();
        assertTrue(tixian.isFinishing());
        // The points screen reloads when told.
        Backend.waitFor(() -> text(jifen, R.id.tv_jifen_vip).equals("20.5"));
    }

    @Test
    public void inviteCodeBindsOnceThenShows() {
        Store.User inviter = login("13811110003");
        // The later login is the one the app is logged in as, so the first user serves as the
        // inviter.
        Store.User user = login("13811110004");
        // The extra carries the user's current bound code; nothing is bound yet, so the input form
        // shows.
        Intent intent = new Intent().putExtra("p_invite_code", user.p_invite_code);
        YaoqingmaActivity first = Robolectric.buildActivity(YaoqingmaActivity.class, intent).setup().get();
        assertEquals("请填写邀请码！", toastAfter(() -> first.findViewById(R.id.btn_sure).performClick()));
        type(first, R.id.ed_code, user.invite_code);
        assertEquals("不能填写自己的邀请码", toastAfter(() -> first.findViewById(R.id.btn_sure).performClick()));
        type(first, R.id.ed_code, inviter.invite_code);
        assertEquals("绑定成功", toastAfter(() -> first.findViewById(R.id.btn_sure).performClick()));
        assertTrue(first.isFinishing());
        // Binding changes the user's own record in the store.
        assertEquals(inviter.invite_code, user.p_invite_code);

        intent = new Intent().putExtra("p_invite_code", user.p_invite_code);
        YaoqingmaActivity again = Robolectric.buildActivity(YaoqingmaActivity.class, intent).setup().get();
        // Once a code is bound, the input and the button are hidden, and the bound code and a
        // notice show instead.
        assertEquals(View.GONE, again.findViewById(R.id.ed_code).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_sure).getVisibility());
        assertEquals(inviter.invite_code, text(again, R.id.tv_code));
        assertEquals("您已经填写过邀请码了", text(again, R.id.tv_msg));
    }

    @Test
    public void logOutAndDeleteAccountLeaveTheAppLoggedOut() {
        login("13811110005");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_item4).performClick();
        // btn_item4 followed by the dialog's confirm logs out, closes settings and opens the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertTrue(setting.isFinishing());
        open(setting, MainActivity.class);

        login("13811110006");
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        again.findViewById(R.id.btn_item1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否注销账号！", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        assertEquals("注销成功", toastAfter(() -> confirm.findViewById(R.id.btn_confirm).performClick()));
        // Deleting removes the user from the store, so a lookup by phone finds nothing.
        assertNull(Backend.server().store.userByPhone("13811110006"));
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertTrue(again.isFinishing());
        open(again, MainActivity.class);
    }

    @Test
    public void aboutAndContactShowTheirContents() {
        login("13811110007");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0.0", text(setting, R.id.tv_banbenhao));

        setting.findViewById(R.id.btn_item2).performClick();
        AboutUsActivity about = open(setting, AboutUsActivity.class);
        assertEquals("V1.0.0", text(about, R.id.tv_banbenhao));
        about.findViewById(R.id.tv_syxy).performClick();
        assertEquals(HtmlConfig.BASE_YHXY + "?", open(about, WebViewActivity.class).getIntent().getStringExtra("url"));
        about.findViewById(R.id.tv_ystk).performClick();
        assertEquals(HtmlConfig.BASE_YSXY + "?", open(about, WebViewActivity.class).getIntent().getStringExtra("url"));

        setting.findViewById(R.id.btn_item5).performClick();
        LianxiUsActivity us = open(setting, LianxiUsActivity.class);
        // The contact details come from the server, so the test waits until the phone number
        // shows.
        Backend.waitFor(() -> text(us, R.id.tv_phone).equals("400-800-1234"));
        assertEquals("陪诊服务中心", text(us, R.id.tv_gongsi));
        us.findViewById(R.id.tv_phone).performClick();
        // Tapping the number opens the dialer with a tel: uri rather than calling.
        Intent dial = shadowOf(us).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        us.findViewById(R.id.tv_url).performClick();
        // The link opens the server's about page, built from the backend's host.
        assertEquals(Backend.server().host() + "Page/about?",
                open(us, WebViewActivity.class).getIntent().getStringExtra("url"));
    }
}
