/*
 * Feeds a list of news items into a RecyclerView, one news row per item with its title, publish
 * time and a remotely loaded thumbnail. The owner passes the items in through setData and receives
 * row taps through an OnItemContentClickListener. onCreateViewHolder keeps the parent's Context,
 * and onBindViewHolder later hands that Context to Glide.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemDynamicInformationBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

/**
 * 动态信息
 */

public class ArticleAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemDynamicInformationBinding>> {
    /**
     * Null until setData is called; getItemCount treats null as an empty list.
     */
    private List<NewsBean> list;
    private Context context;
    private OnItemContentClickListener<NewsBean> onItemContentClickListener;
    private int flag;

    public void setOnItemContentClickListener(OnItemContentClickListener<NewsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * The flag is only stored here; nothing in this class reads it.
     */
    public ArticleAdapter(int flag) {
        this.flag = flag;
    }

    /**
     * Replaces the whole list and redraws every row, so calling it again with a new list is enough
     * to refresh the screen.
     */
    public void setData(List<NewsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemDynamicInformationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so that onBindViewHolder can pass it to Glide; RecyclerView always creates a holder
        // before it binds one, so the field is set before it is read.
        context = parent.getContext();
        return new BaseViewHolder<>(
                ItemDynamicInformationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemDynamicInformationBinding> holder, int position) {
        NewsBean dataBean = list.get(position);
        holder.getViewBinding().tvNewsTitle.setText(dataBean.getNewsTitle());
        holder.getViewBinding().tvPublishedTime.setText(dataBean.getPublishedTime());
        // The category label is hidden on every row this adapter binds.
        holder.getViewBinding().tvCategory.setVisibility(View.GONE);
        // Shows the mipmap img_def while the image URL loads.
        Glide.with(context)
                .load(dataBean.getImageUrl())
                .placeholder(R.mipmap.img_def)
                .into(holder.getViewBinding().ivNewsIcon);

        // The listener is checked at tap time rather than at bind time, so one set after the rows
        // are drawn still receives taps; it gets the position the row had when it was bound.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
