/*
 * Binds news items into cards showing title, publish time, an optional category label and a Glide
 * image, and forwards card taps to an optional listener. The page type comes from the constructor
 * and is replaced by each setData call. Page type 2 hides the category label. Every other page
 * type shows the label, with its text chosen from the item's news type. The Context saved when a
 * holder is created is reused by Glide while binding.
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
import com.ixvivel.mobilebzt.databinding.ItemReyclerHomeDynamic2025Binding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

/**
 * 首页2025动态
 */
public class HomeDynamic2025Adapter extends RecyclerView.Adapter<BaseViewHolder<ItemReyclerHomeDynamic2025Binding>> {
    private List<NewsBean> list;
    private Context context;
    private OnItemContentClickListener<NewsBean> onItemContentClickListener;
    private int pageType = 0;

    public HomeDynamic2025Adapter(int pageType) {
        this.pageType = pageType;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<NewsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Sets the list and the page type together before one full refresh, so every row is rebound
     * under the new page type.
     */
    public void setData(List<NewsBean> newsDynamics, int pageTypeValue) {
        this.list = newsDynamics;
        this.pageType = pageTypeValue;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemReyclerHomeDynamic2025Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemReyclerHomeDynamic2025Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReyclerHomeDynamic2025Binding> holder, int position) {
        NewsBean newsBean = list.get(position);
        ItemReyclerHomeDynamic2025Binding viewBinding = holder.getViewBinding();
        viewBinding.tvNewsTitle.setText(newsBean.getNewsTitle());
        viewBinding.tvPublishedTime.setText(newsBean.getPublishedTime());
        // Both branches set the visibility, so a recycled row never keeps a hidden or shown state
        // from an earlier bind. For example, pageType 2 gives GONE, which also removes the label's
        // space. pageType 0 or 1 gives VISIBLE with a label.
        if (pageType == 2) {
            viewBinding.tvCategory.setVisibility(View.GONE);
        } else {
            viewBinding.tvCategory.setVisibility(View.VISIBLE);
            // News types 1, 2 and 3 map to three labels. For any other value the text is cleared,
            // so a recycled view does not show its previous label.
            if (newsBean.getNewsType() == 1) {
                viewBinding.tvCategory.setText("行业新闻");
            } else if (newsBean.getNewsType() == 2) {
                viewBinding.tvCategory.setText("国家政策");
            } else if (newsBean.getNewsType() == 3) {
                viewBinding.tvCategory.setText("地方政策");
            } else {
                viewBinding.tvCategory.setText("");
            }
        }
        // Uses the Context saved in onCreateViewHolder. The placeholder covers the image while
        // loading.
        Glide.with(context).load(newsBean.getImageUrl()).placeholder(R.mipmap.img_def).into(viewBinding.ivNewsIcon);
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, newsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
