/*
 * Pays for one order described by an OrderPayBean from the launch intent. It shows the amount,
 * lets the user toggle a points deduction and pick WeChat or Alipay, and shows a countdown ending
 * 30 minutes after the order's create_time, refreshed every second. On confirm, a points payment
 * may first be posted to the server, and any amount still owed goes through pay. pay asks the
 * server for the chosen channel's payment parameters and hands them to that SDK. A WeChat result
 * arrives through the wxPay event, and an Alipay result comes back to the main thread through
 * PayHandler; both successful paths end in chongzhichonggong, which broadcasts an order update and
 * closes the page.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActPayBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.model.OrderPayTwoBean;
import com.belrivel.peizhenapp.model.PayWxModel;
import com.belrivel.peizhenapp.model.PayZfbBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.WxApiWrapper;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Map;

public class OrderPayActivity extends BaseVBActivity<ActPayBinding> {

    /**
     * The payBean extra is required, because initData and getTime both dereference it.
     */
    public static void actionStart(Context context, OrderPayBean msg) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("payBean", msg);
        context.startActivity(intent);
    }

    private OrderPayBean payBean;
    /**
     * true selects WeChat and false selects Alipay; initData sets it to true, so WeChat is the
     * default.
     */
    private boolean payWx;
    /**
     * When true, sure pays through the points path with moneyDi instead of paying total_money
     * directly.
     */
    private boolean selectJf;
    /**
     * Amount left after the points deduction, computed once in initData.
     */
    private float moneyDi;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("支付");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.btnJf.setOnClickListener(view -> selectJf());
        binding.btnZfb.setOnClickListener(view -> selectZfb());
        binding.btnWx.setOnClickListener(view -> selectWx());
        binding.btnSure.setOnClickListener(view -> sure());
        // The WeChat result is not returned to this activity directly: any value posted to wxPay
        // while this activity is active is treated as a successful payment.
        EventMainModel.getInstance().wxPay.observe(this, s -> chongzhichonggong());
        // Must run first, because getTime and the handlers use payBean and mPayHandler.
        initData();
        // Called once before the timer starts, so the countdown shows straight away instead of
        // after the first second.
        getTime();
        startHandler();
    }

    private void initData() {
        payBean = (OrderPayBean) getIntent().getSerializableExtra("payBean");
        payWx = true;
        selectJf = false;
        binding.tvMoney.setText(payBean.total_money + "");
        binding.tvMoneyYuanjia.setText("￥" + payBean.total_money);
        binding.tvMoneyDikou.setText("￥" + payBean.di_price);
        binding.tvJifen.setText("可用" + payBean.integral_total + "积分抵扣" + payBean.di_price + "元");

        // For example, total_money 100 and di_price 20 give 80; if di_price were 120, the result
        // would be clamped to 0.
        moneyDi = payBean.total_money - payBean.di_price;
        if (moneyDi < 0) {
            moneyDi = 0;
        }

        // The Handler is created here on the thread running initView, so Alipay results sent from
        // the worker thread are handled on that thread.
        mPayHandler = new PayHandler(new PayHandler.PayCallback() {
            @Override
            public void onSuccess() {
                chongzhichonggong();
            }

            @Override
            public void onFailed() {
                Y.t("支付失败");
            }
        });
    }


    /**
     * Toggles the deduction, switching the shown amount between moneyDi and total_money.
     */
    private void selectJf() {
        selectJf = !selectJf;
        if (selectJf) {
            binding.ivSelectJf.setImageResource(R.mipmap.ic_pay_select_sel);
            binding.llOrderDikou.setVisibility(View.VISIBLE);
            binding.tvMoney.setText(moneyDi + "");
        } else {
            binding.ivSelectJf.setImageResource(R.mipmap.ic_pay_select_nor);
            binding.llOrderDikou.setVisibility(View.GONE);
            binding.tvMoney.setText(payBean.total_money + "");
        }
    }

    private void selectZfb() {
        payWx = false;
        binding.ivSelectWx.setImageResource(R.mipmap.ic_pay_select_nor);
        binding.ivSelectZfb.setImageResource(R.mipmap.ic_pay_select_sel);
    }

    private void selectWx() {
        payWx = true;
        binding.ivSelectZfb.setImageResource(R.mipmap.ic_pay_select_nor);
        binding.ivSelectWx.setImageResource(R.mipmap.ic_pay_select_sel);
    }

    private Handler mHandler;
    private Runnable runnable;

    /**
     * The runnable re-posts itself every 1000 ms until onDestroy removes it.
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
        // Deadline in epoch seconds: the creation time plus 30 minutes.
        long cT = Y.getDate(payBean.create_time).getTime() / 1000;
        cT += 30 * 60;
        int mT = (int) (cT - new Date().getTime() / 1000);
        if (mT <= 0) {
            binding.tvTime.setText("00:00:00");
        } else {
            // Splits the remaining seconds into h:m:s. For example, 1805 gives miao 5, then 30
            // minutes, fen 30 and shi 0, shown as "00:30:05".
            int miao = mT % 60;
            mT /= 60;
            int fen = mT % 60;
            mT /= 60;
            int shi = mT;
            String mS = fen < 10 ? "0" + fen : "" + fen;
            String miaoS = miao < 10 ? "0" + miao : "" + miao;
            String shiS = shi < 10 ? "0" + shi : "" + shi;
            binding.tvTime.setText(shiS + ":" + mS + ":" + miaoS);
        }
    }

    /**
     * The points path first submits the deduction to the server; the non-points path pays the full
     * total directly.
     */
    private void sure() {
        if (selectJf) {
            showProgressDialog();
            MyHttpUtil.payJifen(payBean.order_number, moneyDi, payBean.di_price, payBean.integral_total, new HttpCallback() {
                @Override
                public void onSuccess(String returnData, String msg) {
                    OrderPayTwoBean bean = JSON.parseObject(returnData, OrderPayTwoBean.class);
                    // The server returns what is still owed. If that is above zero, it is paid
                    // through the selected channel; otherwise the points covered the whole order
                    // and the payment is treated as complete.
                    if (bean.total_price > 0) {
                        pay(bean.order_number, bean.total_price);
                    } else {
                        chongzhichonggong();
                    }
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String message) {

                }
            });
        } else {
            pay(payBean.order_number, payBean.total_money);
        }

    }

    /**
     * Asks the server for channel-specific payment data for this order and amount, then starts the
     * WeChat or Alipay SDK; the progress dialog is dismissed in onFinish.
     */
    private void pay(String orderNumber, float money) {
        if (payWx) {
            showProgressDialog();
            MyHttpUtil.payWx(money, orderNumber, new HttpCallback() {
                @Override
                public void onSuccess(String returnData, String msg) {
                    PayWxModel.DataBean model = JSON.parseObject(returnData, PayWxModel.class).data;
                    PayReq request = new PayReq();
                    request.appId = model.appid;
                    request.partnerId = model.partnerid;
                    request.prepayId = model.prepayid;
                    // A fixed literal value for the WeChat request's package field; the other
                    // fields are copied from the server response.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = model.noncestr;
                    request.timeStamp = model.timestamp;
                    request.sign = model.sign;
                    IWXAPI wxApi = WxApiWrapper.getInstance().getWxApi();
                    // If the WeChat API is missing or rejects the request, the user sees a failure
                    // toast and no result event is expected.
                    if (wxApi != null) {
                        if (!wxApi.sendReq(request)) {
                            Y.t("充值失败");
                        }
                    } else {
                        Y.t("充值失败");
                    }
                }

                @Override
                public void onError(String message) {
                    Y.t(message);
                }


                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });

        } else {
            showProgressDialog();
            MyHttpUtil.payZfb(money, orderNumber, new HttpCallback() {
                @Override
                public void onSuccess(String returnData, String msg) {
                    PayZfbBean bean = JSON.parseObject(returnData, PayZfbBean.class);
                    // Stored in a field so that payZfb's worker thread can read it.
                    orderString = bean.data.orderString;
                    payZfb();
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });

        }
    }

    private String orderString;

    private void payZfb() {
        // payV2 is a blocking call, so it runs on a new thread; its result map is passed back
        // through mPayHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            final Map<String, String> result = alipay.payV2(orderString, true);
            Y.e("支付宝返回结果----->" + result);

            if (mPayHandler != null) {
                Message msg = Message.obtain();
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown loop so it no longer reschedules after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    private void chongzhichonggong() {
        // Notifies observers of orderUpData that an order changed; the posted value is an empty
        // string.
        EventMainModel.getInstance().orderUpData.setValue("");
        DialogUtils.showTsLis(OrderPayActivity.this, "支付成功", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickCancel(View v, TishiDialog dialog) {
            }

            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
            }

            @Override
            public void onDismiss(TishiDialog dialog) {
                // The page closes only when the success dialog is dismissed.
                finish();
            }
        });
    }

    private PayHandler mPayHandler;

    /**
     * Static nested class, so it holds no reference to the activity itself, only to the callback
     * it is given.
     */
    private static class PayHandler extends Handler {
        public interface PayCallback {
            void onSuccess();

            void onFailed();
        }

        private PayCallback mPayCallback;

        public PayHandler(PayCallback callback) {
            mPayCallback = new WeakReference<>(callback).get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mPayCallback != null) {
                // msg.obj is the map returned by payV2 in payZfb.
                Map<String, String> map = (Map<String, String>) msg.obj;
                String resultStatus = map.get("resultStatus");
                // Only a resultStatus of "9000" counts as success; any other value, including
                // null, goes to onFailed.
                if ("9000".equals(resultStatus)) {
                    mPayCallback.onSuccess();
                } else {
                    mPayCallback.onFailed();
                }
            }

            // Cleared after the first message, so only one result per handler is ever delivered to
            // the callback.
            mPayCallback = null;
            Y.e("mPayCallback " + "  " + msg.obj);
        }
    }
}
