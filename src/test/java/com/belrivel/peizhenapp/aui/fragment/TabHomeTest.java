/*
 * Exercises the Home tab and the screens it opens against the Backend server's Store. home() waits
 * until the home fragment's hospital list holds a given count and the latest dialog is closed.
 * Tests then read texts, click views and build each next screen from the intent the application
 * recorded as started. The city is set through CommonAppConfig before MainActivity is built,
 * because the page loads that city's data. Tests that add news or headline classes to store.data
 * take them out again in finally, so later tests see the arrays as they were.
 */
package com.belrivel.peizhenapp.aui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.aui.activity.CityActivity;
import com.belrivel.peizhenapp.aui.activity.LoginOneKeyActivity;
import com.belrivel.peizhenapp.aui.activity.NewsActivity;
import com.belrivel.peizhenapp.aui.activity.NewsDetailsActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputPeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputYuehaoActivity;
import com.belrivel.peizhenapp.aui.activity.PeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.YiyuanSelectActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.SpUtil;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Store;

/**
 * The Home tab: the page of the service city, choosing the city, news, a hospital's services and
 * customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {
    private Store store;

    @Before
    public void server() {
        store = Backend.server().store;
    }

    // ---- the way there ----

    /** The main screen on its first tab, once the home page has loaded the given hospitals. */
    private static View home(MainActivity main, int hospitals) {
        // A one-element array lets the lambda below hand the found view back.
        View[] home = new View[1];
        Backend.waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TabHomeFragment && fragment.getView() != null) {
                    home[0] = fragment.getView();
                }
            }
            // Both conditions must hold: the list has the expected number of hospitals and no
            // dialog is showing, so the page counts as loaded only once the progress dialog has
            // closed.
            return home[0] != null && list(home[0], R.id.rv_yiyuan).getAdapter().getItemCount() == hospitals
                    && !ShadowDialog.getLatestDialog().isShowing();
        });
        // Advancing the clock by 100 ms lets the work that the load posted with a delay run before
        // the tests read the views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return home[0];
    }

    private static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Row n of a list once it holds more than n rows, laid out. */
    private static View row(RecyclerView list, int n) {
        // The wait only guarantees the adapter has more than n items. The 100 ms idle then lets
        // the list bind row n before its holder is looked up.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > n);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String rowText(RecyclerView list, int n, int id) {
        return text(row(list, n), id);
    }

    /** The screen just started, set up. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Reading the application's shadow catches launches from any activity or dialog, not only
        // MainActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent nextIntent(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The view under root that shows exactly this text. */
    private static View withText(View root, String text) {
        // Searches depth first in child order and returns the first exact text match, or null when
        // nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The login prompt, once it shows. */
    private static Dialog loginPrompt() {
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Having btn_confirm is what marks the latest dialog as the login prompt rather than some
        // other dialog.
        assertTrue(prompt.findViewById(R.id.btn_confirm) != null);
        return prompt;
    }

    /** A finger dragged upwards over the view. */
    private static void pullUp(View view) {
        // All the events share one time t. Their y goes 400, 300, 100 and ends at 100, so the
        // finger moves 300 pixels upward at x 100.
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) {
            // obtain takes down time, event time, action, x, y and meta state, in that order.
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 100, move[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    // ---- the jobs ----

    @Test
    public void homeShowsTheStoredCityOrWuhan() {
        // The city is stored before MainActivity is built, so the first load already asks for that
        // city's page.
        CommonAppConfig.getInstance().setCity("北京市");
        View home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        assertEquals("北京市", text(home, R.id.tv_dingwei));
        assertEquals("北京协和医院", rowText(list(home, R.id.rv_yiyuan), 0, R.id.tv_name));
        assertEquals("医院简介：疑难重症诊治中心", rowText(list(home, R.id.rv_yiyuan), 0, R.id.tv_msg));
        Banner banner = home.findViewById(R.id.banner);
        // The test takes the Banner's first child to be its ViewPager and expects two pages. It
        // then waits until the first page's image has been loaded.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        Backend.waitFor(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        String[] tiles = {text(home, R.id.tv1), text(home, R.id.tv2), text(home, R.id.tv3),
                text(home, R.id.tv4), text(home, R.id.tv5)};
        assertEquals("预约挂号 代问诊 送取结果 代买药 就医陪诊", String.join(" ", tiles));
        // The first headline category's items, newest first.
        assertEquals("陪诊服务上线啦", rowText(list(home, R.id.rv_news), 0, R.id.tv_news));
        assertTrue(withText(home.findViewById(R.id.indicator), "健康资讯") != null);

        // No city stored: 武汉市's page, and the label stays empty.
        CommonAppConfig.getInstance().setCity("");
        View wuhan = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        assertEquals("", text(wuhan, R.id.tv_dingwei));
        assertEquals("武汉协和医院", rowText(list(wuhan, R.id.rv_yiyuan), 0, R.id.tv_name));
    }

    @Test
    public void choosingProvinceThenCityShowsItsHospitals() {
        CommonAppConfig.getInstance().setCity("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main, 2);

        // Location refused: the city screen opens all the same, for a choice from the list.
        home.findViewById(R.id.btn_dingwei).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Feeding a denied result straight back into the activity simulates the user refusing the
        // permission dialog.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.permission_refused), ShadowToast.getTextOfLatestToast());
        // With the permission refused, isFirstInit becomes "2"; when it is granted the next test
        // expects "1".
        assertEquals("2", SpUtil.getInstance().getStringValue("isFirstInit"));
        CityActivity city = next(CityActivity.class);
        assertEquals("请选择服务城市", text(city.getWindow().getDecorView(), R.id.tv_title));

        RecyclerView provinces = city.findViewById(R.id.rv1);
        RecyclerView cities = city.findViewById(R.id.rv2);
        // Before any choice, the cities list shows 武汉市 first. Tapping province row 1 narrows it to
        // a single city.
        assertEquals("武汉市", rowText(cities, 0, R.id.tv_name));
        row(provinces, 1).performClick();
        assertEquals(1, cities.getAdapter().getItemCount());
        row(cities, 0).performClick();
        // Choosing a city finishes the city screen and sets the label, the stored city and the
        // hospital list together.
        assertTrue(city.isFinishing());

        assertEquals("北京市", text(home, R.id.tv_dingwei));
        assertEquals("北京市", CommonAppConfig.getInstance().getCity());
        // The new hospital list arrives from the server, so the test waits for it rather than
        // reading it at once.
        Backend.waitFor(() -> rowText(list(home, R.id.rv_yiyuan), 1, R.id.tv_name).equals("北京儿童医院"));
    }

    @Test
    public void grantedLocationThatFailsShowsDingweiShibaiAndTheListStillWorks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main, 2).findViewById(R.id.btn_dingwei).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", SpUtil.getInstance().getStringValue("isFirstInit"));
        CityActivity city = next(CityActivity.class);

        // No device and no AMap servers here: the SDK reports an error code.
        TextView located = city.findViewById(R.id.tv_city);
        // This is a hand-made wait of up to 60 seconds. It idles the main looper in 100 ms steps
        // and sleeps 50 ms of real time between checks, until the located label reads "定位失败".
        long end = System.currentTimeMillis() + 60_000;
        while (!located.getText().toString().equals("定位失败") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("定位失败", located.getText().toString());
        // Tapping the failed location does not close the screen, but picking a city from the list
        // still does.
        located.performClick();
        assertFalse(city.isFinishing());
        row(city.findViewById(R.id.rv2), 0).performClick();
        assertTrue(city.isFinishing());
        assertEquals("武汉市", CommonAppConfig.getInstance().getCity());
    }

    @Test
    public void newsCategoryOpensAndPagesAndAnArticleShowsItsText() {
        JSONArray news = store.data.getJSONArray("news");
        int before;
        synchronized (store) {
            before = news.size();
            // Adds 11 items with ids 901 to 911 to classid 1, which the list below shows as the
            // first category. Their creation times are set earlier than the seed items' so that
            // they sort after them.
            for (int i = 1; i <= 11; i++) {
                news.add(new JSONObject().fluentPut("id", 900 + i).fluentPut("classid", 1)
                        .fluentPut("title", "旧公告" + i).fluentPut("create_time", "2023-01-" + (10 + i) + " 08:00:00")
                        .fluentPut("content", "<p>旧公告</p>"));
            }
        }
        try {
            View home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
            // Home's headline tabs switch the list locally.
            withText(home.findViewById(R.id.indicator), "健康资讯").performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("看病前要准备什么", rowText(list(home, R.id.rv_news), 0, R.id.tv_news));

            home.findViewById(R.id.iv_news).performClick();
            NewsActivity newsScreen = next(NewsActivity.class);
            RecyclerView rows = newsScreen.findViewById(R.id.rv_news);
            // The news screen's first page holds 10 rows. Scrolling to row 9 reaches the end, so
            // the pull that follows triggers a load-more.
            Backend.waitFor(() -> rows.getAdapter().getItemCount() == 10);
            rows.scrollToPosition(9);
            Backend.waitFor(() -> !rows.canScrollVertically(1));
            // A load-more that fails says so, and the next one asks for the same page.
            Backend.offline();
            pullUp(newsScreen.findViewById(R.id.smartRefresh));
            Backend.waitFor(() -> true);
            Backend.server();
            assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
            pullUp(newsScreen.findViewById(R.id.smartRefresh));
            // 13 rows are the first 10 plus the 3 that remain in the category. This shows that the
            // retry asked for the second page again instead of skipping it.
            Backend.waitFor(() -> rows.getAdapter().getItemCount() == 13);

            // The second category's first page replaces the list.
            withText(newsScreen.findViewById(R.id.indicator), "健康资讯").performClick();
            // Choosing the second category replaces the rows with its own first page of 2 instead
            // of adding them.
            Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
            row(rows, 1).performClick();
            NewsDetailsActivity article = next(NewsDetailsActivity.class);
            assertEquals("空腹检查注意事项", text(article.getWindow().getDecorView(), R.id.tv_title));
            WebView web = article.findViewById(R.id.web_content);
            Backend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            // The article's HTML content is passed to the WebView through loadDataWithBaseURL.
            assertEquals("<p>检查前8小时禁食。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        } finally {
            synchronized (store) {
                // Removes items from the end until the array is back to its size before the test,
                // even when the test failed midway.
                while (news.size() > before) {
                    news.remove(news.size() - 1);
                }
            }
        }
    }

    @Test
    public void aReloadBuildsTheHeadlineTabsOfItsEntriesOnTheFirstTab() {
        JSONArray classes = store.data.getJSONArray("info_classes");
        JSONArray news = store.data.getJSONArray("news");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main, 2);
        // Stores the first tab's top headline so that, after the reload, the test can confirm the
        // first tab is selected again.
        String first = rowText(list(home, R.id.rv_news), 0, R.id.tv_news);
        withText(home.findViewById(R.id.indicator), "健康资讯").performClick();
        ShadowLooper.idleMainLooper();
        // The new class, id 3, and its single article are added only after the page has loaded, so
        // only a reload can show them.
        synchronized (store) {
            classes.add(new JSONObject().fluentPut("id", 3).fluentPut("title", "用药指南"));
            news.add(new JSONObject().fluentPut("id", 950).fluentPut("classid", 3).fluentPut("title", "饭后服药")
                    .fluentPut("create_time", "2024-05-03 08:00:00").fluentPut("content", "<p>饭后服药</p>"));
        }
        try {
            // Back on the Home tab, the page loads again.
            main.findViewById(R.id.btn_tab_order).performClick();
            main.findViewById(R.id.btn_tab_home).performClick();
            // Switching to Orders and back to Home reloads the page, and the indicator gains a tab
            // named after the new class.
            Backend.waitFor(() -> withText(home.findViewById(R.id.indicator), "用药指南") != null);
            assertEquals(first, rowText(list(home, R.id.rv_news), 0, R.id.tv_news));
            withText(home.findViewById(R.id.indicator), "健康资讯").performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("看病前要准备什么", rowText(list(home, R.id.rv_news), 0, R.id.tv_news));
            withText(home.findViewById(R.id.indicator), "用药指南").performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("饭后服药", rowText(list(home, R.id.rv_news), 0, R.id.tv_news));
        } finally {
            synchronized (store) {
                // Removes the single class and the single article appended above.
                classes.remove(classes.size() - 1);
                news.remove(news.size() - 1);
            }
        }
    }

    @Test
    public void hospitalRowOpensItsServicesAndVipCardWithTheHospitalSet() {
        Backend.login("13822220001");
        CommonAppConfig.getInstance().setCity("武汉市");
        View home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        row(list(home, R.id.rv_yiyuan), 0).performClick();
        Intent open = nextIntent(YiyuanSelectActivity.class);
        YiyuanSelectActivity services = Robolectric.buildActivity(YiyuanSelectActivity.class, open).setup().get();

        RecyclerView rows = services.findViewById(R.id.rv_yiyuan);
        // Two requests fill the screen; whichever ends first closes the progress dialog.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 6
                && !text(services.getWindow().getDecorView(), R.id.tv_title_vip).isEmpty());
        assertEquals("尊享VIP陪诊", text(services.getWindow().getDecorView(), R.id.tv_title_vip));
        assertEquals("399.00", text(services.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("代问诊", rowText(rows, 1, R.id.tv_title));

        row(rows, 0).performClick();
        // The form opened from a service row already holds the hospital, and its hospital choice
        // button is disabled.
        OrderInputYuehaoActivity form = next(OrderInputYuehaoActivity.class);
        assertEquals("武汉协和医院", text(form.getWindow().getDecorView(), R.id.ed_yiyuan));
        assertFalse(form.findViewById(R.id.btn_tab_yiyuan).isEnabled());

        services.findViewById(R.id.ll_center).performClick();
        Intent vip = nextIntent(OrderInputPeizhenActivity.class);
        // The VIP card passes isVip true, the hospital id "1" and its own article, whose id is
        // "5".
        assertTrue(vip.getBooleanExtra("isVip", false));
        assertEquals("1", vip.getStringExtra("hospitalId"));
        HomeBean.DataBean.ArticleBean article = (HomeBean.DataBean.ArticleBean) vip.getSerializableExtra("articleBean");
        assertEquals("5", article.id);
        assertEquals("贵宾体验 专车接送", article.intro);
    }

    @Test
    public void gatedControlsAskLoggedOutUsersToLogIn() {
        // An empty token means no user is logged in for the gated controls below.
        CommonAppConfig.getInstance().setToken("");
        View home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);

        // A tile asks to log in and opens no form; the prompt's confirm leads to the login.
        home.findViewById(R.id.btn_item1).performClick();
        Dialog prompt = loginPrompt();
        // The tile starts no activity until the prompt is confirmed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        prompt.findViewById(R.id.btn_confirm).performClick();
        nextIntent(LoginOneKeyActivity.class);

        // The escort intro opens without a login; its options ask for one.
        home.findViewById(R.id.btn_tab1).performClick();
        PeizhenActivity peizhen = next(PeizhenActivity.class);
        peizhen.findViewById(R.id.ll_center).performClick();
        loginPrompt();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // After logging in, the same ll_center tap opens the VIP form directly, with the article
        // titled "就医陪诊".
        Backend.login("13822220002");
        peizhen.findViewById(R.id.ll_center).performClick();
        Intent vip = nextIntent(OrderInputPeizhenActivity.class);
        assertTrue(vip.getBooleanExtra("isVip", false));
        assertEquals("就医陪诊", ((HomeBean.DataBean.ArticleBean) vip.getSerializableExtra("articleBean")).title);
    }

    @Test
    public void customerServiceShowsTheNumberAndDialsIt() {
        View home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        home.findViewById(R.id.btn_kefu).performClick();
        Dialog kefu = ShadowDialog.getLatestDialog();
        assertTrue(kefu.isShowing());
        assertEquals("400-800-1234", ((TextView) kefu.findViewById(R.id.tv_phone)).getText().toString());

        // The phone button starts ACTION_DIAL with a "tel:" URI of the number shown in the dialog,
        // then closes the dialog.
        kefu.findViewById(R.id.btn_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertFalse(kefu.isShowing());
    }
}
