/*
 * Shows one row of replay videos in a grid, each cell with a cover and a shortened title.
 * LivingReplayListAdapter owns one instance per grid row and hands it each row's slice through
 * setmList before calling notifyDataSetChanged. Tapping a cover writes the chosen video into the
 * static CurLiveInfo and opens LocalLiveActivity.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.living.LocalLiveActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.bean.living.LiveInfoJson;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.util.living.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplayLiveGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, so the grid shows no cells until setmList supplies a row.
     */
    private List<LiveInfoJson> mList = new ArrayList<>();
    public ReplayLiveGridViewAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }
    public List<LiveInfoJson> getmList() {
        return mList;
    }
    /**
     * Swaps the list reference only; the owner calls notifyDataSetChanged afterwards.
     */
    public void setmList(List<LiveInfoJson> mList) {
        this.mList = mList;
    }
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public LiveInfoJson getItem(int position) {
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildHolderOne holderOne = null;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_live_show, parent, false);
            holderOne = new ChildHolderOne();
            holderOne.tvTitle = (TextView) convertView.findViewById(R.id.live_title);
            holderOne.ivCover = (ImageView) convertView.findViewById(R.id.cover);
            convertView.setTag(holderOne);
        }else{
            holderOne  = (ChildHolderOne) convertView.getTag();
        }
        final LiveInfoJson data = mList.get(position);
        // An empty cover URL uses the default cover directly; otherwise PicassoUtil loads the URL
        // with the same drawable as placeholder.
        if (!TextUtils.isEmpty(data.getCover())) {
            PicassoUtil.displayImage(mContext,data.getCover(), R.drawable.cover_background, holderOne.ivCover);
        } else {
            holderOne.ivCover.setImageResource(R.drawable.cover_background);
        }
        holderOne.tvTitle.setText(UIUtils.getLimitString(data.getTitle(),10));
        // The listener is set again on every bind, so a recycled cell opens the video it now
        // shows.
        holderOne.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = data.getUrl();
                // Cells without a play URL ignore the tap.
                if (!TextUtils.isEmpty(url)) {
                    // Unlike the full-row case in LivingReplayListAdapter, this always opens
                    // LocalLiveActivity and writes only playback, cover, id, type, title, member
                    // and admire values, with no host data.
                    final Intent intent = new Intent(mContext, LocalLiveActivity.class);
                    CurLiveInfo.setPlayUrl(url);
                    CurLiveInfo.setCoverurl(data.getCover());
                    CurLiveInfo.setLiveId(data.getLiveId());
                    CurLiveInfo.setLiveType(data.getType());
                    CurLiveInfo.setTitle(data.getTitle());
                    // Counts the joining viewer: a watch count of 4 is stored as 5 members.
                    CurLiveInfo.setMembers(data.getWatchCount()+1);
                    CurLiveInfo.setAdmires(data.getAdmireCount());
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the title and cover views of a grid cell between binds.
     */
    class ChildHolderOne{
        TextView tvTitle;
        ImageView ivCover;
    }

}
