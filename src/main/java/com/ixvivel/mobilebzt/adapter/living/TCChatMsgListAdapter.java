/*
 * Shows live-room messages as plain TextViews built in code, one line of sender name and content
 * per entry. Entries of type 0 are white and every other type is yellow. notifyDataSetChanged is
 * overridden to move the ListView to the last row. Adding to the shared list and then calling it
 * keeps the newest message in view.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.bean.living.TCChatEntity;

import java.util.ArrayList;

/**
 * 直播间消息列表：一行“发送者 内容”；通知（加入、退出）用另一种颜色，新消息到来时滚到最后。
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context context;
    private final ListView listView;
    private final ArrayList<TCChatEntity> list;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        TCChatEntity entity = list.get(position);
        tv.setText(entity.getSenderName() + " " + entity.getContext());
        tv.setTextColor(entity.getType() == 0 ? Color.WHITE : Color.YELLOW);
        return tv;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after super so the selection counts the new rows. For example, with 5 messages it
        // selects index 4.
        listView.setSelection(getCount() - 1);
    }
}
