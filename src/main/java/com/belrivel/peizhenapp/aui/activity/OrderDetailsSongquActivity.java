/*
 * Shows one order, whose third progress step is labelled 送取结果, and lets the user pay, confirm
 * completion or cancel depending on its status. initView reads the id from the launching Intent,
 * wires the buttons and calls getData. Its success callback fills order, integral_total and
 * di_price, then initData renders the status-dependent UI. The button handlers read that shared
 * state, so they depend on the details having loaded. While the order awaits payment, a
 * Handler-driven countdown refreshes every second until onDestroy removes it.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderDetailsSongquBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderDetailsBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.Date;

public class OrderDetailsSongquActivity extends BaseVBActivity<ActOrderDetailsSongquBinding> {

    /**
     * Comes from actionStart's extra and is null if the activity was started without it; every
     * server call in this class sends it unchanged.
     */
    private String order_id;

    /**
     * Assigned only in getData's success callback and null until then, so sure, toPay, initData
     * and getTime all rely on the details having arrived.
     */
    private OrderDetailsBean.DataBean order;
    /**
     * Created only when an unpaid order starts the countdown and stays null otherwise, which is
     * why onDestroy checks it.
     */
    private Handler mHandler;
    private Runnable runnable;

    /**
     * integral_total and di_price are read from the response's top level rather than from its
     * nested data, and are only forwarded to the payment screen in toPay.
     */
    private float integral_total;
    private float di_price;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as an application
     * context, start this screen.
     */
    public static void actionStart(Context context, String order_id) {
        Intent intent = new Intent(context, OrderDetailsSongquActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("订单详情");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        // Must be read before getData below, which sends this id with the details request.
        order_id = getIntent().getStringExtra("order_id");
        binding.btnSure.setOnClickListener(v -> {
            sure();
        });
        binding.btnCancel.setOnClickListener(v -> {
            cancel();
        });
        initEvent();
        getData();
        // The details request completes asynchronously, so this label is set before initData runs;
        // initData never touches tvType3.
        binding.tvType3.setText("送取结果");
    }


    private void initEvent() {
        // Any value posted to orderUpData while this activity observes it closes the screen,
        // including the values that quxiao and toFinish post themselves.
        EventMainModel.getInstance().orderUpData.observe(this, s -> finish());
    }


    /**
     * Only the prompt's confirm button leads to the cancel request; declining or dismissing the
     * prompt leaves the order as it is.
     */
    private void cancel() {
        DialogUtils.showTsQuanLis(mContext, "是否要取消该订单？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog d) {
                quxiao();
            }

            @Override
            public void onClickCancel(View v, TishiDialog d) {
            }

            @Override
            public void onDismiss(TishiDialog d) {
            }
        });
    }


    /**
     * On success the change is posted through orderUpData and the screen closes. On error the
     * message goes to Y.t and the screen stays open. onFinish hides the progress dialog shown at
     * the start.
     */
    private void quxiao() {
        showProgressDialog();
        MyHttpUtil.getOrderCancel(order_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                EventMainModel.getInstance().orderUpData.setValue("");
                Y.t(msg);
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

    //    1待支付 2进行中
    private void sure() {
        // Status 1 opens payment and status 2 confirms completion; for any other status a click
        // does nothing. initData hides this button for 3 and 4.
        if (order.status == 1) {
            toPay();
        } else if (order.status == 2) {
            toFinish();
        }
    }

    /**
     * Builds the payment bean from the loaded order plus the top-level points values; this screen
     * is not finished here.
     */
    private void toPay() {
        OrderPayBean orderPayBean = new OrderPayBean();
        orderPayBean.create_time = order.create_time;
        orderPayBean.order_number = order.order_number;
        orderPayBean.total_money = order.total_money;
        orderPayBean.di_price = di_price;
        orderPayBean.integral_total = integral_total;
        OrderPayActivity.actionStart(mContext, orderPayBean);
    }

    /**
     * Follows the same pattern as quxiao but sends the confirm request; success broadcasts through
     * orderUpData and closes the screen.
     */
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
            public void onError(String msg) {
                Y.t(msg);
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
            public void onSuccess(String data, String msg) {
                // Parses the whole payload; the order itself is the nested data object, and the
                // points fields sit beside it.
                OrderDetailsBean orderDetailsBean = JSON.parseObject(data, OrderDetailsBean.class);
                integral_total = orderDetailsBean.integral_total;
                di_price = orderDetailsBean.di_price;
                order = orderDetailsBean.data;
                // Must run after order is assigned, because initData dereferences it throughout.
                initData();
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

    //    1待支付 2进行中 3已完成 4已取消
    private void initData() {
        // The status chooses the header text, which buttons show and which progress dots
        // (viewType2, viewType3) get the selected background. The detail fields below are filled
        // for every status.
        if (order.status == 1) {
            binding.tvOrderType.setText("订单待支付");
            binding.btnSure.setText("立即支付");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            // Called once directly so the countdown appears at once, because the timer's first
            // tick only comes 1000 ms later.
            getTime();
            //=============定时器功能=============
            startHandler();
        } else if (order.status == 2) {
            binding.tvOrderType.setText("订单待进行中");
            binding.tvOrderMsg.setText("您的订单进行中，请您保持手机畅通");
            binding.btnSure.setText("确认完成");
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else if (order.status == 3) {
            binding.btnSure.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.tvOrderType.setText("订单待已完成");
            binding.tvOrderMsg.setText("您的订单已完成，感谢您的信任");
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
            binding.viewType3.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        } else if (order.status == 4) {
            binding.btnSure.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.tvOrderType.setText("订单已取消");
            binding.tvOrderMsg.setText("您的订单已取消，感谢您的信任");
            binding.viewType2.setBackgroundResource(R.drawable.bg_order_qiu_sel);
            binding.viewType3.setBackgroundResource(R.drawable.bg_order_qiu_sel);
        }
        binding.tvYiyuan.setText(order.hospital);
        binding.tvPeople.setText(order.patient_name);
        binding.tvTime.setText(order.jz_time);
        binding.tvShouAddress.setText(order.address);
        binding.tvBaogao.setText(order.bg);
        binding.tvMsg.setText(order.message);
        binding.tvType.setText(order.service_type);
        binding.tvOrderNum.setText(order.order_number);
        binding.tvTimeOrder.setText(order.create_time);
        // Concatenating with an empty string turns the amount into text before it reaches setText.
        binding.tvOrderMoney.setText(order.total_money + "");
        // way 0 hides the payment row, and 1, 2 and 3 name the method. Any other value shows the
        // row with whatever text tvPayType already held.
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

    /**
     * Creates a Handler on the calling thread's Looper and a runnable that refreshes the countdown
     * and re-posts itself every 1000 ms. The lambda re-posts through the runnable field, which is
     * assigned before the first post, so it is set when a tick runs. The loop keeps ticking after
     * the countdown reaches zero; only onDestroy stops it.
     */
    private void startHandler() {
        //创建Handler对象
        mHandler = new Handler();
        //创建runnable线程
        runnable = () -> {
            //需要执行的代码
            getTime();
            //通过runnable延时发送我们的这个方法
            // 延时1000ms再执行
            mHandler.postDelayed(runnable, 1000);
        };
        //开始启动线程任务后执行
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * The payment deadline is 1800 seconds after create_time, and the remaining seconds are split
     * into zero-padded hours, minutes and seconds. Example: created at 10:00:00 and now 10:05:30
     * gives 1800 - 330 = 1470 s, which is 0 h 24 min 30 s, shown as 00:24:30. Zero or negative
     * time shows 00:00:00.
     */
    private void getTime() {
        long textDate = Y.getDate(order.create_time).getTime();
        long textTime = textDate / 1000;
        int shijiancha = (int) (1800 + textTime - (new Date().getTime() / 1000));
        String retime = "";
        if (shijiancha <= 0) {
            retime = "00:00:00";

        } else {
            int miao = shijiancha % 60;
            int fen = (shijiancha / 60) % 60;
            // This stays 0 whenever create_time is not in the future, since the remaining time
            // then never exceeds 1800 seconds.
            int xiaoshi = shijiancha / 60 / 60;
            String miaoShi = "";
            String fenShi = "";
            String xiaoShiShi = "";
            if (miao < 10) {
                miaoShi = "0" + miao;
            } else {
                miaoShi = "" + miao;
            }
            if (fen < 10) {
                fenShi = "0" + fen;
            } else {
                fenShi = "" + fen;
            }
            if (xiaoshi < 10) {
                xiaoShiShi = "0" + xiaoshi;

            } else {
                xiaoShiShi = "" + xiaoshi;
            }
            retime = xiaoShiShi + ":" + fenShi + ":" + miaoShi;
        }
        binding.tvOrderMsg.setText("请在" + retime + "内完成支付，超时订单自动取消");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler!=null){
            // Removes the pending tick so the self-reposting countdown stops touching the views
            // once the activity is destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }
}
