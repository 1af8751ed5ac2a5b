/*
 * Shows the area names from AIScanResultCityBean entries as one text row each, and reports taps to
 * a listener by position. setList replaces the list and redraws every row. Until setList is
 * called, getItemCount reports zero. The listener field is read when a click fires, so it can be
 * set before or after binding.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemAiScanFilterOptionBinding;
import com.ixvivel.mobilebzt.entity.AIScanResultCityBean;

import java.util.List;

public class AIScanResultCityListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAiScanFilterOptionBinding>> {

    private List<AIScanResultCityBean> list;
    private Context context;

    public void setList(List<AIScanResultCityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemAiScanFilterOptionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemAiScanFilterOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemAiScanFilterOptionBinding> holder, int position) {
        AIScanResultCityBean item = list.get(position);
        ItemAiScanFilterOptionBinding binding = holder.getViewBinding();
        binding.tvName.setText(item.AreaName);
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at click time rather than captured at bind, so the index
                // follows the row's current place in the adapter. It is RecyclerView.NO_POSITION
                // while the row is not bound to an adapter position.
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
