/*
 * Lists the user's points records from getIntegralRecord, page by page. Pull-to-refresh fetches
 * page 1 and replaces jifenList; load-more fetches the next page and appends it. jifenList is
 * given to the adapter once in initAdapter and is then changed in place, each change followed by
 * notifyDataSetChanged. The progress dialog is shown only for the first load. Pull-to-refresh and
 * load-more use the layout's own indicators, which finishRefresh and finishLoadMore close.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.JifenAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActJifenMingxiBinding;
import com.belrivel.peizhenapp.model.JifenRecordBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JifenMingxiActivity extends BaseVBActivity<ActJifenMingxiBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, JifenMingxiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    private JifenAdapter adapter;
    /**
     * Given to the adapter once and then cleared or appended in place.
     */
    private List<JifenRecordBean.DataBean.Jifen> jifenList;
    /**
     * The page last loaded. getData sets it to 1 once answered, and loadData advances it before
     * its request and steps back when that request fails.
     */
    private int page;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("积分明细");
        binding.include.rlBack.setOnClickListener(v -> finish());

        showProgressDialog();
        initSM();
        // Creates jifenList, which the callbacks of getData and loadData clear and fill, so it
        // must exist before any response arrives.
        initAdapter();
        getData();
    }

    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData(){
        MyHttpUtil.getIntegralRecord(1,new HttpCallback(){
            @Override
            public void onSuccess(String response, String info) {
                // Set only on success, so a failed refresh leaves the page counter unchanged.
                page=1;
                JifenRecordBean bean = JSON.parseObject(response, JifenRecordBean.class);
                List<JifenRecordBean.DataBean.Jifen> data = bean.data.data;

                // Cleared only after a response arrives, so the old rows stay visible while the
                // request runs.
                jifenList.clear();
                jifenList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String response) {

                dismissProgressDialog();
                // Runs on success and failure, so both the dialog and the refresh indicator always
                // close.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onError(String response) {

            }
        });
    }
    private void loadData(){
        // Advanced before the request so it asks for the following page. For example, with page 3
        // loaded, load-more asks for 4, and a failure sets it back to 3.
        page++;
        MyHttpUtil.getIntegralRecord(page,new HttpCallback(){
            @Override
            public void onSuccess(String response, String info) {
                JifenRecordBean bean = JSON.parseObject(response, JifenRecordBean.class);
                List<JifenRecordBean.DataBean.Jifen> data = bean.data.data;

                // Appends after the rows already shown; an empty page adds nothing, but page stays
                // advanced.
                jifenList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String response) {
                // Closes only the load-more indicator; no progress dialog is shown for this
                // request.
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String response) {
                // Stepping back lets the next load-more ask for the same page again.
                page--;
            }
        });
    }

    private void initAdapter() {
        jifenList = new ArrayList<>();
        adapter = new JifenAdapter(R.layout.item_jifen);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);
        adapter.setNewInstance(jifenList);
    }
}
