/*
 * Feeds the area filter GridView: a fixed first cell 全部 with id 0 followed by the given areas. It
 * highlights one selected cell and reports taps on any other cell through one listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew;

import java.util.ArrayList;
import java.util.List;

public class AIChatAreaAdapter extends BaseAdapter {
    /**
     * The selected cell index is static and so shared by every instance; each constructor resets
     * it to 0.
     */
    public static int SELECT_POSITION;
    private Context mContext;
    private final List<AIChatResponseNew.DataDTO.AreaListItem> dataList = new ArrayList<>();

    private OnAreaClickListener listener;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnAreaClickListener {
        void onAreaClick(int position);
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied after the prepended cell, so caller index i sits at position i + 1;
     * addAll needs a non-null list.
     */
    public AIChatAreaAdapter(Context context, List<AIChatResponseNew.DataDTO.AreaListItem> list) {
        mContext = context;
        SELECT_POSITION = 0;
        AIChatResponseNew.DataDTO.AreaListItem item = new AIChatResponseNew.DataDTO.AreaListItem();
        item.areaName = "全部";
        item.id = 0;
        dataList.add(item);
        dataList.addAll(list);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_chat_area, parent, false);
        }
        // The cast requires the item_ai_chat_area root to be a TextView. Because convertView is
        // reused, both style branches set the background and the text colour.
        TextView tv = (TextView) convertView;
        if (SELECT_POSITION == position) {
            tv.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_green));
        } else {
            tv.setBackgroundResource(R.drawable.btn_item_bg_green_default);
            tv.setTextColor(mContext.getResources().getColor(R.color.title_color_common));
        }
        tv.setText(dataList.get(position).areaName);
        tv.setOnClickListener(v -> {
            // Tapping the selected cell does nothing. The listener runs before the selection
            // moves, then notifyDataSetChanged restyles every cell.
            if (SELECT_POSITION != position) {
                if (null != listener) {
                    listener.onAreaClick(position);
                }
                SELECT_POSITION = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }
}
