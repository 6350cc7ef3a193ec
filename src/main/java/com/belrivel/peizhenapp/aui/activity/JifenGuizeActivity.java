/*
 * Shows the points rules. The code fetches them with getXieyi using
 * ConfigCode.XIEYI_INTEGRAL_RULE, takes the "data" field of the response as HTML and renders it in
 * a WebView. initWeb must set up the WebView before getData loads content into it. A progress
 * dialog covers the request and is dismissed in onFinish, whatever the result.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.ConfigCode;
import com.belrivel.peizhenapp.databinding.ActTextBinding;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class JifenGuizeActivity extends BaseVBActivity<ActTextBinding> {
    public static void actionStart(Context con) {
        Intent intent = new Intent(con, JifenGuizeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        con.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("积分规则");
        binding.include.rlBack.setOnClickListener(v -> finish());

        initWeb();
        getData();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebSettings webSettings = binding.webContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);  //webView可放大缩小
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This second call replaces NARROW_COLUMNS, so SINGLE_COLUMN is the layout actually used.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the WebView follow links itself instead of handing them to
                // another app.
                return false;
            }
        });
        binding.webContent.setWebChromeClient(new WebChromeClient());
        //允许https和http混合内容
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webContent.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies must be enabled for each WebView, so this names webContent.
        cookieManager.setAcceptThirdPartyCookies(binding.webContent, true);
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getXieyi(ConfigCode.XIEYI_INTEGRAL_RULE, new HttpCallback() {
            @Override
            public void onSuccess(String response, String info) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                // The "data" field is taken to be the whole HTML document for the page.
                String data = jsonObject.getString("data");

                // With a null base URL the page has no origin, so relative links and images in the
                // HTML cannot resolve.
                binding.webContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }

            @Override
            public void onError(String response) {

            }

            @Override
            public void onFinish(String response) {
                dismissProgressDialog();
            }
        });
    }


}
