/*
 * Lets the user pick a hospital department in two levels. The hospital id given to actionStart
 * loads the top-level departments into the first list, and the children of the first entry are
 * then fetched straight away into the second list. Tapping a first-list item fetches that item's
 * children and moves the highlight. Tapping a second-list item publishes its title through
 * EventMainModel.selectKeshi and closes the screen. keshiList and keshiErjiList hold the rows
 * behind the two adapters, so click positions index into them.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.KeshiAdapter;
import com.belrivel.peizhenapp.aui.adapter.KeshiErjiAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActKeshiBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AllListBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.List;

public class KeshiActivity extends BaseVBActivity<ActKeshiBinding> {

    /**
     * Read from the intent extra in initView and sent to the server by getData, so it must be set
     * before getData runs.
     */
    private String hos_id;
    private KeshiAdapter keshiAdapter;
    /**
     * Rows shown in the first list. Click positions index into it, so it is replaced at the same
     * moment the adapter gets new data.
     */
    private List<AllListBean.DataBean> keshiList;
    /**
     * Rows shown in the second list, replaced on each successful getErji response.
     */
    private List<AllListBean.DataBean> keshiErjiList;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity context start this screen.
     */
    public static void actionStart(Context context, String hos_id) {
        Intent intent = new Intent(context, KeshiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("hos_id",hos_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("请选择科室");
        binding.include.rlBack.setOnClickListener(v -> finish());
        hos_id = getIntent().getStringExtra("hos_id");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        keshiAdapter = new KeshiAdapter(R.layout.item_keshi);
        binding.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv1.setAdapter(keshiAdapter);
        // The dialog opened here is dismissed by getErji's onFinish. The highlight moves at once,
        // before the children arrive.
        keshiAdapter.setOnItemClickListener((adapter, view, position) -> {
            showProgressDialog();
            getErji(keshiList.get(position).id);
            keshiAdapter.setSelectPosition(position);
        });
        keshiErjiAdapter = new KeshiErjiAdapter(R.layout.item_keshi);
        binding.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv2.setAdapter(keshiErjiAdapter);
        keshiErjiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The shared LiveData carries the chosen title to whichever screen observes it, after
            // this one has finished.
            EventMainModel.getInstance().selectKeshi.setValue(keshiErjiList.get(position).title);
            finish();
        });
    }

    private void getData() {
        showProgressDialog();
        Y.e("框架发的是两款收到  "+hos_id);
        MyHttpUtil.getHospital_department(hos_id, new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                AllListBean allListBean = JSON.parseObject(result, AllListBean.class);
                keshiList = allListBean.data;
                // A null or empty list ends the chain here, so the dialog must be closed in this
                // branch. Otherwise it stays open until the child request started below finishes.
                if (keshiList != null && keshiList.size() > 0) {
                    keshiAdapter.setNewInstance(keshiList);
                    // Preloads the first department's children so the second list is filled on
                    // arrival.
                    getErji(keshiList.get(0).id);
                }else {
                    dismissProgressDialog();
                    Y.t("暂无科室");
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {

            }
        });
    }

    private KeshiErjiAdapter keshiErjiAdapter;

    /**
     * Loads the children of department pid into the second list. It runs once after the first load
     * and again on each first-list tap. The progress dialog opened by its caller is closed in
     * onFinish.
     */
    private void getErji(String pid) {
        MyHttpUtil.getHospital_department_child(pid, new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                AllListBean allListBean = JSON.parseObject(result, AllListBean.class);
                keshiErjiList = allListBean.data;
                keshiErjiAdapter.setNewInstance(keshiErjiList);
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
