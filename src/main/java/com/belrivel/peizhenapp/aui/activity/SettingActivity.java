/*
 * Settings screen that routes five rows to account cancellation, an about page, logout, a contact
 * page and a handler with an empty body, and shows the app version. Logout and account
 * cancellation both ask for confirmation in a TishiDialog first. Logout only clears the locally
 * stored login info. Cancellation calls the server first and clears local login info only if that
 * call succeeds. Either path then opens MainActivity and closes this screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.peizhenapp.aui.MainActivity;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.ActSetBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class SettingActivity extends BaseVBActivity<ActSetBinding> {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller start this screen from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("设置中心");
        binding.include.rlBack.setOnClickListener(v -> finish());

        // The rows map in order: item1 account cancellation, item2 about, item3 bangenhao, item4
        // logout, item5 contact screen.
        binding.btnItem1.setOnClickListener(v -> zhuxiao());
        binding.btnItem2.setOnClickListener(v -> aboutUs());
        binding.btnItem3.setOnClickListener(v -> bangenhao());
        binding.btnItem4.setOnClickListener(v -> loginOut());
        binding.btnItem5.setOnClickListener(v -> LianxiUsActivity.actionStart(mContext));

        // Shows the version from CommonAppConfig with a "V" prefix.
        binding.tvBanbenhao.setText("V" + CommonAppConfig.getInstance().getVersion());
    }


    /**
     * Logout is local only: on confirm it clears the stored login info, opens MainActivity and
     * finishes, with no server request.
     */
    private void loginOut() {
        DialogUtils.showTsQuanLis(mContext, "是否退出登录！", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                CommonAppConfig.getInstance().clearLoginInfo();

                MainActivity.actionStart(mContext);

                finish();
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    /**
     * Confirming continues to zhuxiaoSure; cancelling or dismissing the dialog does nothing.
     */
    private void zhuxiao() {
        DialogUtils.showTsQuanLis(mContext, "是否注销账号！", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                zhuxiaoSure();
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    /**
     * Login info is cleared and the screen left only after the server accepts. On error a toast is
     * shown and the user stays on this screen still logged in. The progress dialog closes in
     * onFinish either way.
     */
    private void zhuxiaoSure() {
        showProgressDialog();
        MyHttpUtil.zhuxiao(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                Y.t(msg);
                CommonAppConfig.getInstance().clearLoginInfo();

                MainActivity.actionStart(mContext);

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

    private void aboutUs() {
        AboutUsActivity.actionStart(mContext);
    }

    private void bangenhao() {
    }
}
