/*
 * Holds the live room's audience avatars for a horizontal RecyclerView, and the adapter owns the
 * list. addItem puts a new viewer at the front unless they are the pusher or are already listed.
 * removeItem drops the first entry with a matching userId. Each change sends a single-item
 * notification so the RecyclerView can animate it. Item views are CircularImageViews built in code
 * and sized to the platform app icon dimension.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.living.TCSimpleUserInfo;
import com.ixvivel.mobilebzt.utils.PicassoUtil;
import com.ixvivel.mobilebzt.view.CircularImageView;

import java.util.LinkedList;

/**
 * 直播间观众头像列表（横向）：新加入的排在最前，主播自己和已在列表中的不重复加入。
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarViewHolder> {
    private final Context mContext;
    private final String mPusherId;
    private final LinkedList<TCSimpleUserInfo> mUserAvatarList = new LinkedList<>();
    private MyItemClickListener mItemClickListener;

    public TCUserAvatarListAdapter(Context context, String pusherId) {
        this.mContext = context;
        this.mPusherId = pusherId;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Returns the live list, not a copy. Changing it directly skips the insert and remove
     * notifications.
     */
    public LinkedList<TCSimpleUserInfo> getUserList() {
        return mUserAvatarList;
    }

    /** 加入一位观众；主播自己或已在列表中时不加，返回 false */
    public boolean addItem(TCSimpleUserInfo userInfo) {
        // userInfo.userId must not be null, because equals is called on it.
        if (userInfo.userId.equals(mPusherId)) {
            return false;
        }
        // A linear scan by userId; a viewer already in the list is not added twice.
        for (TCSimpleUserInfo info : mUserAvatarList) {
            if (info.userId.equals(userInfo.userId)) {
                return false;
            }
        }
        // Inserting at index 0 and notifying position 0 keep the data and the view in step. For
        // example, viewers [A, B] plus C give [C, A, B].
        mUserAvatarList.addFirst(userInfo);
        notifyItemInserted(0);
        return true;
    }

    public void removeItem(String userId) {
        // Stops at the first match, and that index is the one notified. get(i) on a LinkedList
        // walks the list, so the search is quadratic in the worst case.
        for (int i = 0; i < mUserAvatarList.size(); i++) {
            if (mUserAvatarList.get(i).userId.equals(userId)) {
                mUserAvatarList.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CircularImageView avatar = new CircularImageView(mContext);
        int size = mContext.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new AvatarViewHolder(avatar);
    }

    @Override
    public void onBindViewHolder(final AvatarViewHolder holder, int position) {
        PicassoUtil.displayImage(mContext, mUserAvatarList.get(position).headpic, R.drawable.gaoceng, (CircularImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so the position is still right after
                    // inserts at the front have shifted the row.
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUserAvatarList.size();
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        AvatarViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
