/*
 * Shows the user's two point balances, integral and integral_vip, taken from the getMine response.
 * Its buttons open the detail, rules and withdraw screens. Any value posted on
 * EventMainModel.mineUpData fetches the balances again, so they refresh after changes made
 * elsewhere.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActJifenBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.MineBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class JifenActivity extends BaseVBActivity<ActJifenBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, JifenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("积分");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnTabItem1.setOnClickListener(v -> JifenMingxiActivity.actionStart(mContext));
        binding.btnTabItem2.setOnClickListener(v -> JifenGuizeActivity.actionStart(mContext));
        binding.btnTixian.setOnClickListener(v -> TixianActivity.actionStart(mContext));

        // Shown once, before the first fetch; onFinish dismisses it after success or failure.
        showProgressDialog();
        initEvent();
        getData();
    }

    private void initEvent() {
        // The posted value is ignored; every post reloads both balances.
        EventMainModel.getInstance().mineUpData.observe(this,value -> getData());
    }

    private void getData() {
        MyHttpUtil.getMine(new HttpCallback() {
            @Override
            public void onSuccess(String response, String info) {
                MineBean bean = JSON.parseObject(response, MineBean.class);
                MineBean.DataBean data = bean.data;
                // Both labels show the strings from the response exactly as received.
                binding.tvJifenXiaofei.setText(data.integral);
                binding.tvJifenVip.setText(data.integral_vip);
            }

            @Override
            public void onError(String response) {

            }

            @Override
            public void onFinish(String response) {
                dismissProgressDialog();
            }
        });
    }
}
