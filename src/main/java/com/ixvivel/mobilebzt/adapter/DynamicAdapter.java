/*
 * Binds news rows for the industry news and policy lists: title, read count, publish time, an
 * image loaded with Glide, a pinned tag and a category that depends on the news type. setData
 * replaces the list and redraws everything, and onCreateViewHolder records the context that the
 * Glide call in onBindViewHolder needs. Rows of any type other than 1 to 3 are drawn differently:
 * the title goes into the read-count slot and the publish time is shortened. A tap forwards the
 * position and the NewsBean to the registered listener, if there is one.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemDynamicBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

/**
 * 功能:行业新闻/政策法规 Item
 */
public class DynamicAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemDynamicBinding>> {
    /**
     * Null until setData is called. getItemCount then returns zero, so onBindViewHolder never
     * reads it while it is null.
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
    public BaseViewHolder<ItemDynamicBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the Glide call in onBindViewHolder.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemDynamicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemDynamicBinding> holder, int position) {
        NewsBean newsBean = mNewsDynamics.get(position);
        ItemDynamicBinding viewBinding = holder.getViewBinding();
        viewBinding.tvNewsTitle.setText(newsBean.getNewsTitle());
        // Each bind restores the read-count text and icon. The fallback branch below overwrites
        // that text and hides the icon, and the holder may later be reused for another row.
        viewBinding.tvReadCount.setText(newsBean.getNewsReadCount());
        viewBinding.ivReadCount.setVisibility(View.VISIBLE);
        viewBinding.tvPublishedTime.setText(newsBean.getPublishedTime());
        Glide.with(context)
                .load(newsBean.getImageUrl())
                .placeholder(R.mipmap.img_def)
                .into(holder.getViewBinding().ivNewsIcon);
        // An isTop value of 1 marks a pinned item. Any other value hides the tag.
        if (newsBean.getIsTop() == 1) {
            viewBinding.tvTop.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTop.setVisibility(View.GONE);
        }
        // Types 1, 2 and 3 label the row as industry news, national policy and local policy. Only
        // type 3 shows the sub title.
        if (newsBean.getNewsType() == 1) {
            viewBinding.tvCategory.setText("行业新闻");
            viewBinding.tvSubTitle.setVisibility(View.GONE);
        } else if (newsBean.getNewsType() == 2) {
            viewBinding.tvCategory.setText("国家政策");
            viewBinding.tvSubTitle.setVisibility(View.GONE);
        } else if (newsBean.getNewsType() == 3) {
            viewBinding.tvCategory.setText("地方政策");
            viewBinding.tvSubTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(newsBean.getSubTitle())) {
                viewBinding.tvSubTitle.setText(newsBean.getSubTitle());
            } else {
                viewBinding.tvSubTitle.setText(newsBean.getSubTitle());
            }
        } else {
            viewBinding.tvCategory.setText("");
            viewBinding.tvSubTitle.setVisibility(View.GONE);
            // For any other type, the read-count view shows the news title and its icon is hidden.
            viewBinding.tvReadCount.setText(newsBean.getNewsTitle());
            viewBinding.ivReadCount.setVisibility(View.GONE);
            // Keeps the first seven characters of a non-empty publish time. An empty or null value
            // keeps the text set above.
            if (!TextUtils.isEmpty(newsBean.getPublishedTime()))
                viewBinding.tvPublishedTime.setText(newsBean.getPublishedTime().substring(0, 7));
        }
        viewBinding.rootView.setOnClickListener(view -> {
            if (onItemContentClickListener != null) {
                // position is the one captured when the row was bound, not read again at click
                // time.
                onItemContentClickListener.OnClick(position, newsBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNewsDynamics == null ? 0 : mNewsDynamics.size();
    }
}
