/*
 * Shows the user's saved patients as a paged list and lets them pick, edit, delete or add one.
 * Page 1 is loaded on open, on pull-to-refresh and whenever EventMainModel.listSet receives a
 * value, which is how changes saved on the edit screen appear here. Load-more appends later pages
 * to the same list. The peizhenrens list is handed to the adapter once, and every load or delete
 * changes that list in place and then calls notifyDataSetChanged. Tapping a row publishes the
 * chosen record on selectPatient and closes the screen.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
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

/*

    选择就诊人
 */
public class PeizhenrenSelectActivity extends BaseVBActivity<ActPeizhenrenBinding> {
    /**
     * The last page loaded. getData resets it to 1 once answered, and loadData increments it
     * before each request and steps back when that request fails.
     */
    private int page;

    /**
     * The adapter receives this instance in initAdapter. The code only changes its contents and
     * notifies the adapter, so it relies on the adapter keeping this same list object.
     */
    private List<PeizhenrenBean.DataBean.Peizhenren> peizhenrens;
    private PeizhenrenAdapter adapter;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller start this screen from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PeizhenrenSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("选择就诊人");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> add());

        // This progress dialog is closed in getData's onFinish, after the first load ends.
        showProgressDialog();

        initAdapter();
        initSM();
        initEvent();
        getData();
    }

    private void initEvent() {
        // Uses this activity as the lifecycle owner. Each value set on listSet triggers a fresh
        // page-1 load, and the value itself is ignored.
        EventMainModel.getInstance().listSet.observe(this, s -> getData());
    }


    private void add() {
        PeizhenrenAddActivity.actionStart(mContext);
    }

    private void initAdapter() {
        peizhenrens = new ArrayList<>();

        adapter = new PeizhenrenAdapter(R.layout.item_peizhenren);

        // Registering both ids makes the child listener fire for those two buttons; taps elsewhere
        // in the row reach the item click listener.
        adapter.addChildClickViewIds(R.id.btn_delete);
        adapter.addChildClickViewIds(R.id.btn_edit);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);

        // i is the adapter position, which equals the index in peizhenrens because the adapter
        // shows that list directly.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.btn_delete:
                    delete(i);
                    break;

                case R.id.btn_edit:
                    edit(i);
                    break;
            }
        });

        // The chosen record goes to whichever screen observes selectPatient, and then this screen
        // closes.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            PeizhenrenBean.DataBean.Peizhenren peizhenren = peizhenrens.get(i);

            EventMainModel.getInstance().selectPatient.setValue(peizhenren);

            finish();
        });

        adapter.setNewInstance(peizhenrens);
    }


    /**
     * Only the confirm button acts; cancelling or dismissing the dialog leaves the list unchanged.
     */
    private void delete(int pos) {
        DialogUtils.showTsQuanLis(mContext, "是否删除该就诊人？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialog) {
                deleteSure(pos);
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
     * Sends the id at pos and removes that row locally only after the server accepts. pos is the
     * position captured when the delete button was tapped.
     */
    private void deleteSure(int pos) {
        showProgressDialog();

        MyHttpUtil.patient_del(peizhenrens.get(pos).id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                peizhenrens.remove(pos);
                adapter.notifyDataSetChanged();
                Y.t(msg);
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

    private void edit(int i) {
        PeizhenrenBean.DataBean.Peizhenren peizhenren = peizhenrens.get(i);
        PeizhenrenEditActivity.actionStart(mContext, peizhenren);
    }


    private void initSM() {
        // Load-more fetches the next page through loadData, and pull-to-refresh reloads page 1
        // through getData.
        binding.smartRefresh.setEnableLoadMore(true);

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout smartRefreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout smartRefreshLayout) {
                getData();
            }
        });
    }


    /**
     * Always requests page 1 and replaces the list. page is reset and the list cleared inside
     * onSuccess, so the old rows and their page stay if the request fails.
     */
    private void getData() {
        MyHttpUtil.patient_list(1, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                page = 1;
                peizhenrens.clear();

                PeizhenrenBean peizhenrenBean = JSON.parseObject(data, PeizhenrenBean.class);
                List<PeizhenrenBean.DataBean.Peizhenren> list = peizhenrenBean.data.data;
                peizhenrens.addAll(list);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                // Ends both the pull-to-refresh animation and the opening progress dialog, so the
                // first load and later refreshes are finished the same way.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    private void loadData() {
        // Example: after a refresh page is 1, so the first load-more asks for page 2; if that
        // fails, page returns to 1 and the next attempt asks for 2 again.
        page++;

        MyHttpUtil.patient_list(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                PeizhenrenBean peizhenrenBean = JSON.parseObject(data, PeizhenrenBean.class);
                List<PeizhenrenBean.DataBean.Peizhenren> list = peizhenrenBean.data.data;

                // A null or empty page adds nothing, but page stays advanced, so the next
                // load-more asks for the page after it.
                if (list != null && list.size() > 0) {
                    peizhenrens.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                page--;
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                // Stops the load-more footer whether the request succeeded or failed.
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }
        });
    }
}
