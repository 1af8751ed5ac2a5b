/*
 * Binds news items into cards showing title, subtitle, read count, publish time and an image
 * loaded by Glide, and forwards a tap anywhere on a card to an optional listener. setData replaces
 * the list and redraws everything. Until it is called the list is null and the adapter reports no
 * rows. The Context saved when a view holder is created is the one Glide uses while binding.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemReyclerHomeDynamic2024Binding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

/**
 * 首页2024动态
 */
public class HomeDynamic2024Adapter extends RecyclerView.Adapter<BaseViewHolder<ItemReyclerHomeDynamic2024Binding>> {
    private List<NewsBean> list;
    private Context context;
    private OnItemContentClickListener<NewsBean> onItemContentClickListener;
    private int flag;

    public void setOnItemContentClickListener(OnItemContentClickListener<NewsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public HomeDynamic2024Adapter(int type) {
        this.flag = type;
    }

    public void setData(List<NewsBean> newsDynamics) {
        this.list = newsDynamics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemReyclerHomeDynamic2024Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for Glide in onBindViewHolder. RecyclerView creates a holder before it binds one,
        // so the field is set by the time binding reads it.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemReyclerHomeDynamic2024Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReyclerHomeDynamic2024Binding> holder, int position) {
        NewsBean newsBean = list.get(position);
        holder.getViewBinding().tvNewsTitle.setText(newsBean.getNewsTitle());
        // TextUtils.isEmpty counts both null and "" as empty, so a missing subtitle shows the
        // title in its place instead of a blank line.
        if (!TextUtils.isEmpty(newsBean.getSubTitle())) {
            holder.getViewBinding().tvSubTitle.setText(newsBean.getSubTitle());
        } else {
            holder.getViewBinding().tvSubTitle.setText(newsBean.getNewsTitle());
        }
        holder.getViewBinding().tvReadCount.setText(newsBean.getNewsReadCount());
        holder.getViewBinding().tvPublishedTime.setText(newsBean.getPublishedTime());
        // The placeholder shows while the image loads. Each bind starts a new request into the
        // same ImageView, so a recycled card does not keep its old picture.
        Glide.with(context).load(newsBean.getImageUrl()).placeholder(R.mipmap.img_def).into(holder.getViewBinding().ivNewsIcon);
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, newsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Keeps the row count at 0 while no list has been set.
        return list == null ? 0 : list.size();
    }
}
