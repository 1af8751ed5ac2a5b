/*
 * Lists standards with a checkbox each for batch selection, keeping selection outside the views in
 * two maps shared with the caller. checkMaps maps each standard id to its checked flag, and
 * standardMaps receives a standard when it is checked and loses it when it is unchecked. Binding a
 * row seeds a missing id with false, and a tap on either the checkbox or the row toggles the flag
 * and updates standardMaps to match.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.B_T_Standard;

import java.util.List;
import java.util.Map;

public class StandardListBaseAdapter extends BaseAdapter {

	private List<B_T_Standard> list;
	private Context context;
	private Map<String,Boolean> checkMaps;
	private Map<String, B_T_Standard> standardMaps;// 标准批量下载的Map

	public StandardListBaseAdapter(List<B_T_Standard> list, Map<String,Boolean> checkMaps
			, Map<String, B_T_Standard> standardMaps,Context context) {
		this.list = list;
		this.context = context;
		this.checkMaps = checkMaps;
		this.standardMaps = standardMaps;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
			// Child views are looked up only when a row is first created; recycled rows take them
			// from the ViewHolder in the tag.
			if(view == null) {

				viewHolder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.standard_list_item, null);
				viewHolder.tv_standard_serialnumber = (TextView) view.findViewById(R.id.tv_standard_serialnumber);
				viewHolder.tv_standard_name = (TextView) view.findViewById(R.id.tv_standard_name);
				viewHolder.ck_select = (CheckBox) view.findViewById(R.id.ck_select);
				view.setTag(viewHolder);

			}else{
				viewHolder = (ViewHolder) view.getTag();
			}
			final B_T_Standard standard = list.get(position);
			final String _id = list.get(position).getId();
			String serialnumber = list.get(position).getSerialnumber();
			String name = list.get(position).getName();
			viewHolder.tv_standard_serialnumber.setText(serialnumber);
			viewHolder.tv_standard_name.setText(name);
			// Seeding false first means the unboxing in setChecked and in the click handlers never
			// meets null; the first display of an id stores false.
			if (checkMaps.get(_id)==null) {
				checkMaps.put(_id, false);
			}
			viewHolder.ck_select.setChecked(checkMaps.get(_id));

			// The CheckBox has already toggled its own checked state when this runs, so only the
			// maps are updated and no rebind is needed.
			viewHolder.ck_select.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					checkMaps.put(_id, !checkMaps.get(_id));
					if (checkMaps.get(_id)) {
						standardMaps.put(_id, standard);
					} else {
						standardMaps.remove(_id);
					}
				}
			});

			// A tap on the row itself does not toggle the CheckBox, so after the maps are updated
			// notifyDataSetChanged rebinds the row and setChecked shows the new flag. The old
			// value decides the branch: true means the standard is being unchecked and removed.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Boolean checked = checkMaps.get(_id);
					checkMaps.put(_id, !checked);
					if (checked){
						standardMaps.remove(_id);
					}else{
						standardMaps.put(_id, standard);
					}
					notifyDataSetChanged();
				}
			});
		return view;
	}

	class ViewHolder {
		TextView tv_standard_serialnumber;
		TextView tv_standard_name;
		CheckBox ck_select;
	}

}
