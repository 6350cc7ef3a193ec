/*
 * Collects a name, phone and address from three text fields and checks that each is non-empty. It
 * then sends them with MyHttpUtil.address_add while the base class's progress dialog shows. The
 * dialog opens just before the request and is hidden in onFinish, so success and failure share one
 * dismissal. Only the success branch notifies other screens and leaves the form.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActAddressAddBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

/**
 * Form for adding a mailing address. On success it posts to listSet so the address lists reload,
 * then closes.
 */
public class AddressAddActivity extends BaseVBActivity<ActAddressAddBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("添加邮寄地址");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> add());
    }

    private void add() {
        String name = binding.edName.getText().toString();
        String phone = binding.edPhone.getText().toString();
        String address = binding.edAddress.getText().toString();
        // Only emptiness is checked, first missing field first.
        if (TextUtils.isEmpty(name)) {
            Y.t("请填写收件人姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入收件人手机号码");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            Y.t("请输入收件地址");
            return;
        }

        // The dialog is non-cancelable, so the back key does not hide it mid-request; only
        // dismissProgressDialog in onFinish does.
        showProgressDialog();
        MyHttpUtil.address_add(name, phone, address, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                EventMainModel.getInstance().listSet.setValue("upData");
                // msg is the message the server returned for this call, shown as a toast before
                // the screen closes.
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the form stays open with its input intact, so the same values can be
                // sent again.
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // Dismissing here rather than in both branches above keeps a single place that
                // ends the dialog for every outcome.
                dismissProgressDialog();
            }
        });
    }
}
