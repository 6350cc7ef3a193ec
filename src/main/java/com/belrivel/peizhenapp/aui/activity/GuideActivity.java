/*
 * Shows a three-page intro built from the item_guide layouts. Whether the guide ends or its
 * onClick fires, the same steps run: the "guide" flag is stored in CommonAppConfig, MainActivity
 * is opened and this screen finishes.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.ActivityGuideBinding;
import com.belrivel.peizhenapp.utils.guide.Guide;

public class GuideActivity extends BaseVBActivity<ActivityGuideBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }


    @Override
    protected void initView() {
        binding.guideGuideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        binding.guideGuideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // Both callbacks store the same flag, so either way of leaving marks the guide as
                // seen.
                CommonAppConfig.getInstance().setGuide("guide");
                MainActivity.actionStart(mContext);
                finish();
            }

            @Override
            public void onClick() {
                CommonAppConfig.getInstance().setGuide("guide");
                MainActivity.actionStart(mContext);
                finish();
            }
        });
    }
}
