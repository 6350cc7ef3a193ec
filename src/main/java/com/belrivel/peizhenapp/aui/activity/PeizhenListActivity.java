/*
 * Screen that inflates the escort page layout but wires only its back button, and it is started
 * with no extras.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActPeizhenBinding;

public class PeizhenListActivity extends BaseVBActivity<ActPeizhenBinding> {
    /**
     * 跳转的方法
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PeizhenListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
    }
}
