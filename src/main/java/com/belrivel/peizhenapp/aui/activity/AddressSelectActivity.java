/*
 * Shows the user's mailing addresses, loaded page by page from address_list, and lets them pick,
 * add, edit or delete one. Pull-to-refresh reloads page 1 and replaces the list; load-more fetches
 * the next page and appends it. Tapping a row publishes that address on
 * EventMainModel.selectAddress and closes the screen. Any value posted to EventMainModel.listSet
 * reloads page 1, so edits saved on other screens appear here. addressList is given to the adapter
 * once and is then changed in place, each change followed by notifyDataSetChanged.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.AddressAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActAddressBinding;
import com.belrivel.peizhenapp.dialog.TishiDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.AddressBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectActivity extends BaseVBActivity<ActAddressBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, AddressSelectActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    /**
     * The page last loaded from address_list. getData resets it to 1 once answered, and loadData
     * advances it by one, stepping back when its request fails.
     */
    private int page;
    private AddressAdapter adapter;
    /**
     * Adapter positions from click callbacks index straight into this list, so it must stay in
     * step with what the adapter shows.
     */
    private List<AddressBean.DataBean.Address> addressList;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("邮寄地址");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> add());

        // The dialog stays up until getData's onFinish runs, whether the request succeeded or
        // failed.
        showProgressDialog();
        initAdapter();
        initSM();
        initEvent();
        getData();
    }

    private void initEvent() {
        // The posted value is ignored; any post at all triggers a fresh page-1 load.
        EventMainModel.getInstance().listSet.observe(this,value -> {
            getData();});

    }

    private void add() {
        AddressAddActivity.actionStart(mContext);
    }

    private void initAdapter() {
        addressList = new ArrayList<>();
        adapter = new AddressAdapter(R.layout.item_address);
        // Child clicks reach the listener below only for views registered here: the delete and
        // edit buttons.
        adapter.addChildClickViewIds(R.id.btn_delete);
        adapter.addChildClickViewIds(R.id.btn_edit);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_delete) {
                //删除
                delete(position);
            } else if (id == R.id.btn_edit) {
                //编辑
                edit(position);
            }
        });
        adapter.setOnItemClickListener((adapter,view,position)->{
            AddressBean.DataBean.Address address = addressList.get(position);
            EventMainModel.getInstance().selectAddress.setValue(address);
            finish();
        });
        adapter.setNewInstance(addressList);
    }

    private void delete(int pos) {
        // Nothing happens unless the user confirms; cancel and dismiss do nothing.
        DialogUtils.showTsQuanLis(mContext, "是否删除该邮寄地址？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View view, TishiDialog tishiDialog) {
                deleteSure(pos);
            }

            @Override
            public void onClickCancel(View view, TishiDialog tishiDialog) {
            }

            @Override
            public void onDismiss(TishiDialog tishiDialog) {
            }
        });
    }

    private void deleteSure(int pos) {
        showProgressDialog();
        // The id is read after confirmation, from the position captured when the delete button was
        // tapped.
        String id = addressList.get(pos).id;
        MyHttpUtil.address_del(id, new HttpCallback() {
            @Override
            public void onSuccess(String response, String info) {
                // The row is removed locally only after the server accepts the delete; the list is
                // not fetched again.
                addressList.remove(pos);
                adapter.notifyDataSetChanged();
                Y.t(info);
            }

            @Override
            public void onError(String response) {
                Y.t(response);
            }

            @Override
            public void onFinish(String response) {
                dismissProgressDialog();
            }

        });
    }

    private void edit(int position) {
        AddressBean.DataBean.Address address = addressList.get(position);
        AddressEditActivity.actionStart(mContext,address);
    }

    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void getData() {
        // A refresh always restarts at page 1 and, once answered, replaces the whole list.
        MyHttpUtil.address_list(1, new HttpCallback() {
            @Override
            public void onSuccess(String response, String info) {
                // Set only on success, so a failed refresh leaves the paging position where it
                // was.
                page = 1;
                AddressBean addressBean = JSON.parseObject(response, AddressBean.class);
                List<AddressBean.DataBean.Address> data = addressBean.data.data;
                addressList.clear();
                // A null page yields an empty list rather than keeping the old rows.
                if (data != null) {
                    addressList.addAll(data);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish(String response) {
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }

            @Override
            public void onError(String response) {
                Y.t(response);
            }

        });
    }

    private void loadData() {
        // Advanced before the request so it asks for the next page. For example, after page 1,
        // load-more requests page 2; if that fails, onError sets page back to 1.
        page++;
        MyHttpUtil.address_list(page, new HttpCallback() {
            @Override
            public void onSuccess(String response, String info) {
                AddressBean addressBean = JSON.parseObject(response, AddressBean.class);
                List<AddressBean.DataBean.Address> data = addressBean.data.data;
                // An empty or null page leaves the list as it is, but page stays advanced.
                if (data != null && data.size() > 0) {
                    addressList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish(String response) {
                binding.smartRefresh.finishLoadMore();
                dismissProgressDialog();
            }

            @Override
            public void onError(String response) {
                page--;
                Y.t(response);
            }

        });
    }
}
