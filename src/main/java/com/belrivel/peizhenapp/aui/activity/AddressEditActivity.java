/*
 * Reads the address record passed in the intent, keeps its id and prefills the three fields, which
 * reuse the add form's layout. On confirm it checks that each field is non-empty, then sends the
 * id with the new values through MyHttpUtil.address_edit. The progress dialog brackets the
 * request. onFinish hides the dialog whatever the outcome, while success alone notifies the lists
 * and closes.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActAddressAddBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AddressBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

/**
 * Form for editing a mailing address, prefilled from the record. On success it posts to listSet
 * so the address lists reload, then closes.
 */
public class AddressEditActivity extends BaseVBActivity<ActAddressAddBinding> {
    /**
     * Set once in initView from the passed record and sent back unchanged with the edits, so the
     * server can tell which address to change.
     */
    private String address_id;

    /**
     * The record travels as a Serializable extra under the key "address".
     */
    public static void actionStart(Context context, AddressBean.DataBean.Address address) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Address must stay Serializable, because initView reads it back with
        // getSerializableExtra.
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("修改邮寄地址");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> edit());

        // The cast assumes the screen was opened through actionStart. Without the extra, address
        // is null and the next line throws a NullPointerException.
        AddressBean.DataBean.Address address = (AddressBean.DataBean.Address) getIntent().getSerializableExtra("address");
        address_id = address.id;
        binding.edName.setText(address.name);
        binding.edPhone.setText(address.phone);
        binding.edAddress.setText(address.address);
    }

    private void edit() {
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

        showProgressDialog();
        // address_id comes first. The other three arguments are the values now in the fields, not
        // the record's originals.
        MyHttpUtil.address_edit(address_id, name, phone, address, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                EventMainModel.getInstance().listSet.setValue("upData");
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen keeps the edits in the fields so they can be resent.
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }
}
