/*
 * Feeds a banner ViewPager that appears endless: getCount reports Integer.MAX_VALUE and each
 * position is mapped onto the photo list by modulo. Pages removed in destroyItem are queued, and
 * instantiateItem hands them out again, reloading the image and replacing the click listener with
 * one for the current photo. When mTag is non-zero, a click copies the item into the static
 * CurLiveInfo and opens the live screen. Otherwise it opens a web page, either for a vote or for a
 * plain link.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.activity.living.LocalLiveActivity;
import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.net.info.PhotoNews;
import com.ixvivel.mobilebzt.net.info.PhotoNews.PhotoNew;
import com.ixvivel.mobilebzt.utils.PicassoUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ScrollFigureAdapter extends PagerAdapter {
    /**
     * Queue of detached page views. destroyItem adds views at the tail and instantiateItem takes
     * them from the head.
     */
    private LinkedList<View> views = new LinkedList<View>();
    private Context mContext;
    private List<PhotoNew> mPhotoList = new ArrayList<PhotoNews.PhotoNew>();
    private int mTag;

    public ScrollFigureAdapter(Context context, List<PhotoNew> photoNewsList, int tag) {
        this.mContext = context;
        this.mPhotoList = photoNewsList;
        this.mTag = tag;
    }

    public Object instantiateItem(ViewGroup container, int displayPosition) {
        // For example, with 3 photos, position 7 reads entry 7 % 3 = 1. An empty list makes the
        // modulo divide by zero, so the list must hold at least one photo.
        final String photoUrl = mPhotoList.get(displayPosition % mPhotoList.size()).photoUrl;
        final String webUrl = mPhotoList.get(displayPosition % mPhotoList.size()).webUrl;
        final String title = mPhotoList.get(displayPosition % mPhotoList.size()).title;
        final String liveId = mPhotoList.get(displayPosition % mPhotoList.size()).liveId;
        final int videoSource = mPhotoList.get(displayPosition % mPhotoList.size()).videoSource;
        final String voteId = mPhotoList.get(displayPosition % mPhotoList.size()).voteId;
        final String voteName = mPhotoList.get(displayPosition % mPhotoList.size()).voteName;
        final String voteUrl = mPhotoList.get(displayPosition % mPhotoList.size()).voteUrl;
        final int pressType = mPhotoList.get(displayPosition % mPhotoList.size()).pressType;
        final View view;
        ImageView img;
        // A reused view still carries the previous page's click listener until setOnClickListener
        // below replaces it.
        if (views.size() > 0) {
            view = views.getFirst();
            views.removeFirst();
            img = (ImageView) view.findViewById(R.id.imageview);
        } else {
            // The view is inflated without a parent and gets attached when addView is called on
            // the container.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_index_photo, null);
            img = (ImageView) view.findViewById(R.id.imageview);
        }
        PicassoUtil.displayImage(mContext, photoUrl, R.drawable.banner_default, img);

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mTag != 0) {
                    Intent intent = new Intent(mContext, LocalLiveActivity.class);
                    // The item's data is passed through the static CurLiveInfo setters; the intent
                    // itself carries no extras.
                    CurLiveInfo.setPlayUrl(webUrl);
                    CurLiveInfo.setCoverurl(photoUrl);
                    CurLiveInfo.setTitle(title);
                    if (!TextUtils.isEmpty(liveId)) {
                        // parseInt throws NumberFormatException for a non-numeric liveId. An empty
                        // or null liveId sets the id to 0.
                        CurLiveInfo.setLiveId(Integer.parseInt(liveId));
                    } else {
                        CurLiveInfo.setLiveId(0);
                    }
                    CurLiveInfo.setVideoSource(videoSource);
                    mContext.startActivity(intent);
                } else {
                    // pressType 1 opens the vote page with tag 17. Any other pressType opens
                    // webUrl with tag 10, and nothing happens when webUrl is empty.
                    if (pressType == 1) {
                        Intent intent = new Intent(mContext, CommonWebActivity.class);
                        intent.putExtra("url", voteUrl);
                        intent.putExtra("mVoteId", voteId);
                        intent.putExtra("tag", 17);// 投票报名
                        intent.putExtra("title", voteName);
                        mContext.startActivity(intent);
                    } else {
                        if (!TextUtils.isEmpty(webUrl)) {
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            intent.putExtra("url", webUrl);
                            intent.putExtra("tag", 10);
                            intent.putExtra("title", title);
                            mContext.startActivity(intent);
                        }
                    }

                }

            }
        });
        container.addView(view);
        return view;
    }

    public void destroyItem(ViewGroup container, int displayPosition, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (object != null) {
            views.addLast(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

}
