/*
 * Shows plain strings as search results inside a popup, one text row per string. setStrings
 * replaces the list and redraws it. A tap on a row's text reports that row's index to the listener
 * set through setItemClickListener; if no listener is set, taps do nothing.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;

import java.util.List;

/**
 * 搜索弹窗结果列表 adapter
 *
 */
public class SearchPopupWindowRecyclerAdapter extends RecyclerView.Adapter<SearchPopupWindowRecyclerAdapter.SearchPopupViewHolder> {

    /**
     * Refreshed each time a holder is created and only used to get a LayoutInflater.
     */
    private Context context;

    private List<String> strings;

    static class SearchPopupViewHolder extends RecyclerView.ViewHolder {

        private TextView tvResult;

        /**
         * The text view is looked up once here, so binding does not repeat findViewById for
         * recycled rows.
         */
        SearchPopupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvResult = itemView.findViewById(R.id.tv_result);
        }
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Kept by reference; a null list gives zero rows instead of an error.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchPopupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_search_popupwindow, viewGroup, false);
        return new SearchPopupViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchPopupViewHolder holder, final int i) {
        holder.tvResult.setText(strings.get(i));
        // The lambda reads itemClickListener when the tap happens, so a listener set after binding
        // still receives taps. The index it reports is the one captured when the row was bound.
        holder.tvResult.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.OnClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setStrings supplies a list.
        return strings == null ? 0 : strings.size();
    }


}
