/*
 * Lists area groups in a ListView, each row showing a group title followed by a grid of that
 * group's areas. Every getView builds a new MultiAreaAdapter for the row's grid and passes it the
 * currently selected area id. When an area in any grid is tapped, that id becomes the selection
 * and the whole list is redrawn, so every grid is rebuilt with the new id. The tap is then
 * forwarded to the outer listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.AreaBean;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.widget.MyGridView;

import java.util.List;

public class SelectLocalityAdapter extends AbstractListViewAdapter<AreaBean> {

    /**
     * Kept as a string of the constructor's int, for example 12 becomes "12", and replaced by the
     * id of each tapped area.
     */
    private String mAreaId;
    private OnItemContentClickListener<AreaInfo> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<AreaInfo> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public SelectLocalityAdapter(Context context, List<AreaBean> list,int areaId) {
        super(context, list);
        this.mAreaId = String.valueOf(areaId);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewTag;
        // The inflated view and its two child lookups are cached in the tag, so a recycled
        // convertView skips inflation.
        if (convertView == null) {
            viewTag = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_area, parent, false);
            viewTag.mTvLocality = convertView.findViewById(R.id.tv_locality);
            viewTag.mGvArea = convertView.findViewById(R.id.gv_area);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ViewHolder) convertView.getTag();
        }
        AreaBean areaBean = lists.get(position);
        viewTag.mTvLocality.setText(areaBean.Type + "：");
        List<AreaInfo> data = areaBean.area;
        // A new grid adapter is created on every getView so that it receives the current mAreaId
        // instead of the one from an earlier bind.
        MultiAreaAdapter adapter = new MultiAreaAdapter(data, areaBean.Type, context,mAreaId);
        viewTag.mGvArea.setAdapter(adapter);
        adapter.setOnItemContentClickListener((i, bean) -> {
            // The index i refers to this group's own list data, so the id comes from the tapped
            // group. notifyDataSetChanged then rebuilds every group's grid with that id.
            mAreaId = data.get(i).get_id();
            notifyDataSetChanged();
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(i, bean);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView mTvLocality;
        MyGridView mGvArea;
    }
}
