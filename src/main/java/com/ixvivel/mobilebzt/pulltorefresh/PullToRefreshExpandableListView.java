/*
 * Fills the refresh container with an ExpandableListView, so the adapter-view edge tests apply to
 * it.
 */
package com.ixvivel.mobilebzt.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新 / 上拉加载的 ExpandableListView
 */
public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {

    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        ExpandableListView listView = new ExpandableListView(context);
        // Android keeps a view's saved state by id, so this id lets the list restore its state
        // when the screen is recreated.
        listView.setId(android.R.id.list);
        return listView;
    }
}
