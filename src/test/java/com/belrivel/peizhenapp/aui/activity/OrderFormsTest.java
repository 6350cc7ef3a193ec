/*
 * Walks each order form from its service entry to the pay screen under Robolectric against the
 * in-process backend, then checks the order the store recorded. Each test logs in a fresh user and
 * seeds one patient and one address, so the select screens always show exactly one row to take.
 * The forms are opened through their static actionStart with a service fetched the way the home
 * page fetches it. They are filled through the hospital and list pickers, the date and time
 * pickers, and the patient, department and address screens. Other tests cover the order of the
 * validation prompts, the two-level department screen, the prescription photo upload and the intro
 * and terms screens.
 */
package com.belrivel.peizhenapp.aui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Store;

/**
 * The six order forms: filled from the pickers and the select screens, checked, and sent to the
 * server; the department screen; the prescription photo; the intro and terms screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFormsTest {
    /**
     * Static so every test gets its own user: 13808001000 first, then 13808001001, and so on.
     */
    private static int users;
    private Store store;
    private Store.User user;
    private Store.Patient patient;
    private Store.Address address;

    @Before
    public void logIn() {
        store = Backend.server().store;
        user = store.userByToken(Backend.login("1380800" + (1000 + users++)));
        // The records are added while holding the store's lock; the upload check at the end takes
        // the same lock.
        synchronized (store) {
            patient = new Store.Patient();
            patient.id = store.nextId();
            patient.user_id = user.id;
            patient.name = "张三";
            patient.phone = "13900000000";
            patient.sex = "男";
            patient.idcard = "420100199001011234";
            patient.age = "30";
            patient.gx = "本人";
            patient.create_time = Store.now();
            // With one patient and one address, row 0 of the patient and address screens is always
            // these.
            store.patients.add(patient);
            address = new Store.Address();
            address.id = store.nextId();
            address.user_id = user.id;
            address.name = "张三";
            address.phone = "13900000000";
            address.address = "武汉市江汉区解放大道1277号";
            address.create_time = Store.now();
            store.addresses.add(address);
        }
    }

    // ---- the way there ----

    /** The services as the home page gets them (Index/index), in id order. */
    private static List<HomeBean.DataBean.ArticleBean> services() {
        String[] reply = new String[1];
        // The callback keeps only the success data. If the call fails, reply stays null and the
        // wait below does not end.
        MyHttpUtil.getIndex("", new HttpCallback() {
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
        Backend.waitFor(() -> reply[0] != null);
        // By position and the orders below: 0 gives service 1, 1 gives 2, 2 gives 3, 3 gives 4,
        // and 5 gives 6; 4 is the accompany service with its own options.
        return JSON.parseObject(reply[0], HomeBean.class).data.article;
    }

    /** The screen just started (by a screen or by a static actionStart), set up. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Launches are read from the application's shadow, which holds both those made by a screen
        // and those made by actionStart with the application context.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Picks item n of the list picker with that title, once it shows. */
    private static void pick(String title, int n) {
        Backend.waitFor(() -> {
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            // Matching the title keeps an earlier picker that is still the latest dialog from
            // being taken for this one.
            return picker != null && picker.isShowing() && title.equals(shadowOf(picker).getTitle().toString());
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n);
    }

    /** Accepts the date picker and then the time picker as they open (on the earliest time). */
    private static void pickTime(Activity form, int id) {
        click(form, id);
        // A dialog button's click reaches its listener through the main looper.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date picker's listener opens the time picker, so the second lookup must wait until
        // this idle has run it.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row n of a list once the server answered and the screen's progress dialog closed. */
    private static View row(RecyclerView list, int n) {
        // The count must exceed n and the progress dialog must be closed; the 100 ms idle then
        // lays out the rows so the holder exists.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > n && !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Hospital n of the city, the patient, and the time. */
    private void fillCommon(Activity form, int hospital) {
        click(form, R.id.btn_tab_yiyuan);
        pick("选择医院", hospital);
        click(form, R.id.btn_tab_people);
        PeizhenrenSelectActivity patients = next(PeizhenrenSelectActivity.class);
        // Row 0 is the patient seeded in logIn, whose name the form must show.
        row(patients.findViewById(R.id.rv_content), 0).performClick();
        assertEquals("张三", text(form, R.id.ed_people));
        pickTime(form, R.id.btn_tab_time);
    }

    /** Another hospital, n, clears the department chosen for the one before. */
    private static void changeHospital(Activity form, int hospital) {
        click(form, R.id.btn_tab_yiyuan);
        pick("选择医院", hospital);
        // Changing the hospital clears the department field, since the departments depend on the
        // hospital.
        assertEquals("", text(form, R.id.ed_keshi));
    }

    /** Level-1 department first, then its level-2 department second. */
    private static void chooseKeshi(Activity form, int first, int second) {
        click(form, R.id.btn_tab_keshi);
        KeshiActivity keshi = next(KeshiActivity.class);
        row(keshi.findViewById(R.id.rv1), first).performClick();
        // Tapping a level-1 row reloads level 2 from the server; the progress dialog closing means
        // level 2 now holds that row's departments.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        row(keshi.findViewById(R.id.rv2), second).performClick();
        // Picking a level-2 department closes the screen and hands its name back to the form.
        assertTrue(keshi.isFinishing());
    }

    private static void chooseAddress(Activity form) {
        click(form, R.id.btn_tab_shoujian);
        AddressSelectActivity addresses = next(AddressSelectActivity.class);
        row(addresses.findViewById(R.id.rv_content), 0).performClick();
    }

    /** The needs, the agreement, submit: the pay screen opens and the form closes. */
    private static OrderPayActivity submit(Activity form, String needs) {
        ((EditText) form.findViewById(R.id.ed_input)).setText(needs);
        click(form, R.id.iv_xieyi);
        click(form, R.id.btn_sure);
        // The form finishes once the server takes the order, and the pay screen is started after
        // that.
        Backend.waitFor(form::isFinishing);
        return next(OrderPayActivity.class);
    }

    private Store.Order lastOrder() {
        // After each submission, get(0) is the order just sent, so the store lists a user's orders
        // newest first.
        return store.ordersOf(user).get(0);
    }

    // ---- the jobs ----

    @Test
    public void appointmentConsultationAndAdmissionFormsSendTheirOrders() {
        List<HomeBean.DataBean.ArticleBean> services = services();

        OrderInputYuehaoActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(0));
        OrderInputYuehaoActivity yuehao = next(OrderInputYuehaoActivity.class);
        assertEquals("预约挂号", text(yuehao, R.id.tv_type));
        fillCommon(yuehao, 0);
        chooseKeshi(yuehao, 0, 0);
        changeHospital(yuehao, 1);
        // At hospital 1 the same positions give 呼吸内科, while at hospital 0 they give 心血管内科.
        chooseKeshi(yuehao, 0, 0);
        // The time is read before submitting, because it is compared with the stored order
        // afterwards.
        String time = text(yuehao, R.id.ed_time);
        OrderPayActivity pay = submit(yuehao, "挂专家号");
        assertEquals("49.0", text(pay, R.id.tv_money));
        Store.Order order = lastOrder();
        assertEquals(1, order.service_id);
        assertEquals("预约挂号", order.service_type);
        assertEquals("武汉同济医院", order.hospital);
        assertEquals(patient.id, order.patient_id);
        assertEquals(time, order.jz_time);
        assertEquals("呼吸内科", order.jz_ks);
        assertEquals("挂专家号", order.message);
        // A new order is stored with status 1.
        assertEquals(1, order.status);

        OrderInputWenzhenActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(1));
        OrderInputWenzhenActivity wenzhen = next(OrderInputWenzhenActivity.class);
        fillCommon(wenzhen, 0);
        chooseKeshi(wenzhen, 1, 0);
        assertEquals("99.0", text(submit(wenzhen, "转达医嘱"), R.id.tv_money));
        order = lastOrder();
        assertEquals(2, order.service_id);
        // Hospital 0 of the picker is 武汉协和医院 and hospital 1 is 武汉同济医院, as the two orders show.
        assertEquals("武汉协和医院", order.hospital);
        assertEquals("骨科", order.jz_ks);

        OrderInputChuruyuanActivity churuyuan = churuyuanForm(services);
        fillCommon(churuyuan, 1);
        // Only the discharge time is picked, so the order's admission time stays empty.
        pickTime(churuyuan, R.id.btn_tab_time_chuyuan);
        chooseKeshi(churuyuan, 0, 0);
        changeHospital(churuyuan, 0);
        // After returning to hospital 0, level-1 row 0 and level-2 row 1 give 消化内科.
        chooseKeshi(churuyuan, 0, 1);
        assertEquals("199.0", text(submit(churuyuan, "办理出院"), R.id.tv_money));
        order = lastOrder();
        assertEquals(6, order.service_id);
        assertEquals("消化内科", order.jz_ks);
        assertEquals("", order.ry_time);
        assertEquals(text(churuyuan, R.id.ed_time_chuyuan), order.cy_time);
        // One order per form: this user now has exactly three.
        assertEquals(3, store.ordersOf(user).size());
    }

    private static OrderInputChuruyuanActivity churuyuanForm(List<HomeBean.DataBean.ArticleBean> services) {
        OrderInputChuruyuanActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(5));
        return next(OrderInputChuruyuanActivity.class);
    }

    @Test
    public void accompanyFormSendsTheChosenOptionOrTheVipOne() {
        HomeBean.DataBean.ArticleBean peizhen = services().get(4);

        // Options that failed to load leave none chosen: the form says so instead of sending.
        Backend.offline();
        // Offline, the options fail to load. After the progress dialog closes, server() is called,
        // because filling the form needs the backend answering again.
        OrderInputPeizhenActivity.actionStart(RuntimeEnvironment.getApplication(), peizhen);
        OrderInputPeizhenActivity unloaded = next(OrderInputPeizhenActivity.class);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Backend.server();
        fillCommon(unloaded, 0);
        chooseKeshi(unloaded, 0, 0);
        ((EditText) unloaded.findViewById(R.id.ed_input)).setText("全程陪同");
        click(unloaded, R.id.iv_xieyi);
        click(unloaded, R.id.btn_sure);
        // With no option chosen the order is refused and the form stays open.
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        assertFalse(unloaded.isFinishing());

        OrderInputPeizhenActivity.actionStart(RuntimeEnvironment.getApplication(), peizhen);
        OrderInputPeizhenActivity normal = next(OrderInputPeizhenActivity.class);
        // The VIP option (the first) is left out; the next is chosen until another is tapped.
        RecyclerView options = normal.findViewById(R.id.rv_content);
        // After the tap on row 1 that row is the chosen option, which gives service 9 with the
        // name 全天陪诊.
        row(options, 1).performClick();
        assertEquals(2, options.getAdapter().getItemCount());
        fillCommon(normal, 0);
        chooseKeshi(normal, 0, 0);
        assertEquals("199.0", text(submit(normal, "全程陪同"), R.id.tv_money));
        assertEquals(9, lastOrder().service_id);
        assertEquals("全天陪诊", lastOrder().service_type);

        // Passing true opens the VIP variant. The options list is hidden, the header shows the VIP
        // service and its tip, and the order goes out as service 7 at 399.0.
        OrderInputPeizhenActivity.actionStart(RuntimeEnvironment.getApplication(), peizhen, true);
        OrderInputPeizhenActivity vip = next(OrderInputPeizhenActivity.class);
        Backend.waitFor(() -> vip.findViewById(R.id.rv_content).getVisibility() == View.GONE);
        assertEquals("尊享VIP陪诊", text(vip, R.id.tv_type));
        assertEquals("专车接送，全程一对一。", text(vip, R.id.tv_zhuyi_tishi).trim());
        fillCommon(vip, 0);
        chooseKeshi(vip, 0, 0);
        assertEquals("399.0", text(submit(vip, "专车接送"), R.id.tv_money));
        assertEquals(7, lastOrder().service_id);
    }

    @Test
    public void resultsAndMedicineFormsSendTheirOrders() {
        List<HomeBean.DataBean.ArticleBean> services = services();

        OrderInputSongquActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(2));
        OrderInputSongquActivity songqu = next(OrderInputSongquActivity.class);
        fillCommon(songqu, 0);
        chooseAddress(songqu);
        // The chosen address's text is copied into the form's recipient field.
        assertEquals(address.address, text(songqu, R.id.ed_shoujian));
        click(songqu, R.id.btn_tab_baogao);
        pick("选择报告信息", 1);
        assertEquals("59.0", text(submit(songqu, "取报告寄回家"), R.id.tv_money));
        Store.Order order = lastOrder();
        assertEquals(3, order.service_id);
        assertEquals("影像报告", order.bg);
        // address_id is an Integer, so the seeded int id is boxed for the comparison.
        assertEquals(Integer.valueOf(address.id), order.address_id);
        assertEquals(address.address, order.address);

        OrderInputMaiyaoActivity maiyao = maiyaoForm(services);
        fillCommon(maiyao, 0);
        click(maiyao, R.id.btn_tab_yao_type);
        pick("选择药物类型", 1);
        // Item 1 of the drug-type picker hides the photo section, and the order goes out with an
        // empty picture url.
        assertEquals(View.GONE, maiyao.findViewById(R.id.ll_yaoweu_tupiao).getVisibility());
        ((EditText) maiyao.findViewById(R.id.ed_yao_name)).setText("布洛芬缓释胶囊");
        chooseAddress(maiyao);
        assertEquals("39.0", text(submit(maiyao, "排队买药"), R.id.tv_money));
        order = lastOrder();
        assertEquals(4, order.service_id);
        assertEquals("非处方药", order.goods_type);
        assertEquals("布洛芬缓释胶囊", order.goods_title);
        assertEquals("", order.picurl);
        assertEquals(Integer.valueOf(address.id), order.address_id);
    }

    private static OrderInputMaiyaoActivity maiyaoForm(List<HomeBean.DataBean.ArticleBean> services) {
        OrderInputMaiyaoActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(3));
        return next(OrderInputMaiyaoActivity.class);
    }

    @Test
    public void eachEmptyFieldIsToldInTurnAndNothingIsSent() {
        OrderInputChuruyuanActivity form = churuyuanForm(services());
        click(form, R.id.btn_sure);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        click(form, R.id.btn_tab_keshi);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());
        // Before a hospital is picked, the department tab is refused with the same prompt and
        // starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(form, R.id.btn_tab_yiyuan);
        pick("选择医院", 0);
        click(form, R.id.btn_sure);
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        click(form, R.id.btn_tab_people);
        row(next(PeizhenrenSelectActivity.class).findViewById(R.id.rv_content), 0).performClick();
        click(form, R.id.btn_sure);
        // One of the admission or discharge times is enough, as the discharge-only order above
        // shows.
        assertEquals("请选择入院时间或出院时间", ShadowToast.getTextOfLatestToast());
        pickTime(form, R.id.btn_tab_time_ruyuan);
        click(form, R.id.btn_sure);
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
        pickTime(form, R.id.btn_tab_time);
        click(form, R.id.btn_sure);
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());
        chooseKeshi(form, 0, 0);
        click(form, R.id.btn_sure);
        assertEquals("请输入服务需求", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_input)).setText("办理入院");
        click(form, R.id.btn_sure);
        assertEquals("请阅读预约相关《服务条款同意书》", ShadowToast.getTextOfLatestToast());
        // Ticked twice is unticked again.
        click(form, R.id.iv_xieyi);
        // The second tap unticks the box, so submitting is refused with the same prompt.
        click(form, R.id.iv_xieyi);
        click(form, R.id.btn_sure);
        assertEquals("请阅读预约相关《服务条款同意书》", ShadowToast.getTextOfLatestToast());

        // A second of looper time lets any delayed work run; the form must still be open and no
        // order stored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(form.isFinishing());
        assertTrue(store.ordersOf(user).isEmpty());
    }

    @Test
    public void departmentsComeInTwoLevelsAndTheChosenOneReachesTheForm() {
        OrderInputYuehaoActivity.actionStart(RuntimeEnvironment.getApplication(), services().get(0));
        OrderInputYuehaoActivity form = next(OrderInputYuehaoActivity.class);
        click(form, R.id.btn_tab_yiyuan);
        pick("选择医院", 0);
        click(form, R.id.btn_tab_keshi);

        KeshiActivity keshi = next(KeshiActivity.class);
        assertEquals("请选择科室", text(keshi, R.id.tv_title));
        RecyclerView level1 = keshi.findViewById(R.id.rv1);
        RecyclerView level2 = keshi.findViewById(R.id.rv2);
        assertEquals("内科", ((TextView) row(level1, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("外科", ((TextView) row(level1, 1).findViewById(R.id.tv_name)).getText().toString());
        // The first level-1 department's own departments show at once.
        assertEquals("心血管内科", ((TextView) row(level2, 0).findViewById(R.id.tv_name)).getText().toString());
        // Level 2 starts with the two departments of level-1 row 0.
        assertEquals(2, level2.getAdapter().getItemCount());

        row(level1, 1).performClick();
        // Level-1 row 1 has a single department, so level 2 shrinks to one row.
        Backend.waitFor(() -> level2.getAdapter().getItemCount() == 1);
        row(level2, 0).performClick();
        assertTrue(keshi.isFinishing());
        assertEquals("骨科", text(form, R.id.ed_keshi));
    }

    @Test
    public void prescriptionDrugsNeedAnUploadedPhoto() {
        OrderInputMaiyaoActivity form = maiyaoForm(services());
        fillCommon(form, 0);
        click(form, R.id.btn_tab_yao_type);
        pick("选择药物类型", 0);
        // Item 0 of the drug-type picker shows the photo section and makes a photo required.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_yaoweu_tupiao).getVisibility());
        ((EditText) form.findViewById(R.id.ed_yao_name)).setText("阿莫西林胶囊");
        chooseAddress(form);
        ((EditText) form.findViewById(R.id.ed_input)).setText("排队买药");
        click(form, R.id.iv_xieyi);
        click(form, R.id.btn_sure);
        assertEquals("请上传处方药图片", ShadowToast.getTextOfLatestToast());
        assertTrue(store.ordersOf(user).isEmpty());

        // The photo: the app asks the system for an image. The camera is left without a photo.
        ImageView photo = form.findViewById(R.id.iv_yaowu);
        // The placeholder is kept so the upload can be detected by the image view's drawable
        // changing from it.
        Object before = photo.getDrawable();
        photo.performClick();
        // The chooser dialog lists its rows in its container view: the gallery first, the camera
        // second.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.container);
        assertEquals("相册", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("拍照", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is asked to write through the app's own FileProvider authority.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.belrivel.peizhenapp.fileprovider", output.getAuthority());
        // A cancelled camera result with no data is answered; the test then goes on to the
        // gallery, which has to supply the photo.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        // The gallery answers with a content uri.
        photo.performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.container)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // Fixed bytes that the content resolver serves for the picked uri, so the app can read
        // them and upload them.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP4z8DwHwAFAAH/VscvDQAAAABJRU5ErkJggg==");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Uploaded, then shown in place of the placeholder.
        Backend.waitFor(() -> photo.getDrawable() != before);

        click(form, R.id.btn_sure);
        Backend.waitFor(form::isFinishing);
        assertEquals("39.0", text(next(OrderPayActivity.class), R.id.tv_money));
        Store.Order order = lastOrder();
        assertEquals("处方药", order.goods_type);
        assertEquals("阿莫西林胶囊", order.goods_title);
        // The file name is the url's last segment. The upload must be stored under that name with
        // as many bytes as were served.
        String name = order.picurl.substring(order.picurl.lastIndexOf('/') + 1);
        assertTrue(order.picurl.endsWith("/Appapi/uploads/" + name));
        synchronized (store) {
            assertEquals(png.length, store.uploads.get(name).bytes.length);
        }
    }

    @Test
    public void introAndTermsShowTheirTexts() {
        List<HomeBean.DataBean.ArticleBean> services = services();
        OrderInputYuehaoActivity.actionStart(RuntimeEnvironment.getApplication(), services.get(0));
        OrderInputYuehaoActivity form = next(OrderInputYuehaoActivity.class);

        click(form, R.id.btn_msg);
        OrderMsgActivity intro = next(OrderMsgActivity.class);
        assertEquals("预约挂号", text(intro, R.id.tv_title_xiangmu));
        assertEquals("人工代办预约就诊挂号服务（不含挂号费）", text(intro, R.id.tv_shuoming));
        assertEquals("专人代约专家号", text(intro, R.id.tv_center));
        assertEquals("代办业务", text(intro, R.id.tv_msg1));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.ll1).getVisibility());
        click(intro, R.id.tab2);
        // The second tab hides the first panel and shows the second, whose web view holds the
        // service's content.
        assertEquals(View.GONE, intro.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.ll2).getVisibility());
        assertEquals(services.get(0).content,
                shadowOf((WebView) intro.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data);

        click(form, R.id.btn_xieye);
        OrderXieyiActivity terms = next(OrderXieyiActivity.class);
        assertEquals("服务条款同意书", text(terms, R.id.tv_title));
        WebView page = terms.findViewById(R.id.web_content);
        // The terms text comes from the server, so the test waits for the web view to load it.
        Backend.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("下单即表示您同意由平台陪诊员提供所选服务"));
    }
}
