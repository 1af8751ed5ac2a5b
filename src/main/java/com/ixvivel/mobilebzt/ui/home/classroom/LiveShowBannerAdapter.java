/*
 * Binds live-show entries to banner pages. Each item gets a title, a description and an optional
 * content line, chosen by whether it has a live URL, a scheduled time or neither, plus a banner
 * image loaded with Glide. The parent's context is kept when a holder is created and reused during
 * binding for colour lookups and image loading.
 */
package com.ixvivel.mobilebzt.ui.home.classroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.LiveShowListResult;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.youth.banner.adapter.BannerAdapter;

public class LiveShowBannerAdapter extends BannerAdapter<LiveShowListResult.DataDTO, LiveShowBannerAdapter.BannerViewHolder> {

    private Context context;

    public LiveShowBannerAdapter() {
        // Starts with no data; RecommendVideoFragment supplies the items later through setDatas.
        super(null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindView needs a context for colours and Glide, and a holder is
        // created before it is bound.
        context = parent.getContext();
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_show_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, LiveShowListResult.DataDTO data, int position, int size) {
        // liveUrl is checked first, so an entry that has both a URL and a time shows as live now.
        // Each branch sets tvContent's visibility itself because recycled holders keep the state
        // of their previous item.
        if (!TextUtils.isNullOrEmpty(data.liveUrl)) {
            holder.tvTitle.setText("正在直播");
            holder.tvDesc.setText("点击进入直播间：");
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(data.liveUrl);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_429bff));
        } else if (!TextUtils.isNullOrEmpty(data.liveTime)) {
            holder.tvTitle.setText("直播预告");
            holder.tvDesc.setText("精彩直播敬请期待！");
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText("开播时间：" + data.liveTime);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.color_1a1a1a));
        } else {
            holder.tvTitle.setText("直播课堂");
            holder.tvDesc.setText("精彩直播敬请期待！");
            holder.tvContent.setVisibility(View.GONE);
        }

        // Center-crop runs before the 8 px corner rounding, so the corners are cut on the final
        // cropped image; the placeholder shows until bannerUrl loads.
        Glide.with(context).load(data.bannerUrl).placeholder(R.mipmap.banner_default)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvTitle;
        private TextView tvDesc;
        private TextView tvContent;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
