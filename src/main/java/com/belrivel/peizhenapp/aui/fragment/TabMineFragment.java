/*
 * Drives the "mine" tab: it shows the signed-in user's avatar, name and invite code, and sends
 * each menu button to another screen or dialog. getData fetches the profile on every onVisible, on
 * pull-to-refresh and on any mineUpData event. It keeps the parsed record in mineBean, which the
 * invite-code and customer-service actions read and a logout event clears. Every action except
 * kefu checks the login flag first and opens the login dialog when signed out. A new avatar takes
 * two requests in order: the picked image is uploaded, and the first URL returned is then saved as
 * the head image.
 */
package com.belrivel.peizhenapp.aui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.AddressActivity;
import com.belrivel.peizhenapp.aui.activity.JifenActivity;
import com.belrivel.peizhenapp.aui.activity.PeizhenrenActivity;
import com.belrivel.peizhenapp.aui.activity.SettingActivity;
import com.belrivel.peizhenapp.aui.activity.YaoqingmaActivity;
import com.belrivel.peizhenapp.base.BaseVBFragment;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.FragTabMineBinding;
import com.belrivel.peizhenapp.dialog.InputDialog;
import com.belrivel.peizhenapp.dialog.KefuDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.MineBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.glide.ImgLoader;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picSelect.pic.ImageResultCallback;
import com.belrivel.peizhenapp.utils.picSelect.pic.MediaUtil;

import java.io.File;
import java.util.List;

public class TabMineFragment extends BaseVBFragment<FragTabMineBinding> {

