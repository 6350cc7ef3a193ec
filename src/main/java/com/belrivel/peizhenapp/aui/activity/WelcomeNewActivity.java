/*
 * A splash screen that gates entry on the "haveAgree" flag, stored in a preferences file of the
 * same name. When the flag is set, it waits 2 s and then opens GuideActivity if getGuide is empty,
 * or MainActivity otherwise. When the flag is not set, it shows XieYiTipDialog instead. That
 * dialog's callback either saves the flag and opens GuideActivity after 2 s, or ends the process.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.AActHuanyingBinding;
import com.belrivel.peizhenapp.dialog.XieYiTipDialog;

public class WelcomeNewActivity extends BaseVBActivity<AActHuanyingBinding> {


    @Override
    protected void initView() {
        SharedPreferences sp = getSharedPreferences("haveAgree", MODE_PRIVATE);
        // Defaults to false, so the first launch always shows the dialog.
        boolean haveAgree = sp.getBoolean("haveAgree", false);
        if (haveAgree){
            // The 2000 ms delay is posted on the root view.
            binding.getRoot().postDelayed(() -> {
                if (TextUtils.isEmpty(CommonAppConfig.getInstance().getGuide())) {
                    GuideActivity.actionStart(mContext);
                } else {
                    MainActivity.actionStart(mContext);
                }
            }, 2000);
        }else {
            XieYiTipDialog dialog = new XieYiTipDialog(mContext);
            dialog.setMainXieYiCallback(mainXieYiCallback);
            dialog.show();
        }
    }

    private final XieYiTipDialog.MainXieYiCallback mainXieYiCallback = new XieYiTipDialog.MainXieYiCallback() {
        @Override
        public void onSure() {
            // apply saves in the background, but the new value is readable at once, so the next
            // launch skips the dialog.
            SharedPreferences sp = getSharedPreferences("haveAgree", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean("haveAgree",true);
            edit.apply();
            // After a first agreement the guide always opens, whatever getGuide holds.
            binding.getRoot().postDelayed(() -> GuideActivity.actionStart(mContext), 2000);
        }

        @Override
        public void onNoUser() {
            // Declining ends the whole process, not just this screen.
            System.exit(0);
        }
    };
}
