/*
 * Lists classroom videos, each with a cover image loaded by Glide, a title, a watch count and a
 * price or state label. A row tap opens VideoDetailActivity with the video's id, name, purchase
 * flag and both prices. The Context captured in onCreateViewHolder serves Glide, color lookups and
 * the click intent. The list may be null, in which case no rows are shown.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerVideoBinding;
import com.ixvivel.mobilebzt.entity.response.VideoListBean;
import com.ixvivel.mobilebzt.ui.home.classroom.VideoDetailActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ClassroomVideoRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerVideoBinding>> {
    private List<VideoListBean> list;
    private Context context;
    /**
     * The pattern keeps a zero integer digit. For example, 12.5 becomes "12.50" and 0.5 becomes
     * "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ClassroomVideoRecyclerAdapter() {
    }

    /**
     * Uses the given list by reference. Unlike setList, it does not notify the adapter.
     */
    public ClassroomVideoRecyclerAdapter(List<VideoListBean> list) {
        this.list = list;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerVideoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerVideoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerVideoBinding> holder, int position) {
        VideoListBean listBean = list.get(position);
        ItemRecyclerVideoBinding itemRecyclerVideoBinding = holder.getViewBinding();
        // When there is no cover URL, the placeholder resource itself is loaded, so the ImageView
        // still gets a fresh Glide request instead of keeping a recycled cover.
        if (!TextUtils.isEmpty(listBean.getCoverUrl())) {
            Glide.with(context)
                    .load(listBean.getCoverUrl())
                    .placeholder(R.mipmap.cover_background)
                    .into(itemRecyclerVideoBinding.cover);
        } else {
            Glide.with(context)
                    .load(R.mipmap.cover_background)
                    .into(itemRecyclerVideoBinding.cover);
        }
        itemRecyclerVideoBinding.liveTitle.setText(listBean.getName());
        // Counts above 10000 are divided by 10000 and suffixed with 万, so an integer count of
        // 25000 shows "2万". Exactly 10000 is shown as "10000".
        if (listBean.getWatchCount() > 10000) {
            itemRecyclerVideoBinding.tvWatchNum.setText((listBean.getWatchCount() / 10000) + "万");
        } else {
            itemRecyclerVideoBinding.tvWatchNum.setText(listBean.getWatchCount() + "");
        }


        // All three labels are hidden first because holders are recycled; each branch below then
        // reveals only what it needs.
        itemRecyclerVideoBinding.tvVideoState.setVisibility(View.GONE);
        itemRecyclerVideoBinding.tvPriceCurrent.setVisibility(View.GONE);
        itemRecyclerVideoBinding.tvPriceOld.setVisibility(View.GONE);
        // A video counts as paid unless discountPrice is empty, null or exactly "0.0". Strings
        // such as "0" or "0.00" therefore take the paid branch.
        if (!TextUtils.equals(listBean.getDiscountPrice(), "") && listBean.getDiscountPrice() != null && !TextUtils.equals(listBean.getDiscountPrice(), "0.0")) {
            if (listBean.getIsbuy() == 1) {
                itemRecyclerVideoBinding.tvVideoState.setVisibility(View.VISIBLE);
                itemRecyclerVideoBinding.tvVideoState.setText("已购");
                itemRecyclerVideoBinding.tvVideoState.setTextColor(context.getResources().getColor(R.color.colorTextG2));
            } else {
                itemRecyclerVideoBinding.tvPriceCurrent.setVisibility(View.VISIBLE);
                // Both prices are parsed with Double.valueOf, so a non-numeric string throws
                // NumberFormatException. A discount price of "12.5" shows as "¥12.50".
                itemRecyclerVideoBinding.tvPriceCurrent.setText("¥" + decimalFormat.format(Double.valueOf(listBean.getDiscountPrice())));
                itemRecyclerVideoBinding.tvPriceOld.setVisibility(View.VISIBLE);
                itemRecyclerVideoBinding.tvPriceOld.setText("¥" + decimalFormat.format(Double.valueOf(listBean.getFullPrice())));
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // are kept.
                itemRecyclerVideoBinding.tvPriceOld.setPaintFlags(itemRecyclerVideoBinding.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // Free videos show a green 免费 label and no prices.
            itemRecyclerVideoBinding.tvVideoState.setVisibility(View.VISIBLE);
            itemRecyclerVideoBinding.tvVideoState.setText("免费");
            itemRecyclerVideoBinding.tvVideoState.setTextColor(context.getResources().getColor(R.color.color_green));
        }
        itemRecyclerVideoBinding.getRoot().setOnClickListener(v -> {
            Intent toInfoIntent = new Intent(context, VideoDetailActivity.class);
            toInfoIntent.putExtra("videoId", listBean.getLiveId());
            toInfoIntent.putExtra("videoName", listBean.getName());
            toInfoIntent.putExtra("isbuy", listBean.getIsbuy());
            toInfoIntent.putExtra("fullPrice", listBean.getFullPrice());
            toInfoIntent.putExtra("discountPrice", listBean.getDiscountPrice());
            context.startActivity(toInfoIntent);

        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal row positions, so they follow the index rather than the video.
        return position;
    }
}
