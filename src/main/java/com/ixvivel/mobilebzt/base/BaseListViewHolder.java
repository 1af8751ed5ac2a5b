/*
 * Holds one view binding for list adapters; it is set once in the constructor and read back
 * through getViewBinding.
 */
package com.ixvivel.mobilebzt.base;

import androidx.viewbinding.ViewBinding;

public class BaseListViewHolder<T extends ViewBinding> {
	T binding;

	public BaseListViewHolder(T mBinding) {
		binding = mBinding;
	}

	public T getViewBinding() {
		return binding;
	}
}
