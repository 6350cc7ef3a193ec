/*
 * Lets the user submit an invitation code, or shows one already on record. actionStart passes that
 * code as "p_invite_code". When the code is present, initView hides the input and the button and
 * shows it read-only, so sure cannot be reached. Otherwise sure sends edCode's text to inviteCode.
 * On success it signals the mine page, toasts the server message and closes. A failure toasts and
 * keeps the screen open.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActYaoqingmaBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class YaoqingmaActivity extends BaseVBActivity<ActYaoqingmaBinding> {
    public static void actionStart(Context mContext, String p_invite_code) {
        Intent intent = new Intent(mContext, YaoqingmaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("p_invite_code", p_invite_code);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("邀请中心");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> sure());
        // Null or empty means no code yet, so the input form stays visible.
        String code = getIntent().getStringExtra("p_invite_code");
        if (!TextUtils.isEmpty(code)) {
            binding.edCode.setVisibility(View.GONE);
            binding.btnSure.setVisibility(View.GONE);
            binding.tvCode.setVisibility(View.VISIBLE);
            binding.tvCode.setText(code);
            binding.tvMsg.setText("您已经填写过邀请码了");
        }
    }

    private void sure() {
        String code = binding.edCode.getText().toString();
        // Only emptiness is checked here; any other text, spaces included, is sent as is.
        if (TextUtils.isEmpty(code)) {
            Y.t("请填写邀请码！");
            return;
        }
        showProgressDialog();
        MyHttpUtil.inviteCode(code, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Posting "yaoqingma" before finish lets observers of mineUpData reload the
                // account data.
                EventMainModel.getInstance().mineUpData.setValue("yaoqingma");
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }
}
