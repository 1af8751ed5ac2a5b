/*
 * Groups photo paths by a date key in an ExpandableListView. Each key is a group header, and its
 * single child is a grid of that key's photos. setList copies the map keys into dateList in
 * reverse order, and every group index is resolved through dateList back into the map.
 * getChildView builds a new AIScanTakePhotoHistoryGridViewAdapter on each call and passes it the
 * current select flag, so setSelect reaches every grid through notifyDataSetChanged.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ixvivel.mobilebzt.base.BaseListViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemAiScanPhotoHistoryDateBinding;
import com.ixvivel.mobilebzt.databinding.ItemAiScanPhotoHistoryListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AIScanTakePhotoHistoryAdapter extends BaseExpandableListAdapter {
    private Map<String, ? extends List<String>> groupedImages;
    /**
     * The order of this list defines the group indexes used by every other method.
     */
    private List<String> dateList;
    private Context context;
    private boolean isSelect = false;

    //更新数据
    public void setList(Map<String, ? extends List<String>> groupedImages) {
        this.groupedImages = groupedImages;
        // The keys are copied so the sort below reorders only this list, not the map.
        dateList = new ArrayList<>(groupedImages.keySet());

        // 降序排列 List
        Collections.sort(dateList, Collections.reverseOrder());

        // Keys compare as strings, so date keys of the same format list the latest first.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each group has exactly one child, the grid itself, however many photos the date holds.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return groupedImages.get(dateList.get(i));
    }

    @Override
    public Object getChild(int i, int i1) {
        // Child data is not served here. getChildView reads the photos straight from the map
        // through dateList.
        return null;
    }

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
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // getChildView passes this field to the grid adapter, so it relies on a group view having
        // been built first.
        context = viewGroup.getContext();
        BaseListViewHolder<ItemAiScanPhotoHistoryDateBinding> viewHolder;

        // Reuses the binding stored in the view's tag when the list hands back a recycled view.
        // Otherwise it inflates a new view and tags it.
        if (view == null) {
            ItemAiScanPhotoHistoryDateBinding binding = ItemAiScanPhotoHistoryDateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new BaseListViewHolder<>(binding);
            view = viewHolder.getViewBinding().getRoot();
            view.setTag(viewHolder);
        }else {
            viewHolder = (BaseListViewHolder<ItemAiScanPhotoHistoryDateBinding>) view.getTag();
        }
        //setting group title
        String date = dateList.get(i);
        viewHolder.getViewBinding().text.setText(date);
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        BaseListViewHolder<ItemAiScanPhotoHistoryListBinding> viewHolder;
        if (view == null){
            ItemAiScanPhotoHistoryListBinding binding = ItemAiScanPhotoHistoryListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new BaseListViewHolder<>(binding);
            view = viewHolder.getViewBinding().getRoot();
            view.setTag(viewHolder);
        }else {
            viewHolder = (BaseListViewHolder<ItemAiScanPhotoHistoryListBinding>) view.getTag();
        }
        //setting grid view
        String date = dateList.get(i);
        List<String> images = groupedImages.get(date);
        // A new grid adapter is created each time the child is drawn, so select mode comes from
        // this adapter's isSelect rather than from state kept in the grid.
        AIScanTakePhotoHistoryGridViewAdapter adapter = new AIScanTakePhotoHistoryGridViewAdapter(context, images);
        viewHolder.getViewBinding().gridView.setAdapter(adapter);
        adapter.setSelect(isSelect);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Rebuilding all views passes the new mode into freshly created grid adapters.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }
}
