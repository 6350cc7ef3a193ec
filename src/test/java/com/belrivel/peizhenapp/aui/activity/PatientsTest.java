/*
 * Tests the patient screens against the in-process backend: the list reached from Mine, the add
 * and edit forms, deleting, and choosing a patient from the select screen for an order. Each test
 * logs in a fresh user and may seed patients straight into the store. It then drives the screens
 * by clicks and touches and reads the results both from the views and from the store. The helpers
 * chain together: open builds a screen, next follows the screen it started, rows waits for the
 * server's answer and lays the list out, and row and text then reach into laid-out rows.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.PeizhenrenBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;

/**
 * Patients (就诊人): the list from Mine, adding, editing, deleting, and choosing one for an order.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    /**
     * Gives each test its own phone number and so its own user, for example 13807001000 for the
     * first login and 13807001001 for the next.
     */
    private static int users;
    private Store store;
    private Store.User user;

    @Before
    public void logIn() {
        store = Backend.server().store;
        user = store.userByToken(Backend.login("1380700" + (1000 + users++)));
    }

    /**
     * Writes a full patient for the current user into the store, under its lock, so any screen
     * opened afterwards gets it from the server.
     */
    private Store.Patient patient(String name) {
        synchronized (store) {
            Store.Patient patient = new Store.Patient();
            patient.id = store.nextId();
            patient.user_id = user.id;
            patient.name = name;
            patient.phone = "13900000000";
            patient.sex = "男";
            patient.idcard = "420100199001011234";
            patient.age = "30";
            patient.gx = "本人";
            patient.create_time = Store.now();
            store.patients.add(patient);
            return patient;
        }
    }

    /**
     * setup takes the activity through create, start and resume, so its first request to the
     * server has been started.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The start request the screen recorded must target cls; if the screen started nothing, this
     * throws instead of returning.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** The list once the server answered with count rows, laid out. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // The count alone is not enough: the latest dialog, shown while a request runs, must also
        // be closed, which assumes the screen has shown one.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count
                && !ShadowDialog.getLatestDialog().isShowing());
        // Advancing the main looper lets the RecyclerView lay out its view holders; without it,
        // row may find no holder at a position.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the whole row, which is what a click on the row itself needs when
        // choosing a patient.
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void save(Activity form) {
        form.findViewById(R.id.btn_sure).performClick();
        // The form finishes only once the server accepted the save; a refused save would keep this
        // waiting.
        Backend.waitFor(form::isFinishing);
    }

    /** Fills the add form, choosing the relation at that place of the picker. */
    private static void fill(Activity form, String name, int sex, String age, int relation) {
        type(form, R.id.ed_name, name);
        form.findViewById(sex).performClick();
        type(form, R.id.ed_phone, "13900000001");
        type(form, R.id.ed_shenfenzheng, "420100199202021234");
        type(form, R.id.ed_age, age);
        // The last dialog is remembered so that the wait detects the new relation picker and not
        // an earlier dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        form.findViewById(R.id.btn_guanxi).performClick();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择就诊人关系", shadowOf(picker).getTitle().toString());
        // The picker's place 0 gives 本人 and place 1 gives 父母, as addTwoPatients checks.
        shadowOf(picker).clickOnItem(relation);
    }

    /** Pulls the list up at its end, and waits for the load-more. */
    private static void loadMore(Activity screen, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Load-more triggers only at the end, so the list must first be unable to scroll further
        // down.
        Backend.waitFor(() -> !list.canScrollVertically(1));
        View layout = screen.findViewById(R.id.smartRefresh);
        long t = SystemClock.uptimeMillis();
        // A drag from y=400 up to y=100 in two moves, a 300-pixel upward pull released at its top,
        // all stamped with the same time t.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 250},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 100, move[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        Backend.waitFor(() -> true);
    }

    @Test
    public void addTwoPatients() {
        PeizhenrenActivity list = open(PeizhenrenActivity.class, null);
        rows(list, 0);

        list.findViewById(R.id.btn_sure).performClick();
        PeizhenrenAddActivity form = next(list, PeizhenrenAddActivity.class);
        // An empty form is refused with the name prompt before anything is sent.
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写就诊人姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "张三", R.id.btn_nan, "34", 0);
        assertEquals("本人", ((TextView) form.findViewById(R.id.tv_guanxi)).getText().toString());
        save(form);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.btn_sure).performClick();
        form = next(list, PeizhenrenAddActivity.class);
        fill(form, "李四", R.id.btn_nv, "60", 1);
        save(form);

        // Rows come newest first, in the list and in the store alike, so 李四 is at 0 and 张三 at 1.
        RecyclerView rows = rows(list, 2);
        assertEquals("李四", text(rows, 0, R.id.tv_name));
        assertEquals("女", text(rows, 0, R.id.tv_sex));
        assertEquals("60岁", text(rows, 0, R.id.tv_age));
        assertEquals("张三", text(rows, 1, R.id.tv_name));
        assertEquals("父母", store.patientsOf(user).get(0).gx);
        assertEquals("本人", store.patientsOf(user).get(1).gx);
    }

    @Test
    public void aFailedLoadMoreSkipsNoPage() {
        // 25 patients make three pages of 10, 10 and 5, and the list opens showing the first 10.
        for (int i = 1; i <= 25; i++) {
            patient("病人" + i);
        }
        PeizhenrenActivity list = open(PeizhenrenActivity.class, null);
        RecyclerView rows = rows(list, 10);

        // With the backend offline the pull fails with a toast; Backend.server() then restores it
        // for the retry. A retry after a skipped page would fetch the third page and show 10 + 5 =
        // 15 rows, so 20 rows proves the second page was fetched.
        Backend.offline();
        loadMore(list, rows);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        Backend.server();
        loadMore(list, rows);
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    @Test
    public void editAPatient() {
        patient("张三");
        PeizhenrenActivity list = open(PeizhenrenActivity.class, null);
        row(rows(list, 1), 0, R.id.btn_edit).performClick();

        PeizhenrenEditActivity form = next(list, PeizhenrenEditActivity.class);
        assertEquals("修改就诊人信息", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", ((EditText) form.findViewById(R.id.ed_name)).getText().toString());
        type(form, R.id.ed_name, "张三丰");
        type(form, R.id.ed_age, "31");
        save(form);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The list reloads after the edit, so rows is read again on each poll until the new name
        // shows.
        Backend.waitFor(() -> text(rows(list, 1), 0, R.id.tv_name).equals("张三丰"));
        assertEquals("31岁", text(rows(list, 1), 0, R.id.tv_age));
        assertEquals("张三丰", store.patientsOf(user).get(0).name);
        // The edit keeps the relation the patient had.
        assertEquals("本人", store.patientsOf(user).get(0).gx);
    }

    @Test
    public void deleteAPatientAfterConfirming() {
        patient("张三");
        PeizhenrenActivity list = open(PeizhenrenActivity.class, null);
        row(rows(list, 1), 0, R.id.btn_delete).performClick();

        // Deleting asks first, and nothing is removed before the prompt is confirmed.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该就诊人？", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
        prompt.findViewById(R.id.btn_confirm).performClick();
        // Confirming deletes on the server, and the list then reloads with no rows.
        rows(list, 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.patientsOf(user).isEmpty());
    }

    @Test
    public void choosingAPatientHandsItToTheOrderForm() {
        Store.Patient patient = patient("张三");
        List<PeizhenrenBean.DataBean.Peizhenren> chosen = new ArrayList<>();
        // Every patient sent on selectPatient is collected here, so a second send would show as a
        // second entry.
        Observer<PeizhenrenBean.DataBean.Peizhenren> form = chosen::add;
        EventMainModel.getInstance().selectPatient.observeForever(form);
        try {
            PeizhenrenSelectActivity select = open(PeizhenrenSelectActivity.class, null);
            assertEquals("选择就诊人", ((TextView) select.findViewById(R.id.tv_title)).getText().toString());
            row(rows(select, 1), 0, 0).performClick();

            assertEquals(1, chosen.size());
            // The id reaches the form as a string of the store's numeric id.
            assertEquals(String.valueOf(patient.id), chosen.get(0).id);
            assertEquals("张三", chosen.get(0).name);
            assertTrue(select.isFinishing());
        } finally {
            // Removing the observer in finally keeps a failed assertion from leaving it attached
            // to the object getInstance returns.
            EventMainModel.getInstance().selectPatient.removeObserver(form);
        }
    }

    @Test
    public void refusalsAndCancelsChangeNothing() {
        patient("张三");
        PeizhenrenSelectActivity select = open(PeizhenrenSelectActivity.class, null);
        RecyclerView rows = rows(select, 1);

        // Cancelling the prompt keeps the patient.
        row(rows, 0, R.id.btn_delete).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该就诊人？", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
        prompt.findViewById(R.id.btn_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(1, store.patientsOf(user).size());

        // The server's refusal is told and the form stays open.
        select.findViewById(R.id.btn_sure).performClick();
        PeizhenrenAddActivity form = next(select, PeizhenrenAddActivity.class);
        // The age 六十 is not digits, and the refusal comes back from the request, so the toast is
        // awaited rather than read at once.
        fill(form, "李四", R.id.btn_nv, "六十", 0);
        form.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(() -> "请输入正确的年龄".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(1, store.patientsOf(user).size());
        // The refused add leaves one patient both in the store and on the select screen's list.
        assertEquals(1, rows(select, 1).getAdapter().getItemCount());
    }
}
