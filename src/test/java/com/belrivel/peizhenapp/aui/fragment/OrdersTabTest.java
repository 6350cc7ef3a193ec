/*
 * Drives MainActivity's Orders tab against the Backend server's Store. Each test logs in a fresh
 * user and inserts orders straight into store.orders under the store's lock, since the server uses
 * the same Store object. It then opens the tab and waits until the adapter's order numbers match
 * an exact list. From there it follows rows into the details, pay, cancel and confirm screens.
 * Outcomes are read from started intents, the latest dialog or toast, and the order's status field
 * in the Store.
 */
package com.belrivel.peizhenapp.aui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.aui.activity.LoginOneKeyActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsChuruyuanActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsMaiyaoActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsPeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsSongquActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsWenzhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsYuehaoActivity;
import com.belrivel.peizhenapp.aui.activity.OrderPayActivity;
import com.belrivel.peizhenapp.aui.adapter.OrderAdapter;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.FragTabOrderBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import backend.Store;

/**
 * The Orders tab: my orders by status, their details, paying later, cancelling and confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest {
    /**
     * This counter is static, so it keeps counting across the test methods in one JVM and every
     * logIn gets a new number. The first call gives "1380802" + 1000 = "13808021000", the next
     * "13808021001".
     */
    private static int users;
    private Store store;
    private Store.User user;
    private MainActivity main;

    @Before
    public void setUp() {
        // Each test takes the Store from Backend.server() before it touches any order.
        store = Backend.server().store;
    }

    private void logIn() {
        // Keeps the Store user whose token the login returned, so that order() can stamp user.id
        // on the new orders.
        user = store.userByToken(Backend.login("1380802" + (1000 + users++)));
    }

    /**
     * An order of the logged-in user as Indent/set stores it (49 元), in the given status.
     */
    private Store.Order order(int serviceId, String serviceType, int status) {
        // The id and the order number are set inside the lock together, so order_number is always
        // "P2030" followed by that id. details() relies on this prefix.
        Store.Order order = new Store.Order();
        synchronized (store) {
            order.id = store.nextId();
            order.user_id = user.id;
            order.order_number = "P2030" + order.id;
            order.service_id = serviceId;
            order.service_type = serviceType;
            order.hospital = "武汉协和医院";
            order.patient_name = "张三";
            order.patient_gx = "本人";
            order.jz_time = "2030-05-01 09:00";
            order.jz_ks = "心血管内科";
            order.message = "需要轮椅";
            order.total_price = 49;
            order.total_money = 49;
            order.create_time = Store.now();
            store.orders.add(order);
        }
        // Only statuses 2 and up are written here, together with way 1 and a pay time. For a lower
        // status the field keeps the new order's own default value, which the tests later compare
        // with 1.
        if (status >= 2) {
            // Paid by WeChat, as the gateway's notice would mark it; billing itself never does here.
            synchronized (store) {
                order.status = status;
                order.way = 1;
                order.pay_time = Store.now();
            }
        }
        return order;
    }

    /**
     * The main screen with its Orders tab chosen.
     */
    private FragTabOrderBinding ordersTab() {
        // A fresh MainActivity is built on each call and kept in main, because next() reads the
        // launches from it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_tab_order).performClick();
        // Runs the pending tab switch so that the order fragment exists and has a view before it
        // is searched for.
        ShadowLooper.idleMainLooper();
        // get() throws if no TabOrderFragment was added, so a broken tab switch fails here.
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabOrderFragment).findFirst().get();
        return FragTabOrderBinding.bind(tab.requireView());
    }

    /**
     * Reads the adapter's data rather than the visible rows, so orders that are scrolled off
     * screen still count.
     */
    private static List<String> rows(FragTabOrderBinding tab) {
        OrderAdapter adapter = (OrderAdapter) tab.rvContent.getAdapter();
        return adapter.getData().stream().map(o -> o.order_number).collect(Collectors.toList());
    }

    /**
     * The comparison is exact and in order. Passing no orders waits for an empty list, as after a
     * cancel or confirm. The looper is idled afterwards so the rows are bound before callers read
     * their views.
     */
    private static void waitForRows(FragTabOrderBinding tab, Store.Order... orders) {
        List<String> expected = java.util.Arrays.stream(orders).map(o -> o.order_number).collect(Collectors.toList());
        Backend.waitFor(() -> rows(tab).equals(expected));
        ShadowLooper.idleMainLooper();
    }

    private static View row(FragTabOrderBinding tab, int position) {
        // Scrolling first brings the row into layout, because findViewHolderForAdapterPosition
        // does not find rows that are not laid out.
        tab.rvContent.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return tab.rvContent.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // launches in the order they happened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The details screen that a tap on the list's row opens, once its order has arrived.
     */
    private Activity details(FragTabOrderBinding tab, int position, Class<? extends Activity> screen) {
        // The details screen is built from the very intent the row click started. The wait ends
        // once tv_order_num shows the "P2030" prefix, that is, once the order has been fetched.
        row(tab, position).performClick();
        Activity details = Robolectric.buildActivity(screen, next(main, screen)).setup().get();
        Backend.waitFor(() -> text(details, R.id.tv_order_num).startsWith("P2030"));
        return details;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsThePlaceholderWithItsLoginButton() {
        FragTabOrderBinding tab = ordersTab();
        assertEquals(View.VISIBLE, tab.llNoData.getVisibility());
        assertEquals(View.GONE, tab.llHaveData.getVisibility());
        assertEquals("我的订单", tab.include.tvTitle.getText().toString());
        tab.btnLogin.performClick();
        // With no user logged in, the login button starts the one-key login screen.
        next(main, LoginOneKeyActivity.class);
    }

    @Test
    public void eachStatusTabListsItsOrdersAndRowsOpenTheirService() {
        logIn();
        Store.Order yuehao = order(1, "预约挂号", 1);
        Store.Order wenzhen = order(2, "代问诊", 2);
        Store.Order songqu = order(3, "送取结果", 3);
        Store.Order maiyao = order(4, "代买药", 4);
        Store.Order vip = order(7, "尊享VIP陪诊", 1);
        Store.Order churuyuan = order(6, "出入院陪护", 2);
        FragTabOrderBinding tab = ordersTab();
        assertEquals(View.VISIBLE, tab.llHaveData.getVisibility());
        assertEquals(View.GONE, tab.llNoData.getVisibility());
        // The expected list is the reverse of the insertion order used just above.
        waitForRows(tab, churuyuan, vip, maiyao, songqu, wenzhen, yuehao);

        // The tab lists follow the statuses set above. Tab 2 holds the status-1 orders (vip,
        // yuehao), tab 3 those with status 2 (churuyuan, wenzhen), tab 4 status 3 (songqu) and tab
        // 5 status 4 (maiyao).
        tab.btnTab2.performClick();
        assertEquals(View.VISIBLE, tab.lineTab2.getVisibility());
        assertEquals(View.INVISIBLE, tab.lineTab1.getVisibility());
        waitForRows(tab, vip, yuehao);
        tab.btnTab3.performClick();
        waitForRows(tab, churuyuan, wenzhen);
        tab.btnTab4.performClick();
        waitForRows(tab, songqu);
        tab.btnTab5.performClick();
        waitForRows(tab, maiyao);

        // Rows open the details of their service; any other service (VIP 陪诊) opens 陪诊's.
        tab.btnTab1.performClick();
        waitForRows(tab, churuyuan, vip, maiyao, songqu, wenzhen, yuehao);
        // screens[i] and orders[i] match row i of the full list. vip, with service id 7, expects
        // the Peizhen screen.
        Class<?>[] screens = {OrderDetailsChuruyuanActivity.class, OrderDetailsPeizhenActivity.class,
                OrderDetailsMaiyaoActivity.class, OrderDetailsSongquActivity.class,
                OrderDetailsWenzhenActivity.class, OrderDetailsYuehaoActivity.class};
        Store.Order[] orders = {churuyuan, vip, maiyao, songqu, wenzhen, yuehao};
        for (int i = 0; i < screens.length; i++) {
            row(tab, i).performClick();
            // Each row passes its order id as the string extra "order_id".
            assertEquals(String.valueOf(orders[i].id), next(main, screens[i]).getStringExtra("order_id"));
        }
    }

    @Test
    public void unpaidOrderCountsDownAndPaysItsAmount() {
        logIn();
        Store.Order order = order(1, "预约挂号", 1);
        // A creation time 10 minutes in the past, written in the same "yyyy-MM-dd HH:mm:ss" form,
        // should leave about 20 minutes to pay. The pattern accepts 00:19:40 to 00:20:00, so
        // seconds that pass during the test do not break it.
        synchronized (store) {
            order.create_time = LocalDateTime.now().minusMinutes(10)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        FragTabOrderBinding tab = ordersTab();
        waitForRows(tab, order);
        View row = row(tab, 0);
        String left = ((TextView) row.findViewById(R.id.tv_pay_time)).getText().toString();
        assertTrue(left, left.matches("待支付 00:(19:[45]\\d|20:00)"));

        // The row's pay button.
        row.findViewById(R.id.btn_pay).performClick();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, next(main, OrderPayActivity.class)).setup().get();
        // The 49 of total_money shows as "49.0".
        assertEquals("49.0", text(pay, R.id.tv_money));

        // The details: the countdown, and 立即支付.
        Activity details = details(tab, 0, OrderDetailsYuehaoActivity.class);
        assertEquals("订单待支付", text(details, R.id.tv_order_type));
        String msg = text(details, R.id.tv_order_msg);
        assertTrue(msg, msg.matches("请在00:(19:[45]\\d|20:00)内完成支付，超时订单自动取消"));
        // While the order is unpaid, the payment block is hidden and btn_sure offers to pay.
        assertEquals(View.GONE, details.findViewById(R.id.ll_order_pay).getVisibility());
        assertEquals("立即支付", text(details, R.id.btn_sure));
        details.findViewById(R.id.btn_sure).performClick();
        pay = Robolectric.buildActivity(OrderPayActivity.class, next(details, OrderPayActivity.class)).setup().get();
        assertEquals("49.0", text(pay, R.id.tv_money));
        // tv_money_yuanjia shows the same amount with a ￥ prefix.
        assertEquals("￥49.0", text(pay, R.id.tv_money_yuanjia));
    }

    @Test
    public void cancelAnUnpaidOrderAfterConfirming() {
        logIn();
        Store.Order order = order(4, "代买药", 1);
        FragTabOrderBinding tab = ordersTab();
        tab.btnTab2.performClick();
        waitForRows(tab, order);
        Activity details = details(tab, 0, OrderDetailsMaiyaoActivity.class);

        // Saying no keeps the order.
        details.findViewById(R.id.btn_cancel).performClick();
        // The confirmation is read from whatever dialog opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要取消该订单？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the dialog sends nothing, so the status is still 1.
        assertEquals(1, order.status);

        details.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming closes the details screen only once the server has accepted the cancel.
        Backend.waitFor(details::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.status);
        // The list refreshes without any tap: tab 2 empties, and the order reappears under tab 5
        // with status 4.
        waitForRows(tab);
        tab.btnTab5.performClick();
        waitForRows(tab, order);
    }

    @Test
    public void confirmAnOrderInProgress() {
        logIn();
        Store.Order order = order(5, "就医陪诊", 2);
        FragTabOrderBinding tab = ordersTab();
        tab.btnTab3.performClick();
        waitForRows(tab, order);
        Activity details = details(tab, 0, OrderDetailsPeizhenActivity.class);
        // Status 2 shows this label, and way 1 shows "微信".
        assertEquals("订单待进行中", text(details, R.id.tv_order_type));
        assertEquals("微信", text(details, R.id.tv_pay_type));
        assertEquals("陪诊服务", text(details, R.id.tv_type3));

        details.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(details::isFinishing);
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
        // Confirming moves the order from status 2 to 3, so it leaves tab 3 and shows under tab 4.
        assertEquals(3, order.status);
        waitForRows(tab);
        tab.btnTab4.performClick();
        waitForRows(tab, order);
    }

    @Test
    public void refusedChangeShowsTheServersWordAndKeepsTheScreen() {
        logIn();
        Store.Order order = order(2, "代问诊", 2);
        FragTabOrderBinding tab = ordersTab();
        waitForRows(tab, order);
        Activity details = details(tab, 0, OrderDetailsWenzhenActivity.class);
        // Meanwhile the order was cancelled elsewhere.
        synchronized (store) {
            // The status changes after the details screen has loaded, so the screen still offers
            // both actions while the server refuses them.
            order.status = 4;
        }
        details.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(() -> "订单不在进行中".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // After both refusals the screen stays open and the Store keeps status 4.
        assertFalse(details.isFinishing());
        assertEquals(4, order.status);
    }

    @Test
    public void tabFollowsLoggingInAndOut() {
        // This tab is built while logged out. first keeps its MainActivity so it can be revisited
        // later.
        FragTabOrderBinding before = ordersTab();
        assertEquals(View.VISIBLE, before.llNoData.getVisibility());

        // Every login stores the token and opens the main screen afresh; the one-key login also
        // posts "login", on which a tab built logged in reloads its list, setting nothing up twice.
        MainActivity first = main;
        logIn();
        Store.Order order = order(1, "预约挂号", 1);
        FragTabOrderBinding after = ordersTab();
        assertEquals(View.VISIBLE, after.llHaveData.getVisibility());
        waitForRows(after, order);
        // The adapter is kept so that assertSame can show the "login" event reloads the list
        // without putting a new adapter in place.
        RecyclerView.Adapter<?> adapter = after.rvContent.getAdapter();
        EventMainModel.getInstance().login.setValue("login");
        waitForRows(after, order);
        assertSame(adapter, after.rvContent.getAdapter());
        // A tab built logged out shows the orders once it shows again.
        first.findViewById(R.id.btn_tab_home).performClick();
        first.findViewById(R.id.btn_tab_order).performClick();
        assertEquals(View.VISIBLE, before.llHaveData.getVisibility());
        waitForRows(before, order);

        // Logging out turns the showing tab to the placeholder, and so does the fresh main screen.
        CommonAppConfig.getInstance().clearLoginInfo();
        assertEquals(View.VISIBLE, after.llNoData.getVisibility());
        assertEquals(View.GONE, after.llHaveData.getVisibility());
        assertEquals(View.VISIBLE, ordersTab().llNoData.getVisibility());
    }
}
