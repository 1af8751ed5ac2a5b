// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a view shown while pulling up to load more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Shows whether all data has been loaded; answers true when the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
