/*
 * Shows the signed-in user's orders in five status tabs, with pull-to-refresh and paging.
 * selectTab stores the tab index in type and its server filter in status, then getData loads page
 * 1; loadData appends the following pages. Both write into the single orderList the adapter shows,
 * and a reply counts only if its tab is still selected. The adapter, redraw timer, observers and
 * refresh listener are built once, the first time initData runs while logged in; logged-out users
 * see a placeholder with a login button. Tapping a row opens a detail screen chosen by service
 * type, and the pay button starts a payment.
 */
package com.belrivel.peizhenapp.aui.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.LoginOneKeyActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsChuruyuanActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsMaiyaoActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsPeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsSongquActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsWenzhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderDetailsYuehaoActivity;
import com.belrivel.peizhenapp.aui.activity.OrderPayActivity;
import com.belrivel.peizhenapp.aui.adapter.OrderAdapter;
import com.belrivel.peizhenapp.base.BaseVBFragment;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.FragTabOrderBinding;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.OrderListBean;
import com.belrivel.peizhenapp.model.OrderPayBean;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TabOrderFragment extends BaseVBFragment<FragTabOrderBinding> {

    private OrderAdapter adapter;
    /**
     * Created in initAdapter and handed to the adapter; it is null until the list has been set up.
     */
    private List<OrderListBean.DataBean.Order> orderList;
    /**
     * integral_total and di_price are account-level values from the latest page-1 reply, copied
     * into every payment request. Both are 0 until a reply arrives.
     */
    private float integral_total;
    private float di_price;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的订单");
        // Back posts "order" to the shared backToHome event instead of closing anything.
        binding.include.rlBack.setOnClickListener(view -> EventMainModel.getInstance().backToHome.setValue("order"));
        binding.btnTab1.setOnClickListener(view -> selectTab(0));
        binding.btnTab2.setOnClickListener(view -> selectTab(1));
        binding.btnTab3.setOnClickListener(view -> selectTab(2));
        binding.btnTab4.setOnClickListener(view -> selectTab(3));
        binding.btnTab5.setOnClickListener(view -> selectTab(4));
        binding.btnLogin.setOnClickListener(view -> LoginOneKeyActivity.actionStart(getContext()));
        // At creation, logged-in users get the list. Otherwise only the placeholder is shown and
        // nothing is built.
        if (CommonAppConfig.getInstance().isLogin()) {
            initData();
        } else {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.llHaveData.setVisibility(View.GONE);
        }
    }

    private void initData() {
        binding.llHaveData.setVisibility(View.VISIBLE);
        binding.llNoData.setVisibility(View.GONE);
        // Every call resets to the first tab and shows the progress dialog while page 1 loads.
        selectTab(0);
        // A later login only reloads: the list, its timer, the observers and the refresh
        // listener are set up once.
        if (adapter == null) {
            initAdapter();
            initEvent();
            initSM();
        }
    }

    private void initEvent() {
        // Any orderUpData value reloads page 1 of the current tab.
        EventMainModel.getInstance().orderUpData.observe(this, s -> {
            getData();
        });
        EventMainModel.getInstance().login.observe(this, s -> {
            if (s.equals("login")) {
                initData();
            } else if (s.equals("loginOut")) {
                // Logout only swaps the views; the rows, adapter and timer stay in place.
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.llHaveData.setVisibility(View.GONE);
            }
        });
    }

    private void initSM() {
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

    private void initAdapter() {
        orderList = new ArrayList<>();
        adapter = new OrderAdapter(R.layout.item_order);
        // Registers btn_pay for child clicks; the child listener below only receives registered
        // ids.
        adapter.addChildClickViewIds(R.id.btn_pay);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes orderList, the same list the adapter shows.
            OrderListBean.DataBean.Order order = orderList.get(position);
            // Open the detail screen matching the order's service type
            switch (order.service_id) {
                case "1":
                    OrderDetailsYuehaoActivity.actionStart(getContext(),order.id);
                    break;
                case "2":
                    OrderDetailsWenzhenActivity.actionStart(getContext(),order.id);
                    break;
                case "3":
                    OrderDetailsSongquActivity.actionStart(getContext(),order.id);
                    break;
                case "4":
                    OrderDetailsMaiyaoActivity.actionStart(getContext(),order.id);
                    break;
                case "6":
                    OrderDetailsChuruyuanActivity.actionStart(getContext(),order.id);
                    break;
                // Every other value, including "5" and unknown ones, opens
                // OrderDetailsPeizhenActivity.
                default:
                    OrderDetailsPeizhenActivity.actionStart(getContext(),order.id);
                    break;
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.btn_pay) {
                toPay(position);
            }
        });
        adapter.setNewInstance(orderList);
        // The redraw timer starts once, together with the adapter.
        startHandler();
    }

    private void toPay(int pos) {
        // Fills a payment request from the tapped order plus the latest account-level values; the
        // order's total_price becomes total_money.
        OrderPayBean payBean = new OrderPayBean();
        OrderListBean.DataBean.Order order = orderList.get(pos);
        payBean.create_time = order.create_time;
        payBean.order_number = order.order_number;
        payBean.total_money = order.total_price;
        payBean.di_price = di_price;
        payBean.integral_total = integral_total;
        OrderPayActivity.actionStart(getContext(), payBean);
    }

    /**
     * type is the tab index, 0 to 4. status is the filter sent to the server: "" for tab 0 and "1"
     * to "4" for tabs 1 to 4.
     */
    private int type;
    private String status;

    private void selectTab(int pos) {
        showProgressDialog();
        type = pos;
        binding.lineTab1.setVisibility(View.INVISIBLE);
        binding.lineTab2.setVisibility(View.INVISIBLE);
        binding.lineTab3.setVisibility(View.INVISIBLE);
        binding.lineTab4.setVisibility(View.INVISIBLE);
        binding.lineTab5.setVisibility(View.INVISIBLE);
        // For a pos outside 0 to 4, status keeps its previous value and no underline shows.
        switch (type) {
            case 0:
                status = "";
                binding.lineTab1.setVisibility(View.VISIBLE);
                break;
            case 1:
                status = "1";
                binding.lineTab2.setVisibility(View.VISIBLE);
                break;
            case 2:
                status = "2";
                binding.lineTab3.setVisibility(View.VISIBLE);
                break;
            case 3:
                status = "3";
                binding.lineTab4.setVisibility(View.VISIBLE);
                break;
            case 4:
                status = "4";
                binding.lineTab5.setVisibility(View.VISIBLE);
                break;
        }
        getData();
    }

    /**
     * Number of the last page requested. getData sets it to 1 and loadData raises it.
     */
    private int page;

    private void getData() {
        // Remembers the tab the request was made for, so a reply that arrives after a tab switch
        // can be recognised.
        int tab = type;
        // Always asks for page 1 with the current status filter.
        MyHttpUtil.getOrderList(1, status, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // An answer for a tab that is no longer selected is dropped.
                if (tab != type) {
                    return;
                }
                // loadData pre-increments page, so the first load-more asks for page 2. page and
                // the list are reset only on success, so a failed refresh keeps the old rows.
                // orderList is changed in place, never replaced.
                page = 1;
                orderList.clear();
                OrderListBean orderListBean = JSON.parseObject(data, OrderListBean.class);
                integral_total = orderListBean.integral_total;
                di_price = orderListBean.di_price;
                orderList.addAll(orderListBean.data.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                // Runs even when the reply was dropped, so the dialog and spinner still close.
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }

    private void loadData() {
        int tab = type;
        // For example, after a refresh page is 1, so this asks for page 2 and page stays 2 on
        // success.
        MyHttpUtil.getOrderList(++page, status, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Same rule as getData: a reply for a tab that is no longer selected adds nothing.
                if (tab != type) {
                    return;
                }
                OrderListBean orderListBean = JSON.parseObject(data, OrderListBean.class);
                orderList.addAll(orderListBean.data.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                // Stops the load-more footer after both success and error.
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String errMsg) {
                // A failed page is undone, so the next load-more asks for it again. For example,
                // page is 1, the request for 2 fails, and page goes back to 1.
                page--;
            }
        });
    }

    private Handler mHandler;
    private Runnable runnable;

    // Redraws the list every second while the first or second tab is selected
    private void startHandler() {
        mHandler = new Handler();
        runnable = () -> {
            // Skips the redraw when there are no rows or tabs 2 to 4 are selected, but always
            // reschedules. The loop runs until onDestroy removes it.
            if (adapter != null && orderList.size() > 0) {
                if (type == 1 || type == 0) {
                    adapter.notifyDataSetChanged();
                }
            }
            mHandler.postDelayed(runnable, 1000);
        };
        mHandler.postDelayed(runnable, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mHandler is null if the list was never built, and then there is nothing to stop.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // While logged out, no request is made and the placeholder stays. A tab built while
        // logged out sets its list up on the first visit after a login.
        if (CommonAppConfig.getInstance().isLogin()){
            if (adapter == null) {
                initData();
            } else {
                // Every later visit reloads page 1 of the current tab, without the progress dialog
                // that selectTab shows.
                getData();
            }
        }
    }
}
