/*
 * Lists standards by name and serial number, each with a delete icon whose tap reports the row to
 * a listener. The caller receives the index and the Standard. It can then call removeItem to drop
 * the row with a removal animation, or notifyItem to replace one entry and redraw just that row.
 * Removals do not rebind the rows below, so the delete tap looks up its position when the tap
 * happens rather than when the row was bound.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerEquipDeleteBinding;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class EquipDeleteRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerEquipDeleteBinding>> {
    /**
     * Starts empty so getItemCount works before setList. setList must not pass null, because
     * getItemCount reads the size without a check.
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
        // pos must lie within the list. Only this row is notified, so the rows after it keep their
        // bindings and move up by one.
        list.remove(pos);
        notifyItemRemoved(pos);
    }

    public void notifyItem(Standard data, int position) {
        // Replaces the entry in place. The position must already exist in the list.
        list.set(position, data);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerEquipDeleteBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemRecyclerEquipDeleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerEquipDeleteBinding> holder, int position) {
        holder.getViewBinding().tvStandardName.setText(list.get(position).getName() + "\n" + list.get(position).getSerialnumber());
        holder.getViewBinding().ivDeleteStandard.setOnClickListener(view -> {
            if (onItemContentClickListener != null) {
                // The position is read at click time. For example, deleting row 0 moves the old
                // row 2 to index 1, and a later tap on it reports 1 together with its current
                // Standard.
                onItemContentClickListener.OnClick(holder.getAbsoluteAdapterPosition(), list.get(holder.getAbsoluteAdapterPosition()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
