/*
 * Landing page for an escort-service article, with the article passed in by the caller through the
 * Intent. Two tappable areas both lead to the order input screen for that article, and the second
 * also passes true. Each area first checks the login state and shows a login dialog instead if the
 * user is not signed in.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.ActPeizhenBinding;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.DialogUtils;

public class PeizhenActivity extends BaseVBActivity<ActPeizhenBinding> {
    /**
     * This is read from the Intent in initView and is null if the screen was started without the
     * "articleBean" extra.
     */
    private HomeBean.DataBean.ArticleBean articleBean;

    /**
     * 跳转的方法
     * @param context
     */
    public static void actionStart(Context context,HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, PeizhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The bean goes in as a Serializable extra under "articleBean", and initView reads it back
        // with getSerializableExtra under the same key.
        intent.putExtra("articleBean",articleBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");

        binding.llTop.setOnClickListener(v -> {
            // If the user is not logged in, a login dialog is shown and navigation stops. The same
            // check guards both entry points.
            if (!CommonAppConfig.getInstance().isLogin()){
                DialogUtils.showLogin(getSupportFragmentManager());
                return;
            }
            OrderInputPeizhenActivity.actionStart(mContext,articleBean);
        });

        binding.llCenter.setOnClickListener(v -> {
            if (!CommonAppConfig.getInstance().isLogin()){
                DialogUtils.showLogin(getSupportFragmentManager());
                return;
            }
            // The only difference from the top entry point is the extra true argument passed to
            // the order input screen.
            OrderInputPeizhenActivity.actionStart(mContext,articleBean,true);
        });
    }
}
