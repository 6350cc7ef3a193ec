// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// wraps one content child; a pull down at its top starts a refresh, a pull up at its bottom a load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private int pull = PULL_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /** Ends a running refresh; harmless when none runs. */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    /** Ends a running load-more; harmless when none runs. */
    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    // Takes the gesture from the content once it is dragged past the touch slop towards an edge
    // it cannot scroll past any more.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullFor(event.getY() - downY);
                break;
            default:
                pull = PULL_NONE;
                break;
        }
        return pull != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep the rest of the gesture.
                downY = event.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    pull = pullFor(dy);
                }
                View content = getContent();
                if (pull != PULL_NONE && content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Released while still pulled past the slop: start (pulling back cancels).
                if (pull != PULL_NONE && dy * pull > touchSlop) {
                    start(pull);
                }
                endPull();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endPull();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Which pull a drag of dy pixels from the touch-down would be, if one may start now. */
    private int pullFor(float dy) {
        View content = getContent();
        if (content == null || refreshing || loading) {
            return PULL_NONE;
        }
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !content.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    private void start(int direction) {
        if (direction == PULL_DOWN) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    private void endPull() {
        pull = PULL_NONE;
        View content = getContent();
        if (content != null) {
            content.animate().translationY(0);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
