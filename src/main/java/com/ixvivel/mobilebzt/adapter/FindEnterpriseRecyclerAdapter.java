/*
 * Shows company search results as rows of company names and reports taps on each row's status view
 * to an optional listener, passing the position and the item. setList replaces the backing list
 * and redraws every row. Rows are inflated through the item binding and wrapped in BaseViewHolder.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchCompanyBinding;
import com.ixvivel.mobilebzt.entity.request.FindEnterpriseResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class FindEnterpriseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchCompanyBinding>> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before setList is first called.
     */
    private List<FindEnterpriseResponse.DataBean> list = new ArrayList<>();
    private OnItemContentClickListener<FindEnterpriseResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<FindEnterpriseResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here. The list must not be null, because getItemCount reads its size.
     */
    public void setList(List<FindEnterpriseResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchCompanyBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemSearchCompanyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchCompanyBinding> holder, final int position) {
        holder.getViewBinding().nameTv.setText(list.get(position).getCompanyName());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps. The item is also looked up at tap time, using the
        // position captured at bind time.
        holder.getViewBinding().statusTv.setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
