/*
 * Builds the expandable list of replay videos, with one group per category in mLiveList. When the
 * group at position 0 has id "-1", it is drawn as one full row per video (TYPE_1); every other
 * group is cut into rows of mColumn videos, and each row is a GridView fed by its own
 * ReplayLiveGridViewAdapter (TYPE_2). getChildrenCount and getChildType must use the same test,
 * because the row count and the row layout both come from it. Tapping a group header opens the
 * category screen. Tapping a cover first fills the static CurLiveInfo and then starts a player
 * activity that reads that shared state.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.living.LocalLiveActivity;
import com.ixvivel.mobilebzt.activity.living.LocalVideoCategoryActivity;
import com.ixvivel.mobilebzt.activity.living.OtherPersonalCenterActivity;
import com.ixvivel.mobilebzt.activity.living.ReplayLiveActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.bean.living.LiveInfoJson;
import com.ixvivel.mobilebzt.bean.living.ReplayLiveInfoJson;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.util.living.UIUtils;
import com.ixvivel.mobilebzt.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class LivingReplayListAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the categories, each with its own video list. The constructor swaps in the caller's
     * list, so the caller's later changes show up here once the list view is refreshed.
     */
    ArrayList<ReplayLiveInfoJson> mLiveList = new ArrayList<>();
    /**
     * Filled lazily in getChildView the first time a child row has to be inflated.
     */
    LayoutInflater inflater;
    /**
     * Row type for the featured first group, one video per row; TYPE_2 is a grid row of mColumn
     * videos.
     */
    final int TYPE_1 = 1;
    final int TYPE_2 = 2;
    private Context mContext;
    /**
     * Number of videos in one grid row; both the row count and the slicing in getChildView divide
     * by it.
     */
    final int mColumn = 2;

    public LivingReplayListAdapter(Context mContext, ArrayList<ReplayLiveInfoJson> mLiveList) {
        this.mContext = mContext;
        this.mLiveList = mLiveList;
    }

    /**
     * The framework expects every getChildType result to be below this count; the types used here
     * are 1 and 2, so 3 covers them.
     */
    public int getChildTypeCount() {
        return 3;
    }

    public int getGroupCount() {
        return mLiveList.size();
    }


    /**
     * Returns the number of rows, not videos, except for the featured group, where each row is one
     * video.
     */
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (mLiveList == null || mLiveList.size() == 0)
            return count;
        if (mLiveList.get(groupPosition).getVideoList() == null || mLiveList.get(groupPosition).getVideoList().size() == 0)
            return count;
        int videos = mLiveList.get(groupPosition).getVideoList().size();
        // The first group, with id "-1", shows one video per row, the others show mColumn videos per row
        if (groupPosition == 0 && "-1".equals(mLiveList.get(groupPosition).getId())) {
            count = videos;
        } else {
            // Rounds up so a partial last row is still shown: 5 videos give 5 / 2 = 2 rows plus 1
            // for the remainder, so 3 rows.
            count = videos / mColumn;
            if (videos % mColumn > 0) {
                count += 1;
            }
        }
        return count;
    }

    public Object getGroup(int groupPosition) {
        return mLiveList.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return mLiveList.get(groupPosition).getVideoList().get(childPosition);
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Only group 0 can be TYPE_1, and only when its id is "-1". A null id throws here, and the
     * catch sends it to TYPE_2, which matches getChildrenCount, where "-1".equals(null) is false.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            try {
                if (mLiveList.get(groupPosition).getId().equals("-1")) {
                    return TYPE_1;
                } else {
                    return TYPE_2;
                }
            } catch (Exception e) {
                System.out.println("Exception-->>" + e.toString());
                return TYPE_2;
            }
        } else {
            return TYPE_2;
        }

    }

    /**
     * A fresh header view is inflated on every call and convertView is not reused, so no listener
     * or visibility state carries over from another group.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.videothemelist, null);
        GroupHolder holder = new GroupHolder(view);
        if (mLiveList != null && mLiveList.size() != 0) {
            if (mLiveList.get(groupPosition) != null) {
                final ReplayLiveInfoJson rLiveInfoJson = mLiveList.get(groupPosition);
                holder.mGroupTitleTv.setText(rLiveInfoJson.getName());
                // The featured group has no "more" link and its header gets no click listener.
                // Every other header opens LocalVideoCategoryActivity with this category's id and
                // name, plus the whole category list.
                if (groupPosition == 0 && rLiveInfoJson.getId() != null && rLiveInfoJson.getId().equals("-1")) {
                    holder.more_tv.setVisibility(View.GONE);
                } else {
                    holder.more_tv.setVisibility(View.VISIBLE);
                    holder.mGroupTitleRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LocalVideoCategoryActivity.class);
                            intent.putExtra("extra_key_course_type", rLiveInfoJson.getId());
                            intent.putExtra("extra_key_course_name", rLiveInfoJson.getName());
                            intent.putExtra("extra_key_category_list", mLiveList);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        }
        return view;
    }

    /**
     * Chooses the holder by row type. When convertView is reused, its tag is assumed to be a
     * holder of the same type, which relies on the list view recycling rows by getChildType.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        ChildHolderOne holderOne = null;
        ChildHolderTwo holderTwo = null;
        if (convertView == null) {
            inflater = LayoutInflater.from(mContext);
            if (type == TYPE_1) {
                convertView = inflater.inflate(R.layout.item_liveshow, parent, false);
                holderOne = new ChildHolderOne(convertView);
                holderOne.tvTitle = (TextView) convertView.findViewById(R.id.live_title);
                holderOne.tvHost = (TextView) convertView.findViewById(R.id.host_name);
                holderOne.ivCover = (ImageView) convertView.findViewById(R.id.cover);
                holderOne.ivAvatar = (CircularImageView) convertView.findViewById(R.id.avatar);
                holderOne.watching_tv = (TextView) convertView.findViewById(R.id.watching_tv);
                holderOne.lived_logo = (ImageView) convertView.findViewById(R.id.lived_logo);
                holderOne.tvMembers = (TextView) convertView.findViewById(R.id.live_members);
                convertView.setTag(holderOne);
            } else if (type == TYPE_2) {
                convertView = inflater.inflate(R.layout.grid_live_show, parent, false);
                holderTwo = new ChildHolderTwo(convertView);
                convertView.setTag(holderTwo);
            }
        } else {
            if (type == TYPE_1) {
                holderOne = (ChildHolderOne) convertView.getTag();
            } else if (type == TYPE_2) {
                holderTwo = (ChildHolderTwo) convertView.getTag();
            }
        }
        switch (type) {
            case TYPE_1:
                // TYPE_1 binds a single video: cover, host avatar, title, host name and watch
                // count.
                if (mLiveList.size() > 0) {
                    final LiveInfoJson data = mLiveList.get(groupPosition).getVideoList().get(childPosition);
                    // An empty cover URL gets the default cover directly; otherwise PicassoUtil
                    // loads the URL with that default as the placeholder.
                    if (!TextUtils.isEmpty(data.getCover())) {
                        PicassoUtil.displayImage(mContext, data.getCover(), R.drawable.cover_background, holderOne.ivCover);
                    } else {
                        holderOne.ivCover.setImageResource(R.drawable.cover_background);
                    }
                    if (data.getHost() != null && !TextUtils.isEmpty(data.getHost().getAvatar())) {
                        PicassoUtil.displayImage(mContext, data.getHost().getAvatar(), R.drawable.gaoceng, holderOne.ivAvatar);
                    } else {
                        // With no host or an empty avatar, the default avatar drawable is decoded
                        // and rounded through UIUtils.createCircleImage.
                        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.gaoceng);
                        Bitmap output = UIUtils.createCircleImage(bm, 0);
                        holderOne.ivAvatar.setImageBitmap(output);
                    }
                    holderOne.lived_logo.setVisibility(View.VISIBLE);
                    holderOne.watching_tv.setText("已看");
                    // Title and host name are passed through getLimitString with a limit of 10 to
                    // fit the row.
                    holderOne.tvTitle.setText(UIUtils.getLimitString(data.getTitle(), 10));
                    // The host label falls back from username to uid, and is blank when there is
                    // no host at all.
                    if (data.getHost() == null) {
                        holderOne.tvHost.setText("");
                    } else if (!TextUtils.isEmpty(data.getHost().getUsername())) {
                        holderOne.tvHost.setText(UIUtils.getLimitString(data.getHost().getUsername(), 10));
                    } else {
                        holderOne.tvHost.setText(UIUtils.getLimitString(data.getHost().getUid(), 10));
                    }
                    holderOne.tvMembers.setText(data.getWatchCount() + "");
                    // Listeners are attached again on every bind, so a recycled row always acts on
                    // the video it currently shows and not on an earlier one.
                    holderOne.ivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data.getHost() == null) {
                                return;
                            }
                            String uid = data.getHost().getUid();
                            Intent intent = new Intent(mContext, OtherPersonalCenterActivity.class);
                            intent.putExtra("hostUid", uid);
                            mContext.startActivity(intent);
                        }
                    });
                    holderOne.ivCover.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            final String url = data.getUrl();
                            // A missing host is replaced by an empty Host, so the host getters
                            // below can be called without a null check.
                            final LiveInfoJson.Host host = data.getHost() != null ? data.getHost() : new LiveInfoJson.Host();
                            // Nothing happens when the video has no play URL.
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent;
                                // isCourse equal to 2 opens the replay player; any other value
                                // opens the local live player.
                                if (data.getIsCourse() == 2) {
                                    intent = new Intent(mContext, ReplayLiveActivity.class);
                                } else {
                                    intent = new Intent(mContext, LocalLiveActivity.class);
                                }
                                // These static fields are written before startActivity because the
                                // started activity reads the current video from CurLiveInfo, not
                                // from the intent.
                                CurLiveInfo.setLiveId(data.getLiveId());
                                CurLiveInfo.setTitle(data.getTitle());
                                CurLiveInfo.setPlayUrl(url);
                                CurLiveInfo.setCoverurl(data.getCover());
                                CurLiveInfo.setLiveType(data.getType());
                                CurLiveInfo.setHostID(host.getUid());
                                CurLiveInfo.setHostName(host.getUsername());
                                CurLiveInfo.setHostAvator(host.getAvatar());
                                CurLiveInfo.setChatRoomId(data.getChatRoomId());
                                // The member count includes the viewer who is about to join: a
                                // watch count of 10 is stored as 11.
                                CurLiveInfo.setMembers(data.getWatchCount() + 1);
                                CurLiveInfo.setAdmires(data.getAdmireCount());
                                CurLiveInfo.setAddress(data.getLbs().getAddress());
                                CurLiveInfo.setFansCount(host.getFansCount());
                                CurLiveInfo.setConcernCount(host.getConcernCount());
                                CurLiveInfo.setSignature(host.getSignature());
                                CurLiveInfo.setStatus(host.getStatus());
                                CurLiveInfo.setPlayPageUrl(data.getPlayPageUrl());
                                CurLiveInfo.speaker = data.speaker;
                                CurLiveInfo.needCode = data.needCode;
                                CurLiveInfo.canWatch = data.canWatch;
                                CurLiveInfo.focus = data.focus;
                                CurLiveInfo.detailUrl = data.detailUrl;
                                mContext.startActivity(intent);
                            }
                        }
                    });

                }
                break;
            case TYPE_2:
                // Each grid row holds up to two videos of the group
                List<LiveInfoJson> mList = new ArrayList<>();
                // Row childPosition covers videos childPosition*mColumn up to the next row's
                // start. For 5 videos, row 2 asks for positions 4 and 5, and the bounds check
                // keeps only 4.
                for (int i = 0; i < mColumn; i++) {
                    int position = childPosition * mColumn + i;
                    if (position < mLiveList.get(groupPosition).getVideoList().size()) {
                        mList.add(mLiveList.get(groupPosition).getVideoList().get(position));
                    }
                }
                // The row's own grid adapter gets the new slice and is told to redraw, because a
                // recycled row may still hold another row's videos.
                holderTwo.adapter.setmList(mList);
                holderTwo.adapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Looks up the header title, the "more" label and the clickable title area in the group
     * layout.
     */
    class GroupHolder {
        View mGroupTitleRl;
        TextView mGroupTitleTv, more_tv;

        public GroupHolder(View view) {
            mGroupTitleTv = (TextView) view.findViewById(R.id.hometab1_theme_title);
            more_tv = (TextView) view.findViewById(R.id.more_tv);
            mGroupTitleRl = view.findViewById(R.id.MotivationView);
        }
    }

    /**
     * Views of a TYPE_1 row, all found once in the constructor.
     */
    class ChildHolderOne {
        TextView tvTitle;
        TextView tvHost;
        CircularImageView ivAvatar;
        ImageView ivCover;
        TextView tvMembers;
        TextView watching_tv;
        ImageView lived_logo;

        public ChildHolderOne(View convertView) {
            tvTitle = (TextView) convertView.findViewById(R.id.live_title);
            tvHost = (TextView) convertView.findViewById(R.id.host_name);
            ivCover = (ImageView) convertView.findViewById(R.id.cover);
            ivAvatar = (CircularImageView) convertView.findViewById(R.id.avatar);
            watching_tv = (TextView) convertView.findViewById(R.id.watching_tv);
            lived_logo = (ImageView) convertView.findViewById(R.id.lived_logo);
            tvMembers = (TextView) convertView.findViewById(R.id.live_members);

        }
    }

    /**
     * A TYPE_2 row. It creates its own grid and ReplayLiveGridViewAdapter, so each recycled row
     * keeps one adapter and only swaps that adapter's list.
     */
    class ChildHolderTwo {
        GridView gridView;
        ReplayLiveGridViewAdapter adapter;

        public ChildHolderTwo(View convertView) {
            gridView = (GridView) convertView.findViewById(R.id.gridview);
            adapter = new ReplayLiveGridViewAdapter(mContext);
            gridView.setAdapter(adapter);
            // The holder tags the row itself, so a view built through this constructor can be
            // recovered with getTag.
            convertView.setTag(this);
        }

    }

}
