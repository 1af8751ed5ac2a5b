/*
 * Shows titled sections, each holding a nested vertical list built with a HotSubjectAdapter from
 * the section's secArray. A tap on any section's "more" view opens StandardSearchActivity with no
 * extras. setDataList and setData both replace the list and redraw all rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutHomepageStandardRankingBinding;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchActivity;

import java.util.List;

public class HomeHotStandardAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutHomepageStandardRankingBinding>> {
    private List<HomeTopicResponse.DataBean> dataList;
    private Context context;

    public void setDataList(List<HomeTopicResponse.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutHomepageStandardRankingBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutHomepageStandardRankingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutHomepageStandardRankingBinding> holder, int position) {
        HomeTopicResponse.DataBean dataBean = dataList.get(position);
        holder.getViewBinding().tvRankingTitle.setText(dataBean.getTitleName());
        // A new LayoutManager and HotSubjectAdapter are made on every bind, so a recycled holder's
        // nested list is rebuilt from the current section.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.getViewBinding().recyclerView.setLayoutManager(manager);
        HotSubjectAdapter mAdapter = new HotSubjectAdapter();
        holder.getViewBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setList(dataBean.getSecArray());
        // The Context is the one saved in onCreateViewHolder. The click does not depend on the
        // section, so every section opens the same search screen.
        holder.getViewBinding().tvMore.setOnClickListener(v -> {
            //更多
            Intent intent = new Intent(context, StandardSearchActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reports no rows while the list is null.
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<HomeTopicResponse.DataBean> dataBeans) {
        this.dataList = dataBeans;
        notifyDataSetChanged();
    }


}
