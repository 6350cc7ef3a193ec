/*
 * Lets the user change one saved patient record and send the change to the server. initData fills
 * the form from the record in the launch Intent and seeds the patient_id, mSex and guanxi fields.
 * The sex buttons and the relationship picker then overwrite those fields, and add reads them
 * together with the text inputs. The relationship options are fetched once on the first picker tap
 * and cached in guanxiList. After a successful patient_edit the screen posts to
 * EventMainModel.listSet so observers reload their lists, then closes.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActPeizhenrenAddBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.GuanxiBean;
import com.belrivel.peizhenapp.model.PeizhenrenBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picker.OnItemViewClickCallBack;
import com.belrivel.peizhenapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.List;

/*

    修改就诊人
 */
public class PeizhenrenEditActivity extends BaseVBActivity<ActPeizhenrenAddBinding> {
    /**
     * Currently chosen sex string. It is seeded from the record, replaced by selectSex and sent
     * unchanged by add.
     */
    private String mSex;

    /**
     * Cached relationship options. It stays null until the first successful getGuanxi call, and
     * afterwards the picker opens without another request.
     */
    private List<GuanxiBean.DataBean.Guanxi> guanxiList;
    /**
     * Server id of the record being edited, taken from the extra in initData; patient_edit uses it
     * to say which patient to change.
     */
    private String patient_id;
    /**
     * Chosen relationship text. It starts as the record's gx, is replaced when a picker item is
     * chosen, and must be non-empty for add to submit.
     */
    private String guanxi;


    /**
     * Passes the record as a Serializable extra under "peizhenren", the same key initData reads
     * back. FLAG_ACTIVITY_NEW_TASK lets the caller start this screen from a non-Activity context.
     */
    public static void actionStart(Context context, PeizhenrenBean.DataBean.Peizhenren peizhenren) {
        Intent intent = new Intent(context, PeizhenrenEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("peizhenren", peizhenren);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("修改就诊人信息");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnNan.setOnClickListener(v -> selectSex("男"));
        binding.btnNv.setOnClickListener(v -> selectSex("女"));
        binding.btnGuanxi.setOnClickListener(v -> selectGuanxi());
        binding.btnSure.setOnClickListener(v -> add());


        // Runs after the listeners are set, so the form is filled before the user can interact
        // with it.
        initData();
    }

    private void initData() {
        // Reads back the record stored by actionStart; the cast relies on that key holding a
        // Peizhenren.
        PeizhenrenBean.DataBean.Peizhenren peizhenren = (PeizhenrenBean.DataBean.Peizhenren) getIntent().getSerializableExtra("peizhenren");

        patient_id = peizhenren.id;

        binding.edName.setText(peizhenren.name);
        binding.edPhone.setText(peizhenren.phone);
        binding.edAge.setText(peizhenren.age);
        binding.edShenfenzheng.setText(peizhenren.idcard);
        binding.tvGuanxi.setText(peizhenren.gx);
        // Because guanxi and mSex are seeded here, add passes those two checks even if the user
        // never touches the sex buttons or the picker.
        guanxi = peizhenren.gx;
        mSex = peizhenren.sex;

        // Any sex value other than "男" shows the second option as selected.
        if (mSex.equals("男")) {
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_sel);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_nor);
        } else {
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_nor);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_sel);
        }
    }

    /**
     * Stores the choice and swaps the two indicator images so exactly one shows the selected icon,
     * using the same rule as initData.
     */
    private void selectSex(String sex) {
        this.mSex = sex;
        if (sex.equals("男")) {
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_sel);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_nor);
        } else {
            binding.ivNan.setImageResource(R.mipmap.ic_pay_select_nor);
            binding.ivNv.setImageResource(R.mipmap.ic_pay_select_sel);
        }
    }


    /**
     * Requests the options only while the cache is null or empty, otherwise it opens the picker
     * straight away. The progress dialog is closed in onFinish, whichever way the request ends.
     */
    private void selectGuanxi() {
        if (guanxiList != null && guanxiList.size() > 0) {
            showGuanxiDialog();
        } else {
            showProgressDialog();
            MyHttpUtil.getGuanxi(new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    GuanxiBean guanxiBean = JSON.parseObject(data, GuanxiBean.class);
                    // The list is cached before the picker is shown, so later taps skip the
                    // request.
                    guanxiList = guanxiBean.data.data;

                    showGuanxiDialog();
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
    }

    private void showGuanxiDialog() {
        // Takes a fresh ArrayList copy on every call because showPickerView takes that type.
        ArrayList<GuanxiBean.DataBean.Guanxi> arrayList = new ArrayList<>(guanxiList);

        PickerViewTool.showPickerView(mContext, arrayList, "请选择就诊人关系", new OnItemViewClickCallBack() {
            @Override
            public void onItemViewClickCallBack(int options1, String tx, Object data) {
                // options1 is the chosen index in the copy, which keeps guanxiList's order, so it
                // can index the cache directly.
                guanxi = guanxiList.get(options1).getPickerViewText();

                binding.tvGuanxi.setText(guanxi);
            }
        });
    }

    /**
     * Checks the fields in the order name, sex, phone, id card, age, relationship, and shows a
     * toast for the first empty one and stops. Only emptiness is tested, not format. The edit
     * request is sent only when all six are filled.
     */
    private void add() {
        String name = binding.edName.getText().toString();
        String phone = binding.edPhone.getText().toString();
        String shenfenzheng = binding.edShenfenzheng.getText().toString();
        String age = binding.edAge.getText().toString();


        if (TextUtils.isEmpty(name)) {
            Y.t("请填写就诊人姓名");
            return;
        }

        if (TextUtils.isEmpty(mSex)) {
            Y.t("请选择就诊人性别");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入就诊人手机号码");
            return;
        }

        if (TextUtils.isEmpty(shenfenzheng)) {
            Y.t("请输入就诊人身份证号码");
            return;
        }

        if (TextUtils.isEmpty(age)) {
            Y.t("请输入就诊人年龄");
            return;
        }

        if (TextUtils.isEmpty(guanxi)) {
            Y.t("请选择就诊人关系");
            return;
        }

        showProgressDialog();

        MyHttpUtil.patient_edit(patient_id, name, phone, mSex, shenfenzheng, guanxi, age, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Setting listSet notifies its observers; the select screen reacts by reloading
                // page 1 and ignores the "upData" value itself.
                EventMainModel.getInstance().listSet.setValue("upData");

                Y.t(msg);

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

}
