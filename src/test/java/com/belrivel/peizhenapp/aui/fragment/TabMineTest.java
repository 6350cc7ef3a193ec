/*
 * Drives the main screen under Robolectric against the Backend test server, switches to the Mine
 * tab and checks what the profile shows and what each control opens or asks for. Tests log a phone
 * number in through Backend.login and may edit that Store.User while holding the store's lock
 * before the tab loads it. mineTab clicks the tab button, idles the main looper and binds the
 * TabMineFragment's view, and it also sets main for the helpers that read started activities.
 * Profile data arrives over the network, so checks on it poll with Backend.waitFor, while dialogs
 * and started screens are read back from Robolectric shadows.
 */
package com.belrivel.peizhenapp.aui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrivel.peizhenapp.Backend;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.aui.activity.AddressActivity;
import com.belrivel.peizhenapp.aui.activity.JifenActivity;
import com.belrivel.peizhenapp.aui.activity.LoginOneKeyActivity;
import com.belrivel.peizhenapp.aui.activity.PeizhenrenActivity;
import com.belrivel.peizhenapp.aui.activity.SettingActivity;
import com.belrivel.peizhenapp.aui.activity.YaoqingmaActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.FragTabMineBinding;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import backend.Store;

/**
 * The Mine tab: the profile, changing the name and the avatar, and the rows to the Mine screens.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMineTest {
    /** The colour of the default head, R.mipmap.app_head. */
    private static final int APP_HEAD = 0xFFBBBBBB;
    private Store store;
    /**
     * Set by mineTab. next and the gallery steps read started activities from it, so a test must
     * call mineTab before them.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        store = Backend.server().store;
    }

    /**
     * Backend.login returns a token, and userByToken maps it back to the store's record, so a test
     * can change that user or read it directly.
     */
    private Store.User login(String phone) {
        return store.userByToken(Backend.login(phone));
    }

    /** The given main screen with its Mine tab chosen. */
    private FragTabMineBinding mineTab(MainActivity screen) {
        main = screen;
        main.findViewById(R.id.btn_tab_mine).performClick();
        // Idling runs the posted tab switch and fragment work before the fragment list is
        // searched; otherwise the Mine fragment may not be there yet.
        ShadowLooper.idleMainLooper();
        // get() throws if no TabMineFragment was added, which fails the test at this point rather
        // than later.
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMineFragment).findFirst().get();
        return FragTabMineBinding.bind(tab.requireView());
    }

    private FragTabMineBinding mineTab() {
        return mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Whether the avatar as it shows holds the colour. */
    private static boolean headShows(ImageView head, int colour) {
        // Casts the drawable to RoundedDrawable and scans every pixel of its source bitmap,
        // returning true on the first exact ARGB match. For example, APP_HEAD matches the default
        // head. A drawable of any other type throws ClassCastException.
        Bitmap bitmap = ((RoundedDrawable) head.getDrawable()).getSourceBitmap();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    private Intent next(Class<?> expected) {
        // Robolectric hands each started intent out once, so every click that starts a screen must
        // be followed by exactly one call here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The login prompt, once it shows. */
    private static Dialog loginPrompt() {
        // Idling first lets a prompt that is shown through posted work appear before the latest
        // dialog is taken.
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("去登录", ((TextView) prompt.findViewById(R.id.btn_confirm)).getText().toString());
        return prompt;
    }

    /** Types into the name dialog that the view opens, and confirms. */
    private static void editName(View opener, String name) {
        opener.performClick();
        // Assumes that the dialog just opened by the click is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(name);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void profileShowsAndANewNameIsSaved() {
        Store.User user = login("13811120001");
        // The lock is held while the server's user record is written; the name and the
        // server-hosted header are set before the tab is built, so the first profile load returns
        // them.
        synchronized (store) {
            user.username = "李四";
            user.header = Backend.server().host() + "img/h1.png";
        }
        FragTabMineBinding tab = mineTab();
        assertEquals("我的", tab.include.tvTitle.getText().toString());
        Backend.waitFor(() -> tab.tvName.getText().toString().equals("李四"));
        assertEquals("邀请码：" + user.invite_code, tab.tvYaoqingma.getText().toString());
        // The server's image (grey #CCCCCC) in place of the default head.
        Backend.waitFor(() -> headShows(tab.ivHead, 0xFFCCCCCC));

        ShadowToast.reset();
        // An empty name is refused with a toast, and the stored user keeps its old name.
        editName(tab.tvName, "");
        assertEquals("请输入用户姓名！", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", user.username);
        ShadowToast.reset();
        // The edit icon opens the same dialog. A valid name reaches the server, and then both the
        // tab and the stored user change.
        editName(tab.ivEdit, "王五");
        Backend.waitFor(() -> tab.tvName.getText().toString().equals("王五"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", user.username);
    }

    @Test
    public void aNewAvatarIsUploadedAndShown() {
        Store.User user = login("13811120002");
        FragTabMineBinding tab = mineTab();
        // Waits for the loaded profile (a non-empty invite code) and the default head, so the
        // later colour check can only pass once the uploaded image shows.
        Backend.waitFor(() -> tab.tvYaoqingma.length() > 0 && headShows(tab.ivHead, APP_HEAD));

        tab.ivHead.performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.container);
        assertEquals("相册", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        // The gallery row asks for a result with ACTION_GET_CONTENT; the returned record keeps the
        // request's intent for receiveResult.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A red picture.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR42mN4amn6HxkzkC4AAOxwJSFchGAPAAAAAElFTkSuQmCC");
        Uri picked = Uri.parse("content://media/external/images/media/8");
        // The fragment reads the picked Uri through the content resolver, which now serves these
        // PNG bytes.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        // Answers the request with RESULT_OK and the Uri, as if the user had picked it.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The header's last path segment is the stored upload's file name, which is then looked up
        // in store.uploads.
        String name = user.header.substring(user.header.lastIndexOf('/') + 1);
        assertTrue(user.header, user.header.endsWith("/Appapi/uploads/" + name));
        synchronized (store) {
            // The stored upload has the same byte count as the PNG handed back from the gallery.
            assertEquals(png.length, store.uploads.get(name).bytes.length);
        }
        Backend.waitFor(() -> headShows(tab.ivHead, 0xFFE53935));
    }

    @Test
    public void loggedOutTheGatedControlsAskToLogIn() {
        // An empty token puts the app in its logged-out state before the main screen is built.
        CommonAppConfig.getInstance().setToken("");
        FragTabMineBinding tab = mineTab();
        assertEquals("用户姓名", tab.tvName.getText().toString());
        assertTrue(headShows(tab.ivHead, APP_HEAD));
        View[] gated = {tab.ivIcon, tab.tvJifen, tab.btnTabItem1, tab.btnTabItem2, tab.btnTabItem4,
                tab.btnTabItem5, tab.tvName, tab.ivEdit, tab.ivHead};
        // Each gated control must show the login prompt, and cancelling it must start no screen.
        for (View control : gated) {
            control.performClick();
            loginPrompt().findViewById(R.id.btn_cancel).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // Customer service waits for the profile, which is not loaded while logged out.
        Dialog last = ShadowDialog.getLatestDialog();
        tab.btnTabItem3.performClick();
        // The service row shows no dialog at all, so the latest dialog stays the same object.
        assertEquals(last, ShadowDialog.getLatestDialog());

        tab.ivHead.performClick();
        // Confirming the prompt starts the one-key login screen.
        loginPrompt().findViewById(R.id.btn_confirm).performClick();
        next(LoginOneKeyActivity.class);
    }

    @Test
    public void rowsOpenTheirScreensWhenLoggedIn() {
        // The first user only supplies an invite code. The tab belongs to the user logged in
        // second.
        Store.User inviter = login("13811120003");
        login("13811120004");
        FragTabMineBinding tab = mineTab();
        // Waits until the profile has loaded, so the rows act as logged in.
        Backend.waitFor(() -> tab.tvYaoqingma.length() > 0);

        // The order matters: next takes one intent after each click.
        tab.ivIcon.performClick();
        next(JifenActivity.class);
        tab.tvJifen.performClick();
        next(JifenActivity.class);
        tab.btnTabItem1.performClick();
        next(PeizhenrenActivity.class);
        tab.btnTabItem4.performClick();
        next(AddressActivity.class);
        tab.btnTabItem5.performClick();
        next(SettingActivity.class);
        tab.btnTabItem3.performClick();
        Dialog kefu = ShadowDialog.getLatestDialog();
        assertTrue(kefu.isShowing());
        // The service dialog shows the phone number taken from the loaded profile.
        assertEquals("400-800-1234", ((TextView) kefu.findViewById(R.id.tv_phone)).getText().toString());
        kefu.dismiss();

        // The invite screen gets the code this user entered; after entering one, Mine reloads.
        tab.btnTabItem2.performClick();
        Intent invite = next(YaoqingmaActivity.class);
        // This user has not entered a code yet, so the extra is an empty string.
        assertEquals("", invite.getStringExtra("p_invite_code"));
        // Runs the invite screen with the intent it was given. Entering the first user's code and
        // confirming finishes it once the server accepts.
        Activity yaoqingma = Robolectric.buildActivity(YaoqingmaActivity.class, invite).setup().get();
        ((EditText) yaoqingma.findViewById(R.id.ed_code)).setText(inviter.invite_code);
        yaoqingma.findViewById(R.id.btn_sure).performClick();
        Backend.waitFor(yaoqingma::isFinishing);
        // Asked again until the reloaded profile has arrived.
        Backend.waitFor(() -> {
            tab.btnTabItem2.performClick();
            return inviter.invite_code.equals(next(YaoqingmaActivity.class).getStringExtra("p_invite_code"));
        });

        // The tab's back button goes to the Home tab.
        tab.include.rlBack.performClick();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpg_content)).getCurrentItem());
    }

    @Test
    public void afterLoggingOutFromSettingsTheTabShowsLoggedOut() {
        // The lock is held while the name and header are set before the tab loads them.
        Store.User user = login("13811120005");
        synchronized (store) {
            user.username = "赵六";
            user.header = Backend.server().host() + "img/h1.png";
        }
        FragTabMineBinding tab = mineTab();
        Backend.waitFor(() -> tab.tvName.getText().toString().equals("赵六") && headShows(tab.ivHead, 0xFFCCCCCC));
        tab.btnTabItem5.performClick();
        // Builds the settings screen from the intent the row started. Item 4 and then confirm log
        // the user out.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next(SettingActivity.class)).setup().get();
        setting.findViewById(R.id.btn_item4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The tab that showed is reset too.
        assertEquals("用户姓名", tab.tvName.getText().toString());
        assertTrue(headShows(tab.ivHead, APP_HEAD));

        // After logging out, the settings screen starts MainActivity again.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // A fresh main screen built from that intent shows the placeholder name and an empty
        // invite code, and the name still asks to log in.
        FragTabMineBinding fresh = mineTab(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        assertEquals("用户姓名", fresh.tvName.getText().toString());
        assertEquals("", fresh.tvYaoqingma.getText().toString());
        fresh.tvName.performClick();
        loginPrompt();
    }
}
