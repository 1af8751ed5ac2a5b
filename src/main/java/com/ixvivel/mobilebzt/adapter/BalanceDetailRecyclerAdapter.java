/*
 * Shows balance history rows, each with a time, a name and an amount. A row with type 1 is shown
 * as a spending entry; every other type shows the plain name and amount. The list comes in through
 * setList, which redraws all rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerBalanceDetailBinding;
import com.ixvivel.mobilebzt.entity.response.BalanceDetailResponse;

import java.util.List;

/**
 * 余额记录
 */

public class BalanceDetailRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerBalanceDetailBinding>> {
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    private List<BalanceDetailResponse.DataBean> list;

    public void setList(List<BalanceDetailResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerBalanceDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemRecyclerBalanceDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerBalanceDetailBinding> holder, int position) {
        BalanceDetailResponse.DataBean dataBean = list.get(position);
        holder.getViewBinding().tvTime.setText(dataBean.getTime());
        //type 1余额消费
        if (dataBean.getType() == 1) {
            holder.getViewBinding().tvName.setText("消费（" + dataBean.getName() + "）");
            holder.getViewBinding().tvPrice.setText("- ¥" + dataBean.getMoney());
        } else {
            holder.getViewBinding().tvName.setText(dataBean.getName());
            holder.getViewBinding().tvPrice.setText("¥" + dataBean.getMoney());
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
