/*
 * Runs the start-up screen from a plain main method. The server address reaches the app through a
 * system property set before JUnit runs the inner Robolectric class. The exit code reports whether
 * the test passed. The test prints every visible text on the launcher screen, then any showing
 * dialog, then each activity the launcher asked to start.
 */
package com.belrivel.peizhenapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Runs the app in its host: starts the back end's stand-in, points the app at it, then Robolectric
 * starts the activity that the manifest's launcher intent names, lets the main looper run, and
 * prints what the screen shows.
 */
public class AppStart {

    public static void main(String[] args) {
        // Port 0 lets the system pick a free port; host() gives the address in the form the app
        // takes.
        BackendServer server = BackendServer.start(0);
        // Must be set before runClasses, because the test and the app both run inside that call.
        System.setProperty("peizhen.host", server.host());
        System.out.println("back end: " + server.host());
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // Exit status 0 only when every test passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The activity is taken from the manifest's launch intent rather than named, so the
            // run follows whichever launcher the app declares.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            // Runs work posted for the next three seconds, such as delayed start-up steps, before
            // the screen is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

            System.out.println("== " + launcher.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may already be dismissed, hence the isShowing check.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            Intent next;
            // Each call removes one recorded start, so the loop prints every started activity in
            // order and ends on null.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                System.out.println("== started " + next.getComponent().getShortClassName());
            }
        }

        private static void print(View view, String indent) {
            // A view that is not visible skips its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only non-empty text is printed. Children keep the same indent, so the output is a
            // flat list.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
