/*
 * Collects a new order for the service described by the passed articleBean: hospital, patient,
 * admission and/or discharge time, service time, department, request text and the terms checkbox.
 * It then submits the order. Values come from pickers or through EventMainModel, where other
 * screens publish the chosen patient and department and initEvent copies them into the form. The
 * launching screen can preset a hospital, and its picker is then disabled. sure checks the fields
 * in a fixed order, sends them with sendOrderChuruyuan, and on success opens OrderPayActivity with
 * the parsed reply and closes this form.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputChuruyuanBinding;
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

public class OrderInputChuruyuanActivity extends BaseVBActivity<ActOrderInputChuruyuanBinding> {

    /**
     * Read from the Serializable "articleBean" extra in initData; both actionStart overloads
     * supply it because initData, sure and the notice button all use its fields.
     */
    private HomeBean.DataBean.ArticleBean articleBean;

    /**
     * Set only by the selectPatient event; sure refuses to submit while it is empty.
     */
    private String patientId;

    /**
     * Starts false and is flipped by selectXieyi, so the user has to tick the terms before
     * submitting.
     */
    private boolean xieyi;
    /**
     * Cached after the first successful fetch, so later taps open the picker without a new
     * request.
     */
    private List<AllListBean.DataBean> hospitalList;
    /**
     * hospitalId is required before the department screen can open, while hospitalName is what
     * sure checks and sends.
     */
    private String hospitalId;
    private String hospitalName;

    /**
     * The picked times are kept as strings. Admission and discharge start as empty strings in
     * initData; the service time stays null until picked.
     */
    private String selectTime;
    private String selectTimeRuyuan;
    private String selectTimeChuyuan;


    public static void actionStart(Context mContext, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(mContext, OrderInputChuruyuanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);
        mContext.startActivity(intent);
    }

    /**
     * Used when the hospital is already known; initData then shows it and disables the hospital
     * picker.
     */
    public static void actionStart(Context mContext, String hospitalName, String hospitalId, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(mContext, OrderInputChuruyuanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);
        intent.putExtra("hospitalName", hospitalName);
        intent.putExtra("hospitalId", hospitalId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("填写订单");
        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnTabYiyuan.setOnClickListener(view -> {
            yiyuan();
        });
        binding.btnTabPeople.setOnClickListener(view -> {
            people();
        });
        binding.btnTabTime.setOnClickListener(view -> {
            time();
        });
        binding.btnTabTimeRuyuan.setOnClickListener(view -> {
            timeRuyuan();
        });
        binding.btnTabTimeChuyuan.setOnClickListener(view -> {
            timeChuyuan();
        });
        binding.btnTabKeshi.setOnClickListener(view -> {
            keshi();
        });
        binding.btnSure.setOnClickListener(view -> {
            sure();
        });
        binding.ivXieyi.setOnClickListener(view -> {
            selectXieyi();
        });
        binding.btnXieye.setOnClickListener(view -> {
            OrderXieyiActivity.actionStart(mContext);
        });
        binding.btnMsg.setOnClickListener(view -> {
            OrderMsgActivity.actionStart(mContext, articleBean);
        });
        // initData runs before any click can reach sure or the pickers, which read articleBean and
        // the hospital fields it sets.
        initData();
        initEvent();

        binding.tvType3.setText("进行服务");
    }

    private void selectXieyi() {
        xieyi = !xieyi;
        if (xieyi) {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_sel);
        } else {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_nor);
        }
    }


    private void initEvent() {
        // The event carries an object with id and name: only id is sent with the order, and name
        // is just displayed.
        EventMainModel.getInstance().selectPatient.observe(this, peizhenren -> {
            patientId = peizhenren.id;
            binding.edPeople.setText(peizhenren.name);
        });

        // The department screen publishes a plain string, which goes straight into the field that
        // sure reads.
        EventMainModel.getInstance().selectKeshi.observe(this, str -> {
            binding.edKeshi.setText(str);
        });
    }

    private void yiyuan() {
        // A non-null list means a fetch has already succeeded; until then every tap requests it
        // again, with an empty string as the argument.
        if (hospitalList != null)
            showHosPicker();
        else {
            showProgressDialog();
            MyHttpUtil.getHospital("", new HttpCallback() {
                @Override
                public void onSuccess(String result, String message) {
                    AllListBean allListBean = JSON.parseObject(result, AllListBean.class);
                    hospitalList = allListBean.data;
                    showHosPicker();
                }

                @Override
                public void onFinish(String result) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String mesage) {

                }
            });
        }
    }

    private void showHosPicker() {
        // The picker gets a copy of the list in the same order, so the returned position indexes
        // hospitalList directly.
        ArrayList picker = new ArrayList<>(hospitalList);
        PickerViewTool.showPickerView(mContext, picker, "选择医院", (position, text, value) -> {
            AllListBean.DataBean dataBean = hospitalList.get(position);
            // A department belongs to its hospital, so another hospital clears it.
            if (!TextUtils.equals(hospitalId, dataBean.id)) {
                binding.edKeshi.setText("");
            }
            hospitalId = dataBean.id;
            hospitalName = dataBean.title;
            binding.edYiyuan.setText(dataBean.title);
        });
    }

    private void people() {
        PeizhenrenSelectActivity.actionStart(mContext);
    }

    private void timeRuyuan() {
        // All three time pickers share these six field flags (the last one off) and get the
        // earlier pick passed back in.
        boolean[] types = {true, true, true, true, true, false};
        Date date = new Date();
        String dateStr = Y.getDateM(date);
        PickerViewTool.onShowDatePickerView(mContext, dateStr, "2050-12-31 23:59", "time", selectTimeRuyuan, types, (position, text, value) -> {
            // The chosen Date is formatted with the same Y.getDateM call that produced the start
            // string.
            selectTimeRuyuan = Y.getDateM((Date) value);
            binding.edTimeRuyuan.setText(selectTimeRuyuan);
        });
    }

    private void timeChuyuan() {
        boolean[] types = {true, true, true, true, true, false};
        Date date = new Date();
        String dateStr = Y.getDateM(date);
        PickerViewTool.onShowDatePickerView(mContext, dateStr, "2050-12-31 23:59", "time", selectTimeChuyuan, types, (position, text, value) -> {
            selectTimeChuyuan = Y.getDateM((Date) value);
            binding.edTimeChuyuan.setText(selectTimeChuyuan);
        });
    }

    private void time() {
        boolean[] types = {true, true, true, true, true, false};
        Date date = new Date();
        String dateStr = Y.getDateM(date);
        PickerViewTool.onShowDatePickerView(mContext, dateStr, "2050-12-31 23:59", "time", selectTime, types, (position, text, value) -> {
            selectTime = Y.getDateM((Date) value);
            binding.edTime.setText(selectTime);
        });
    }

    private void keshi() {
        // The department screen takes hospitalId, so it is not opened until a hospital is chosen.
        if(TextUtils.isEmpty(hospitalId)) {
            Y.t("请选择医院");
            return;
        }
        KeshiActivity.actionStart(mContext, hospitalId);
    }

    private void sure() {
        String keshi = binding.edKeshi.getText().toString();
        String input = binding.edInput.getText().toString();

        // The checks run in this order and stop at the first failure, so the user sees one message
        // at a time.
        if (TextUtils.isEmpty(hospitalName)) {
            Y.t("请选择医院");
            return;
        }
        if (TextUtils.isEmpty(patientId)) {
            Y.t("请选择就诊人");
            return;
        }
        // Either admission or discharge time is enough; the check fails only when both are still
        // empty strings.
        if (TextUtils.isEmpty(selectTimeRuyuan) && TextUtils.isEmpty(selectTimeChuyuan)) {
            Y.t("请选择入院时间或出院时间");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            Y.t("请选择服务时间");
            return;
        }
        if (TextUtils.isEmpty(keshi)) {
            Y.t("请选择科室");
            return;
        }
        if (TextUtils.isEmpty(input)) {
            Y.t("请输入服务需求");
            return;
        }

        // The terms checkbox is checked last, after every field is filled.
        if (!xieyi) {
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }
        showProgressDialog();
        // When only one of admission or discharge was picked, the other is sent as an empty
        // string.
        MyHttpUtil.sendOrderChuruyuan( articleBean.title, articleBean.id, hospitalName, patientId, selectTime, keshi, selectTimeRuyuan, selectTimeChuyuan, input, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                // The reply is parsed directly into an OrderPayBean and handed to the payment
                // screen, and finish then closes the form.
                OrderPayBean orderPayBean = JSON.parseObject(result, OrderPayBean.class);
                OrderPayActivity.actionStart(mContext, orderPayBean);
                finish();
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void initData() {
        // Both start as empty strings, so the check in sure and the request see strings rather
        // than null.
        selectTimeRuyuan = selectTimeChuyuan = "";

        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        binding.tvType.setText(articleBean.title);
        // contents holds HTML, which Html.fromHtml renders instead of showing raw markup.
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));

        hospitalId = getIntent().getStringExtra("hospitalId");
        hospitalName = getIntent().getStringExtra("hospitalName");
        // A preset hospital disables its picker so hospitalId can't change; without one the picker
        // stays enabled.
        if (!TextUtils.isEmpty(hospitalName)) {
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        } else {
            binding.btnTabYiyuan.setEnabled(true);
        }


    }


}
