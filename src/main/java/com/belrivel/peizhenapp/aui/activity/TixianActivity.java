/*
 * A withdrawal screen that turns the amount in edJifen into a payout to a WeChat or Alipay
 * account. On start, getData fetches integral_vip and radio3, and the text watcher keeps edJifen
 * at or below integral_vip. Confirming runs sure, which validates the inputs and asks
 * withdrawMoney for a quote. A positive quote opens TixianDialog, whose confirm button calls
 * tixian to submit withdrawAdd. tixian then signals the mine page and closes the screen once the
 * result dialog is dismissed. Every request shows the progress dialog and hides it in onFinish,
 * whether it succeeds or fails.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActTixianBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.dialog.TixianDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.TixianModel;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class TixianActivity extends BaseVBActivity<ActTixianBinding> {
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, TixianActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * True picks WeChat and false picks Alipay; the choice only matters when sure turns it into
     * the way string sent by tixian.
     */
    private boolean payWx;
    /**
     * The ceiling for edJifen, and the amount "full amount" fills in; it stays 0 until the
     * withdraw response arrives.
     */
    private double integral_vip;
    /**
     * Only passed to TixianDialog as display text, read when the dialog is built.
     */
    private double radio3;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("提现");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnWx.setOnClickListener(v -> selectWx());
        binding.btnZfb.setOnClickListener(v -> selectZfb());
        binding.btnSure.setOnClickListener(v -> sure());
        binding.edJifen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Anything above the ceiling is replaced by the ceiling itself; with integral_vip
                // 120.0, typing 150 leaves "120.0". setText fires this watcher again, but the new
                // value is no longer above the ceiling, so it stops after one extra pass.
                double money = Y.getDouble(s.toString());
                if (money > integral_vip) {
                    binding.edJifen.setText("" + integral_vip);
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fills edJifen with the whole available balance, written the same way the watcher writes
        // it.
        binding.btnQuandu.setOnClickListener(v -> {
            binding.edJifen.setText("" + integral_vip);
        });
        // Runs after every listener is attached, so the response can rely on the views being
        // wired.
        getData();
    }

    private void selectWx() {
        payWx = true;
        binding.ivSelectZfb.setImageResource(R.mipmap.ic_pay_select_nor);
        binding.ivSelectWx.setImageResource(R.mipmap.ic_pay_select_sel);
        binding.tvZhanghu.setText("提现到微信账户");
        binding.edZhanghu.setHint("请输入微信账户");
    }

    private void selectZfb() {
        payWx = false;
        binding.ivSelectWx.setImageResource(R.mipmap.ic_pay_select_nor);
        binding.ivSelectZfb.setImageResource(R.mipmap.ic_pay_select_sel);
        binding.tvZhanghu.setText("提现到支付宝账户");
        binding.edZhanghu.setHint("请输入支付宝账户");
    }

    /**
     * The checks run in order (account, then name, then amount), and the first failure toasts and
     * stops. The amount, account, name and channel are captured here, so edits made while the
     * dialog is open never reach tixian.
     */
    private void sure() {
        String jifen = binding.edJifen.getText().toString();
        String zhanghu = binding.edZhanghu.getText().toString();
        String name = binding.edName.getText().toString();
        if (TextUtils.isEmpty(zhanghu)) {
            Y.t("请输入提现账户");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Y.t("请输入真实姓名");
            return;
        }
        // Empty or zero input both fail here, since anything at or below 0 is refused.
        if (Y.getDouble(jifen) <= 0) {
            Y.t("提现金额不能为0");
            return;
        }
        String way = payWx == true ? "微信" : "支付宝";
        showProgressDialog();
        // This call only quotes the payout; nothing is withdrawn until the dialog's confirm button
        // calls tixian.
        MyHttpUtil.withdrawMoney(jifen, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The quoted money is read from the "data" key of the response body and reused
                // unchanged in tixian.
                String money = JSON.parseObject(data).getString("data");
                // A zero or negative quote toasts and opens no dialog; onFinish still hides the
                // progress dialog.
                if (Y.getDouble(money) <= 0) {
                    Y.t("积分转换后不足1元,无法提现！");
                    return;
                }
                TixianDialog tixianDialog = new TixianDialog(mContext);
                tixianDialog.setContent(jifen, "" + radio3, money);
                tixianDialog.setmListener((v, dialog) -> tixian(jifen, money, zhanghu, name, way));
                tixianDialog.show();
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

    /**
     * Submits the withdrawal using the captured inputs plus the server's own quote as money.
     */
    private void tixian(String jifen, String money, String zhanghu, String name, String way) {
        showProgressDialog();
        MyHttpUtil.withdrawAdd(jifen, money, zhanghu, name, way, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Posting "jifen" to mineUpData lets observers of that shared model reload their
                // data before this screen closes.
                EventMainModel.getInstance().mineUpData.setValue("jifen");
                TishiDialog tishiDialog = DialogUtils.showTs(mContext, msg);
                tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onDismiss(TishiDialog dialog) {
                        // The screen closes only when the result dialog is dismissed, so the
                        // server message is seen first.
                        finish();
                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialog) {

                    }

                    @Override
                    public void onClickConfirm(View v, TishiDialog dialog) {

                    }
                });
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


    /**
     * Resets the ceiling, the rate and the channel before the request, so until it answers any
     * positive entry is cut back to 0.0.
     */
    private void getData() {
        integral_vip = 0;
        radio3 = 0;
        payWx = true;
        showProgressDialog();
        MyHttpUtil.withdraw(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                TixianModel model = JSON.parseObject(data, TixianModel.class);
                integral_vip = model.data.integral_vip;
                radio3 = model.data.radio3;
                // The label shows the same value the watcher uses as its ceiling.
                binding.tvJifen.setText("可用提现积分：" + integral_vip);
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
