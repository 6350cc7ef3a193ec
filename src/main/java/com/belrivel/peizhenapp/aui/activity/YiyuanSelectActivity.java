/*
 * Lists articles for the name and id passed in, and sends a tap to the matching order-entry
 * screen. initAdapter creates articleBeans and gives that same list to the adapter. getData then
 * refills the list from getArticle, and getChild fills a separate card from the first entry of
 * getArticleChild. Tapping either a row or the card asks for login first. The card opens
 * OrderInputPeizhenActivity with the fifth article, whose intro is replaced by the card's.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.YiyanSelectAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.ActYiyuanSelectBinding;
import com.belrivel.peizhenapp.model.ArticleAllBean;
import com.belrivel.peizhenapp.model.ArticleChildBean;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class YiyuanSelectActivity extends BaseVBActivity<ActYiyuanSelectBinding> {
    private String name;
    private String id;
    /**
     * The adapter works from this same list, so getData changes it in place and then notifies the
     * adapter.
     */
    private List<HomeBean.DataBean.ArticleBean> articleBeans;
    private YiyanSelectAdapter adapter;
    /**
     * The first child from getChild; it stays null until that response arrives.
     */
    private ArticleChildBean.DataBean bean;

    public static void actionStart(Context mContext, String name, String id) {
        Intent intent = new Intent(mContext, YiyuanSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");

        // initAdapter must run first, because getData's callback uses both articleBeans and
        // adapter.
        initAdapter();
        getData();
        // getChild shows no progress dialog of its own; it dismisses the one getData opened, so
        // whichever request finishes first hides it.
        getChild();
        binding.llCenter.setOnClickListener(v -> {
            if (!CommonAppConfig.getInstance().isLogin()) {
                DialogUtils.showLogin(getSupportFragmentManager());
                return;
            }
            // With fewer than five articles, or before getChild has filled bean, the exception is
            // caught and printed and nothing opens.
            try {
                HomeBean.DataBean.ArticleBean articleBean = articleBeans.get(4);
                // This writes into the shared list item, so the replaced intro stays in
                // articleBeans for later taps.
                articleBean.intro = bean.intro;
                OrderInputPeizhenActivity.actionStart(mContext, name, id, articleBean, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void getChild() {
        MyHttpUtil.getArticleChild(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ArticleChildBean articleChildBean = JSON.parseObject(data, ArticleChildBean.class);
                List<ArticleChildBean.DataBean> beanList = articleChildBean.data;
                // Only the first child is used. An empty list leaves the card as it is.
                if (beanList == null || beanList.isEmpty()) {
                    return;
                }
                bean = beanList.get(0);
                binding.tvMoney.setText(bean.money);
                binding.tvTitleVip.setText(bean.title);
                binding.tvMsg.setText(bean.intro);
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

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getArticle(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ArticleAllBean articleAllBean = JSON.parseObject(data, ArticleAllBean.class);
                List<HomeBean.DataBean.ArticleBean> articleList = articleAllBean.data;
                // Clearing before adding stops a repeated load from doubling the rows.
                articleBeans.clear();
                articleBeans.addAll(articleList);
                adapter.notifyDataSetChanged();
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

    private void initAdapter() {
        articleBeans = new ArrayList<>();
        adapter = new YiyanSelectAdapter(R.layout.item_peizhen_list);
        binding.rvYiyuan.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvYiyuan.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!CommonAppConfig.getInstance().isLogin()) {
                DialogUtils.showLogin(getSupportFragmentManager());
                return;
            }
            // position indexes articleBeans, the same list the adapter shows.
            OrderType(articleBeans.get(position));
        });
        adapter.setNewInstance(articleBeans);
    }

    /**
     * Maps article ids "1" through "6" to their order screens; any other id does nothing. For
     * example, id "5" opens OrderInputPeizhenActivity without the extra true argument the card
     * passes.
     */
    private void OrderType(HomeBean.DataBean.ArticleBean bean) {
        switch (bean.id) {
            case "1":
                OrderInputYuehaoActivity.actionStart(mContext, name, id, bean);
                break;
            case "2":
                OrderInputWenzhenActivity.actionStart(mContext, name, id, bean);
                break;
            case "3":
                OrderInputSongquActivity.actionStart(mContext, name, id, bean);
                break;
            case "4":
                OrderInputMaiyaoActivity.actionStart(mContext, name, id, bean);
                break;
            case "5":
                OrderInputPeizhenActivity.actionStart(mContext, name, id, bean);
                break;
            case "6":
                OrderInputChuruyuanActivity.actionStart(mContext, name, id, bean);
                break;
        }
    }
}
