/*
 * Sends requests through MyHttpUtil to the Backend test server and records, with a HttpCallback
 * subclass, which of onSuccess, onError and onFinish ran and in what order. Each test starts the
 * server, sends a request and polls with Backend.waitFor until onFinish is recorded. The cases
 * cover a success body, a server-side error message, hospitals filtered by the city passed in, and
 * an unknown token. The token case calls only onFinish and then starts TishiDialogActivity from
 * the application.
 */
package com.belrivel.peizhenapp.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.dialog.TishiDialogActivity;
import com.belrivel.peizhenapp.model.HomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * MyHttpUtil against the back end's stand-in, through HttpCallback's envelope rules.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    /** Records which hooks ran, in order. */
    static class Recorder extends HttpCallback {
        /**
         * Hook names in the order they ran; data and message keep the last values passed in.
         */
        final List<String> calls = new ArrayList<>();
        String data;
        String message;

        @Override
        public void onSuccess(String data, String message) {
            calls.add("success");
            this.data = data;
            this.message = message;
        }

        @Override
        public void onError(String message) {
            calls.add("error");
            this.message = message;
        }

        @Override
        public void onFinish(String message) {
            calls.add("finish");
        }
    }

    @Test
    public void successGetsTheWholeBodyAndErrorsTheServersMessage() {
        Backend.server();
        Recorder index = new Recorder();
        MyHttpUtil.getIndex("", index);
        Backend.waitFor(() -> index.calls.contains("finish"));
        // The data given to onSuccess is the whole JSON body, envelope included, so it parses as
        // HomeBean and still contains code 200.
        assertEquals(List.of("success", "finish"), index.calls);
        HomeBean home = JSON.parseObject(index.data, HomeBean.class);
        assertFalse(home.data.hospital.isEmpty());
        assertTrue(index.data.contains("\"code\":200"));

        Recorder login = new Recorder();
        // The server rejects this code, so only onError runs, and it carries the server's own
        // message.
        MyHttpUtil.login("13800000001", "000000", login);
        Backend.waitFor(() -> login.calls.contains("finish"));
        assertEquals(List.of("error", "finish"), login.calls);
        assertEquals("验证码错误", login.message);
    }

    @Test
    public void hospitalsAreThoseOfTheCityAskedFor() {
        Backend.server();
        // The saved city differs from the one requested, so the check shows that the argument
        // decides the hospitals, not the saved city.
        CommonAppConfig.getInstance().setCity("武汉市");
        Recorder beijing = new Recorder();
        MyHttpUtil.getHospital("北京市", beijing);
        Backend.waitFor(() -> beijing.calls.contains("finish"));
        assertTrue(beijing.data.contains("北京儿童医院"));
        assertFalse(beijing.data.contains("武汉协和医院"));
    }

    @Test
    public void unknownTokenAsksToLogInAgain() {
        Backend.server();
        // The server's store knows no such token.
        CommonAppConfig.getInstance().setToken("no-such-token");
        Recorder mine = new Recorder();
        MyHttpUtil.getMine(mine);
        Backend.waitFor(() -> mine.calls.contains("finish"));
        // An expired login reaches neither onSuccess nor onError.
        assertEquals(List.of("finish"), mine.calls);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TishiDialogActivity.class.getName(), intent.getComponent().getClassName());
        TishiDialogActivity dialog = Robolectric.buildActivity(TishiDialogActivity.class, intent).setup().get();
        assertEquals("您的登录信息已过期，请重新登录！",
                ((android.widget.TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Back does not close the expiry dialog.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        // Confirming logs the user out, closes the dialog and returns to MainActivity.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(CommonAppConfig.getInstance().isLogin());
        assertTrue(dialog.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }
}
