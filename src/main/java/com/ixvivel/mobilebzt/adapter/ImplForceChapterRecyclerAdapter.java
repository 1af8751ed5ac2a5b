/*
 * Feeds an expandable list in which each group is one inspection standard and its children are
 * that standard's chapters. setList swaps in the whole list and asks the list to redraw. Counts,
 * items and row views are then read straight from that list by position. Group rows and chapter
 * rows both reuse recycled views through a holder kept in the view's tag. A tap on a chapter row
 * is passed on as its group and child positions to the listener set with
 * setOnItemContentClickListener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ixvivel.mobilebzt.base.BaseListViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemListForceChapterChildBinding;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerImplForceBinding;
import com.ixvivel.mobilebzt.entity.response.getInspectionStandardResponse;
import com.ixvivel.mobilebzt.presenter.OnExpandableListClickListener;

import java.util.ArrayList;
import java.util.List;

//执行强条 标准与章节列表适配器
public class ImplForceChapterRecyclerAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty so the counts work before the first setList. setList then replaces this
     * reference with the caller's own list.
     */
    private List<getInspectionStandardResponse.ContentsBean> list = new ArrayList<>();
    /**
     * Stays null until set, and clicks are ignored until then.
     */
    private OnExpandableListClickListener onItemContentClickListener;

    public void setOnItemContentClickListener(OnExpandableListClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<getInspectionStandardResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A standard whose chapters are null counts as having zero children, so it shows as a
        // group with nothing under it.
        return list.get(groupPosition).getChapters() == null ? 0 : list.get(groupPosition).getChapters().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Has no null guard of its own, so it depends on being asked only for a child index below
        // getChildrenCount for that group.
        return list.get(groupPosition).getChapters().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so after setList the same id can stand for a different standard.
        // That is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only inside one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BaseListViewHolder<ItemRecyclerImplForceBinding> viewHolder;
        View view;
        // The first use inflates the row and stores its holder as the tag. A recycled row hands
        // back that holder, so the cast below relies on the tag set here.
        if (convertView == null) {
            viewHolder = new BaseListViewHolder<>(ItemRecyclerImplForceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            view = viewHolder.getViewBinding().getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (BaseListViewHolder) convertView.getTag();
            view = convertView;
        }
        viewHolder.getViewBinding().tvName.setText(list.get(groupPosition).getStandardName());
        viewHolder.getViewBinding().tvSerialNumber.setText(list.get(groupPosition).getStaSerialnumber());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BaseListViewHolder<ItemListForceChapterChildBinding> viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new BaseListViewHolder<>(ItemListForceChapterChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            view = viewHolder.getViewBinding().getRoot();
            view.setTag(viewHolder);
        } else {
            viewHolder = (BaseListViewHolder) convertView.getTag();
            view = convertView;
        }
        viewHolder.getViewBinding().tvContent.setText(list.get(groupPosition).getChapters().get(childPosition).getBrief());
        // The listener is set again on every bind, so a recycled row reports the positions of the
        // chapter it shows now and not the one it showed before.
        viewHolder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (this.onItemContentClickListener != null) {
                this.onItemContentClickListener.onChildClick(groupPosition, childPosition);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets chapter rows take touches at all.
        return true;
    }
}
