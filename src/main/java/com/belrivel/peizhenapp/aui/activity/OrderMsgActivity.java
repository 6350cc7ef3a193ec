/*
 * Shows the detail page for one service item passed in the launch intent: a header whose texts
 * depend on the VIP flag or the item's id, two tabs that switch between panels, and an HTML body
 * rendered in a WebView. initView reads both extras first, because initData and initWeb both use
 * the item. It then builds the header, sets up and loads the WebView, and leaves the first tab
 * selected.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActXiangmuBinding;
import com.belrivel.peizhenapp.model.HomeBean;
import com.belrivel.peizhenapp.utils.Y;

/**
 * 详情介绍
 */
public class OrderMsgActivity extends BaseVBActivity<ActXiangmuBinding> {


    /**
     * Starts the page for a regular item; with no "isVip" extra, initView falls back to false.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start it.
     */
    public static void actionStart(Context context, HomeBean.DataBean.ArticleBean processDetail) {
        Intent intent = new Intent(context, OrderMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("msg", processDetail);
        context.startActivity(intent);
    }


    /**
     * Same launch, plus the flag that makes initData use the fixed VIP texts instead of the per-id
     * ones.
     */
    public static void actionStart(Context context, HomeBean.DataBean.ArticleBean processDetail, boolean isVip) {
        Intent intent = new Intent(context, OrderMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("msg", processDetail);
        intent.putExtra("isVip",isVip);
        context.startActivity(intent);
    }

    /**
     * Set once in initView and read by initData and initWeb; both dereference it, so the "msg"
     * extra must be present.
     */
    private HomeBean.DataBean.ArticleBean dataBean;
    private boolean isVip;
    @Override
    protected void initView() {
        binding.rlBack.setOnClickListener(v -> finish());
        dataBean = (HomeBean.DataBean.ArticleBean) getIntent().getSerializableExtra("msg");
        isVip = getIntent().getBooleanExtra("isVip",false);
        binding.tab1.setOnClickListener(v -> select1());
        binding.tab2.setOnClickListener(v -> select2());

        // These run after the extras are read because they depend on dataBean and isVip.
        initData();
        initWeb();
        // Sets the starting state of the tabs, so the first panel is visible when the page opens.
        select1();
    }

    /**
     * Highlights tab 2 and shows panel ll2. The unselected underline becomes INVISIBLE rather than
     * GONE, so the tab row keeps its layout, while the hidden panel is removed with GONE.
     */
    private void select2() {
        binding.tv1.setTextColor(Y.getColor(R.color.color_3));
        binding.tv2.setTextColor(Color.parseColor("#4263FC"));
        binding.line1.setVisibility(View.INVISIBLE);
        binding.line2.setVisibility(View.VISIBLE);
        binding.ll1.setVisibility(View.GONE);
        binding.ll2.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of select2: tab 1 gets the accent colour and underline, and panel ll1 is shown.
     */
    private void select1() {
        binding.tv1.setTextColor(Color.parseColor("#4263FC"));
        binding.tv2.setTextColor(Y.getColor(R.color.color_3));
        binding.line1.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.INVISIBLE);
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.GONE);
    }

    /**
     * Fills the header texts. VIP mode ignores the item's title and id and only takes its intro.
     */
    private void initData() {
        if (isVip){
            binding.tvTitleXiangmu.setText("尊享VIP陪诊");
            binding.tvShuoming.setText("贵宾体验 专车接送");
            binding.tvMsg1.setText("了解病史");
            binding.tvMsg2.setText("诊前建议");
            binding.tvMsg3.setText("引导就医");
            binding.tvMsg4.setText("规划流程");
            binding.tvCenter.setText(dataBean.intro);
        }else {
            binding.tvTitleXiangmu.setText(dataBean.title);
            binding.tvCenter.setText(dataBean.intro);
            // The id is compared as a string. Ids 1, 2, 3, 4 and 6 each get their own texts and
            // background image, and also make zhaodang visible.
            switch (dataBean.id){
                case "1":
                    binding.tvShuoming.setText("人工代办预约就诊挂号服务（不含挂号费）");
                    binding.tvMsg1.setText("代办业务");
                    binding.tvMsg2.setText("提前约号");
                    binding.tvMsg3.setText("跑腿排队");
                    binding.tvMsg4.setText("线上预约");
                    binding.zhaodang.setVisibility(View.VISIBLE);
                    binding.ivBg.setBackgroundResource(R.mipmap.xinagmu1);
                    break;
                case "2":
                    binding.tvShuoming.setText("代替问诊 转达医嘱");
                    binding.tvMsg1.setText("了解病史");
                    binding.tvMsg2.setText("诊前建议");
                    binding.tvMsg3.setText("代替问诊");
                    binding.tvMsg4.setText("转达医嘱");
                    binding.zhaodang.setVisibility(View.VISIBLE);
                    binding.ivBg.setBackgroundResource(R.mipmap.xinagmu2);
                    break;
                case "3":
                    binding.tvShuoming.setText("送/取结果到家服务（不包运费）服务仅限当天有效");
                    binding.tvMsg1.setText("代办跑腿");
                    binding.tvMsg2.setText("送取结果");
                    binding.tvMsg3.setText("快递邮寄");
                    binding.tvMsg4.setText("服务到家");
                    binding.zhaodang.setVisibility(View.VISIBLE);
                    binding.ivBg.setBackgroundResource(R.mipmap.xinagmu3);
                    break;
                case "4":
                    binding.tvShuoming.setText("人工排队 代买药服务");
                    binding.tvMsg1.setText("跑腿服务");
                    binding.tvMsg2.setText("排队缴费");
                    binding.tvMsg3.setText("排队买药");
                    binding.tvMsg4.setText("寄送快递");
                    binding.zhaodang.setVisibility(View.VISIBLE);
                    binding.ivBg.setBackgroundResource(R.mipmap.xinagmu4);
                    break;
                case "6":
                    binding.tvShuoming.setText("代办跑腿 全程关怀");
                    binding.tvMsg1.setText("预约排队");
                    binding.tvMsg2.setText("代办跑腿");
                    binding.tvMsg3.setText("全程陪同");
                    binding.tvMsg4.setText("关怀备至");
                    binding.zhaodang.setVisibility(View.VISIBLE);
                    binding.ivBg.setBackgroundResource(R.mipmap.xinagmu6);
                    break;
                // Any other id, such as "5", only gets the generic texts; zhaodang and ivBg keep
                // whatever the layout defines.
                default:
                    binding.tvShuoming.setText("全程陪同服务 手续代办服务");
                    binding.tvMsg1.setText("了解病史");
                    binding.tvMsg2.setText("诊前建议");
                    binding.tvMsg3.setText("引导就医");
                    binding.tvMsg4.setText("规划流程");
                    break;
            }
        }
    }

    /**
     * Sets up the WebView that renders the item's HTML content and then loads it.
     */
    private void initWeb() {
        WebSettings webSettings = binding.webContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        // Overridden further down by setBlockNetworkImage(false), so network images do load in the
        // end.
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Replaced on the next statement by SINGLE_COLUMN, which is the value that stays in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置为单列
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning false lets the WebView itself load any link that is tapped, inside this page.
        binding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }


        });

        binding.webContent.setWebChromeClient(new WebChromeClient());
        // Allows http resources to load inside https content.
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webContent.getSettings().setBlockNetworkImage(false);

        // CookieManager is a process-wide singleton, so enabling cookies here also affects other
        // WebViews in the app; third-party cookies are enabled for this view only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webContent, true);

        // The content is an HTML string, not a URL. With a null base URL, relative links inside it
        // have nothing to resolve against.
        binding.webContent.loadDataWithBaseURL(null, dataBean.content, "text/html", "utf-8", null);

    }

}
