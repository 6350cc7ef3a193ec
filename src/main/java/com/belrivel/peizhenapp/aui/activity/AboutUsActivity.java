/*
 * Builds a fixed about page once, when the screen is created. Two text rows each open a back-end
 * page in WebViewActivity, and the version label is read from the manifest a single time, so it
 * does not refresh while the screen stays open.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.base.HtmlConfig;
import com.belrivel.peizhenapp.databinding.ActSetAboutBinding;

/**
 * About us: the app's version and the user agreement and privacy terms pages.
 */
public class AboutUsActivity extends BaseVBActivity<ActSetAboutBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        // Without FLAG_ACTIVITY_NEW_TASK, Android refuses a start from a non-activity Context such
        // as the application, so callers may pass either.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("关于我们");
        binding.include.rlBack.setOnClickListener(v -> finish());
        // tvSyxy opens the user-agreement page and tvYstk the privacy page, each through mContext,
        // which is the activity itself.
        binding.tvSyxy.setOnClickListener(v -> WebViewActivity.forward(mContext, HtmlConfig.BASE_YHXY));
        binding.tvYstk.setOnClickListener(v -> WebViewActivity.forward(mContext, HtmlConfig.BASE_YSXY));

        // Shown as in the settings: "V" + version.
        binding.tvBanbenhao.setText("V" + CommonAppConfig.getInstance().getVersion());
    }
}
