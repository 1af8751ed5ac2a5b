/*
 * Shows check items as rows of a name and a checkbox whose state comes from each item's
 * isSelected. Tapping the row toggles the checkbox, and any change of the checkbox, from the row
 * or the box itself, calls the listener with the position and item.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecylerThirdItemBinding;
import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class ThirdItemRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecylerThirdItemBinding>> {
    private List<B_T_CheckItem> list;
    private OnItemContentClickListener<B_T_CheckItem> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<B_T_CheckItem> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<B_T_CheckItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecylerThirdItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemRecylerThirdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecylerThirdItemBinding> holder, int position) {

        B_T_CheckItem item = list.get(position);
        holder.getViewBinding().text.setText(item.getName());
        // Cleared before setChecked so that restoring this item's state does not fire the listener
        // left over from the row's previous item.
        holder.getViewBinding().checkbox.setOnCheckedChangeListener(null);
        holder.getViewBinding().checkbox.setChecked(list.get(position).isSelected());

        holder.getViewBinding().getRoot().setOnClickListener(v -> holder.getViewBinding().checkbox.setChecked(!holder.getViewBinding().checkbox.isChecked()));
        // The adapter does not write isChecked back into the item; the listener gets only the
        // position and item and has to update isSelected itself for the state to survive a rebind.
        holder.getViewBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != onItemContentClickListener) {
                onItemContentClickListener.OnClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, the starting state, shows no rows.
        return null == list ? 0 : list.size();
    }
}
