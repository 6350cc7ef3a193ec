/*
 * Displays one order's details, fetched from the server by the id in the launch intent, and offers
 * pay, confirm-complete or cancel actions chosen by the order's status. initView wires the
 * buttons, subscribes to the shared orderUpData event and starts the fetch. The fetch callback
 * stores the order and two price fields, then initData fills the views, including goods type,
 * goods title and delivery address. For an unpaid order a Handler reruns getTime every second to
 * show the time left in a 30-minute payment window, and onDestroy removes that callback.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderDetailsMaiyaoBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderDetailsBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.Date;

public class OrderDetailsMaiyaoActivity extends BaseVBActivity<ActOrderDetailsMaiyaoBinding> {

    /**
     * Order id read from the launch intent; it is sent with the details, cancel and confirm
     * requests.
     */
    private String order_id;
    /**
     * Set only when the details request succeeds; sure, toPay and getTime read it, so they need
     * the load to have finished.
     */
    private OrderDetailsBean.DataBean order;
    /**
     * Top-level values of the details response, kept apart from the order and passed to the
     * payment screen by toPay.
     */
    private float di_price;
    private float integral_total;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity; the id travels under the key order_id, which initView reads back.
     */
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailsMaiyaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", id);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("订单详情");
        binding.include.rlBack.setOnClickListener(v -> finish());
        order_id = getIntent().getStringExtra("order_id");

        binding.btnSure.setOnClickListener(v -> sure());
        binding.btnCancel.setOnClickListener(v -> cancel());

        // The subscription is set up before the fetch starts, so a post to orderUpData during
        // loading still closes the screen.
        initEvent();
        getData();

        // Fixed label for the third progress step, whose marker initData highlights for statuses 3
        // and 4.
        binding.tvType3.setText("进行服务");
    }

    private void initEvent() {
        // Any value posted to orderUpData finishes this screen; the payload is ignored.
        EventMainModel.getInstance().orderUpData.observe(this, result -> {
            finish();
        });
    }

    private void cancel() {
        // Only the confirm button sends the cancel request; pressing cancel or dismissing the
        // dialog does nothing.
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

        // The progress dialog is dismissed in onFinish so it closes whether the request succeeds
        // or fails.
        MyHttpUtil.getOrderCancel(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String dataMsg) {
                // Posting the event also reaches this screen's own observer from initEvent.
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(dataMsg);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                Y.t(errorMsg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Status 1 opens payment, 2 confirms completion, any other status does nothing; initData makes
     * the button visible only in those two branches.
     */
    private void sure() {
        if (order.status == 1) {
            toPay();
        } else if (order.status == 2) {
            toFinish();
        }
    }

    private void toPay() {
        // Copies the fields the payment screen needs into a new OrderPayBean; this screen stays
        // open behind it.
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
            public void onSuccess(String result, String dataMsg) {
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(dataMsg);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                Y.t(errorMsg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void getData() {
        showProgressDialog();

        MyHttpUtil.getOrderDetails(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String dataMsg) {
                // The whole result is parsed as OrderDetailsBean; integral_total and di_price sit
                // beside data, which holds the order itself.
                OrderDetailsBean bean = JSON.parseObject(result, OrderDetailsBean.class);
                integral_total = bean.integral_total;
                di_price = bean.di_price;

                order = bean.data;
                initData();
            }

            @Override
            public void onError(String errorMsg) {
                Y.t(errorMsg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Status codes as the labels state them: 1 awaiting payment, 2 in progress, 3 completed, 4
     * cancelled; status 2 highlights the second progress marker, and 3 and 4 highlight the second
     * and third.
     */
    private void initData() {
        if (order.status == 1) { // 1 代付款
            binding.tvOrderType.setText("订单待支付");

            binding.btnSure.setText("立即支付");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);

            // getTime writes the countdown at once, and startHandler refreshes it every second
            // after that.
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

        // These fields are filled for every status, including values outside 1 to 4.
        binding.tvYiyuan.setText(order.hospital);
        binding.tvPeople.setText(order.patient_name);
        binding.tvTime.setText(order.jz_time);
        binding.tvYaoType.setText(order.goods_type);
        binding.tvYaoName.setText(order.goods_title);
        binding.tvShouAddress.setText(order.address);
        binding.tvMsg.setText(order.message);
        binding.tvType.setText(order.service_type);

        binding.tvOrderNum.setText(order.order_number);
        binding.tvTimeOrder.setText(order.create_time);
        binding.tvOrderMoney.setText(order.total_money + "");

        // Way 0 hides the payment row; 1, 2 and 3 label it WeChat, Alipay and points deduction,
        // and any other value shows the row with its text unchanged.
        if (order.way == 0) {
            binding.llOrderPay.setVisibility(View.GONE);
        } else {
            binding.llOrderPay.setVisibility(View.VISIBLE);
            if (order.way == 1) {
                binding.tvPayType.setText("微信");
            } else if (order.way == 2) {
                binding.tvPayType.setText("支付宝");
            } else if (order.way == 3) {
                binding.tvPayType.setText("积分抵扣");
            }
        }


    }

    private Handler mHandler;
    private Runnable runnable;

    /**
     * The runnable reposts itself after each run, so the text refreshes once a second until
     * onDestroy removes it, and keeps showing 00:00:00 after the deadline passes.
     */
    private void startHandler() {
        mHandler = new Handler();
        runnable = () -> {
            getTime();
            mHandler.postDelayed(runnable, 1000);
        };
        mHandler.postDelayed(runnable, 1000);
    }

    private void getTime() {
        // Seconds left equals the order's creation time in seconds plus 1800 (30 minutes) minus
        // the current time in seconds; dividing by 1000 drops milliseconds from both.
        int l = (int) ((Y.getDate(order.create_time).getTime() / 1000 + 30 * 60 - (new Date().getTime() / 1000)));
        String time = "";
        // A deadline reached or passed shows zeros instead of a negative time.
        if (l <= 0) {
            time = "00:00:00";
        } else {
            String s = "";
            String m = "";
            String h = "";
            // Example: l = 1799 gives seconds 59, minutes 1799 / 60 = 29 with 29 % 60 = 29, hours
            // 29 / 60 = 0, so 00:29:59; parts under 10 get a leading zero.
            int miao = l % 60;
            s = miao < 10 ? "0" + miao : miao + "";

            int fen = l / 60;
            int fenleft = fen % 60;
            m = fenleft < 10 ? "0" + fenleft : fenleft + "";

            int xiaoshi = fen / 60;
            h = xiaoshi < 10 ? "0" + xiaoshi : xiaoshi + "";
            time = h + ":" + m + ":" + s;
        }
        binding.tvOrderMsg.setText("请在" + time + "内完成支付，超时订单自动取消");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing the pending runnable stops the once-a-second repost, so getTime no longer
            // runs after destroy.
            mHandler.removeCallbacks(runnable);
        }
    }
}
