/*
 * Shows one news item. The id and title arrive in the intent, and the title goes into the header.
 * getData fetches the item and renders its HTML content in a WebView that initWeb configures.
 * initWeb runs first so the settings are in place when the HTML is loaded.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActTextBinding;
import com.belrivel.peizhenapp.model.NewsDetailsBean;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class NewsDetailsActivity extends BaseVBActivity<ActTextBinding> {

    /**
     * Works from any Context because of FLAG_ACTIVITY_NEW_TASK. The id is used to fetch the body;
     * the title only labels the header.
     */
    public static void actionStart(Context mContext, String id, String title) {
        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.rlBack.setOnClickListener(v -> finish());

        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        binding.include.tvTitle.setText(title);

        initWeb();
        getData(id);
    }

    private void initWeb() {
        WebSettings ws = binding.webContent.getSettings();


        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(false);
        ws.setLoadWithOverviewMode(false);
        ws.setSupportZoom(true); // 设置出现缩放工具
        ws.setBuiltInZoomControls(false);

        // Network images are blocked here and unblocked again further down, so the final setting
        // lets images load.
        ws.setBlockNetworkImage(true);
        ws.setAllowFileAccess(true); //设置可以访问文件
        ws.setSaveFormData(true); //设置保存窗体
        ws.setGeolocationEnabled(true);// 启用地理定位
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This second call replaces the first, so SINGLE_COLUMN is the layout algorithm in effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        binding.webContent.setWebChromeClient(new WebChromeClient());
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webContent.getSettings().setBlockNetworkImage(false);

        // Cookies are accepted for what the content loads, including third-party cookies for this
        // WebView.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webContent, true);


    }

    private void getData(String id) {
        showProgressDialog();
        MyHttpUtil.getNewsDetails(id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                NewsDetailsBean newsDetailsBean = JSON.parseObject(data, NewsDetailsBean.class);
                // Loads the HTML string directly as text/html in UTF-8, with no base URL and no
                // history URL.
                binding.webContent.loadDataWithBaseURL(null, newsDetailsBean.data.content, "text/html", "utf-8", null);
            }

            @Override
            public void onError(String message) {
                Y.t(message);
            }

            @Override
            public void onFinish(String message) {
                dismissProgressDialog();
            }
        });
    }
}
