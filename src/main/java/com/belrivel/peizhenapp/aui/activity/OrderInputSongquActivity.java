/*
 * Collects the details of an order to collect and deliver results, then submits it. initView wires
 * each row to a picker or selection screen and reads the launch article. Patient and delivery
 * address come back through EventMainModel observers. Hospital and report lists are fetched once
 * on first use and cached in fields. sure() checks each field in a fixed order, posts
 * MyHttpUtil.sendOrderSongqu with the launch article's title and id as the service, then opens
 * OrderPayActivity with the parsed OrderPayBean and finishes.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputBaogaoBinding;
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

public class OrderInputSongquActivity extends BaseVBActivity<ActOrderInputBaogaoBinding> {
    /**
     * Cached picker lists. Each stays null until its fetch succeeds, so a failed fetch is retried
     * on the next tap.
     */
    private List<AllListBean.DataBean> hospitalList,baogaoList;
    /**
     * Hospital and report are held by name, patient and address by id; these are the values sure()
     * checks and sends.
     */
    private String patientId,hospitalName,addressId,baogaoName,selectTime;
    private boolean xieyi;
    private HomeBean.DataBean.ArticleBean articleBean;

    /**
     * 送取结果
     */
    public static void actionStart(Context mContext,HomeBean.DataBean.ArticleBean articleBean) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
        Intent intent = new Intent(mContext, OrderInputSongquActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        mContext.startActivity(intent);
    }

    /**
     * 送取结果
     */
    public static void actionStart(Context mContext,String name,String id,HomeBean.DataBean.ArticleBean articleBean) {
        // A non-empty hospital name pre-fills the hospital row and disables its picker.
        Intent intent = new Intent(mContext, OrderInputSongquActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        intent.putExtra("hospitalName",name);
        intent.putExtra("hospitalId",id);
        mContext.startActivity(intent);
    }

    /**
     * Listeners are attached before initData runs, but they act only on taps, so articleBean is
     * set by the time btnMsg can be pressed.
     */
    @Override
    protected void initView() {
        binding.include.tvTitle.setText("填写订单");
        binding.include.rlBack.setOnClickListener(view -> {finish();});

        binding.btnTabYiyuan.setOnClickListener(view -> {yiyuan();});
        binding.btnTabPeople.setOnClickListener(view -> {people();});
        binding.btnTabTime.setOnClickListener(view -> {time();});
        binding.btnTabShoujian.setOnClickListener(view -> {shoujian();});
        binding.btnTabBaogao.setOnClickListener(view -> {baogao();});
        binding.btnSure.setOnClickListener(view -> {sure();});
        binding.ivXieyi.setOnClickListener(view -> {selectXieyi();});
        binding.btnXieye.setOnClickListener(view -> {
            OrderXieyiActivity.actionStart(mContext);});
        binding.btnMsg.setOnClickListener(view -> {
            OrderMsgActivity.actionStart(mContext,articleBean);});

        initData();
        initEvent();

        binding.tvType3.setText("送取结果");
    }

    private void selectXieyi() {
        xieyi = !xieyi;
        if(xieyi){
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_sel);
        }else {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_nor);
        }
    }

    /**
     * Patient and address choices from PeizhenrenSelectActivity and AddressSelectActivity arrive
     * through these observers. Each stores the id for submission and shows the readable text.
     */
    private void initEvent() {
        EventMainModel.getInstance().selectPatient.observe(this,patientMode->{
            this.patientId = patientMode.id;
            binding.edPeople.setText(patientMode.name);
        });
        EventMainModel.getInstance().selectAddress.observe(this,addressMode->{
            this.addressId = addressMode.id;
            binding.edShoujian.setText(addressMode.address);
        });
    }

    /**
     * Uses the same caching as baogao(): the list is fetched once, and an error leaves
     * hospitalList null with no message.
     */
    private void yiyuan() {
        if(hospitalList!=null){
            showHosPicker();
        }else {
            showProgressDialog();
            MyHttpUtil.getHospital("", new HttpCallback() {
                @Override
                public void onSuccess(String result, String message) {
                    AllListBean allListBean = JSON.parseObject(result,AllListBean.class);
                    hospitalList = allListBean.data;
                    showHosPicker();
                }

                @Override
                public void onFinish(String result) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String e) {
                }
            });
        }
    }

    /**
     * The picker shows a copy while options1 indexes hospitalList. Only the title is kept, since
     * the order sends the hospital by name.
     */
    private void showHosPicker() {
        ArrayList<AllListBean.DataBean> list = new ArrayList<>(hospitalList);
        PickerViewTool.showPickerView(mContext, list, "选择医院", (options1, options2, options3) -> {
            AllListBean.DataBean dataBean = hospitalList.get(options1);
            hospitalName = dataBean.title;
            binding.edYiyuan.setText(dataBean.title);
        });
    }

    private void people() {
        PeizhenrenSelectActivity.actionStart(mContext);
    }

    /**
     * Offers a date-time picker bounded by the current moment and a fixed far-future limit, seeded
     * with the previous selectTime. The chosen Date is formatted with Y.getDateM, like the lower
     * bound.
     */
    private void time() {
        boolean[] type = {true,true,true,true,true,false};
        String minDate = Y.getDateM(new Date());
        String maxDate = "2050-12-31 23:59";
        PickerViewTool.onShowDatePickerView(mContext, minDate, maxDate, "time",selectTime,type, (options1, option2, options3) -> {
            Date date = (Date) options3;
            selectTime = Y.getDateM(date);
            binding.edTime.setText(selectTime);
        });
    }

    private void shoujian() {
        AddressSelectActivity.actionStart(mContext);
    }

    /**
     * Report types are fetched from getReport on the first tap and reused afterwards. For example,
     * a first tap with baogaoList null shows the progress dialog, while a second tap opens the
     * picker at once.
     */
    private void baogao(){
        if(baogaoList!=null){
            showBaogaoPicker();
        }else{
            showProgressDialog();
            MyHttpUtil.getReport(new HttpCallback() {
                @Override
                public void onSuccess(String result, String message) {
                    AllListBean allListBean = JSON.parseObject(result,AllListBean.class);
                    baogaoList = allListBean.data;
                    showBaogaoPicker();
                }

                @Override
                public void onFinish(String result) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String e) {
                }
            });
        }
    }

    /**
     * options1 indexes baogaoList, which the picker copy mirrors, and the chosen report's title
     * becomes baogaoName.
     */
    private void showBaogaoPicker(){
        ArrayList<AllListBean.DataBean> list = new ArrayList<>(baogaoList);
        PickerViewTool.showPickerView(mContext, list, "选择报告信息", (options1, options2, options3) -> {
            AllListBean.DataBean dataBean = baogaoList.get(options1);
            baogaoName = dataBean.title;
            binding.edBaogao.setText(dataBean.title);
        });
    }

    /**
     * The first empty field shows its prompt and stops, checked in the order hospital, patient,
     * time, address, report, request text, agreement.
     */
    private void sure() {
        String input = binding.edInput.getText().toString();
        if(TextUtils.isEmpty(hospitalName)){
            Y.t("请选择医院");
            return;
        }
        if(TextUtils.isEmpty(patientId)){
            Y.t("请选择就诊人");
            return;
        }
        if(TextUtils.isEmpty(selectTime)){
            Y.t("请选择处理时间");
            return;
        }
        if(TextUtils.isEmpty(addressId)){
            Y.t("请选择收件信息");
            return;
        }
        if(TextUtils.isEmpty(baogaoName)){
            Y.t("请选择报告信息");
            return;
        }
        if(TextUtils.isEmpty(input)){
            Y.t("请输入服务需求");
            return;
        }
        if(!xieyi){
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }
        showProgressDialog();
        // On success the pay screen opens and this one finishes. onError is empty, so a failure
        // leaves the form as filled, while onFinish still dismisses the dialog.
        MyHttpUtil.sendOrderSongqu(articleBean.title,articleBean.id,hospitalName, patientId, selectTime, addressId, baogaoName, input, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                OrderPayBean opb = JSON.parseObject(result,OrderPayBean.class);
                OrderPayActivity.actionStart(mContext,opb);
                finish();
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    /**
     * articleBean is read without a null check, so every launch must pass it. Its contents fill
     * the notice text.
     */
    private void initData() {
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        binding.tvType.setText(articleBean.title);
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));
        hospitalName = getIntent().getStringExtra("hospitalName");
        if(!TextUtils.isEmpty(hospitalName)){
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        }else {
            binding.btnTabYiyuan.setEnabled(true);
        }
    }
}
