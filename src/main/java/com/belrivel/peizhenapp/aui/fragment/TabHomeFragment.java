/*
 * Drives the home tab. One index request per city fills a banner, five service shortcuts, a
 * hospital list and a tabbed headline list, and click handlers lead to the ordering, hospital,
 * city and news screens. getData runs from initView, from pull-to-refresh, from each onVisible
 * call and from every city change posted to EventMainModel. Its success callback overwrites the
 * shared fields tel, banner, article and infoList. It refills the hospital and news lists in
 * place, because both adapters were given those exact list objects once in initView. The order
 * buttons index article by position, so the server's order of article entries decides which bean
 * each order screen receives.
 */
package com.belrivel.peizhenapp.aui.fragment;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.aui.activity.CityActivity;
import com.belrivel.peizhenapp.aui.activity.NewsActivity;
import com.belrivel.peizhenapp.aui.activity.NewsDetailsActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputChuruyuanActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputMaiyaoActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputPeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputSongquActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputWenzhenActivity;
import com.belrivel.peizhenapp.aui.activity.OrderInputYuehaoActivity;
import com.belrivel.peizhenapp.aui.activity.PeizhenActivity;
import com.belrivel.peizhenapp.aui.activity.YiyuanSelectActivity;
import com.belrivel.peizhenapp.aui.adapter.HomeNewsAdapter;
import com.belrivel.peizhenapp.aui.adapter.HomeYiyuanAdapter;
import com.belrivel.peizhenapp.base.BaseVBFragment;
import com.belrivel.peizhenapp.base.CommonAppConfig;
import com.belrivel.peizhenapp.databinding.FragTabHomeBinding;
import com.belrivel.peizhenapp.dialog.KefuDialog;
import com.belrivel.peizhenapp.event.EventMainModel;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.DialogUtils;
import com.belrivel.peizhenapp.utils.SpUtil;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.custom.MyLineGradientPagerIndicator;
import com.belrivel.peizhenapp.utils.custom.MyViewPagerAdapter;
import com.belrivel.peizhenapp.utils.custom.ScaleTransitionPagerTitleView;
import com.belrivel.peizhenapp.utils.glide.GlideImageLoader;
import com.belrivel.peizhenapp.utils.glide.ImgLoader;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;
import com.belrivel.peizhenapp.utils.picSelect.PermissionCallback;
import com.belrivel.peizhenapp.utils.picSelect.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabHomeFragment extends BaseVBFragment<FragTabHomeBinding> {

    private String tel;//客服电话
    private List<HomeBean.DataBean.BannerBean> banner;//banner图
    private List<HomeBean.DataBean.ArticleBean> article;//条目数据
    private HomeYiyuanAdapter yiyuanAdapter;//医院adapter
    private List<HomeBean.DataBean.HospitalBean> hospital;//医院数据
    private String city;//当前城市
    private List<HomeBean.DataBean.InfoBean> infoList;//头条信息
    /**
     * Rebuilt by initTitle on each load with one empty page per headline category; it only gives
     * the ViewPager its page count.
     */
    private List<FrameLayout> mViewList;//头条viewList
    private HomeNewsAdapter newsAdapter;
    /**
     * Same object passed to newsAdapter through setNewInstance. It holds the entries of the
     * current headline tab and is only ever cleared and refilled, never replaced.
     */
    private List<HomeBean.DataBean.InfoBean.ListBean> news;

    @Override
    protected void initView() {
        // Dismissed in getData's onFinish, so it stays up until the first request ends.
        showProgressDialog();

        binding.btnTab1.setOnClickListener((v)-> jiuyipeizhen());
        binding.btnTab2.setOnClickListener((v)-> daibanchuyuan());
        binding.btnItem1.setOnClickListener((v)-> OrderType(0));
        binding.btnItem2.setOnClickListener((v)-> OrderType(1));
        binding.btnItem3.setOnClickListener((v)-> OrderType(2));
        binding.btnItem4.setOnClickListener((v)-> OrderType(3));
        binding.btnItem5.setOnClickListener((v)-> OrderType(4));
        binding.btnKefu.setOnClickListener((v)-> kefu());
        binding.ivNews.setOnClickListener((v)-> goToNews());
        binding.btnDingwei.setOnClickListener((v)-> gotoCity());
        binding.tvDingwei.setText(CommonAppConfig.getInstance().getCity());
        city=  CommonAppConfig.getInstance().getCity();
        // The '定位失败' placeholder stays visible in the label, but requests send '武汉市' instead of
        // it.
        if (city.equals("定位失败")){
            city="武汉市";
        }
        // Adapters and their backing lists must exist before getData, because its callback clears
        // those lists and notifies these adapters.
        initAdapter();
        initEvent();
        getData();
        initSM();
    }

    private void gotoCity() {
        // Both outcomes of the location permission request open CityActivity. Only the stored
        // "isFirstInit" value differs: "1" when granted, "2" when refused through onJujue.
        PermissionUtil.request(getActivity(), new PermissionCallback() {
            @Override
            public void onAllGranted() {
                SpUtil.getInstance().setStringValue("isFirstInit", "1");
                CityActivity.actionStart(getContext());
            }

            @Override
            public void onJujue() {
                super.onJujue();
                SpUtil.getInstance().setStringValue("isFirstInit", "2");
                CityActivity.actionStart(getContext());
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION
        );
    }

    private void initSM() {
        // Only pull-down is used. It reloads the whole page through getData, and onFinish then
        // closes the refresh indicator.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
    }

    private void initEvent() {
        // Observed with this fragment as LifecycleOwner. Each new city is saved to CommonAppConfig
        // and shown unchanged in the label, then mapped to the fallback if it is the placeholder
        // and used for a full reload.
        EventMainModel.getInstance().selectCity.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String city) {
                binding.tvDingwei.setText(city);
                CommonAppConfig.getInstance().setCity(city);
                if (city.equals("定位失败")){
                    TabHomeFragment.this.city="武汉市";
                }else{
                    TabHomeFragment.this.city=city;
                }
                getData();
            }
        });
    }

    private void goToNews() {
        // infoList is null until the first successful load, so taps before then do nothing.
        if(infoList!=null){
            NewsActivity.actionStart(getContext(),infoList);
        }
    }

    private void kefu() {

        // tel is null until a load succeeds, and stays empty if the server sends no number, so the
        // dialog only ever opens with a number to show.
        if (TextUtils.isEmpty(tel)){
            return;
        }
        new KefuDialog(getContext(),tel).show();
    }

    private void daibanchuyuan() {
        // Reuses OrderType with index 5, so it needs login and a sixth article entry.
        OrderType(5);
    }

    private void jiuyipeizhen() {
        // Opens with the fifth article entry (index 4), the same bean btnItem5 sends to
        // OrderInputPeizhenActivity, but without the login check.
        if(article!=null&&article.size()>4){
            PeizhenActivity.actionStart(getContext(),article.get(4));
        }
    }

    private void OrderType(int i) {
        // Login is checked before data, so a logged-out user gets the login dialog even when
        // nothing has loaded yet.
        if (!CommonAppConfig.getInstance().isLogin()){
            DialogUtils.showLogin(getChildFragmentManager());
            return;
        }
        // i selects both the bean and the screen. For example, OrderType(2) needs at least three
        // entries and opens OrderInputSongquActivity with article.get(2); with fewer entries the
        // tap is ignored.
        if (article!=null&&article.size()>i){
            HomeBean.DataBean.ArticleBean articleBean = article.get(i);
            switch (i){
                case 0:
                    OrderInputYuehaoActivity.actionStart(getContext(),articleBean);
                    break;
                //问诊
                case 1:
                    OrderInputWenzhenActivity.actionStart(getContext(),articleBean);
                    break;
                case 2:
                    OrderInputSongquActivity.actionStart(getContext(),articleBean);
                    break;
                case 3:
                    OrderInputMaiyaoActivity.actionStart(getContext(),articleBean);
                    break;
                case 4:
                    OrderInputPeizhenActivity.actionStart(getContext(),articleBean);
                    break;
                case 5:
                    OrderInputChuruyuanActivity.actionStart(getContext(),articleBean);
                    break;
            }
        }
    }

    private void initBanner() {
        // The banner is only restarted when the load has at least one image; an empty or missing
        // list leaves the previous images running.
        if(banner!=null&&banner.size()>0){
            List<String> stringList=new ArrayList<>();
            for (int i = 0; i < banner.size(); i++) {
                stringList.add(banner.get(i).picurl);
            }
            binding.banner.setImageLoader(new GlideImageLoader());
            binding.banner.setImages(stringList);
            binding.banner.start();
        }
    }

    private void initTab() {
        if (article!=null){
            // Fills slots 1 to 5 from article entries 0 to 4 in order. With fewer than five
            // entries, get throws IndexOutOfBoundsException, which is caught below. The slots
            // before the missing entry are then filled, and the rest keep their old image and
            // text.
            try {
                HomeBean.DataBean.ArticleBean bean1 = article.get(0);
                ImgLoader.display(getContext(),bean1.picurl,binding.iv1);
                binding.tv1.setText(bean1.title);
                HomeBean.DataBean.ArticleBean bean2 = article.get(1);
                ImgLoader.display(getContext(),bean2.picurl,binding.iv2);
                binding.tv2.setText(bean2.title);
                HomeBean.DataBean.ArticleBean bean3 = article.get(2);
                ImgLoader.display(getContext(),bean3.picurl,binding.iv3);
                binding.tv3.setText(bean3.title);
                HomeBean.DataBean.ArticleBean bean4 = article.get(3);
                ImgLoader.display(getContext(),bean4.picurl,binding.iv4);
                binding.tv4.setText(bean4.title);
                HomeBean.DataBean.ArticleBean bean5 = article.get(4);
                ImgLoader.display(getContext(),bean5.picurl,binding.iv5);
                binding.tv5.setText(bean5.title);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void initAdapter() {
        initNews();
        initYiyuan();
    }

    private void initNews() {
        news = new ArrayList<>();
        newsAdapter = new HomeNewsAdapter(R.layout.item_home_news);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads news at tap time, so position follows whichever headline tab loadData last
            // filled.
            String id = news.get(position).id;
            String title = news.get(position).title;
            NewsDetailsActivity.actionStart(getContext(),id,title);

        });
        newsAdapter.setNewInstance(news);
    }

    private void initYiyuan() {
        hospital = new ArrayList<>();
        yiyuanAdapter = new HomeYiyuanAdapter(R.layout.item_home_yiyuan);
        binding.rvYiyuan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvYiyuan.setAdapter(yiyuanAdapter);
        yiyuanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // hospital is the list the adapter shows, so position indexes the tapped row directly.
            HomeBean.DataBean.HospitalBean bean = hospital.get(position);
            YiyuanSelectActivity.actionStart(getContext(),bean.title,bean.id);
        });
        yiyuanAdapter.setNewInstance(hospital);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each onVisible call reloads the page, in addition to the load that initView starts.
        getData();
    }

    private void getData() {
        Y.e("定位城市：  "+city);
        MyHttpUtil.getIndex(city,new HttpCallback(){
            @Override
            public void onSuccess(String data, String msg) {
                // Assumes data.hospital is non-null, since addAll is called on it. Plain fields
                // are replaced by reference, while hospital and news are refilled in place because
                // the adapters hold those objects.
                HomeBean homeBean = JSON.parseObject(data, HomeBean.class);
                tel=homeBean.data.tel;
                banner=homeBean.data.banner;
                article=homeBean.data.article;
                hospital.clear();
                hospital.addAll(homeBean.data.hospital);
                yiyuanAdapter.notifyDataSetChanged();
                infoList=homeBean.data.info;
                news.clear();
                if (infoList!=null&&infoList.size()>0){
                    // By default the list shows the entries of the first headline category, index
                    // 0.
                    news.addAll(infoList.get(0).list);
                }
                newsAdapter.notifyDataSetChanged();
                // These three read the fields assigned just above, so they must run after those
                // assignments.
                initTitle();
                initBanner();
                initTab();
            }

            @Override
            public void onFinish(String msg) {
                // Closes both the refresh indicator and the progress dialog. onError is empty, so
                // a failed load leaves every field and list with its previous contents.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * 头条显示
     */
    private void initTitle() {
        // Pages and the indicator are built afresh on every load that has headline entries, so
        // that they follow that load's entries and start on the first tab, as the list does.
        if(infoList!=null){
            // Removing old listeners first keeps reloads from stacking them; otherwise loadData
            // would run once per past load on every page change.
            binding.vpgContent.clearOnPageChangeListeners();
            mViewList = new ArrayList<>();
            for (int i = 0; i < infoList.size(); i++) {

                // Pages are empty placeholders. The visible items live in rvNews, which loadData
                // swaps per tab.
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mViewList.add(frameLayout);
            }
            binding.vpgContent.setAdapter(new MyViewPagerAdapter(mViewList));
            binding.vpgContent.setCanScroll(false);
            binding.vpgContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    loadData(i);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Count and titles come from the infoList field when the navigator asks for
                    // them, so they reflect whichever list is current at that moment.
                    return infoList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                   return getIndicatorTitleView(context,infoList,index);
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    MyLineGradientPagerIndicator lineGradientPagerIndicator=new MyLineGradientPagerIndicator(context);
                    lineGradientPagerIndicator.setMode(1);
                    // The 5 and 2 dp values are turned into pixels through Y.dp2px before being
                    // set as X offset and corner radius.
                    lineGradientPagerIndicator.setXOffset(Y.dp2px(5));
                    lineGradientPagerIndicator.setRoundRadius(Y.dp2px(2));
                    return lineGradientPagerIndicator;
                }
            });
            binding.indicator.setNavigator(commonNavigator);
            // Links the indicator to the pager so the highlighted title and line follow the
            // selected page.
            ViewPagerHelper.bind(binding.indicator, binding.vpgContent);
        }
    }

    /**
     * position comes from onPageSelected, so it is a valid page index into the infoList the pages
     * were built from. The shared news list is swapped in place, so newsAdapter only needs a
     * redraw.
     */
    private void loadData(int position) {
        news.clear();
        news.addAll(infoList.get(position).list);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * index picks the category title from mSampleRList. The normal colour is color_4 and the
     * selected colour is color_1, and the scaling view blends between them as the selection moves.
     */
    protected  IPagerTitleView getIndicatorTitleView(Context context, List<HomeBean.DataBean.InfoBean> mSampleRList, int index){
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Y.getColor(R.color.color_4));
        simplePagerTitleView.setSelectedColor(Y.getColor(R.color.color_1));
        simplePagerTitleView.setText(mSampleRList.get(index).title);
        // The plain setTextSize(float) of a TextView takes sp units, so titles are 18sp.
        simplePagerTitleView.setTextSize(18);
        // Selecting the page fires onPageSelected, which reloads the list through loadData.
        simplePagerTitleView.setOnClickListener((view)->{
            binding.vpgContent.setCurrentItem(index);
        });
        return simplePagerTitleView;
    }
}
