/*
 * Builds and shows the app's dialogs. Text prompts are built on TishiDialog, a chooser of string
 * resources sits at the bottom of the screen, and the login prompt is a FirstDialog wrapped in a
 * DialogFragment shown through a FragmentManager. The TishiDialog helpers return the dialog after
 * showing it, so a caller can dismiss it or replace its listener later.
 */
package com.belrivel.peizhenapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.LoginOneKeyActivity;
import com.belrivel.peizhenapp.dialog.FirstDialog;
import com.belrivel.peizhenapp.dialog.TishiDialog;

/**
 * The app's prompts and choosers.
 */
public class DialogUtils {

    /**
     * A yes/no question.
     */
    public static TishiDialog showTsQuanLis(Context context, String text, TishiDialog.TishiDialogListener listener) {
        TishiDialog dialog = new TishiDialog(context, text, listener);
        dialog.show();
        return dialog;
    }

    /**
     * A message with only the confirm button.
     */
    public static TishiDialog showTsLis(Context context, String text, TishiDialog.TishiDialogListener listener) {
        // hideCancel runs before show, so the cancel button and its divider are already gone when
        // the dialog first appears.
        TishiDialog dialog = new TishiDialog(context, text, listener).hideCancel();
        dialog.show();
        return dialog;
    }

    public static TishiDialog showTs(Context context, String text) {
        // With a null listener, TishiDialog's buttons only close it and nothing is reported.
        return showTsLis(context, text, null);
    }

    /**
     * A chooser at the bottom of the screen, one row per string resource. It reports the chosen
     * row's text and its string resource id.
     */
    public static void showStringArrayDialog(Context context, Integer[] stringIds, StringArrayDialogCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialogBaseBlur);
        dialog.setContentView(R.layout.dialog_string_array);
        LinearLayout container = dialog.findViewById(R.id.container);
        // Rows are added in the array's order. An empty array gives a sheet with no rows, which
        // can only be left by a back press or an outside touch.
        for (Integer stringId : stringIds) {
            TextView row = new TextView(context);
            row.setText(stringId);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            // Uses 14 dp of padding above and below. At density 3.0, dp2px gives (int)(14 * 3.0 +
            // 0.5) = 42 px.
            row.setPadding(0, Y.dp2px(14), 0, Y.dp2px(14));
            // dismiss is called before the callback, so the callback may open another dialog.
            row.setOnClickListener(v -> {
                dialog.dismiss();
                // The row's text is the resolved string of stringId, and the Integer is unboxed to
                // the int tag.
                callback.onItemClick(row.getText().toString(), stringId);
            });
            container.addView(row);
        }
        // The window is set after setContentView and before show. The window spans the full width
        // and wraps its rows' height, pinned to the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public interface StringArrayDialogCallback {
        void onItemClick(String text, int tag);
    }

    /**
     * The prompt of every control that needs a login, while logged out.
     */
    public static void showLogin(FragmentManager manager) {
        // Each call adds a new LoginDialog under the tag "login" without checking for one already
        // shown, so two quick calls give two prompts.
        new LoginDialog().show(manager, "login");
    }

    /**
     * Asks to log in; confirm opens the login entry, the one-key login.
     */
    public static class LoginDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Returning the FirstDialog here lets the DialogFragment show and dismiss it. Cancel
            // and dismissal do nothing; only confirm acts.
            return new FirstDialog(requireContext(), new FirstDialog.TishiDialogListener() {
                @Override
                public void onDismiss(FirstDialog dialog) {
                }

                @Override
                public void onClickCancel(View v, FirstDialog dialog) {
                }

                @Override
                public void onClickConfirm(View v, FirstDialog dialog) {
                    // Starts the one-key login from the clicked view's context.
                    LoginOneKeyActivity.actionStart(v.getContext());
                }
            });
        }
    }
}
