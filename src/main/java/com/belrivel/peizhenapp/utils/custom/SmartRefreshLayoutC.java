/*
 * Subclasses SmartRefreshLayout without changing its behaviour. The two constructors let it be
 * built in code or inflated from XML.
 */
package com.belrivel.peizhenapp.utils.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout around its lists.
 */
public class SmartRefreshLayoutC extends SmartRefreshLayout {

    public SmartRefreshLayoutC(Context context) {
        super(context);
    }

    public SmartRefreshLayoutC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
