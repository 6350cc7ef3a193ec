/*
 * Shows the details of one order fetched by id and offers the actions that fit its status. getData
 * stores the order and its two point values in fields, then initData fills the views. For an
 * unpaid order, initData also starts a once-a-second countdown to the payment deadline, 30 minutes
 * after creation. The main button either opens payment with the stored values or confirms
 * completion, and the other button cancels after a prompt. Cancel and confirm post to orderUpData,
 * whose observer here closes the screen, and onDestroy stops the countdown.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderDetailsChuruyuanBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderDetailsBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.Date;

public class OrderDetailsChuruyuanActivity extends BaseVBActivity<ActOrderDetailsChuruyuanBinding> {

    /**
     * Order id from the intent, sent with the details, cancel and confirm requests.
     */
    private String order_id;
    private Handler mHandler;
    /**
     * Countdown state. The runnable reposts itself, so onDestroy removes it through the same
     * Handler.
     */
    private Runnable runnable;
    /**
     * Point values taken from the top level of the details answer and passed to payment unchanged.
     */
    private float integral_total;
    private float di_price;
    /**
     * Set only when getData succeeds; sure and initData read its status.
     */
    private OrderDetailsBean.DataBean order;

    public static void actionStart(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, OrderDetailsChuruyuanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("订单详情");
        binding.include.rlBack.setOnClickListener(v -> finish());

        order_id = getIntent().getStringExtra("order_id");

        binding.btnSure.setOnClickListener(v -> sure());
        binding.btnCancel.setOnClickListener(v -> cancel());

        initEvent();

        getData();

        binding.tvType3.setText("进行服务");
    }

    private void initEvent() {
        // Any value posted to orderUpData while this screen's lifecycle is active closes it. This
        // includes the value posted by its own cancel and confirm calls.
        EventMainModel.getInstance().orderUpData.observe(this, s -> {
            finish();
        });
    }

    private void cancel() {
        // Asks first; only the confirm button of the prompt sends the cancel request.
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

    //取消订单
    private void quxiao() {
        showProgressDialog();
        MyHttpUtil.getOrderCancel(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The posted value reaches every observer of orderUpData, including this screen's
                // own, before finish is called directly.
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Status 1 leads to payment and status 2 to confirming completion. For any other status the
     * button does nothing.
     */
    private void sure() {
        if (order.status == 1) {
            toPay();
        } else if (order.status == 2) {
            toFinish();
        }
    }

    private void toPay() {
        // Copies the fields the payment screen needs from the loaded order, plus the two point
        // values stored by getData.
        OrderPayBean orderPayBean = new OrderPayBean();
        orderPayBean.create_time = order.create_time;
        orderPayBean.order_number = order.order_number;
        orderPayBean.total_money = order.total_money;
        orderPayBean.di_price = di_price;
        orderPayBean.integral_total = integral_total;

        OrderPayActivity.actionStart(mContext, orderPayBean);
    }

    private void toFinish() {
        showProgressDialog();
        MyHttpUtil.orderConfirm(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(msg);
                finish();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String message) {
                dismissProgressDialog();
            }
        });
    }

    //订单详情
    private void getData() {
        showProgressDialog();
        MyHttpUtil.getOrderDetails(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                OrderDetailsBean orderDetailsBean = JSON.parseObject(data, OrderDetailsBean.class);
                integral_total = orderDetailsBean.integral_total;
                di_price = orderDetailsBean.di_price;
                order = orderDetailsBean.data;
                initData();
            }

            @Override
            public void onFinish(String message) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }
        });
    }

    /**
     * Sets status-specific text and buttons, then the fields shared by all statuses. Status 1 is
     * waiting for payment with a countdown, 2 is in progress, 3 is completed and 4 is cancelled.
     * Statuses 2 to 4 mark progress dot 2, and statuses 3 and 4 also mark dot 3.
     */
    private void initData() {
        if (order.status == 1) {
            binding.tvOrderType.setText("订单待支付");
            binding.btnSure.setText("立即支付");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            // Calling getTime once shows the remaining time at once, since the handler first fires
            // after one second.
            getTime();
            startHandler();
        } else if (order.status == 2) {
            binding.tvOrderType.setText("订单待进行中");
            binding.tvOrderMsg.setText("您的订单进行中，请您保持手机畅通");
            binding.btnSure.setText("确认完成");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);

            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else if (order.status == 3) {
            binding.tvOrderType.setText("订单待已完成");
            binding.tvOrderMsg.setText("您的订单已完成，感谢您的信任");
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
            binding.viewType3.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else if (order.status == 4) {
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
        binding.tvOrderMoney.setText(order.total_money + "");
        binding.tvTimeRuyuan.setText(order.ry_time);
        binding.tvTimeChuyuan.setText(order.cy_time);

        // way 0 hides the payment row, and ways 1 to 3 set the payment label. Any other value
        // shows the row with its label unchanged.
        if (0 == order.way) {
            binding.llOrderPay.setVisibility(View.GONE);
        } else {
            binding.llOrderPay.setVisibility(View.VISIBLE);
            if (1 == order.way) {
                binding.tvPayType.setText("微信");
            } else if (2 == order.way) {
                binding.tvPayType.setText("支付宝");
            } else if (3 == order.way) {
                binding.tvPayType.setText("积分抵扣");
            }
        }
    }

    /**
     * Each run updates the text and schedules the next run one second later. The countdown
     * therefore ticks until removeCallbacks in onDestroy and keeps showing 00:00:00 after reaching
     * zero.
     */
    private void startHandler() {
        mHandler = new Handler();
        runnable = () -> {
            getTime();
            mHandler.postDelayed(runnable, 1000);//每秒执行一次runnable;
        };
        mHandler.postDelayed(runnable, 1000);//每秒执行一次runnable;
    }

    /**
     * Remaining time is the creation time plus 30 minutes minus now, in whole seconds, shown as
     * hh:mm:ss. For example, created at 12:00:00 with now 12:10:15 gives 1800 - 615 = 1185
     * seconds, so sec 45, min1 19, min2 19, hour 0 and text 00:19:45. At or past the deadline it
     * shows 00:00:00.
     */
    private void getTime() {
        Date createDate = Y.getDate(order.create_time);
        long endD = createDate.getTime() / 1000 + 30 * 60;
        long nowD = new Date().getTime() / 1000;
        int dTime = (int) (endD - nowD);
        String time;
        if (dTime <= 0) {
            time = "00:00:00";
        } else {
            int sec = dTime % 60;
            int min1 = dTime / 60;
            int min2 = min1 % 60;
            int hour = min1 / 60;

            String str_sec;
            String str_min;
            String str_hou;

            // Each part is padded to two digits.
            if (sec < 10) {
                str_sec = "0" + sec;
            } else {
                str_sec = "" + sec;
            }

            if (min2 < 10) {
                str_min = "0" + min2;
            } else {
                str_min = "" + min2;
            }

            if (hour < 10) {
                str_hou = "0" + hour;
            } else {
                str_hou = "" + hour;
            }

            time = str_hou + ":" + str_min + ":" + str_sec;
        }
        binding.tvOrderMsg.setText("请在" + time + "内完成支付，超时订单自动取消");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting runnable so it no longer updates views after the screen is
        // gone. mHandler is null when the order was never shown in status 1.
        if (mHandler != null)
            mHandler.removeCallbacks(runnable);
    }
}
