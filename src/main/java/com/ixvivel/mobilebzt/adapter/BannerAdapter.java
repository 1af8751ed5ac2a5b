/*
 * Adapts the youth banner library's adapter so that each banner page shows a remote image, loaded
 * by Glide with a placeholder and center-cropped with rounded corners. onCreateHolder keeps the
 * parent's Context for the Glide call in onBindView, and the nested view holder looks up the
 * single ImageView once per page view. The nested DataBean only wraps a path string.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.BannerResponse;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerResponse.DataBean, BannerAdapter.BannerViewHolder> {
    private Context context;

    public BannerAdapter() {
        // Starts with null data, so the banner has nothing to show until data is supplied through
        // the base class.
        super(null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stored for Glide in onBindView; holders are always created before they are bound.
        context = parent.getContext();
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerResponse.DataBean data, int position, int size) {
        Glide.with(context)
                .load(data.getImgurl())
                .placeholder(R.mipmap.banner_default)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View inflate) {
            super(inflate);
            imageView = inflate.findViewById(R.id.iv_banner);
        }
    }

    public static class DataBean {
        public String path;

        public DataBean(String path) {
            this.path = path;
        }
    }


}
