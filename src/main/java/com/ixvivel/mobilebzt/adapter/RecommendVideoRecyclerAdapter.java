/*
 * Shows groups of recommended videos. Each row has a group title above a nested two-column grid of
 * that group's videos, drawn by RecommendClassroomVideoRecyclerAdapter. setData swaps the group
 * list and redraws it, and a null list gives no rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutHomepageStandardRankingBinding;
import com.ixvivel.mobilebzt.entity.response.RecommendVideoResponse;

import java.util.List;

public class RecommendVideoRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutHomepageStandardRankingBinding>> {

    private List<RecommendVideoResponse.DataBean> dataList;
    private Context context;
    @NonNull
    @Override
    public BaseViewHolder<LayoutHomepageStandardRankingBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for building each row's grid layout manager during binding.
        context = parent.getContext();
        LayoutHomepageStandardRankingBinding binding = LayoutHomepageStandardRankingBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder<LayoutHomepageStandardRankingBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutHomepageStandardRankingBinding> holder, int position) {
        // Each bind creates a new child adapter and grid manager, so a recycled row never shows
        // the previous group's videos. The "more" link is hidden on every row.
        RecommendVideoResponse.DataBean bean = dataList.get(position);
        holder.getViewBinding().tvRankingTitle.setText(bean.getName());
        RecommendClassroomVideoRecyclerAdapter videoAdapter = new RecommendClassroomVideoRecyclerAdapter(bean.getVideoList());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.getViewBinding().recyclerView.setLayoutManager(layoutManager);
        holder.getViewBinding().recyclerView.setAdapter(videoAdapter);
        holder.getViewBinding().tvMore.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<RecommendVideoResponse.DataBean> beans) {
        this.dataList = beans;
        this.notifyDataSetChanged();
    }
}
