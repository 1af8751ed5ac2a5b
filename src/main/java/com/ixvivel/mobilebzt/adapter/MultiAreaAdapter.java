/*
 * Supplies area rows for an AdapterView, showing the row whose id equals the stored areaId in
 * green and the rest in black. A tap records that row's id as the new areaId and passes the row to
 * the optional click listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class MultiAreaAdapter extends BaseAdapter {

	private Context context;
	private List<AreaInfo> areas;
	private String type;
	private String areaId;
    private OnItemContentClickListener<AreaInfo> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<AreaInfo> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public MultiAreaAdapter(){

    }
	
	/**
	 * areaId is the id highlighted at the start; getView compares it with each area's get_id().
	 */
	public MultiAreaAdapter(List<AreaInfo> areas, String type, Context context,String areaId) {
		this.areaId=areaId;
		this.areas = areas;
		this.context = context;
		this.type = type;
	}

	@Override
	public int getCount() {

		return areas.size();
	}

	@Override
	public Object getItem(int position) {

		return areas.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.area_select_item,parent,false);
		}
		// The row is cast straight to TextView, so the root of area_select_item must be a
		// TextView.
		TextView tv = (TextView) convertView;
			if (areas.get(position).get_id().equals(areaId)){
				tv.setTextColor(context.getResources().getColor(R.color.green_));
			}else{
				tv.setTextColor(context.getResources().getColor(R.color.black));
			}

			tv.setText(areas.get(position).getName());
			tv.setOnClickListener(v -> {
				// The new areaId affects the colour of rows drawn after this tap. The listener
				// then receives the position and the AreaInfo.
				areaId=areas.get(position).get_id();
				if (onItemContentClickListener!=null){
				    onItemContentClickListener.OnClick(position,areas.get(position));
                }
			});
		return convertView;
	}

}
