/*
 * Shows one order's details, loaded by the order_id passed to actionStart, and offers actions that
 * depend on the order's status. getData loads the order and keeps the top-level integral_total and
 * di_price beside it. initData then fills the view and picks the buttons; for status 1 a handler
 * also refreshes a payment countdown every second until onDestroy removes it. The sure button
 * either opens OrderPayActivity (status 1) or confirms completion on the server (status 2), and
 * the cancel button asks first and then cancels on the server. Cancel and confirm both publish on
 * orderUpData, whose observer here closes the screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderDetailsYuehaoBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderDetailsBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.Date;

public class OrderDetailsYuehaoActivity extends BaseVBActivity<ActOrderDetailsYuehaoBinding> {

    /**
     * Set only in getData's success callback; sure, initData and getTime all read it after that
     * load.
     */
    private OrderDetailsBean.DataBean order;
    private String order_id;

    private Handler mHandler;
    private Runnable runnable;
    /**
     * Taken from the top level of the details response, not from data, and only passed on to the
     * payment screen by toPay.
     */
    private float di_price;
    private float integral_total;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity Context; the id travels as the
     * "order_id" extra that initView reads.
     */
    public static void actionStart(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, OrderDetailsYuehaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("订单详情");
        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });
        // Read before getData runs, because every request in this class sends it.
        order_id = getIntent().getStringExtra("order_id");

        binding.btnSure.setOnClickListener(view -> {
            sure();
        });
        binding.btnCancel.setOnClickListener(view -> {
            cancel();
        });
        initEvent();
        getData();
    }

    private void initEvent() {
        // Whenever orderUpData is published, this observer closes the page, including after this
        // screen's own cancel or confirm; the subscription is given this activity as its owner.
        EventMainModel.getInstance().orderUpData.observe(this, str -> {
            finish();
        });
    }

    private void cancel() {
        // Only the confirm button goes on to quxiao; cancelling or dismissing the dialog does
        // nothing.
        DialogUtils.showTsQuanLis(mContext, "是否要取消该订单？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                quxiao();
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    private void quxiao() {
        showProgressDialog();
        MyHttpUtil.getOrderCancel(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                // The empty string is only a signal, since the observer in this class ignores the
                // value.
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(message);
                finish();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String result) {
                // The progress dialog opened in quxiao is hidden here rather than in onSuccess or
                // onError.
                dismissProgressDialog();
            }
        });
    }


    private void sure() {
        // Any status other than 1 or 2 falls through and does nothing.
        if (order.status == 1) {
            toPay();
        } else if (order.status == 2) {
            toFinish();
        }
    }

    private void toPay() {
        OrderPayBean orderPayBean = new OrderPayBean();
        orderPayBean.create_time = order.create_time;
        orderPayBean.order_number = order.order_number;
        orderPayBean.total_money = order.total_money;

        // These two values come from the details response rather than from the order object.
        orderPayBean.di_price = di_price;
        orderPayBean.integral_total = integral_total;

        OrderPayActivity.actionStart(mContext, orderPayBean);
    }

    private void toFinish() {
        showProgressDialog();
        MyHttpUtil.orderConfirm(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(message);
                finish();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getOrderDetails(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                // The top-level object supplies integral_total and di_price, and its data member
                // becomes order before initData, which depends on it.
                OrderDetailsBean orderDetailsBean = JSON.parseObject(result, OrderDetailsBean.class);
                integral_total = orderDetailsBean.integral_total;
                di_price = orderDetailsBean.di_price;
                order = orderDetailsBean.data;
                initData();
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }
        });
    }

    private void initData() {
        // Only status 1 starts the countdown; getTime runs once right away so the text shows
        // before the first delayed tick.
        if (order.status == 1) {
            binding.tvOrderType.setText("订单待支付");
            binding.btnSure.setText("立即支付");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            getTime();
            startHandler();
        } else if (order.status == 2) {
            binding.tvOrderType.setText("订单待进行中");
            binding.tvOrderMsg.setText("您的订单进行中，请您保持手机畅通");
            binding.btnSure.setText("确认完成");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);

            // viewType2 and viewType3 get the selected background to mark the steps reached: step
            // two from status 2 on, step three for statuses 3 and 4.
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else if(order.status == 3) {
            binding.tvOrderType.setText("订单待已完成");
            binding.tvOrderMsg.setText("您的订单已完成，感谢您的信任");
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
            binding.viewType3.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else  if(order.status == 4) {
            binding.tvOrderType.setText("订单已取消");
            binding.tvOrderMsg.setText("您的订单已取消，感谢您的信任");
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
            binding.viewType3.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        }

        binding.tvYiyuan.setText(order.hospital);
        binding.tvPeople.setText(order.patient_name);
        binding.tvTime.setText(order.jz_time);
        binding.tvKeshi.setText(order.jz_ks);
        binding.tvGunaxi.setText(order.patient_gx);
        binding.tvMsg.setText(order.message);
        binding.tvType.setText(order.service_type);
        binding.tvOrderNum.setText(order.order_number);
        binding.tvTimeOrder.setText(order.create_time);
        // Concatenating with an empty string turns the total into a String for the label.
        binding.tvOrderMoney.setText(order.total_money + "");

        // A way of 0 hides the payment row, 1 to 3 each name a method, and any other value leaves
        // the row visible with its text unchanged.
        if (order.way == 0)
            binding.llOrderPay.setVisibility(View.GONE);
        else{
            binding.llOrderPay.setVisibility(View.VISIBLE);

            if (order.way == 1)
                binding.tvPayType.setText("微信");
            else if (order.way == 2)
                binding.tvPayType.setText("支付宝");
            else if (order.way == 3)
                binding.tvPayType.setText("积分抵扣");
        }

    }

    private void startHandler() {
        // The Runnable posts itself again every 1000 ms, so it keeps ticking until onDestroy
        // removes it.
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getTime();
                mHandler.postDelayed(this, 1000);
            }
        };

        mHandler.postDelayed(runnable, 1000);
    }

    private void getTime() {

        Date dataCreate = Y.getDate(order.create_time);
        long timeCreate = dataCreate.getTime() / 1000;
        // The deadline is 30 minutes (1800 s) after creation; all values here are whole seconds.
        long timeCreateNew = timeCreate + 30 * 60;
        long timeNew = new Date().getTime() / 1000;
        long timeNewLong = timeCreateNew - timeNew;

        String time = "";
        // Once the deadline has passed, zeros are shown instead of a negative time.
        if (timeNewLong <= 0) {
            time = "00:00:00";
        } else {
            // With 1500 s left: s = 0, m = 25, f = 25, x = 0, which gives 00:25:00.
            int s = (int) (timeNewLong % 60);
            int m = (int) (timeNewLong / 60);
            int f = m % 60;
            int x = m / 60;

            // Each part below 10 gets a leading zero so every field has two digits.
            String ss = "";
            if (s < 10) {
                ss = "0" + s;
            } else {
                ss = "" + s;
            }

            String ff = "";
            if (f < 10) {
                ff = "0" + f;
            } else {
                ff = "" + f;
            }

            String xx = "";
            if (x < 10) {
                xx = "0" + x;
            } else {
                xx = "" + x;
            }
            time = xx + ":" + ff + ":" + ss;
        }

        binding.tvOrderMsg.setText("请在" + time + "内完成支付，超时订单自动取消");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mHandler stays null unless status was 1; removing the runnable stops the repeating tick
        // from updating the view after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }
}
