/*
 * Shows titled sections, each holding its own vertical list built with a DynamicAdapter from the
 * section's secArray. The item click listener set here is passed down to each nested adapter, so
 * taps on news rows reach the same handler. A tap on a section's "more" view switches MainActivity
 * to navigation index 1 when the hosting Context is that activity. setDataList stores a type along
 * with the list, while setData replaces only the list.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutHomepageStandardRankingBinding;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.entity.response.HomeDynamicResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class HomeDynamicAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutHomepageStandardRankingBinding>> {
    private List<HomeDynamicResponse.DataBean> dataList;
    private OnItemContentClickListener<NewsBean> onItemContentClickListener;
    private Context context;
    private int type;

    public void setOnItemContentClickListener(OnItemContentClickListener<NewsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setDataList(List<HomeDynamicResponse.DataBean> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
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
        HomeDynamicResponse.DataBean dataBean = dataList.get(position);
        holder.getViewBinding().tvRankingTitle.setText(dataBean.getTitleName());
        // A fresh LayoutManager and DynamicAdapter are built on every bind, so a nested list keeps
        // nothing from an earlier bind of the same holder.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.getViewBinding().recyclerView.setLayoutManager(manager);
        DynamicAdapter mAdapter = new DynamicAdapter();
        holder.getViewBinding().recyclerView.setAdapter(mAdapter);
        // The listener is copied only at bind time. A listener set later reaches the nested lists
        // only after the rows are rebound, for example through setData's refresh.
        if (onItemContentClickListener != null) {
            mAdapter.setOnItemContentClickListener(onItemContentClickListener);
        }
        mAdapter.setData(dataBean.getSecArray());
        holder.getViewBinding().tvMore.setOnClickListener(v -> {
            // The instanceof check means that with any other host Context the tap does nothing
            // instead of failing on a cast.
            if (context instanceof MainActivity) {
                ((MainActivity) context).selectNavi(1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Leaves type unchanged and only swaps the list.
     */
    public void setData(List<HomeDynamicResponse.DataBean> dataBeans) {
        this.dataList = dataBeans;
        notifyDataSetChanged();
    }


}
