/*
 * Contact screen that fetches contact data once when it opens and shows the phone number, the
 * title1 text and the title2 address. The phone number and address are also kept in fields.
 * Tapping the phone opens the dialer with the number filled in, and tapping the address opens it
 * in WebViewActivity. Both taps do nothing until the fetch has filled the fields.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActSetUsBinding;
import com.belrivel.peizhenapp.model.ContactUsBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class LianxiUsActivity extends BaseVBActivity<ActSetUsBinding> {
    /**
     * Filled from data.tel. It stays null until the fetch succeeds, so call() ignores taps made
     * before then.
     */
    private String phone;
    private String url;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LianxiUsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("联系我们");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.tvPhone.setOnClickListener(v -> call());
        binding.tvUrl.setOnClickListener(v -> url());
        getData();
    }

    private void url() {
        if (!TextUtils.isEmpty(url))
            WebViewActivity.forward(mContext, url);
    }

    private void call() {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.contactUs(new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                ContactUsBean contactUsBean = JSON.parseObject(result, ContactUsBean.class);
                phone = contactUsBean.data.tel;
                binding.tvPhone.setText(contactUsBean.data.tel);
                binding.tvGongsi.setText(contactUsBean.data.title1);
                // title2 is used both as the displayed text and as the link target for url().
                url = contactUsBean.data.title2;
                binding.tvUrl.setText(contactUsBean.data.title2);
            }

            @Override
            public void onFinish(String msg) {
                // The dialog is closed here. onError is empty, so a failed fetch just leaves the
                // fields blank.
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
