/*
 * Lists the user's patients (就诊人) from a paged server endpoint, with pull-to-refresh, load-more,
 * confirmed deletion, and links to the add and edit screens. peizhenrens is given to the adapter
 * once and after that is only changed in place, with each change followed by notifyDataSetChanged.
 * page records the last page loaded: getData resets it to 1 on success, and loadData advances it
 * before each request. initEvent watches the shared listSet so that a change posted by another
 * screen, such as a successful add, reloads page 1.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.PeizhenrenAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActPeizhenrenBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.PeizhenrenBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PeizhenrenActivity extends BaseVBActivity<ActPeizhenrenBinding> {
    private PeizhenrenAdapter adapter;
    private List<PeizhenrenBean.DataBean.Peizhenren> peizhenrens;
    /**
     * Starts at 0 and is set to 1 by each successful refresh. Example: after a refresh page is 1;
     * a load-more asks for page 2, and if that request fails page drops back to 1.
     */
    private int page;

    /**
     * 跳转的方法
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PeizhenrenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("就诊人信息");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> {add();});

        // The dialog opened here is closed in getData's onFinish once the first page request ends.
        showProgressDialog();
        initAdapter();
        initSM();
        initEvent();
        getData();
    }

    private void initEvent() {
        // Each new value on listSet triggers a full reload from page 1, so rows added elsewhere
        // appear here.
        EventMainModel.getInstance().listSet.observe(this, value -> getData());
    }

    private void add() {
        PeizhenrenAddActivity.actionStart(mContext);
    }

    private void initAdapter() {
        peizhenrens = new ArrayList<>();
        adapter = new PeizhenrenAdapter(R.layout.item_peizhenren);
        // Child views must be registered by id, or setOnItemChildClickListener below gets no
        // clicks from these buttons.
        adapter.addChildClickViewIds(R.id.btn_delete);
        adapter.addChildClickViewIds(R.id.btn_edit);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_delete) {//删除
                delete(position);
            }else if (id == R.id.btn_edit){//编辑
                edit(position);
            }
        });

        adapter.setNewInstance(peizhenrens);
    }

    private void delete(int pos) {
        // Deletion goes ahead only on confirm. Cancel and dismiss leave the list as it is.
        DialogUtils.showTsQuanLis(mContext, "是否删除该就诊人？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View confirm, TishiDialog dialog) {
                deleteSure(pos);
            }

            @Override
            public void onClickCancel(View cancel, TishiDialog dialog) {

            }

            @Override
            public void onDismiss(TishiDialog dialog) {

            }
        });
    }

    private void deleteSure(int pos) {
        showProgressDialog();
        MyHttpUtil.patient_del(peizhenrens.get(pos).id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The row is removed only after the server confirms, so a failed delete keeps it
                // on screen.
                peizhenrens.remove(pos);
                adapter.notifyDataSetChanged();
                Y.t(msg);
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

    private void edit(int position) {
        PeizhenrenBean.DataBean.Peizhenren peizhenren = peizhenrens.get(position);
        PeizhenrenEditActivity.actionStart(mContext,peizhenren);
    }

    private void initSM() {
        // Pulling down calls getData and replaces the list with page 1. Pulling up calls loadData
        // and appends the next page.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        MyHttpUtil.patient_list(1, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The list and page are reset only on success, so the old rows, and the page they
                // reach, stay if the request fails. Page 1 then replaces everything.
                page=1;
                peizhenrens.clear();
                PeizhenrenBean peizhenrenBean = JSON.parseObject(data, PeizhenrenBean.class);
                // The rows are nested two levels deep in the reply, under data and then data
                // again.
                List<PeizhenrenBean.DataBean.Peizhenren> datas = peizhenrenBean.data.data;
                peizhenrens.addAll(datas);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    private void loadData() {
        // page is incremented before the request, so the request asks for the page after the last
        // one loaded.
        page++;
        MyHttpUtil.patient_list(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                PeizhenrenBean peizhenrenBean = JSON.parseObject(data, PeizhenrenBean.class);
                List<PeizhenrenBean.DataBean.Peizhenren> datas = peizhenrenBean.data.data;
                // A null or empty page adds no rows, and page keeps its incremented value.
                if (datas!=null&&datas.size()>0){
                    peizhenrens.addAll(datas);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                // Rolling back means the next load-more asks for the same page again.
                page--;
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }
        });
    }
}
