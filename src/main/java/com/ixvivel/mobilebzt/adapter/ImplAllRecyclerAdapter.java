/*
 * Lists Standard records from the local dbold package, showing each record's name and serial
 * number. A row tap is forwarded with its position and Standard to an OnItemContentClickListener
 * when one is set.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemReyclerImplAllBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImplAllRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemReyclerImplAllBinding>> {

    private OnItemContentClickListener<Standard> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<Standard> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Starts as an empty list so the adapter can be attached before setList runs. getItemCount
     * reads it without a null check, so setList needs a non-null list.
     */
    private List<Standard> list = new ArrayList<>();

    public void setList(List<Standard> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemReyclerImplAllBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemReyclerImplAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReyclerImplAllBinding> holder, int position) {
        holder.getViewBinding().tvName.setText(list.get(position).getName());
        holder.getViewBinding().tvNumber.setText(list.get(position).getSerialnumber());
        // The listener is checked when the tap happens, so one set after binding still receives
        // clicks. The item is looked up in the current list at the position captured when the row
        // was bound.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
