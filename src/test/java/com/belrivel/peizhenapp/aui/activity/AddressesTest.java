/*
 * Drives the mailing-address screens under Robolectric against the in-process backend, and checks
 * both what they show and what the backend store holds. Each test logs in a fresh user, so the
 * address list starts empty. An observer on the shared selectAddress event records every address a
 * screen hands on. The helpers open the screen that was launched last, wait for the server-filled
 * list to settle, and then reach a row or a view inside it.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;

/**
 * Mailing addresses: managed from Mine (AddressActivity), and chosen for an order
 * (AddressSelectActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {
    /**
     * Static, so it keeps counting across test instances. The first login uses 13807005000, the
     * next 13807005001, and so on, so every test gets its own user with no addresses.
     */
    private static int users;
    private Store store;
    private Store.User user;
    // What an order form observing selectAddress is handed.
    private final List<AddressBean.DataBean.Address> chosen = new ArrayList<>();
    private final Observer<AddressBean.DataBean.Address> form = chosen::add;

    @Before
    public void logIn() {
        store = Backend.server().store;
        user = store.userByToken(Backend.login("1380700" + (5000 + users++)));
        // The event model is a singleton that outlives each test instance, so this registration is
        // undone in stopObserving; otherwise an earlier test's observer would keep collecting into
        // its own list.
        EventMainModel.getInstance().selectAddress.observeForever(form);
    }

    @After
    public void stopObserving() {
        EventMainModel.getInstance().selectAddress.removeObserver(form);
    }

    /**
     * getNextStartedActivity takes the launch intent off the shadow, so each launch can be opened
     * only once; the class check fails the test if a different screen was started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The list once the server answered with count rows, laid out. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // The latest dialog must also be closed so a progress dialog is not still up. The short
        // idle afterwards lets the list lay out, so view holders exist for the visible positions.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count
                && !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 answers the row's own view instead of a child inside it.
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void save(Activity form) {
        form.findViewById(R.id.btn_sure).performClick();
        // The form finishes once the save has gone through, so after this wait the list screen
        // behind it can reload.
        Backend.waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addEditAndDeleteFromMine() {
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        assertEquals("邮寄地址", text(list.findViewById(R.id.tv_title)));
        rows(list, 0);

        list.findViewById(R.id.btn_sure).performClick();
        AddressAddActivity add = next(list, AddressAddActivity.class);
        type(add, R.id.ed_name, "张三");
        // With only the name filled in, saving is refused with the missing-phone prompt and the
        // form stays open.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入收件人手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.ed_phone, "13900000002");
        type(add, R.id.ed_address, "湖北省武汉市江岸区1号");
        save(add);
        RecyclerView rows = rows(list, 1);
        assertEquals("湖北省武汉市江岸区1号", text(row(rows, 0, R.id.tv_address)));
        assertEquals("13900000002", text(row(rows, 0, R.id.tv_phone)));

        // Here a tap on a row chooses nothing.
        row(rows, 0, 0).performClick();
        assertTrue(chosen.isEmpty());
        assertFalse(list.isFinishing());

        row(rows, 0, R.id.btn_edit).performClick();
        AddressEditActivity edit = next(list, AddressEditActivity.class);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.ed_name)).getText().toString());
        type(edit, R.id.ed_address, "湖北省武汉市江汉区2号");
        save(edit);
        // The list is looked up again on every try, because the reload can rebind the rows after
        // the edit.
        Backend.waitFor(() -> text(row(rows(list, 1), 0, R.id.tv_address)).equals("湖北省武汉市江汉区2号"));
        assertEquals("湖北省武汉市江汉区2号", store.addressesOf(user).get(0).address);

        row(rows(list, 1), 0, R.id.btn_delete).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该邮寄地址？", text(prompt.findViewById(R.id.content)));
        prompt.findViewById(R.id.btn_confirm).performClick();
        rows(list, 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.addressesOf(user).isEmpty());
    }

    @Test
    public void chooseAnAddressForAnOrder() {
        AddressSelectActivity select = Robolectric.buildActivity(AddressSelectActivity.class).setup().get();
        rows(select, 0);
        select.findViewById(R.id.btn_sure).performClick();
        AddressAddActivity add = next(select, AddressAddActivity.class);
        type(add, R.id.ed_name, "李四");
        type(add, R.id.ed_phone, "13900000003");
        type(add, R.id.ed_address, "湖北省武汉市武昌区3号");
        save(add);

        row(rows(select, 1), 0, 0).performClick();
        assertEquals(1, chosen.size());
        // The store keeps ids as numbers while the bean carries them as strings, hence the
        // conversion before comparing.
        assertEquals(String.valueOf(store.addressesOf(user).get(0).id), chosen.get(0).id);
        assertEquals("湖北省武汉市武昌区3号", chosen.get(0).address);
        assertTrue(select.isFinishing());
    }
}
