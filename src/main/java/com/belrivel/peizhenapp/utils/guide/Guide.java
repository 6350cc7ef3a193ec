/*
 * Inflates each given layout into a page and serves the pages through MyViewPagerAdapter. It
 * watches scroll events to tell a swipe past the last page from an ordinary swipe. Both listener
 * callbacks share the dragging flag: it is set when a drag starts on the last page, cleared when
 * an earlier page scrolls into view, and read when the pager settles. With no listener set, both
 * end events are dropped.
 */
package com.belrivel.peizhenapp.utils.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the given layouts. Swiping on past the last page calls onEnd; a tap on a page's
 * btn_enter calls onClick.
 */
public class Guide extends ViewPager {
    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean dragging;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag that starts on the last page and never shows the page before it went past
                // the end.
                if (state == SCROLL_STATE_DRAGGING) {
                    // With no pages this compares against -1, so the flag stays false.
                    dragging = getCurrentItem() == pages.size() - 1;
                } else if (state == SCROLL_STATE_IDLE) {
                    if (dragging && onEndListener != null) {
                        onEndListener.onEnd();
                    }
                    dragging = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dragging back from the last page makes position fall below the last index, which
                // cancels the pending end.
                if (position < pages.size() - 1) {
                    dragging = false;
                }
            }
        });
    }

    public void addLayoutId(int... layoutIds) {
        for (int layoutId : layoutIds) {
            // The pager is given as parent for layout params only; the page is not attached here,
            // because the adapter attaches it.
            View page = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            View enter = page.findViewById(R.id.btn_enter);
            if (enter != null) {
                enter.setOnClickListener(v -> {
                    if (onEndListener != null) {
                        onEndListener.onClick();
                    }
                });
            }
            pages.add(page);
        }
        // Each call sets a new adapter over the same list, so a second call appends pages after
        // the first ones.
        setAdapter(new MyViewPagerAdapter(pages));
    }

    public void setOnEndListener(OnEndListener listener) {
        onEndListener = listener;
    }

    public interface OnEndListener {
        void onEnd();

        void onClick();
    }
}
