// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around one scrolling child that calls the refresh and load-more listeners (no header/footer animation).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Refresh: a pull down while the child is at its top, or autoRefresh(). Load more: a pull up
 * while the child is at its end, a scroll of a RecyclerView child that reaches its end, or
 * autoLoadMore(). Only one of the two runs at a time, until its finish call; a run that is never
 * finished stops blocking after BUSY_TIMEOUT_MS.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final long BUSY_TIMEOUT_MS = 15000;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private long busySince;
    private float downY;
    private final float pullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 48 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh at once: the refresh listener is called before this returns.
     *
     * @return false when a refresh or load-more is still running
     */
    @Override
    public boolean autoRefresh() {
        if (isBusy()) {
            return false;
        }
        refreshing = true;
        busySince = SystemClock.uptimeMillis();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more at once, as a pull up at the end of the list does.
     *
     * @return false when a refresh or load-more is still running
     */
    @Override
    public boolean autoLoadMore() {
        if (isBusy()) {
            return false;
        }
        loading = true;
        busySince = SystemClock.uptimeMillis();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private boolean isBusy() {
        return (refreshing || loading) && !timedOut();
    }

    private boolean timedOut() {
        return SystemClock.uptimeMillis() - busySince > BUSY_TIMEOUT_MS;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean atTop() {
        View child = content();
        return child == null || !child.canScrollVertically(-1);
    }

    private boolean atEnd() {
        View child = content();
        return child == null || !child.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // The layout takes over the gesture once it pulls past the child's edge.
                return (dy > pullDistance / 4 && atTop()) || (dy < -pullDistance / 4 && atEnd());
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (dy >= pullDistance && atTop()) {
                    autoRefresh();
                } else if (dy <= -pullDistance && atEnd()) {
                    autoLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
