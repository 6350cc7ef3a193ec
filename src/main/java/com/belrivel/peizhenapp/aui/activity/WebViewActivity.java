/*
 * Shows the page given in the "url" extra inside a WebView built in code. forward starts the
 * screen, and main creates the view, keeps every link inside it, and shows the page title and load
 * progress. File-upload requests go to a system chooser, and the picked file comes back through
 * onActivityResult. Back, from the key or the title button, steps back through the WebView
 * history, but a URL containing "Appapi/Auth/succ" or an empty history closes the screen instead.
 * onDestroy detaches the view and destroys it.
 */
package com.belrivel.peizhenapp.aui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.base.BaseVBActivity;
import com.belrivel.peizhenapp.databinding.ActivityWebviewBinding;
import com.belrivel.peizhenapp.utils.Y;
import com.belrivel.peizhenapp.utils.picSelect.StringUtil;

public class WebViewActivity extends BaseVBActivity<ActivityWebviewBinding> {


    private WebView mWebView;
    /**
     * Request code that ties the chooser started in onShowFileChooser to its result in
     * onActivityResult.
     */
    private final int CHOOSE_ANDROID_5 =   200;
    /** The page's file chooser, waiting for the files picked in onActivityResult. */
    private ValueCallback<Uri[]> mFilePathCallback;

    private ProgressBar mProgressBar;
    /**
     * isEncode only decides whether a "?" is appended to a URL that has none: "page.html" becomes
     * "page.html?", while "page.html?id=1" is left unchanged.
     */
    public static void forward(Context mContext, String url, boolean isEncode) {
        String forwardUrl = url;
        if (isEncode) {
            if (!url.contains("?")) {
                forwardUrl = StringUtil.contact(url, "?");
            }

        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", forwardUrl);
        mContext.startActivity(intent);
    }

    /**
     * Defaults isEncode to true.
     */
    public static void forward(Context mContext, String url) {
        forward(mContext, url, true);
    }

    protected void main() {

        String url = getIntent().getStringExtra("url");
        Y.e("H5--->"+url);

        LinearLayout linearLayout = findViewById(R.id.rootView);
        mProgressBar = findViewById(R.id.progressbar);
        // The view is created here and added to rootView, which is why onDestroy must remove it
        // from its parent.
        mWebView = new WebView(mContext);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A 1dp top margin leaves a gap between the page and whatever sits above it in rootView.
        params.topMargin = Y.dp2px(1);
        mWebView.setLayoutParams(params);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        linearLayout.addView(mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Y.e("H5-------->"+url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The title bar follows each finished page's own title.
                binding.include.titleView.setText(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once the bar is hidden at 100 it stays hidden; later loads only update its
                // value.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }


            }

            // For Android 5.+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                    valueCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult answers and clears it.
                Intent i = fileChooserParams.createIntent();
                mFilePathCallback = valueCallback;
                startActivityForResult(i, CHOOSE_ANDROID_5);
                return true;
            }

        });
        // On API 21 and up, plain-HTTP resources inside HTTPS pages are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.loadUrl(url);
        binding.include.btnBack.setOnClickListener(v -> back());
    }

    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }


    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The success-URL check comes first, so reaching that page closes the screen even if history
     * remains.
     */
    private void back() {
        if (isNeedExitActivity()) {
            finish();
        } else if (canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * True only when the current URL is non-empty and contains the marker path.
     */
    private boolean isNeedExitActivity() {
        if (mWebView != null) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                return url.contains("Appapi/Auth/succ");
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_ANDROID_5 && mFilePathCallback != null) {
            // A cancelled chooser, or one that picked nothing, answers null.
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            // A single picked Uri is wrapped in a one-item array; clearing the field afterwards
            // lets the next chooser start fresh.
            mFilePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            mFilePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the view before destroy releases it from rootView first.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        main();
    }
}
