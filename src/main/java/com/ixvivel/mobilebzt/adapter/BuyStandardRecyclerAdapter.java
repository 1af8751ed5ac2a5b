/*
 * Shows the details of a standard as label and value pairs, one row per entry, each with the
 * entry's label name and label value. setList replaces the data and redraws every row; a null list
 * shows no rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardDetailBinding;
import com.ixvivel.mobilebzt.entity.response.BuyStandardResponse;

import java.util.List;

/**
 * 标准详情
 */

public class BuyStandardRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardDetailBinding>> {
    private List<BuyStandardResponse.DataBean> list;

    public void setList(List<BuyStandardResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStandardDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemStandardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardDetailBinding> holder, int position) {
        // Both text views are set on every bind, so recycled rows never keep text from another
        // entry.
        holder.getViewBinding().titleTv.setText(list.get(position).getLblName());
        holder.getViewBinding().valueTv.setText(list.get(position).getLblValue());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
