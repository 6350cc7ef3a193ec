/*
 * Builds an order for the article's service from a chosen hospital, patient, time, department and
 * request text, then posts it and opens payment. initView attaches handlers and runs initData,
 * which reads the Intent extras, then initEvent, which observes EventMainModel's selectPatient and
 * selectKeshi. Picks are held in fields or in the text fields. sure() checks them in sequence
 * before sending them with the article's title and id. The parsed reply goes to OrderPayActivity,
 * and this screen finishes.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputYuehaoBinding;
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

public class OrderInputYuehaoActivity extends BaseVBActivity<ActOrderInputYuehaoBinding> {

    /**
     * Set from the Intent in initData; its title and id are sent with the order and its contents
     * shown as the notes.
     */
    private HomeBean.DataBean.ArticleBean articleBean;
    /**
     * Cached hospital list: null until a hospital request succeeds, then reused for every later
     * picker.
     */
    private List<AllListBean.DataBean> hospitalList;
    /**
     * Filled from the Intent or the picker; a department can only be chosen once it is non-empty.
     */
    private String hospitalId;
    /**
     * sure() validates and sends this name rather than the id.
     */
    private String hospitalName;
    /**
     * Only the selectPatient observer assigns it.
     */
    private String patientId;
    private String selectTime;
    /**
     * Agreement flag, false at start, toggled by selectXieyi and required by sure().
     */
    private boolean xieyi;

    /**
     * No hospital extras here, so initData leaves the hospital tab enabled.
     */
    public static void actionStart(Context context,
                                   HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputYuehaoActivity.class);
        // Required when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);

        context.startActivity(intent);
    }

    /**
     * Passing a non-empty hospitalName fixes the hospital and disables its tab.
     */
    public static void actionStart(Context context, String hospitalName, String hospitalId, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputYuehaoActivity.class);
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
        // Click lambdas such as btnMsg read articleBean at click time, after initData has set it.
        initData();
        initEvent();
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
        // A picked patient supplies both the id sent and the name shown.
        EventMainModel.getInstance().selectPatient.observe(this, patientBean->{
            patientId=patientBean.id;
            binding.edPeople.setText(patientBean.name);
        });
        // The department is held only as edKeshi text, which sure() reads.
        EventMainModel.getInstance().selectKeshi.observe(this, s -> binding.edKeshi.setText(s));
    }

    private void yiyuan() {
        // First tap fetches and caches; a failed request leaves the list null so the next tap
        // retries.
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
        // Rows keep hospitalList's order, so options1 maps back by index: the first row gives 0
        // and hospitalList.get(0).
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
        // Bounds are the current time and a fixed end string; selectTime is also handed over, null
        // before the first pick.
        PickerViewTool.onShowDatePickerView(mContext, Y.getDateM(new Date()), "2050-12-31 23:59","time",selectTime, type0, (options1, option2, options3) -> {
            // options3 holds the chosen Date; a non-Date value would throw ClassCastException.
            Date date = (Date) options3;
            selectTime = Y.getDateM(date);
            binding.edTime.setText(selectTime);
        });
    }

    private void keshi() {
        // Departments depend on the hospital id, so the screen is skipped without one.
        if(TextUtils.isEmpty(hospitalId)){
            Y.t("请选择医院");
            return;
        }
        KeshiActivity.actionStart(mContext,hospitalId);
    }

    /**
     * Fields are checked in order and only the first missing one is reported. A form lacking both
     * request text and agreement reports only the request text.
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

        if(!xieyi){
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }
        showProgressDialog();
        // The order carries the article title and id plus the five collected values.
        MyHttpUtil.sendOrderYuehao(articleBean.title,articleBean.id,
                hospitalName,patientId,selectTime,keshi,input,new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The reply is parsed into the bean the payment screen receives; finish()
                        // keeps Back from returning here.
                        OrderPayBean bean = JSON.parseObject(data, OrderPayBean.class);
                        OrderPayActivity.actionStart(mContext,bean);
                        finish();
                    }

                    @Override
                    public void onFinish(String msg) {
                        // onFinish, not onSuccess, closes the progress dialog.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    private void initData() {
        // Both launchers put this extra; the notes text is rendered from HTML markup.
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        binding.tvType.setText(articleBean.title);
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));
        hospitalId=getIntent().getStringExtra("hospitalId");
        hospitalName=getIntent().getStringExtra("hospitalName");
        // A preset hospital locks the tab, so the picker and request never run on this path.
        if(!TextUtils.isEmpty(hospitalName)){
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        }else {
            binding.btnTabYiyuan.setEnabled(true);
        }
    }

}
