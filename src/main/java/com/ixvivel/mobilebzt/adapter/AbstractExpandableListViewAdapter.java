/*
 * Base for expandable list adapters: the group count is fixed at construction, positions serve as
 * both the item objects and the ids, and every child is selectable. Subclasses supply child counts
 * and the views.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

/**
 * 二级列表适配器的基类：组数由 groupCount 给出，子类给出各组的子项数和视图
 */
public abstract class AbstractExpandableListViewAdapter<T> extends BaseExpandableListAdapter {
    protected Context context;
    /**
     * Set only by the constructor; a subclass that changes it must also notify the list itself.
     */
    protected int groupCount;

    public AbstractExpandableListViewAdapter(Context context, int groupCount) {
        this.context = context;
        this.groupCount = groupCount;
    }

    @Override
    public int getGroupCount() {
        return groupCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, not a data item.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are reported as not stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
