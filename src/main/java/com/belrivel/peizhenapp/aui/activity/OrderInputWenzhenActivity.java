/*
 * Collects an order for the service described by the article in the Intent: hospital, patient,
 * service time, department and a free-text request. It then submits the order and hands the reply
 * to the payment screen. initView wires every tab to its handler, then initData reads the Intent
 * extras and initEvent observes EventMainModel's patient and department values. Choices live in
 * fields and on-screen text until sure() checks them in a fixed order and posts them. On success
 * it opens OrderPayActivity with the parsed reply and closes this screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputWenzhenBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AllListBean;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderInputWenzhenActivity extends BaseVBActivity<ActOrderInputWenzhenBinding> {

    /**
     * Read from the "articleBean" extra in initData; its title and id go into the order, and its
     * title and contents are shown on screen.
     */
    private HomeBean.DataBean.ArticleBean articleBean;
    /**
     * Null until the first successful hospital request, then kept so later taps on the hospital
     * tab reuse it without another request.
     */
    private List<AllListBean.DataBean> hospitalList;
    /**
     * Comes from the Intent or the hospital picker; keshi() will not open the department screen
     * while it is empty.
     */
    private String hospitalId;
    /**
     * This, not hospitalId, is what sure() checks and sends.
     */
    private String hospitalName;
    /**
     * Set only by the selectPatient observer, so sure() stops until a patient has been picked.
     */
    private String patientId;
    private String selectTime;
    /**
     * Starts false; only selectXieyi flips it, and sure() refuses to submit while it is false.
     */
    private boolean xieyi;

    /**
     * Without hospital extras, getStringExtra returns null in initData, so the hospital tab stays
     * enabled.
     */
    public static void actionStart(Context context,
                                   HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputWenzhenActivity.class);
        // Lets callers pass a non-Activity Context, which startActivity otherwise rejects.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);

        context.startActivity(intent);
    }

    /**
     * Preselects a hospital; a non-empty name locks the hospital tab in initData.
     */
    public static void actionStart(Context context, String hospitalName, String hospitalId, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputWenzhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);
        intent.putExtra("hospitalName", hospitalName);
        intent.putExtra("hospitalId", hospitalId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("填写订单");
        binding.include.rlBack.setOnClickListener(v->finish());

        binding.btnTabYiyuan.setOnClickListener(v->yiyuan());
        binding.btnTabPeople.setOnClickListener(v->people());
        binding.btnTabTime.setOnClickListener(v->time());
        binding.btnTabKeshi.setOnClickListener(v->keshi());
        binding.btnSure.setOnClickListener(v->sure());
        binding.ivXieyi.setOnClickListener(v->selectXieyi());
        binding.btnXieye.setOnClickListener(v-> OrderXieyiActivity.actionStart(mContext));
        binding.btnMsg.setOnClickListener(v-> OrderMsgActivity.actionStart(mContext,articleBean));
        // The btnMsg lambda reads articleBean when clicked, so it sees the value initData sets
        // here.
        initData();
        initEvent();
        binding.tvType3.setText("进行服务");
    }

    private void selectXieyi() {
        xieyi=!xieyi;
        if(xieyi){
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_sel);
        }else {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_nor);
        }
    }

    private void initEvent() {
        // A patient pick fills both the id sent with the order and the name displayed.
        EventMainModel.getInstance().selectPatient.observe(this, patientBean->{
            patientId=patientBean.id;
            binding.edPeople.setText(patientBean.name);
        });
        // The department name is kept only in edKeshi; sure() reads it back from there.
        EventMainModel.getInstance().selectKeshi.observe(this, s -> binding.edKeshi.setText(s));
    }

    private void yiyuan() {
        // On a failed request hospitalList stays null, so the next tap sends the request again.
        if(hospitalList ==null){
            showProgressDialog();
            MyHttpUtil.getHospital("", new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    AllListBean allBean = JSON.parseObject(data, AllListBean.class);
                    hospitalList =allBean.data;
                    showHosPicker();
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
        else {
            showHosPicker();
        }
    }

    private void showHosPicker() {
        // The picker gets a copy in the same order, so options1 indexes hospitalList directly:
        // picking the third row gives options1 = 2 and hospitalList.get(2).
        ArrayList hospital = new ArrayList<>(hospitalList);
        PickerViewTool.showPickerView(mContext, hospital,"选择医院",(options1, option2, options3) -> {
            AllListBean.DataBean hospitalBean = hospitalList.get(options1);
            // A department belongs to its hospital, so another hospital clears it.
            if (!TextUtils.equals(hospitalId, hospitalBean.id)) {
                binding.edKeshi.setText("");
            }
            hospitalId=hospitalBean.id;
            hospitalName=hospitalBean.title;
            binding.edYiyuan.setText(hospitalBean.title);
        });
    }

    private void people() {
        PeizhenrenSelectActivity.actionStart(mContext);
    }

    private void time() {
        boolean[] type0 = {true, true, true, true, true, false};
        // The range runs from the current time to a fixed end string; selectTime is passed along
        // too, null until the first pick.
        PickerViewTool.onShowDatePickerView(mContext, Y.getDateM(new Date()), "2050-12-31 23:59","time",selectTime, type0, (options1, option2, options3) -> {
            // The callback carries the chosen Date in options3; any other type would throw
            // ClassCastException here.
            Date date = (Date) options3;
            selectTime = Y.getDateM(date);
            binding.edTime.setText(selectTime);
        });
    }

    private void keshi() {
        // The department screen is keyed by hospital id, so it is not opened without one.
        if(TextUtils.isEmpty(hospitalId)){
            Y.t("请选择医院");
            return;
        }
        KeshiActivity.actionStart(mContext,hospitalId);
    }

    /**
     * Checks run in order and the first gap stops with a single message. With hospital and patient
     * set but no time and no department, only the time prompt appears.
     */
    private void sure() {
        String keshi=binding.edKeshi.getText().toString();
        String input=binding.edInput.getText().toString();

        if(TextUtils.isEmpty(hospitalName)){
            Y.t("请选择医院");
            return;
        }
        if(TextUtils.isEmpty(patientId)){
            Y.t("请选择就诊人");
            return;
        }
        if(TextUtils.isEmpty(selectTime)){
            Y.t("请选择服务时间");
            return;
        }
        if(TextUtils.isEmpty(keshi)){
            Y.t("请选择科室");
            return;
        }
        if(TextUtils.isEmpty(input)){
            Y.t("请输入服务需求");
            return;
        }

        // The agreement check comes last, after every field is filled.
        if(!xieyi){
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }
        showProgressDialog();
        MyHttpUtil.sendOrderYuehao(articleBean.title,articleBean.id,
                hospitalName,patientId,selectTime,keshi,input,new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // finish() after starting payment means Back from payment does not return
                        // to this filled form.
                        OrderPayBean bean = JSON.parseObject(data, OrderPayBean.class);
                        OrderPayActivity.actionStart(mContext,bean);
                        finish();
                    }

                    @Override
                    public void onFinish(String msg) {
                        // The dialog is closed here rather than in onSuccess.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    private void initData() {
        // Both actionStart overloads put this extra; Html.fromHtml renders the markup in contents.
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        binding.tvType.setText(articleBean.title);
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));

        hospitalId=getIntent().getStringExtra("hospitalId");
        hospitalName=getIntent().getStringExtra("hospitalName");
        // With a preset hospital the tab is disabled, so yiyuan() never runs and hospitalList
        // stays null.
        if(!TextUtils.isEmpty(hospitalName)){
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        }else {
            binding.btnTabYiyuan.setEnabled(true);
        }
    }

}
