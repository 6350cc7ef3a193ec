/*
 * Collects a medicine-purchase order form and submits it. Tapping a row opens a picker fed by a
 * lazily fetched and cached list (hospitals, drug types), a date picker, or another activity whose
 * choice comes back through the shared EventMainModel observers registered in initEvent. Picked
 * values are kept both in fields and in the form's text views. sure() validates them in a fixed
 * order, requires the terms flag, sends the order and hands the response to the payment screen. A
 * prescription photo from camera or album is uploaded first, and its returned URL is stored for
 * the order.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputMaiyaoBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AllListBean;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.glide.ImgLoader;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picSelect.pic.ImageResultCallback;
import com.belrivel.peizhenapp.utils.picSelect.pic.MediaUtil;
import com.belrivel.peizhenapp.utils.picker.PickerViewTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 买药订单
 */
public class OrderInputMaiyaoActivity extends BaseVBActivity<ActOrderInputMaiyaoBinding> {

    /**
     * Lists fetched from the server once and then reused by the pickers; null means not loaded
     * yet, and yaoNameList is reset to null whenever the drug type changes.
     */
    private List<AllListBean.DataBean> yaoTypeList;
    private List<AllListBean.DataBean> hospitalList;
    private List<AllListBean.DataBean> yaoNameList;
    /**
     * Service article passed by either actionStart; initData dereferences it, so every launch must
     * supply it, and its title and id are sent with the order.
     */
    private HomeBean.DataBean.ArticleBean articleBean;

    /**
     * Set from the launch extra or from the hospital picker; sure() checks this field rather than
     * the text view.
     */
    private String hospitalName;
    /**
     * patientId and addressId arrive through the EventMainModel observers and are sent with the
     * order, while validation only checks the displayed names.
     */
    private String patientId;
    private String selectTime;
    private String yaoTypeId;
    private String yaoName;
    private String yaoTypeName;
    /**
     * Server URL of the uploaded prescription image; initData starts it as an empty string and
     * only a successful upload fills it.
     */
    private String yaoUrlImg;
    private String addressId;

    /**
     * Terms-agreement flag toggled by the checkbox icon; sure() refuses to submit while it is
     * false.
     */
    private boolean xieyi = false;

