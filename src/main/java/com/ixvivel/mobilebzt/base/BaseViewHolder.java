/*
 * ViewHolder that keeps the item's ViewBinding, so adapters reach item views through the binding.
 */
package com.ixvivel.mobilebzt.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView 的 ViewHolder，持有列表项的 ViewBinding
 */
public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    protected final T binding;

    public BaseViewHolder(@NonNull T binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getViewBinding() {
        return binding;
    }
}
