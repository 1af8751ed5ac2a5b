/*
 * Binds news rows that show a title, a publish time, an image loaded with Glide and a category
 * label chosen from the news type. setData replaces the whole list and redraws every row.
 * onCreateViewHolder stores the context that onBindViewHolder hands to Glide, so binding relies on
 * at least one holder having been created first. Taps are forwarded with the row's position and
 * NewsBean to the listener set through setOnItemContentClickListener; with no listener, a tap does
 * nothing.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
 * 功能:新闻动态Adapter
 */
public class DynamicInformationAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemDynamicInformationBinding>> {
    /**
     * Null before setData is called. getItemCount guards it by returning zero.
     */
    private List<NewsBean> mNewsDynamics;
    private Context context;

    private OnItemContentClickListener<NewsBean> onItemContentClickListener;

    public void setData(List<NewsBean> newsDynamics) {
        this.mNewsDynamics = newsDynamics;
        this.notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<NewsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemDynamicInformationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder has no context parameter and Glide needs one.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemDynamicInformationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemDynamicInformationBinding> holder, int position) {
        NewsBean newsBean = mNewsDynamics.get(position);
        ItemDynamicInformationBinding viewBinding = holder.getViewBinding();
        viewBinding.tvNewsTitle.setText(newsBean.getNewsTitle());
        viewBinding.tvPublishedTime.setText(newsBean.getPublishedTime());
        Glide.with(context)
                .load(newsBean.getImageUrl())
                .placeholder(R.mipmap.img_def)
                .into(holder.getViewBinding().ivNewsIcon);
        // Only types 1 to 3 show a category. Any other type clears the label.
        if (newsBean.getNewsType() == 1) {
            // The labels read industry news, national policy and local policy for types 1, 2 and
            // 3.
            viewBinding.tvCategory.setText("行业新闻");
        } else if (newsBean.getNewsType() == 2) {
            viewBinding.tvCategory.setText("国家政策");
        } else if (newsBean.getNewsType() == 3) {
            viewBinding.tvCategory.setText("地方政策");
        } else {
            viewBinding.tvCategory.setText("");
        }
        viewBinding.rootView.setOnClickListener(view -> {
            if (onItemContentClickListener != null) {
                // Reports the position captured at bind time.
                onItemContentClickListener.OnClick(position, newsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNewsDynamics == null ? 0 : mNewsDynamics.size();
    }
}