    public static void actionStart(Context context, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputMaiyaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);
        context.startActivity(intent);
    }


    /**
     * Variant that preselects a hospital: initData shows the name and disables the hospital row so
     * it cannot be changed.
     */
    public static void actionStart(Context context, String hospitalName, String hospitalId, HomeBean.DataBean.ArticleBean articleBean) {
        Intent intent = new Intent(context, OrderInputMaiyaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean", articleBean);
        intent.putExtra("hospitalName", hospitalName);
        intent.putExtra("hospitalId", hospitalId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        binding.include.tvTitle.setText("填写订单");
        binding.include.rlBack.setOnClickListener(v -> finish());

        binding.btnTabYiyuan.setOnClickListener(v -> {
            yiyuan();
        });

        binding.btnTabPeople.setOnClickListener(v -> {
            people();
        });

        binding.btnTabTime.setOnClickListener(v -> {
            time();
        });

        binding.btnTabYaoType.setOnClickListener(v -> {
            yaotype();
        });

        binding.btnTabShoujian.setOnClickListener(v -> {
            shoujianinfo();
        });

        binding.btnSure.setOnClickListener(v -> {
            sure();
        });

        // 协议
        binding.ivXieyi.setOnClickListener(v -> {
            selectXieyi();
        });
        binding.btnXieye.setOnClickListener(v -> {
            OrderXieyiActivity.actionStart(mContext);
        });
        binding.btnMsg.setOnClickListener(v -> {
            OrderMsgActivity.actionStart(mContext, articleBean);
        });


        // initData must run before anything reads articleBean; initEvent then starts observing the
        // selection events.
        initData();
        initEvent();

        binding.ivYaowu.setOnClickListener(v -> {
            add();
        });

        binding.tvType3.setText("进行服务");
    }

    private void selectXieyi() {
        // Each tap flips the flag and swaps the icon to match, so the icon always shows the
        // current state.
        xieyi = !xieyi;
        if (xieyi) {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_sel);
        } else {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_nor);
        }
    }


    private void initEvent() {
        // 就诊人选择
        EventMainModel.getInstance().selectPatient.observe(this, peizhenrenBean -> {
            // Runs when a patient choice is published to the shared model; keeps the id for the
            // order and shows the name, which is what sure() validates.
            patientId = peizhenrenBean.id;
            binding.edPeople.setText(peizhenrenBean.name);
        });
        // 收件信息
        EventMainModel.getInstance().selectAddress.observe(this, addressBean -> {
            // Same pattern for the address: the id goes into the order, the address text is what
            // sure() checks.
            addressId = addressBean.id;
            binding.edYaoShoujian.setText(addressBean.address);
        });
    }

    private void yiyuan() {
        // The cached list is reused; on first use it is fetched, stored and then shown. If the
        // request fails the list stays null, so the next tap fetches again.
        if (hospitalList != null) {
            showHosPicker();
        } else {
            showProgressDialog();
            MyHttpUtil.getHospital("", new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    AllListBean allListBean = JSON.parseObject(data, AllListBean.class);
                    hospitalList = allListBean.data;
                    showHosPicker();
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onFinish(String msg) {
                    // onFinish dismisses the progress dialog after either outcome.
                    dismissProgressDialog();
                }
            });
        }

    }

    private void showHosPicker() {
        // The picker takes an ArrayList copy in the same order, so options1 indexes straight back
        // into hospitalList.
        ArrayList<AllListBean.DataBean> options1Items = new ArrayList<>(hospitalList);
        PickerViewTool.showPickerView(mContext, options1Items, "选择医院", (options1, option2, v) -> {
            AllListBean.DataBean bean = hospitalList.get(options1);
            hospitalName = bean.title;
            binding.edYiyuan.setText(bean.title);
        });
    }

    private void people() {
        PeizhenrenSelectActivity.actionStart(mContext);
    }

    private void time() {
        boolean[] type = {true, true, true, true, true, false};
        // The selectable range runs from the current time, formatted by the same helper that
        // formats the result, up to the fixed upper bound; the previous selectTime is passed along
        // with it.
        PickerViewTool.onShowDatePickerView(mContext, Y.getDateM(new Date()), "2050-12-31 23:59", "time",
                selectTime, type, (options1, option2, v) -> {
                    // The picked Date arrives as the view argument and is cast before formatting;
                    // the same string is shown and sent with the order.
                    selectTime = Y.getDateM((Date) v);
                    binding.edTime.setText(selectTime);
                });
    }

    private void shoujianinfo() {
        AddressSelectActivity.actionStart(mContext);
    }

    private void yaotype() {
        if (yaoTypeList != null) {
            showYaoTypePicker();
        } else {
            showProgressDialog();
            MyHttpUtil.getYaoType(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    AllListBean allListBean = JSON.parseObject(data, AllListBean.class);
                    yaoTypeList = allListBean.data;
                    showYaoTypePicker();
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void showYaoTypePicker() {
        ArrayList<AllListBean.DataBean> options1Items = new ArrayList<>(yaoTypeList);
        PickerViewTool.showPickerView(mContext, options1Items, "选择药物类型", (options1, option2, v) -> {
            AllListBean.DataBean bean = yaoTypeList.get(options1);
            // A different type clears the drug name and the cached drug list, because that list
            // was fetched for the old type id. Example: switching from type A to type B leaves
            // yaoNameList null, so the next fetch uses B's id. On the first pick yaoTypeId is
            // null, so this branch also runs.
            if (!bean.id.equals(yaoTypeId)) {
                //不相等时要重新选择药品
                yaoNameList = null;
                yaoName = "";
                binding.edYaoName.setText("");
            }
            yaoTypeId = bean.id;
            yaoTypeName = bean.title;
            // The image row is shown only for the title "处方药"; sure() applies the same title check
            // to require yaoUrlImg.
            if (bean.title.equals("处方药")) {
                binding.llYaoweuTupiao.setVisibility(View.VISIBLE);
            } else {
                binding.llYaoweuTupiao.setVisibility(View.GONE);
            }
            binding.edYaoType.setText(bean.title);
        });
    }

    private void yaoname() {
        // Drug names are fetched per type id, so a type must be picked first.
        if (TextUtils.isEmpty(yaoTypeId)) {
            Y.t("请选择药物类型");
            return;
        }

        if (yaoNameList != null) {
            showYaoListPicker();
        } else {
            showProgressDialog();
            MyHttpUtil.getYaoList(yaoTypeId, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    AllListBean allListBean = JSON.parseObject(data, AllListBean.class);
                    yaoNameList = allListBean.data;
                    showYaoListPicker();
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void showYaoListPicker() {
        ArrayList<AllListBean.DataBean> options1Items = new ArrayList<>(yaoNameList);
        PickerViewTool.showPickerView(mContext, options1Items, "选择药物名称", (options1, option2, v) -> {
            AllListBean.DataBean bean = yaoNameList.get(options1);
            yaoName = bean.title;
            binding.edYaoName.setText(bean.title);
        });
    }

    private void sure() {

        String patientName = binding.edPeople.getText().toString();
        String shoujian = binding.edYaoShoujian.getText().toString();
        String miaoshu = binding.edInput.getText().toString();
        // Re-read from the text view, so whatever the field shows at submit time is what gets
        // validated and sent.
        yaoName = binding.edYaoName.getText().toString();

        // Checks run in form order and stop at the first gap with a toast, so only one message
        // shows per tap.
        if (TextUtils.isEmpty(hospitalName)) {
            Y.t("请选择医院");
            return;
        }
        if (TextUtils.isEmpty(patientName)) {
            Y.t("请选择就诊人");
            return;
        }
        if (TextUtils.isEmpty(selectTime)) {
            Y.t("请选择服务时间");
            return;
        }
        if (TextUtils.isEmpty(yaoTypeName)) {
            Y.t("请选择药物类型");
            return;
        }
        if (TextUtils.isEmpty(yaoName)) {
            Y.t("请选择药物名称");
            return;
        }
        // yaoTypeName is non-empty here because of the check above, so equals is never called on
        // null.
        if (yaoTypeName.equals("处方药")) {
            if (TextUtils.isEmpty(yaoUrlImg)) {
                Y.t("请上传处方药图片");
                return;
            }
        }
        if (TextUtils.isEmpty(shoujian)) {
            Y.t("请选择收件信息");
            return;
        }
        if (TextUtils.isEmpty(miaoshu)) {
            Y.t("请输入服务需求");
            return;
        }
        if (!xieyi) {
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }

        // The dialog is dismissed in onFinish, and onError only shows the message, so a failed
        // submit leaves the form as it was.
        showProgressDialog();
        MyHttpUtil.sendOrderMaiyao(articleBean.title, articleBean.id, hospitalName, patientId,
                selectTime, yaoTypeName, yaoName, addressId, miaoshu, yaoUrlImg, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The response becomes the payment bean; finishing this activity keeps the
                        // filled form from reappearing when the user leaves the payment screen.
                        OrderPayBean orderPayBean = JSON.parseObject(data, OrderPayBean.class);
                        OrderPayActivity.actionStart(mContext, orderPayBean);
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

    private void initData() {
        // Starting from an empty string lets the prescription check in sure() use isEmpty until an
        // upload succeeds.
        yaoUrlImg = "";
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        binding.tvType.setText(articleBean.title);
        // The article's contents are rendered as HTML into the notice text.
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));

        hospitalName = getIntent().getStringExtra("hospitalName");
        // A non-empty extra means the caller fixed the hospital, so the row is locked; otherwise
        // the picker stays available.
        if (!TextUtils.isEmpty(hospitalName)) {
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        } else {
            binding.btnTabYiyuan.setEnabled(true);
        }
    }

    /**
     * 图片管理
     **/
    private void add() {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera},
                (dialogText, which) -> {
                    // which is compared with the string resource id rather than a list position,
                    // so any answer other than the camera entry opens the album.
                    if (which == R.string.camera) {
                        MediaUtil.getImageByCamera(this, false, mImageResultCallback);
                    } else {
                        MediaUtil.getImageByAlumb(this, false, mImageResultCallback);
                    }
                });
    }

    /**
     * Shared by the camera and album requests; a null file does nothing.
     */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void onSuccess(File file) {
            if (file != null) {
                showProgressDialog();
                MyHttpUtil.uploadImages(file, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        // The response's "data" member is parsed as an array of URL strings and
                        // only the first is kept; a later upload replaces the earlier URL and
                        // preview.
                        List<String> strings = JSON.parseArray(jsonObject.getString("data"), String.class);

                        if (strings != null && strings.size() > 0) {
                            yaoUrlImg = strings.get(0);
                            ImgLoader.display(mContext, yaoUrlImg, binding.ivYaowu);
                        } else {
                            // An empty or missing array counts as a failed upload, and yaoUrlImg
                            // keeps its earlier value.
                            Y.t("图片上传失败，请重新上传！");
                        }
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

        @Override
        public void beforeCamera() {

        }

        @Override
        public void onFailure() {

        }
    };
}
