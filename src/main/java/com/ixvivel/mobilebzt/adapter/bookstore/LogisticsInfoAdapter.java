/*
 * Lists the tracking entries of an order, one item_logistics_info row each, with the status text,
 * description and creation time shown as given. Items and context come from
 * AbstractListViewAdapter, and rows are recycled through convertView.
 */
package com.ixvivel.mobilebzt.adapter.bookstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.LogisticsInfo;

import java.util.List;

/**
 * 物流跟踪记录
 */
public class LogisticsInfoAdapter extends AbstractListViewAdapter<LogisticsInfo> {

    public LogisticsInfoAdapter(Context context, List<LogisticsInfo> lists) {
        super(context, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated once per row view. Recycled views only get their three texts replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_info, parent, false);
        }
        LogisticsInfo info = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(info.statusDes);
        ((TextView) convertView.findViewById(R.id.tv_des)).setText(info.des);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(info.createTime);
        return convertView;
    }
}
