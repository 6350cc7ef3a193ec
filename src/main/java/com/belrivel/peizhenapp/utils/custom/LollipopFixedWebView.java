/*
 * Every constructor routes its context through fixedContext. On API 21 and 22 the WebView gets a
 * context built from a blank Configuration; on every other version it gets the context it was
 * given.
 */
package com.belrivel.peizhenapp.utils.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that inflates on Android 5.0-5.1, where a WebView given the activity's context with
 * an overridden configuration crashes.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixedContext(context), attrs, defStyleAttr);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // A new Configuration carries none of the activity's overrides, and
            // createConfigurationContext returns a context whose resources use it.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
