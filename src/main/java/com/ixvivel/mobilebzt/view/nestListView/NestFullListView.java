/*
 * Lays out every item of a NestFullListViewAdapter as a plain vertical child, so its height is the
 * sum of the rows and an enclosing scroll view can measure it. setAdapter drops the old rows, then
 * inflates and binds a new view per item. Clicks go to whatever item-click listener is set at that
 * moment.
 */
package com.ixvivel.mobilebzt.view.nestListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 嵌在 ScrollView 中的列表：一次排出全部项（不回收），高度随内容
 */
public class NestFullListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public NestFullListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public <T> void setAdapter(NestFullListViewAdapter<T> adapter) {
        removeAllViews();
        if (adapter == null || adapter.getDatas() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            final int position = i;
            // Passing this as the parent with attachToRoot false gives the row LinearLayout params
            // without adding it twice.
            View itemView = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.onBind(i, adapter.getDatas().get(i), itemView);
            // The position is fixed when the row is bound, but the listener is looked up at click
            // time, so setting it after setAdapter still works.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(NestFullListView.this, v, position);
                    }
                }
            });
            addView(itemView);
        }
    }
}
