/*
 * Shows a course's videos as numbered rows with a title, a length in minutes and a cover image.
 * The entry flagged as playing is colored green. resetList replaces the list and redraws all rows.
 * A tap goes to an AdapterView.OnItemClickListener with null parent and view, and the position is
 * passed as both position and id. Views are found by id in a hand-written holder.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.VideoDetailResponse;

import java.util.List;

public class LocalLiveMenuAdapter extends RecyclerView.Adapter<LocalLiveMenuAdapter.ViewHolder> {

    private List<VideoDetailResponse.DataBean.CourseBean.VideoListBean> mList;
    /**
     * Taken from the parent in onCreateViewHolder and used for colors and Glide while binding.
     */
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void resetList(List<VideoDetailResponse.DataBean.CourseBean.VideoListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_video_menu, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LocalLiveMenuAdapter.ViewHolder holder, final int position) {
        VideoDetailResponse.DataBean.CourseBean.VideoListBean menuBean = mList.get(position);
        // Numbering is 1-based, so the first row reads "1." followed by its name.
        holder.tv_menu_name.setText((position + 1) + "." + menuBean.Name);
        // Integer division by 60 labelled as minutes, so 150 shows "2分钟". A value of zero or less
        // clears the text.
        if (menuBean.timeSpan > 0) {
            holder.tv_menu_time.setText((menuBean.timeSpan / 60) + "分钟");
        } else {
            holder.tv_menu_time.setText("");
        }

        // Both branches set both colors, so a recycled row does not keep the green of an entry
        // that was playing. When not playing, the name turns gray and the time takes the news text
        // color.
        if (menuBean.isPlaying) {
            holder.tv_menu_time.setTextColor(context.getResources().getColor(R.color.green__));
            holder.tv_menu_name.setTextColor(context.getResources().getColor(R.color.green__));
        } else {
            holder.tv_menu_time.setTextColor(context.getResources().getColor(R.color.news_text_color));
            holder.tv_menu_name.setTextColor(context.getResources().getColor(R.color.gray));
        }

        // Loading into the view through Glide also replaces any earlier request on that view, so a
        // recycled row does not get a late image from the old entry.
        Glide.with(context).load(menuBean.CoverUrl).into(holder.video_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The listener gets null for parent and view, so it can only use the position.
                    // The id argument is the position too, which matches getItemId.
                    onItemClickListener.onItemClick(null, null, position, position);
                }
            }
        });
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it does not follow an item when resetList changes the
        // order.
        return i;
    }


    /**
     * Looks up the three views once for each inflated row, so binds do not repeat the findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_menu_name;
        TextView tv_menu_time;
        ImageView video_icon; //视频封面

        public ViewHolder(View view) {
            super(view);
            tv_menu_name = (TextView) view.findViewById(R.id.tv_menu_title);
            tv_menu_time = (TextView) view.findViewById(R.id.tv_video_time);
            video_icon = (ImageView) view.findViewById(R.id.video_icon);
        }
    }
}
