/*
 * Shows the service-terms consent text, fetched from the server, in an embedded WebView. initView
 * sets the title and back button, then configures the WebView before requesting the agreement, so
 * the settings and clients are in place when the HTML arrives. The response's "data" field is HTML
 * and is loaded straight into the WebView. A progress dialog opened before the request is closed
 * in the callback's onFinish.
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
import com.alibaba.fastjson.JSONObject;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.base.ConfigCode;
import com.belrivel.peizhenapp.databinding.ActTextBinding;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.http.HttpCallback;
import com.belrivel.peizhenapp.utils.http.MyHttpUtil;

public class OrderXieyiActivity extends BaseVBActivity<ActTextBinding> {
    /**
     * 跳转的方法
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OrderXieyiActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("服务条款同意书");
        binding.include.rlBack.setOnClickListener(v -> finish());
        // initWeb must run before getData, because getData's success callback loads content into
        // the WebView that initWeb configures.
        initWeb();
        getData();
    }
    private void initWeb() {
        WebSettings webSettings = binding.webContent.getSettings();
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        //禁止网络图像
        webSettings.setBlockNetworkImage(true);
        //设置在WebView内部是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置WebView是否保存表单数据
        webSettings.setSaveFormData(true);

        // 启动地理定位
        webSettings.setGeolocationEnabled(true);
        // 启用本地DOM存储API
        webSettings.setDomStorageEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The second setLayoutAlgorithm call replaces this one, so SINGLE_COLUMN is the layout in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        binding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击超链接在 本webView中加载
                return false;
            }

        });
        //设置 WebViewChromeClient
        binding.webContent.setWebChromeClient(new WebChromeClient());

        // MIXED_CONTENT_ALWAYS_ALLOW lets a secure page load resources over plain HTTP.
        binding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // This reverses the setBlockNetworkImage(true) call above, so network images in the
        // agreement HTML are loaded.
        binding.webContent.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webContent, true);
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getXieyi(ConfigCode.XIEYI_USER_AGREEMENT, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The server reply is a JSON object whose "data" string holds the agreement as
                // HTML.
                JSONObject jsonObject = JSON.parseObject(data);
                // With a null base URL, relative links in the HTML have no site to resolve
                // against, so the content must use absolute URLs.
                binding.webContent.loadDataWithBaseURL(null,jsonObject.getString("data"),"text/html","utf-8",null);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // This closes the progress dialog that getData opened before sending the request.
                dismissProgressDialog();
            }
        });
    }
}
