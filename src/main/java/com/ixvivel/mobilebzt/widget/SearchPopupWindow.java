/*
 * Full-width popup that lists strings in a vertical RecyclerView. The constructor builds the
 * window and the list, and setValues later replaces the list's contents through the adapter. Item
 * clicks go to the listener given at construction.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SearchPopupWindowRecyclerAdapter;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;

import java.util.List;

public class SearchPopupWindow extends PopupWindow {
    
    private SearchPopupWindowRecyclerAdapter adapter;

    public SearchPopupWindow(Context context, OnItemClickListener itemClickListener) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside-touchable and focusable with a non-null background, so a tap outside dismisses
        // the popup and it takes key input such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Inflated without a parent; the popup window takes its size from the width and height set
        // above.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_search_popupwindow, null, false);
        setContentView(view);
        initView(context, view, itemClickListener);
    }

    private void initView(Context context, View view, OnItemClickListener itemClickListener) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_search);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        
        adapter = new SearchPopupWindowRecyclerAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(itemClickListener);
    }


    /**
     * Forwards values to the adapter, which the constructor assigns, so this works any time after
     * construction.
     */
    public void setValues(List<String> values){
        if(adapter != null){
            adapter.setStrings(values);
        }
    }

}
