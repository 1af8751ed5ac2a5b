/*
 * Holds the row layout id and the item list for NestFullListView, which inflates that layout once
 * per item and calls onBind with the position, the item and the new view.
 */
package com.ixvivel.mobilebzt.view.nestListView;

import java.util.List;

/**
 * NestFullListView 的数据：每一项用 layoutId 的布局，onBind 填入数据
 */
public abstract class NestFullListViewAdapter<T> {
    private final int layoutId;
    private final List<T> datas;

    public NestFullListViewAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public abstract void onBind(int position, T t, android.view.View itemView);
}
