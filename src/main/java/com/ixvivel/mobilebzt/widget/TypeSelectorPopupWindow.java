/*
 * Shows a fixed-size popup holding a vertical list of strings, backed by
 * SearchPopupWindowRecyclerAdapter. The adapter is created in the constructor, so setValues and
 * setItemClickListener always forward to it, and item clicks reach the listener through the
 * adapter.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SearchPopupWindowRecyclerAdapter;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;
import com.ixvivel.mobilebzt.utils.DensityUtil;

import java.util.List;

public class TypeSelectorPopupWindow extends PopupWindow {

    private SearchPopupWindowRecyclerAdapter adapter;
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
        if (adapter != null){
            adapter.setItemClickListener(listener);
        }
    }

    public TypeSelectorPopupWindow(Context context) {
        super();
        // Width and height are both 305 passed through DensityUtil.dip2px, so the popup is square.
        setHeight(DensityUtil.dip2px(305));
        setWidth(DensityUtil.dip2px(305));
        // Being focusable with outside touch enabled lets a tap outside the popup dismiss it and
        // keeps key input in the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_type_pop, null, false);
        setContentView(view);
        initView(context, view);
    }

    private void initView(Context context, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_search_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        adapter = new SearchPopupWindowRecyclerAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Values may be set before or after showing; they go straight to the adapter.
     */
    public void setValues(List<String> values){
        if (adapter != null){
            adapter.setStrings(values);
        }
    }
}
