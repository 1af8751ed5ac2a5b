/*
 * Shows technology achievement items as rows of title, subtitle and date, filled from the list
 * given to setList. A row tap hands the bind-time position and that item to the listener set with
 * setOnItemContentClickListener; with no listener the tap does nothing.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemTechnologyBinding;
import com.ixvivel.mobilebzt.entity.response.TechAchieveResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class TechAchievementRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemTechnologyBinding>> {
    private Context context;

    /**
     * Empty until setList, so the view starts with no rows.
     */
    private List<TechAchieveResponse.DataBean> list = new ArrayList<>();
    private OnItemContentClickListener<TechAchieveResponse.DataBean> onItemContentClickListener;

    /**
     * Stores the caller's list itself and redraws all rows; it must not be null, since
     * getItemCount reads the size without a check.
     */
    public void setList(List<TechAchieveResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<TechAchieveResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemTechnologyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder(ItemTechnologyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemTechnologyBinding> holder, int position) {
        holder.getViewBinding().tvNewsTitle.setText(list.get(position).getTitle());
        holder.getViewBinding().tvSubTitle.setText(list.get(position).getSubtitle());
        holder.getViewBinding().tvPublishedTime.setText(list.get(position).getDate());
        // Set on every bind because views are recycled; the lambda captures this bind's position
        // and reads the item from list at click time.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (null != onItemContentClickListener) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
