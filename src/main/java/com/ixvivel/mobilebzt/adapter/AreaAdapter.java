/*
 * Lists province or area names in a ListView. The entry at areaIndex gets the shape_solid_1abe8e
 * background and white text, and the others get a translucent background with dark text. Taps are
 * forwarded by position to OnItemClickListener. areaIndex is set only in the constructor, and no
 * method here changes it.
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
import com.ixvivel.mobilebzt.presenter.OnItemClickListener;

import java.util.List;

/**
 * 省 份/效区域适配器
 */
public class AreaAdapter extends BaseAdapter {
	private Context context;
	private OnItemClickListener listener;
	private List<AreaInfo> areas;
	private int areaIndex;

	public AreaAdapter(List<AreaInfo> areas, int areaIndex,
			OnItemClickListener listener) {
		this.areas = areas;
		this.listener = listener;
		this.areaIndex = areaIndex;
	}

	@Override
	public int getCount() {
		return areas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the AreaInfo at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		context = parent.getContext();
		// A new view is inflated on every call and the recycled one is ignored. Inflating with a
		// null root ignores the layout params of the layout's root element.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text, null);
		TextView tvArea = view.findViewById(R.id.tv_area);
		tvArea.setText(areas.get(position).getName());
		tvArea.setBackgroundResource(areaIndex == position ? R.drawable.shape_solid_1abe8e : R.color.translucent00);
		tvArea.setTextColor(areaIndex == position ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_1a1a1a));
		view.setOnClickListener(view1 -> {
            if (listener != null) {
                // The position is captured when the view is built. Since each row is rebuilt on
                // every getView call, it always matches the row shown.
                listener.OnClick(position);
            }
        });
		return view;
	}
}
