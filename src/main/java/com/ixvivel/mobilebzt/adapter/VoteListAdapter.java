/*
 * Binds vote entries to item_vote rows. Each row gets a cover image loaded through PicassoUtil
 * with cover_background as the default drawable, the vote name, and the end time after a "截止："
 * prefix. Rows are recycled through convertView.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.VoteListJson;
import com.ixvivel.mobilebzt.utils.PicassoUtil;

import java.util.ArrayList;

/** 投票列表：图片、名称、截止日期 */
public class VoteListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<VoteListJson.VoteList> mList;

    public VoteListAdapter(Context context, ArrayList<VoteListJson.VoteList> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null here, since its size is read without a check.
        return mList.size();
    }

    @Override
    public VoteListJson.VoteList getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vote, parent, false);
        }
        VoteListJson.VoteList vote = mList.get(position);
        // The image load starts on every bind, including for recycled rows, so each row gets the
        // current vote's image.
        PicassoUtil.displayImage(mContext, vote.getImgurl(), R.drawable.cover_background, (ImageView) convertView.findViewById(R.id.iv_vote_cover));
        ((TextView) convertView.findViewById(R.id.tv_vote_name)).setText(vote.getName());
        ((TextView) convertView.findViewById(R.id.tv_vote_end)).setText("截止：" + vote.getEndTime());
        return convertView;
    }
}