    /**
     * Last profile parsed by getData. It is null before the first successful load and after
     * logout, and then yaoqingma and kefu do nothing.
     */
    private MineBean.DataBean mineBean;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的");
        // The back button finishes nothing itself; it only posts "mine" to the shared backToHome
        // event.
        binding.include.rlBack.setOnClickListener(view -> EventMainModel.getInstance().backToHome.setValue("mine"));
        binding.ivIcon.setOnClickListener(view -> jifen());
        binding.tvJifen.setOnClickListener(view -> jifen());
        binding.btnTabItem1.setOnClickListener(view -> peizhenren());
        binding.btnTabItem2.setOnClickListener(view -> yaoqingma());
        binding.btnTabItem3.setOnClickListener(view -> kefu());
        binding.btnTabItem4.setOnClickListener(view -> address());
        binding.btnTabItem5.setOnClickListener(view -> set());
        binding.tvName.setOnClickListener(view -> editName());
        binding.ivEdit.setOnClickListener(view -> editName());
        binding.ivHead.setOnClickListener(view -> add());
        initEvent();
        initSM();
    }

    private void initSM() {
        // Pull-to-refresh only, since the profile is a single record with no paging.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
    }

    private void initEvent() {
        EventMainModel.getInstance().login.observe(this, s -> {
            // Only logout is handled here; it resets the head, name and invite code to the defaults
            // and drops the profile. After a login, the data comes back through onVisible or
            // mineUpData.
            if (s.equals("loginOut")) {
                binding.ivHead.setImageResource(R.mipmap.app_head);
                binding.tvName.setText("用户姓名");
                binding.tvYaoqingma.setText("");
                mineBean = null;
            }
        });
        // Any mineUpData value triggers a reload; the value itself is ignored.
        EventMainModel.getInstance().mineUpData.observe(this, s -> getData());
    }

    /**
     * Sends the confirmed text as the new name. The progress dialog opened before the request is
     * closed in onFinish, whether the call succeeded or failed.
     */
    private void editName() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        InputDialog dialog = new InputDialog(getContext());
        dialog.setmListener(new InputDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, InputDialog dialog) {
                String content = dialog.getContent();
                // Empty input only shows a prompt; no request is sent.
                if (TextUtils.isEmpty(content)) {
                    Y.t("请输入用户姓名！");
                    return;
                }
                showProgressDialog();
                MyHttpUtil.editName(content, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Y.t(msg);
                        // Only the label changes here; mineBean.username keeps its old value until
                        // the next getData.
                        binding.tvName.setText(content);
                    }

                    @Override
                    public void onError(String errMsg) {
                        Y.t(errMsg);
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onClickCancel(View view, InputDialog dialog) {
            }

            @Override
            public void onDismiss(InputDialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Reached from both the icon and the points label.
     */
    private void jifen() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        JifenActivity.actionStart(getContext());
    }

    private void peizhenren() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        PeizhenrenActivity.actionStart(getContext());
    }

    private void yaoqingma() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        // Signed in but before the profile has loaded, the tap does nothing. The code passed on is
        // p_invite_code, not the invite_code shown on this screen.
        if (mineBean != null) {
            YaoqingmaActivity.actionStart(getContext(), mineBean.p_invite_code);
        }
    }

    private void kefu() {
        // There is no login check, because the dialog needs only the phone number from the loaded
        // profile. It opens whenever mineBean is set and does nothing otherwise.
        if (mineBean == null) {
            return;
        }
        new KefuDialog(getContext(), mineBean.tel).show();
    }

    private void address() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        AddressActivity.actionStart(getContext());
    }

    private void set() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        SettingActivity.actionStart(getContext());
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every visit, so changes made on other screens show when the tab comes back.
        getData();
    }

    private void getData() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            // The spinner is stopped even when logged out, so a pull-to-refresh does not hang.
            binding.smartRefresh.finishRefresh();
            return;
        }
        MyHttpUtil.getMine(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Only the inner data object is kept. A failed request leaves the previous
                // mineBean and the screen as they were, because onError is empty.
                mineBean = JSON.parseObject(data, MineBean.class).data;
                initData();
            }

            @Override
            public void onFinish(String msg) {
                // Runs after both success and error, so the refresh spinner always stops.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }

    /**
     * Assumes mineBean is non-null; it is only called right after a successful parse.
     */
    private void initData() {
        ImgLoader.displayHead(getContext(), mineBean.header, binding.ivHead);
        if (TextUtils.isEmpty(mineBean.username)) {
            // The placeholder is written into mineBean itself, so later reads of username see the
            // default text, not an empty value.
            mineBean.username = "用户姓名";
        }
        binding.tvName.setText(mineBean.username);
        binding.tvYaoqingma.setText("邀请码：" + mineBean.invite_code);
    }

    private void add() {
        if (!CommonAppConfig.getInstance().isLogin()) {
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        // tag is the string resource id of the chosen entry. Anything other than camera, which
        // means the album entry, opens the gallery.
        DialogUtils.showStringArrayDialog(getContext(), new Integer[]{
                R.string.alumb, R.string.camera}, (text, tag) -> {
            if (tag == R.string.camera) {
                MediaUtil.getImageByCamera(getActivity(), true, mImageResultCallback);
            } else {
                MediaUtil.getImageByAlumb(getActivity(), true, mImageResultCallback);
            }
        });
    }

    /**
     * beforeCamera and onFailure are empty, so a cancelled or failed pick changes nothing on
     * screen.
     */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {

        @Override
        public void beforeCamera() {

        }

        @Override
        public void onSuccess(File imgFile) {
            // A null file is ignored, and no progress dialog is shown.
            if (imgFile != null) {
                showProgressDialog();
                // Upload the image first, then set the returned URL as the avatar
                MyHttpUtil.uploadImages(imgFile, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The reply is parsed twice: the outer object's data field holds a JSON
                        // array of URLs, and only the first is used. For example,
                        // {"data":["u1","u2"]} makes header u1.
                        List<String> list = JSON.parseArray(JSON.parseObject(data).getString("data"), String.class);
                        if (list != null && list.size() > 0) {
                            String header = list.get(0);
                            MyHttpUtil.editHeadr(header,new HttpCallback(){
                                @Override
                                public void onSuccess(String data, String msg) {
                                    Y.t(msg);
                                    // Shows the new URL directly instead of reloading the profile,
                                    // so mineBean.header keeps the old value.
                                    ImgLoader.displayHead(getContext(), header, binding.ivHead);
                                }

                                @Override
                                public void onError(String errMsg) {
                                    Y.t(errMsg);
                                }

                                @Override
                                public void onFinish(String msg) {
                                    // The progress dialog from the upload closes here, when the
                                    // second request finishes, because the upload's own onFinish
                                    // is empty.
                                    dismissProgressDialog();
                                }
                            });
                        } else {
                            // No URL came back, so the second request never starts and the dialog
                            // must be closed here.
                            dismissProgressDialog();
                            Y.t("图片上传失败，请重新上传！");
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // A failed upload also closes the dialog itself, for the same reason.
                        dismissProgressDialog();
                        Y.t(errMsg);
                    }

                    @Override
                    public void onFinish(String msg) {
                    }
                });
            }
        }

        @Override
        public void onFailure() {

        }
    };

}
