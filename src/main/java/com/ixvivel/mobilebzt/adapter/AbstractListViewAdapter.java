/*
 * Base for ListView adapters that holds a list and a separate row count. getCount returns counts,
 * not lists.size(). The list constructor and resetList derive the count from the list. The count
 * constructor and resetData set only the number and leave lists null until resetList is called.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.List;

public abstract class AbstractListViewAdapter<T> extends BaseAdapter {
	protected List<T> lists;
	protected Context context;
	protected int counts;

	public AbstractListViewAdapter(Context context, List<T> lists) {
		this.context = context;
		this.lists = lists;
		this.counts = lists.size();
	}

	public AbstractListViewAdapter(Context context, int counts) {
		this.context = context;
		this.counts = counts;
	}

	@Override
	public int getCount() {
		return counts;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public Object getItem(int index) {
		// Reads from lists, so an adapter built with the count constructor needs resetList before
		// items are fetched.
		return lists.get(index);
	}

	/**
	 * Sets only the count and does not notify the view, so the caller must trigger the redraw.
	 */
	public void resetData(int counts) {
		this.counts = counts;
	}

	public void resetList(List<T> lists) {
		this.lists = lists;
		if (lists == null) {
			this.counts = 0;
		} else {
			this.counts = lists.size();
		}

		notifyDataSetChanged();
	}

	public void showShortToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
