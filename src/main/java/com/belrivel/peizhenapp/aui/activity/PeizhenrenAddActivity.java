/*
 * Form for adding a patient. Name, phone, ID number and age come from text fields, sex from two
 * toggle buttons, and the relationship from a picker. The relationship options are fetched from
 * the server the first time the picker is opened and then cached in guanxiList. add checks each
 * field in a fixed order and stops at the first empty one with a toast. Otherwise it posts the
 * patient; on success it sets listSet to "upData" so the list screen reloads, and then closes this
 * screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActPeizhenrenAddBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.GuanxiBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picker.OnItemViewClickCallBack;
import com.belrivel.peizhenapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.List;

public class PeizhenrenAddActivity extends BaseVBActivity<ActPeizhenrenAddBinding> {
    /**
     * Holds "男" or "女" once a sex button is tapped, and stays null until then, which add rejects.
     */
    private String mSex;
    /**
     * Cached relationship options. Null until the first successful fetch.
     */
    private List<GuanxiBean.DataBean.Guanxi> guanxiList;
    /**
     * Label of the chosen relationship. This label is both shown and sent to the server.
     */
    private String guanxi;

    /**
     * 跳转的方法
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PeizhenrenAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("添加就诊人信息");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnNan.setOnClickListener(v -> selectSex("男"));
        binding.btnNv.setOnClickListener(v -> selectSex("女"));
        binding.btnGuanxi.setOnClickListener(v -> selectGuanxi());
        binding.btnSure.setOnClickListener(v -> add());
    }

    private void selectSex(String sex) {
        mSex = sex;
        // Any value other than "男" is treated as "女". Both callers pass one of these two literals.
        if (sex.equals("男")){
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_sel);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_nor);
        }else {
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_nor);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_sel);
        }
    }

    private void selectGuanxi() {
        // A cached non-empty list is reused. A null or empty list causes a new fetch, which opens
        // the picker when it succeeds.
        if (guanxiList!=null&&guanxiList.size()>0) {
            showGuanxiDialog();
        }else {
            showProgressDialog();
            MyHttpUtil.getGuanxi(new HttpCallback() {

                @Override
                public void onSuccess(String data, String msg) {
                    GuanxiBean guanxiBean = JSON.parseObject(data, GuanxiBean.class);
                    guanxiList = guanxiBean.data.data;
                    showGuanxiDialog();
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

    private void showGuanxiDialog() {
        // The picker gets a copy in the same order, so the position it reports indexes guanxiList
        // directly.
        ArrayList<GuanxiBean.DataBean.Guanxi> guanxis = new ArrayList<>(guanxiList);
        PickerViewTool.showPickerView(mContext, guanxis, "请选择就诊人关系", new OnItemViewClickCallBack() {
            @Override
            public void onItemViewClickCallBack(int position, String text, Object object) {
                guanxi = guanxiList.get(position).getPickerViewText();
                binding.tvGuanxi.setText(guanxi);
            }
        });
    }

    private void add() {
        String name = binding.edName.getText().toString();
        String phone = binding.edPhone.getText().toString();
        String shenfenzheng = binding.edShenfenzheng.getText().toString();
        String age = binding.edAge.getText().toString();
        // The checks run in the order name, sex, phone, ID, age, relationship. TextUtils.isEmpty
        // treats null and "" alike, so an unchosen sex or relationship fails here, but input made
        // only of spaces passes.
        if (TextUtils.isEmpty(name)) {
            Y.t("请填写就诊人姓名");
            return;
        }

        if (TextUtils.isEmpty(mSex)) {
            Y.t("请选择就诊人性别");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入就诊人手机号码");
            return;
        }

        if (TextUtils.isEmpty(shenfenzheng)) {
            Y.t("请输入就诊人身份证号码");
            return;
        }

        if (TextUtils.isEmpty(age)) {
            Y.t("请输入就诊人年龄");
            return;
        }

        if (TextUtils.isEmpty(guanxi)) {
            Y.t("请选择就诊人关系");
            return;
        }

        showProgressDialog();
        MyHttpUtil.patient_add(name, phone, mSex, shenfenzheng, guanxi, age , new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // listSet is observed by the patient list screen, which reloads page 1 when it
                // changes.
                EventMainModel.getInstance().listSet.setValue("upData");
                Y.t(msg);
                // The screen closes only on success. After an error the filled form stays so the
                // user can retry.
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
