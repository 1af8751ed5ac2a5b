/*
 * Shows category names one per row and reports taps with the row's current position and category.
 * Rows can be removed or replaced by position with item-level notifications instead of a full
 * redraw.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.SearchTypeItemBinding;
import com.ixvivel.mobilebzt.db.dbold.Category;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class StandardLevelRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<SearchTypeItemBinding>> {
    private List<Category> list = new ArrayList<>();
    private OnItemContentClickListener<Category> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<Category> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Stores the list reference itself; removeItem and notifyItem later change this same list, so
     * it must support remove and set.
     */
    public void setList(List<Category> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * pos must lie in 0 to size minus 1, or List.remove throws; the rows after it shift up by one,
     * and notifyItemRemoved animates just that change.
     */
    public void removeItem(int pos) {
        list.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Replaces the category at that position and rebinds only that row; the position must already
     * exist in the list.
     */
    public void notifyItem(Category data, int position) {
        list.set(position, data);
        notifyItemChanged(position);
    }


    @NonNull
    @Override
    public BaseViewHolder<SearchTypeItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(SearchTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<SearchTypeItemBinding> holder, int position) {
        holder.getViewBinding().tvName.setText(list.get(position).getName());
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so clicks still match
            // after removeItem shifts rows. NO_POSITION means the holder is no longer in the
            // adapter, and the click is ignored.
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
