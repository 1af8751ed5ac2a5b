/*
 * Shows the standards chosen for a piece of equipment, each row with a delete icon. A tap on the
 * icon is passed to OnItemContentClickListener with the row's current position and its Standard.
 * The adapter removes nothing itself. The caller decides, then calls removeItem or notifyItem,
 * which change the list in place and notify only that row.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerEquipAddBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddEquipRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerEquipAddBinding>> {

    /**
     * removeItem and notifyItem call remove and set on this list, so any list given to setList
     * must be modifiable.
     */
    private List<Standard> list = new ArrayList<>();
    private OnItemContentClickListener<Standard> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<Standard> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<Standard> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        list.remove(pos);
        // Later rows shift down by one. The delete handler reads the position at tap time, so
        // those rows then report their new indexes.
        notifyItemRemoved(pos);
    }

    public void notifyItem(Standard data,int position){
        list.set(position,data);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerEquipAddBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerEquipAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerEquipAddBinding> holder, int position) {
        holder.getViewBinding().tvStandardName.setText(list.get(position).getName());
        holder.getViewBinding().tvSerialNumber.setText(list.get(position).getSerialnumber());
        holder.getViewBinding().ivDeleteStandard.setOnClickListener(view->{
            // While a removed row is animating out, its position is NO_POSITION (-1). The check
            // keeps list.get from being called with -1.
            if (onItemContentClickListener != null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemContentClickListener.OnClick(holder.getAbsoluteAdapterPosition(), list.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
