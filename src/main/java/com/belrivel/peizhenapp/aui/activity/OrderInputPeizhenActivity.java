/*
 * Collects the details of an accompanied-visit booking and submits it as an order. initView wires
 * each form row to a picker or selection screen, starts loading the service items, builds the item
 * grid and reads the launch extras. Patient and department choices come back through
 * EventMainModel observers rather than as return values. Selections are kept in fields
 * (hospitalId, hospitalName, patientId, selectTime, selectBean, xieyi) that sure() validates in a
 * fixed order before calling MyHttpUtil.sendOrderYuehao. A successful order opens OrderPayActivity
 * with the parsed OrderPayBean and closes this screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.ArticleChildAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActOrderInputPeizhenBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AllListBean;
import com.belrivel.peizhenapp.model.ArticleChildBean;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picker.PickerViewTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderInputPeizhenActivity extends BaseVBActivity<ActOrderInputPeizhenBinding> {

    /**
     * Hospital choices, cached after the first successful fetch. Null means they were never
     * fetched or the last fetch failed, so yiyuan() requests them again.
     */
    private List<AllListBean.DataBean> hospitalList;
    /**
     * hospitalId gates department selection and is compared when the hospital changes, while
     * hospitalName is the value sure() submits. Both may be pre-filled from the launch extras.
     */
    private String patientId,hospitalId,selectTime,hospitalName;
    /**
     * Agreement checkbox state, toggled by selectXieyi() and required to be true by sure().
     */
    private boolean xieyi;
    private HomeBean.DataBean.ArticleBean articleBean;
    private boolean isVip;
    private ArticleChildAdapter childAdapter;
    private List<ArticleChildBean.DataBean> childList;
    /**
     * Chosen service item whose title and id are submitted with the order. It stays null until
     * getChild succeeds.
     */
    private ArticleChildBean.DataBean selectBean;

    /**
     * 就诊
     */
    public static void actionStart(Context mContext,HomeBean.DataBean.ArticleBean articleBean) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
        // Without the isVip extra, initData treats the visit as non-VIP.
        Intent intent = new Intent(mContext, OrderInputPeizhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        mContext.startActivity(intent);
    }

    /**
     * 就诊
     */
    public static void actionStart(Context mContext,String name,String id,HomeBean.DataBean.ArticleBean articleBean) {
        // Passing a hospital name pre-fills the hospital row and disables its picker.
        Intent intent = new Intent(mContext, OrderInputPeizhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        intent.putExtra("hospitalName",name);
        intent.putExtra("hospitalId",id);
        mContext.startActivity(intent);
    }

    /**
     * vip陪诊
     */
    public static void actionStart(Context mContext,HomeBean.DataBean.ArticleBean articleBean,boolean isVip) {
        Intent intent = new Intent(mContext, OrderInputPeizhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        intent.putExtra("isVip",isVip);
        mContext.startActivity(intent);
    }

    /**
     * vip陪诊
     */
    public static void actionStart(Context mContext,String name,String id,HomeBean.DataBean.ArticleBean articleBean,boolean isVip) {
        Intent intent = new Intent(mContext, OrderInputPeizhenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("articleBean",articleBean);
        intent.putExtra("hospitalName",name);
        intent.putExtra("hospitalId",id);
        intent.putExtra("isVip",isVip);
        mContext.startActivity(intent);
    }

    /**
     * getChild runs before initAdapter and initData, yet its success callback reads childList,
     * childAdapter, isVip and articleBean. It therefore relies on the response arriving after
     * those fields have been set.
     */
    @Override
    protected void initView() {
        binding.include.tvTitle.setText("填写订单");
        binding.include.rlBack.setOnClickListener(view -> {finish();});

        binding.btnTabYiyuan.setOnClickListener(view -> {yiyuan();});
        binding.btnTabPeople.setOnClickListener(view -> {people();});
        binding.btnTabTime.setOnClickListener(view -> {time();});
        binding.btnTabKeshi.setOnClickListener(view -> {keshi();});
        binding.btnSure.setOnClickListener(view -> {sure();});
        binding.ivXieyi.setOnClickListener(view -> {selectXieyi();});
        binding.btnXieye.setOnClickListener(view -> {
            OrderXieyiActivity.actionStart(mContext);});
        binding.btnMsg.setOnClickListener(view -> {
            OrderMsgActivity.actionStart(mContext,articleBean,isVip);});

        getChild();
        initAdapter();
        initData();
        initEvent();

        binding.tvType3.setText("陪诊服务");
    }

    /**
     * The click listener reads childList by position, so grid positions must line up with
     * childList entries.
     */
    private void initAdapter() {
        childList = new ArrayList<>();
        childAdapter = new ArticleChildAdapter(R.layout.item_article_child);
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvContent.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectBean = childList.get(position);
            childAdapter.setSelectPosition(position);
        });
        childAdapter.setNewInstance(childList);
    }

    /**
     * Loads the service items and picks a default. VIP orders use the first item, keep the grid
     * hidden and copy that item's texts into articleBean. Other orders drop the first item and
     * preselect the next one.
     */
    private void getChild(){
        showProgressDialog();
        MyHttpUtil.getArticleChild(new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                ArticleChildBean articleChildBean = JSON.parseObject(result,ArticleChildBean.class);
                List<ArticleChildBean.DataBean> data = articleChildBean.data;
                childList.clear();
                childList.addAll(data);
                // Indexing needs at least one item for VIP and two otherwise. For example, items
                // [A, B, C] give a VIP selection of A with the grid hidden, and a non-VIP
                // selection of B from the remaining [B, C].
                if(isVip){
                    selectBean = childList.get(0);
                    childAdapter.setSelectPosition(0);
                    binding.rvContent.setVisibility(View.GONE);
                    // Replaces the notice text that initData set from the launch article with the
                    // VIP item's contents.
                    articleBean.intro = selectBean.intro;
                    articleBean.content = selectBean.content;
                    articleBean.contents = selectBean.contents;
                    binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));
                }else {
                    //非VIP时不显示第一项
                    childList.remove(0);
                    selectBean = childList.get(0);
                    childAdapter.setSelectPosition(0);
                    binding.rvContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(String result) {
                // onFinish dismisses the dialog on both success and error. onError only shows the
                // message, so a failed request leaves the form unchanged.
                dismissProgressDialog();
            }

            @Override
            public void onError(String e) {
                Y.t(e);
            }
        });
    }

    /**
     * Each tap flips the agreement flag and swaps the checkbox image to match it.
     */
    private void selectXieyi() {
        xieyi = !xieyi;
        if(xieyi){
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_sel);
        }else {
            binding.ivXieyi.setImageResource(R.mipmap.ic_pay_select_nor);
        }
    }

    /**
     * Patient and department choices return here through these observers, not from people() or
     * keshi(). Only the patient keeps an id; the department survives only as the edit text that
     * sure() reads.
     */
    private void initEvent() {
        EventMainModel.getInstance().selectPatient.observe(this,patientMode->{
            this.patientId = patientMode.id;
            binding.edPeople.setText(patientMode.name);
        });
        EventMainModel.getInstance().selectKeshi.observe(this,keshiMode->{
            binding.edKeshi.setText(keshiMode);
        });
    }

    /**
     * Fetches hospitals on first use only. An error keeps hospitalList null and shows nothing, so
     * the next tap retries.
     */
    private void yiyuan() {
        if(hospitalList!=null){
            showHosPicker();
        }else {
            showProgressDialog();
            MyHttpUtil.getHospital("", new HttpCallback() {
                @Override
                public void onSuccess(String result, String message) {
                    AllListBean allListBean = JSON.parseObject(result,AllListBean.class);
                    hospitalList = allListBean.data;
                    showHosPicker();
                }

                @Override
                public void onFinish(String result) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String e) {
                }
            });
        }
    }

    private void showHosPicker() {
        // The picker gets a copy, and the chosen index options1 is resolved against hospitalList
        // itself.
        ArrayList<AllListBean.DataBean> list = new ArrayList<>(hospitalList);
        PickerViewTool.showPickerView(mContext, list, "选择医院", (options1, options2, options3) -> {
            AllListBean.DataBean dataBean = hospitalList.get(options1);
            // A department belongs to its hospital, so another hospital clears it.
            if (!TextUtils.equals(hospitalId, dataBean.id)) {
                binding.edKeshi.setText("");
            }
            // Assigned after the comparison above, so that check still sees the previous hospital.
            hospitalId = dataBean.id;
            hospitalName = dataBean.title;
            binding.edYiyuan.setText(dataBean.title);
        });
    }

    private void people() {
        PeizhenrenSelectActivity.actionStart(mContext);
    }

    /**
     * Offers a date-time picker bounded by the current moment and a fixed far-future limit, seeded
     * with the previous selectTime. The result is stored in the same Y.getDateM format as the
     * lower bound.
     */
    private void time() {
        boolean[] type = {true,true,true,true,true,false};
        String minDate = Y.getDateM(new Date());
        String maxDate = "2050-12-31 23:59";
        PickerViewTool.onShowDatePickerView(mContext, minDate, maxDate, "time",selectTime, type, (options1, option2, options3) -> {
            Date date = (Date) options3;
            selectTime = Y.getDateM(date);
            binding.edTime.setText(selectTime);
        });
    }

    /**
     * Departments are listed per hospital, so a hospital id must be known first, either picked
     * here or passed in at launch.
     */
    private void keshi() {
        if(TextUtils.isEmpty(hospitalId)){
            Y.t("请选择医院");
            return;
        }
        KeshiActivity.actionStart(mContext,hospitalId);
    }

    /**
     * Checks run in order, and the first missing value shows its prompt and stops, so the user
     * sees one message at a time.
     */
    private void sure() {
        String hos = hospitalName;
        String people = patientId;
        String time = selectTime;
        // The department is read from the edit text, so it is empty after a hospital change until
        // it is chosen again.
        String keshi = binding.edKeshi.getText().toString();
        String input = binding.edInput.getText().toString();
        // No service item is chosen while the item list has not loaded.
        if(selectBean==null){
            Y.t("请选择服务项目");
            return;
        }
        if(TextUtils.isEmpty(hos)){
            Y.t("请选择医院");
            return;
        }
        if(TextUtils.isEmpty(people)){
            Y.t("请选择就诊人");
            return;
        }
        if(TextUtils.isEmpty(time)){
            Y.t("请选择就诊时间");
            return;
        }
        if(TextUtils.isEmpty(keshi)){
            Y.t("请选择科室");
            return;
        }
        if(TextUtils.isEmpty(input)){
            Y.t("请输入服务需求");
            return;
        }
        if(!xieyi){
            Y.t("请阅读预约相关《服务条款同意书》");
            return;
        }
        showProgressDialog();
        // The hospital is sent by name and the patient by id, together with the selected item's
        // title and id.
        MyHttpUtil.sendOrderYuehao(selectBean.title, selectBean.id, hos, people, time, keshi, input, new HttpCallback() {
            @Override
            public void onSuccess(String result, String message) {
                // This screen finishes only after a successful order. On error it stays open with
                // the form intact, and onFinish closes the dialog either way.
                OrderPayBean opb = JSON.parseObject(result,OrderPayBean.class);
                OrderPayActivity.actionStart(mContext,opb);
                finish();
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    /**
     * articleBean must be present in the intent, because its title and contents are read without a
     * null check.
     */
    private void initData() {
        articleBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("articleBean");
        // getBooleanExtra defaults to false, so launches through the non-VIP overloads show the
        // article title as the type.
        if(getIntent().getBooleanExtra("isVip",false)){
            isVip = true;
            binding.tvType.setText("尊享VIP陪诊");
        }else {
            isVip = false;
            binding.tvType.setText(articleBean.title);
        }
        binding.tvZhuyiTishi.setText(Html.fromHtml(articleBean.contents));
        hospitalId = getIntent().getStringExtra("hospitalId");
        hospitalName = getIntent().getStringExtra("hospitalName");
        // A pre-filled hospital locks the hospital row, so the hospitalId from the launch stays
        // fixed for keshi().
        if(!TextUtils.isEmpty(hospitalName)){
            binding.edYiyuan.setText(hospitalName);
            binding.btnTabYiyuan.setEnabled(false);
        }else {
            binding.btnTabYiyuan.setEnabled(true);
        }

    }
}
