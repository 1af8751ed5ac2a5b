/*
 * Shows hot topic tiles, each with its title over a background image chosen by the tile's position
 * in the list. A tap opens StandardSearchContainerActivity, passing the topic's hot type and title
 * as extras. setDataList and setData both replace the list and refresh every tile. Until one of
 * them is called the list is null and no tiles appear.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemHomeHotBinding;
import com.ixvivel.mobilebzt.entity.response.HomeTopicResponse;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchContainerActivity;

import java.util.List;

public class HomeHotTopicAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemHomeHotBinding>> {
    private List<HomeTopicResponse.DataBean> dataList;
    private Context context;

    public void setDataList(List<HomeTopicResponse.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemHomeHotBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemHomeHotBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemHomeHotBinding> holder, int position) {
        HomeTopicResponse.DataBean dataBean = dataList.get(position);
        holder.getViewBinding().tvName.setText(dataBean.getTitleName());
        // Position n from 1 to 11 gets image n+1. Position 0 and any position of 12 or more fall
        // to the default, bg_home_hot_1. For example, position 3 gets bg_home_hot_4 and position
        // 12 gets bg_home_hot_1. The background follows the slot, not the topic. Every branch sets
        // a background, so a recycled tile never keeps its old one.
        switch (position) {
            case 1:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_2);
                break;
            case 2:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_3);
                break;
            case 3:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_4);
                break;
            case 4:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_5);
                break;
            case 5:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_6);
                break;
            case 6:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_7);
                break;
            case 7:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_8);
                break;
            case 8:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_9);
                break;
            case 9:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_10);
                break;
            case 10:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_11);
                break;
            case 11:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_12);
                break;
            default:
                holder.getViewBinding().clZt.setBackgroundResource(R.mipmap.bg_home_hot_1);
                break;
        }
        // dataBean is captured at bind, so the tap sends the topic this tile showed when it was
        // bound.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, StandardSearchContainerActivity.class);
            // The hot type and the title travel together, so the opened screen receives both the
            // category and its display name.
            intent.putExtra("specialType", dataBean.getHotType());
            intent.putExtra("specialTypeName", dataBean.getTitleName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Keeps the tile count at 0 until a list is set.
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<HomeTopicResponse.DataBean> dataBeans) {
        this.dataList = dataBeans;
        notifyDataSetChanged();
    }


}
