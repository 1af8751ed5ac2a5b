/*
 * Lists standards by name and serial number, with a toggle showing each one's equip state, and
 * reports row taps to a listener. setList replaces the list and redraws all rows. removeItem drops
 * one row and sends a removal notice, and updateItem swaps in a new list while refreshing only a
 * single row. The toggle is set from the data on every bind, so it reflects the list rather than
 * the last tap.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerEquipBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class EquipRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerEquipBinding>> {
    /**
     * Starts empty so getItemCount can read its size before setList is called. A null list would
     * fail there.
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
        notifyItemRemoved(pos);
    }

    /**
     * Only the given row is rebound. Any other difference between the new list and the old one
     * stays off screen until those rows are rebound.
     */
    public void updateItem(List<Standard> list, int position) {
        this.list = list;
        notifyItemChanged(position);
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerEquipBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerEquipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerEquipBinding> holder, int position) {
        holder.getViewBinding().tvStandardName.setText(list.get(position).getName() + "\n" + list.get(position).getSerialnumber());
        holder.getViewBinding().getRoot().setOnClickListener(view -> {
            if (onItemContentClickListener != null) {
                // Uses the position captured at bind time to pick both the reported index and the
                // Standard.
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
        // Set on every bind because the toggle of a reused holder would otherwise keep the
        // previous row's state.
        boolean equipState=list.get(position).isEquipState();
        holder.getViewBinding().tbEquipState.setChecked(equipState);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
