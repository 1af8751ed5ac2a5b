/*
 * Shows a grid of GridInfo cells, each one drawing its title on a background that depends on
 * whether the item is selected. The list is given in the constructor or replaced through setmList,
 * and getView reads it directly, so it must not be null.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.GridInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalLiveGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<GridInfo> mList = new ArrayList<>();


    public LocalLiveGridViewAdapter(Context mContext, List<GridInfo> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }


    public List<GridInfo> getmList() {
        return mList;
    }

    /**
     * Only replaces the reference; the caller has to call notifyDataSetChanged for the grid to
     * show the new items.
     */
    public void setmList(List<GridInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public GridInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildHolderOne holderOne = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_local_live_show, parent, false);
            holderOne = new ChildHolderOne();
            holderOne.tvTitle = (TextView) convertView.findViewById(R.id.num_tv);
            convertView.setTag(holderOne);
        } else {
            holderOne = (ChildHolderOne) convertView.getTag();
        }
        final GridInfo data = mList.get(position);
        // Selected items use the grays color and all others use gray_max, so changing isSelect
        // shows up on the next redraw.
        if (data.isSelect()) {
            holderOne.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.grays));
        } else {
            holderOne.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.gray_max));
        }

        holderOne.tvTitle.setText(data.getTitle());
        return convertView;
    }

    /**
     * Caches the title view so a recycled cell skips findViewById.
     */
    class ChildHolderOne {
        TextView tvTitle;
    }

}
