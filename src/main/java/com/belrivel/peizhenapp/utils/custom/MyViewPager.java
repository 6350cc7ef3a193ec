/*
 * Puts one flag in front of both touch hooks of ViewPager. While the flag is false, the pager
 * neither takes touches from its children nor turns pages on drags.
 */
package com.belrivel.peizhenapp.utils.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.belrivel.peizhenapp.R;

/**
 * A ViewPager whose swiping can be turned off (app:canScroll or setCanScroll); pages then change
 * only through setCurrentItem.
 */
public class MyViewPager extends ViewPager {
    private boolean canScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        // With no canScroll attribute the default is true, the same as the field's start value and
        // the one-argument constructor.
        canScroll = a.getBoolean(R.styleable.MyViewPager_canScroll, true);
        a.recycle();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canScroll is false the superclass never sees the event, so no drag begins.
        // Returning false leaves the touch to the children.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
