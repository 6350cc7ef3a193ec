/*
 * Shows news items for several categories passed in by the caller, one category at a time, in a
 * pull-to-refresh list that can load further pages. A ViewPager of empty placeholder pages, linked
 * to a MagicIndicator title bar, only tracks which category is selected, and each page change
 * calls getData for that index. getData fetches page 1 and replaces the list, while loadData
 * fetches the next page and appends to it. Both share news, page and nowPos with the adapter. An
 * answer that arrives after the user has moved to another category is dropped by comparing the
 * captured index with nowPos.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.adapter.HomeNewsAdapter;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActNewsBinding;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.model.NewsBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.custom.MyLineGradientPagerIndicator;
import com.belrivel.peizhenapp.utils.custom.MyViewPagerAdapter;
import com.belrivel.peizhenapp.utils.custom.ScaleTransitionPagerTitleView;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class NewsActivity extends BaseVBActivity<ActNewsBinding> {

    /**
     * Page number of the current category. getData sets it back to 1 once answered, and loadData
     * increments it before each request and steps back when that request fails.
     */
    private int page;

    /**
     * Backing list of the adapter. getData clears and refills it, loadData extends it, and the
     * item click listener reads it by position.
     */
    private List<HomeBean.DataBean.InfoBean.ListBean> news;
    private HomeNewsAdapter newsAdapter;
    /**
     * Categories from the intent, indexed by tab position. Each entry's title labels a tab, and
     * its id is sent as the type of news to fetch.
     */
    private List<HomeBean.DataBean.InfoBean> infoList;
    /**
     * Index of the selected category in infoList. getData sets it before sending the request, so
     * answers for other tabs can be recognised later and dropped.
     */
    private int nowPos;

    /**
     * Starts the screen from any Context, since FLAG_ACTIVITY_NEW_TASK allows a non-activity
     * context. The list is stored as a Serializable extra, so the list object passed must
     * implement Serializable or the cast throws ClassCastException.
     */
    public static void actionStart(Context mContext, List<HomeBean.DataBean.InfoBean> list) {
        Intent intent = new Intent(mContext, NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("infoList", (Serializable) list);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("新闻公告");
        binding.include.rlBack.setOnClickListener(v -> finish());

        nowPos = 0;
        // The setup calls below depend on this list: initTitle sizes the pages and tabs from it,
        // and getData reads its first id.
        infoList = (List<HomeBean.DataBean.InfoBean>) getIntent().getSerializableExtra("infoList");

        initTitle();
        initSM();
        // Runs before getData below, because getData's callbacks write into news and notify
        // newsAdapter.
        initNews();
        getData(nowPos);
    }

    private void initNews() {
        news = new ArrayList<>();
        newsAdapter = new HomeNewsAdapter(R.layout.item_home_news);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position comes from the adapter, which shows this same news list, so indices
            // match.
            String id = news.get(position).id;
            String title = news.get(position).title;
            NewsDetailsActivity.actionStart(mContext, id, title);
        });
        // getData and loadData only mutate news and call notifyDataSetChanged, so the adapter has
        // to be given this very list.
        newsAdapter.setNewInstance(news);
    }

    private void initSM() {
        binding.smartRefresh.setEnableLoadMore(true);
        // Pulling down reloads the current category from page 1; pulling up requests its next
        // page.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(nowPos);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void initTitle() {
        // Builds one empty, full-size FrameLayout per category. The pages hold no content and
        // exist only so the pager has an index for each tab.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.setLayoutParams(ll);
            views.add(frameLayout);
        }

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(views);
        binding.vpgContent.setAdapter(myViewPagerAdapter);
        binding.vpgContent.setCanScroll(false);

        // Selecting a page, whether by a title tap or by code, reloads the list for that category.
        binding.vpgContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return infoList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getIndicatorTitleView(context, infoList, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLineGradientPagerIndicator myLineGradientPagerIndicator = new MyLineGradientPagerIndicator(context);
                myLineGradientPagerIndicator.setMode(1);
                // The indicator is drawn with a 5dp horizontal offset and a 2dp corner radius.
                myLineGradientPagerIndicator.setXOffset(Y.dp2px(5));
                myLineGradientPagerIndicator.setRoundRadius(Y.dp2px(2));
                return myLineGradientPagerIndicator;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        // Lets the title bar follow the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.indicator, binding.vpgContent);
    }

    /**
     * Builds the title for one tab, whose colour switches between normal and selected. A tap moves
     * the pager to that index, which triggers onPageSelected and then getData.
     */
    protected IPagerTitleView getIndicatorTitleView(Context context, List<HomeBean.DataBean.InfoBean> dataBeans, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Y.getColor(R.color.color_4));
        titleView.setSelectedColor(Y.getColor(R.color.color_1));
        titleView.setText(dataBeans.get(index).title);
        titleView.setTextSize(18);
        titleView.setOnClickListener(v -> binding.vpgContent.setCurrentItem(index));
        return titleView;
    }

    /**
     * Loads page 1 of category pos and replaces the list. nowPos is set before the call, so if the
     * user switches from tab 0 to tab 2 before the answer for 0 arrives, onSuccess sees 0 != 2 and
     * drops it. page is reset only on success, so a failed refresh keeps the old page count.
     */
    private void getData(int pos) {
        nowPos = pos;
        showProgressDialog();
        String e_type = infoList.get(nowPos).id;
        MyHttpUtil.getNews(1, e_type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // An answer for a tab that is no longer selected is dropped.
                if (pos != nowPos) {
                    return;
                }
                page = 1;
                NewsBean newsBean = JSON.parseObject(data, NewsBean.class);
                List<HomeBean.DataBean.InfoBean.ListBean> list = newsBean.data.data;

                news.clear();
                news.addAll(list);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String message) {
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }
        });
    }

    /**
     * Fetches the next page of the current category and appends it. page is raised before the
     * request, so after page 1 the first pull-up asks for 2. On error, page is lowered again, so
     * the next try asks for 2 once more. No progress dialog is shown here; only the load-more
     * footer is finished.
     */
    private void loadData() {
        page++;
        // Captured so that an answer arriving after a tab change is dropped rather than appended
        // to another category's list.
        int pos = nowPos;
        String e_type = infoList.get(nowPos).id;
        MyHttpUtil.getNews(page, e_type, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (pos != nowPos) {
                    return;
                }
                NewsBean newsBean = JSON.parseObject(data, NewsBean.class);
                List<HomeBean.DataBean.InfoBean.ListBean> list = newsBean.data.data;

                news.addAll(list);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String message) {
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String message) {
                page--;
                Y.t(message);
            }
        });
    }

}
