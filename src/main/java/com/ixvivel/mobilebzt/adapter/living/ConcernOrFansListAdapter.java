/*
 * Lists followed users or followers; each row has an avatar, a name, a signature and a follow
 * button. Rows cache their views in a ViewHolder stored as the view tag. The button is hidden on
 * the row whose uid equals Constants.U_USER_ID. Other rows show "取消关注" when status is 1 and "关注"
 * otherwise. A tap reports that row's status and uid to the ConcernListener, which makes the
 * actual change. resetList swaps in a whole new list and redraws.
 */
package com.ixvivel.mobilebzt.adapter.living;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.living.ConcernOrFans;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.utils.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注/粉丝列表：每行头像、昵称、签名和关注按钮（自己那一行没有按钮）。
 */
public class ConcernOrFansListAdapter extends BaseAdapter {

    /**
     * concernStatus：1 当前已关注（点击取消关注），2 未关注（点击关注）
     */
    public interface ConcernListener {
        void onConcernListener(int concernStatus, String concernUid);
    }

    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, so getCount depends on what is
     * passed in; a null argument would fail there.
     */
    private List<ConcernOrFans> mList = new ArrayList<>();
    private ConcernListener mListener;

    public ConcernOrFansListAdapter(Context context, List<ConcernOrFans> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setListener(ConcernListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list rather than appending to it. The caller's list is kept by reference.
     */
    public void resetList(List<ConcernOrFans> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ConcernOrFans getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_concern_or_fans, parent, false);
            holder = new ViewHolder();
            holder.ivAvatar = (ImageView) convertView.findViewById(R.id.iv_concern_avatar);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_concern_name);
            holder.tvSignature = (TextView) convertView.findViewById(R.id.tv_concern_signature);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_concern_state);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so the four findViewById lookups are not
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        final ConcernOrFans data = mList.get(position);
        PicassoUtil.displayImage(mContext, data.avatar, R.drawable.gaoceng, holder.ivAvatar);
        // Falls back to the uid when the user name is empty.
        holder.tvName.setText(TextUtils.isEmpty(data.username) ? data.uid : data.username);
        holder.tvSignature.setText(TextUtils.isEmpty(data.signature) ? "太忙了，忘了自我介绍了" : data.signature);
        // A row with a null uid keeps its button, since the check is made on data.uid before
        // equals is called.
        if (data.uid != null && data.uid.equals(Constants.U_USER_ID)) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText(data.status == 1 ? "取消关注" : "关注");
            // mListener is read at tap time, so a listener set after binding still receives the
            // tap.
            holder.tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onConcernListener(data.status, data.uid);
                    }
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvSignature;
        TextView tvState;
    }
}
