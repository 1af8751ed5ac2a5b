/*
 * Shows a fixed row of seven sign-in cells numbered 1 to 7, with the first signDays cells marked
 * as selected. setSignDays stores the count and redraws all seven cells.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerSingnItemBinding;

/**
 * 签到列表适配器
 *
 */
public class SingItemRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerSingnItemBinding>> {

    private int signDays;

    public void setSignDays(int signDays) {
        this.signDays = signDays;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerSingnItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerSingnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerSingnItemBinding> holder, int position) {
        holder.getViewBinding().signView.initTitleView(String.valueOf(position + 1));
        // Positions are zero-based, so cell n is selected when signDays is at least n. For
        // example, signDays 3 selects cells 1 to 3 and leaves 4 to 7 unselected. Values above 7
        // select all cells, and zero or negative values select none.
        if (signDays >= position + 1 ) {
            holder.getViewBinding().signView.setSelect();
        } else {
            holder.getViewBinding().signView.setUnSelect();
        }
    }

    @Override
    public int getItemCount() {
        // Always seven cells, whatever signDays holds.
        return 7;
    }


}
