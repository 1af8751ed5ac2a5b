/*
 * Supplies the two edge tests for AbsListView content from the adapter count, the visible child
 * positions and the padding. PullToRefreshBase calls them on move events to decide whether a pull
 * may begin.
 */
package com.ixvivel.mobilebzt.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * 包着 AbsListView 的刷新容器：由第一 / 最后一个可见项的位置判断是否在顶部 / 底部
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AbsListView holds one scroll listener, so this replaces any listener set earlier.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        refreshableView.setOnScrollListener(listener);
    }

    @Override
    protected boolean isReadyForPullDown() {
        // An empty list counts as being at both edges, so a pull works before any data loads.
        if (refreshableView.getCount() == 0 || refreshableView.getChildCount() == 0) {
            return true;
        }
        View first = refreshableView.getChildAt(0);
        // The first child must also be fully shown. A top of -5 px with padding 0 means the list
        // is partly scrolled, so no pull starts.
        return refreshableView.getFirstVisiblePosition() == 0 && first.getTop() >= refreshableView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        int count = refreshableView.getCount();
        if (count == 0 || refreshableView.getChildCount() == 0) {
            return true;
        }
        View last = refreshableView.getChildAt(refreshableView.getChildCount() - 1);
        // The last item must be visible, and its bottom must lie within the height minus the
        // bottom padding.
        return refreshableView.getLastVisiblePosition() == count - 1
                && last.getBottom() <= refreshableView.getHeight() - refreshableView.getPaddingBottom();
    }
}
