/*
 * Lists instrument records in the platform two-line row, with the standard name on top and the
 * serial number below. Rows are recycled through convertView, and items come straight from the
 * list given to the constructor.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.db.dbold.StandardEquip;

import java.util.List;

/**
 * 旧版本检查记录的器具台账列表（StandardCategoryFragment）：每行器具名称与编号
 */
public class StandardAdapter extends BaseAdapter {
    private final Context context;
    private final List<StandardEquip> equips;

    public StandardAdapter(Context context, List<StandardEquip> equips, String projectId, String buffItemIds, String staRecordId) {
        this.context = context;
        this.equips = equips;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are never called.
        return equips == null ? 0 : equips.size();
    }

    @Override
    public StandardEquip getItem(int position) {
        return equips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only the first request for a row view inflates. Later calls reuse the view and just
            // replace both texts.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        StandardEquip equip = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(equip.getStandardName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(equip.getSerialnumber());
        return convertView;
    }
}
