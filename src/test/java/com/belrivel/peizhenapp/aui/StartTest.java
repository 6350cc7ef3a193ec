/*
 * Drives the start-up flow in Robolectric, which records started activities without launching
 * them. Each test therefore builds the next activity from the intent the previous one started.
 * launch checks that the manifest's launcher is WelcomeNewActivity and builds it. next takes the
 * next recorded start and checks its target. The tests cover accepting the agreement (guide, then
 * the main tabs), declining it (the process exits), the two agreement links, and a later launch
 * with agreement and guide already stored.
 */
package com.belrivel.peizhenapp.aui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.GuideActivity;
import com.belrivel.peizhenapp.aui.activity.WebViewActivity;
import com.belrivel.peizhenapp.aui.activity.WelcomeNewActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.databinding.ActMainBinding;
import com.belrivel.peizhenapp.utils.guide.Guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start: launcher, agreement, guide, main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the manifest's launcher changes, instead of building a screen the
        // intent does not name.
        assertEquals(WelcomeNewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeNewActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Each call consumes one recorded start, so calls made in sequence read the starts in the
        // order they happened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstLaunchAcceptShowsGuideThenMain() {
        Activity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(!dialog.isShowing());
        // Advances the main looper two seconds so that work posted after agreeing runs before the
        // started activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent guideIntent = next(welcome, GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        Guide pager = guide.findViewById(R.id.guide_guide_view);
        // Three pages are expected. Jumping to index 2 without animation makes the last page
        // current before its enter button is looked up and clicked.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        guide.findViewById(R.id.btn_enter).performClick();
        // The click stores the guide marker; laterLaunchGoesStraightToMain sets the same value
        // directly to skip the guide.
        assertEquals("guide", CommonAppConfig.getInstance().getGuide());

        Intent mainIntent = next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The content view's first child is the inflated main layout, bound here so the tab views
        // can be reached by field.
        ActMainBinding tabs = ActMainBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, tabs.btnTabOrder.getVisibility());
        tabs.btnTabMine.performClick();
        // Both colours are checked, so the test fails if Mine turns selected while Home also stays
        // selected.
        assertEquals(main.getColor(R.color.main_sel), tabs.tvTabMine.getCurrentTextColor());
        assertEquals(main.getColor(R.color.main_nor), tabs.tvTabHome.getCurrentTextColor());
    }

    @Test
    public void firstLaunchDeclineEndsTheApp() {
        launch();
        SecurityManager before = System.getSecurityManager();
        // The exit check turns System.exit into an exception carrying the status, so the test
        // survives the exit and can read it. The empty checkPermission lets every other check
        // pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_use).performClick();
            // Reached only if the decline click returned without exiting.
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit trap, whether or not the
            // exit happened.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Activity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yhxy_tv).performClick();
        // Each link starts a WebViewActivity whose url extra is the page's base address followed
        // by "?".
        assertEquals(HtmlConfig.BASE_YHXY + "?", next(welcome, WebViewActivity.class).getStringExtra("url"));
        dialog.findViewById(R.id.ysxy_tv).performClick();
        assertEquals(HtmlConfig.BASE_YSXY + "?", next(welcome, WebViewActivity.class).getStringExtra("url"));
        // Following a link leaves the agreement dialog open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        Context context = RuntimeEnvironment.getApplication();
        // Both markers are stored before launch: the agreement flag in its own preferences file,
        // and the guide value in the config. Neither the dialog nor the guide should then appear.
        context.getSharedPreferences("haveAgree", Context.MODE_PRIVATE).edit().putBoolean("haveAgree", true).apply();
        CommonAppConfig.getInstance().setGuide("guide");
        Activity welcome = launch();
        // Either no dialog at all, or only one no longer showing, counts as no agreement prompt.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        next(welcome, MainActivity.class);
    }
}
