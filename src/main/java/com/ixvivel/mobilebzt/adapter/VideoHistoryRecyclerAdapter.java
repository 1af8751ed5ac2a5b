/*
 * Shows watched-video history rows with watch time, name, like count and a duration label, with
 * livedLogo shown and preLiveLogo hidden on every row. Two listeners split the clicks: the operate
 * icon reports to the one set with setOnItemContentClickListener, and the rest of the row to the
 * one set with setOnRowClickListener, each getting the bind-time position and video.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemLivePersonalBinding;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class VideoHistoryRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemLivePersonalBinding>> {
    /**
     * null until setList; getItemCount treats null as no rows.
     */
    private List<VideoListBean> list;

    private OnItemContentClickListener<VideoListBean> onItemContentClickListener;
    private OnItemContentClickListener<VideoListBean> onRowClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<VideoListBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setOnRowClickListener(OnItemContentClickListener<VideoListBean> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemLivePersonalBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemLivePersonalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemLivePersonalBinding> holder, int position) {
        ItemLivePersonalBinding viewBinding = holder.getViewBinding();
        VideoListBean video = list.get(position);
        viewBinding.tvDate.setText(video.getWatchTime());
        viewBinding.livedLogo.setVisibility(View.VISIBLE);
        viewBinding.preLiveLogo.setVisibility(View.GONE);
        viewBinding.tvTime.setBackgroundResource(R.mipmap.personal_time_bg);
        viewBinding.tvName.setText(video.getName());
        viewBinding.tvLikesCount.setText(String.valueOf(video.getAdmirCount()));
        long timeSpan = video.getTimeSpan();
        // minutes:seconds, seconds padded to two digits
        String display = (int) (timeSpan / 60) + ":" + (timeSpan % 60 < 10 ? "0" : "") + timeSpan % 60;
        viewBinding.tvTime.setText(display);

        // The icon has its own click listener, so a tap on it is handled here and does not reach
        // the row listener below.
        holder.getViewBinding().operateIv.setOnClickListener(v -> {
            if (null != onItemContentClickListener) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
        // A click anywhere else on the row goes to onRowClickListener.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (null != onRowClickListener) {
                onRowClickListener.OnClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }
}
