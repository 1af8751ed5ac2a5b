/*
 * Feeds a two-level ExpandableListView of check items. Each top-level B_T_CheckItem is a group,
 * and its getCheckItems() list supplies the child rows. Group and child rows show the item name,
 * plus the getChildSelectCount value in parentheses when it is nonzero, and a right-side icon
 * picked from selection or expand state. Taps go to an optional OnChildItemClickListener:
 * onParentClick for groups without children and onChildClick for child rows. getChildView reads
 * the context saved by getGroupView, so it relies on a group view having been built first. Both
 * row types are recycled through a holder kept in the view's tag.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseListViewHolder;
import com.ixvivel.mobilebzt.databinding.StartCheckChildItemBinding;
import com.ixvivel.mobilebzt.databinding.StartCheckGroupItemBinding;
import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.presenter.OnChildItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QualityItemExpanableAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty. getGroupCount also tolerates null, but getChildrenCount, getGroup, getChild
     * and both view methods index this list directly.
     */
    private List<B_T_CheckItem> list = new ArrayList<>();
    private Context context;
    private OnChildItemClickListener<B_T_CheckItem> onItemContentClickListener;
    public void setOnItemContentClickListener(OnChildItemClickListener<B_T_CheckItem> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Stores the reference and makes the list rebuild both group and child views.
     */
    public void setList(List<B_T_CheckItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose child list is null reports zero children.
        return list.get(i).getCheckItems()==null?0:list.get(i).getCheckItems().size();
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return list.get(i).getCheckItems().get(i1);
    }

    /**
     * Ids are plain positions, which shift when the list changes, consistent with hasStableIds
     * returning false. Child ids are only unique within their group.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Saved for drawable and color lookups here and in getChildView.
        context = viewGroup.getContext();
        BaseListViewHolder<StartCheckGroupItemBinding> holder;
        // A new row inflates its binding and stores the holder in the tag. A recycled row reads
        // the holder back from the tag instead of inflating again.
        if (view == null) {
            StartCheckGroupItemBinding viewBinding = StartCheckGroupItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
            holder = new BaseListViewHolder<>(viewBinding);
            view = holder.getViewBinding().getRoot();
            view.setTag(holder);
        } else {
            holder = (BaseListViewHolder<StartCheckGroupItemBinding>) view.getTag();
        }

        B_T_CheckItem data = list.get(position);

        // A group named "Walls" with 3 selected children shows "Walls (3)". With 0, the name is
        // left as is.
        int selectCount = data.getChildSelectCount();
        String name = data.getName();
        if(selectCount!=0){
            name += " ("+selectCount + ")";
        }
        holder.getViewBinding().text.setText(name);
        // A group with an empty child list acts like a checkbox: the icon follows isSelected and a
        // tap on the text goes to onParentClick. Otherwise the arrow icon follows isExpanded.
        if(data.getCheckItems().size()==0){
            // 没孩子 只有 选中和未选中
            if(data.isSelected()){
                Drawable rightIcon=context.getResources().getDrawable(R.mipmap.cb_checked_1);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,rightIcon,null);
            }else{
                Drawable rightIcon=context.getResources().getDrawable(R.mipmap.cb_default_1);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,rightIcon,null);
            }
            holder.getViewBinding().text.setOnClickListener(v -> {
                if(onItemContentClickListener!=null){
                    onItemContentClickListener.onParentClick(position, data);
                }
            });
        }else{
            // 有孩子 有 展开和收起
            if (isExpanded) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.group_xiangzuo);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.group_xiangzuo_);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        BaseListViewHolder<StartCheckChildItemBinding> holder;
        if (view == null) {
            StartCheckChildItemBinding viewBinding = StartCheckChildItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
            holder = new BaseListViewHolder<>(viewBinding);
            view = holder.getViewBinding().getRoot();
            view.setTag(holder);
        } else {
            holder = (BaseListViewHolder<StartCheckChildItemBinding>) view.getTag();
        }

        // The child item comes from its group's own check-item list.
        B_T_CheckItem data = list.get(groupPosition).getCheckItems().get(childPosition);
        //这里面有两种情况，孩子还有孙子，孩子没有孙子，分开处理
        int selectCount = data.getChildSelectCount();
        String name = data.getName();
        // Same suffix rule as for groups: a child with 2 selected sub-items shows "Name (2)".
        if(selectCount!=0){
            name += " ("+selectCount + ")";
        }
        holder.getViewBinding().text.setText(name);

        // The click re-reads the child from the list when tapped, rather than using the item
        // captured during binding.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if(onItemContentClickListener!=null){
                onItemContentClickListener.onChildClick(groupPosition, childPosition, list.get(groupPosition).getCheckItems().get(childPosition));
            }
        });

        // When subCount is 0, the row is a leaf: checked icon if selected, no icon if not. Any
        // other subCount shows the arrow icon whatever the selection.
        if(data.isSelected()){
            if(data.subCount==0){
                Drawable rightIcon=context.getResources().getDrawable(R.mipmap.cb_checked_1);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,rightIcon,null);
            }else {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.group_xiangzuo_);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            }

        }else{
            if(data.subCount==0){
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }else{
                Drawable drawable = context.getResources().getDrawable(R.mipmap.group_xiangzuo_);
                holder.getViewBinding().text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            }

        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
