/*
 * Lists recommended videos as cards showing a cover, title, watch count and either a status tag or
 * a pair of prices. A tap opens VideoDetailActivity with the video's id, name, purchase flag and
 * both prices as extras. The list may be passed to the constructor or to setList, and a null list
 * shows no rows. The context is captured when a view holder is created and is later used for
 * Glide, colors and starting the activity.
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
import com.ixvivel.mobilebzt.entity.response.RecommendVideoListBean;
import com.ixvivel.mobilebzt.ui.home.classroom.VideoDetailActivity;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendClassroomVideoRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerVideoBinding>> {
    /**
     * May be null, for example after the no-argument constructor; getItemCount guards against
     * that.
     */
    private List<RecommendVideoListBean> list;
    private Context context;
    /**
     * "0.00" always gives two decimals and keeps a zero integer part. For example, 12.5 becomes
     * "12.50" and 0.5 becomes "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Leaves the list null until setList is called.
     */
    public RecommendClassroomVideoRecyclerAdapter() {
    }

    public RecommendClassroomVideoRecyclerAdapter(List<RecommendVideoListBean> list) {
        this.list = list;
    }

    public void setList(List<RecommendVideoListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerVideoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRecyclerVideoBinding binding = ItemRecyclerVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder<ItemRecyclerVideoBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerVideoBinding> holder, int position) {
        RecommendVideoListBean bean = list.get(position);
        ItemRecyclerVideoBinding binding = holder.getViewBinding();
        // An empty or null cover URL loads the placeholder image directly. Every bind loads some
        // image, so a recycled card never keeps the previous cover.
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            Glide.with(context).load(bean.getCoverUrl()).placeholder(R.mipmap.cover_background).into(binding.cover);
        } else {
            Glide.with(context).load(R.mipmap.cover_background).into(binding.cover);
        }
        binding.liveTitle.setText(bean.getName());
        // Counts above 10000 are divided by 10000 and shown with the 万 suffix. Exactly 10000 takes
        // the other branch and shows "10000".
        if(bean.getWatchCount() > 10000) binding.tvWatchNum.setText(bean.getWatchCount()/10000+"万");
        else binding.tvWatchNum.setText(bean.getWatchCount()+"");

        // 判断状态

        binding.tvVideoState.setVisibility(View.GONE);
        // All three labels are hidden before the branches below, so a recycled card shows only the
        // ones its current state turns on.
        binding.tvPriceCurrent.setVisibility(View.GONE);
        binding.tvPriceOld.setVisibility(View.GONE);
        // The free tag is used only for an empty, null or exactly "0.0" discount price. A value
        // such as "0" or "0.00" falls through to the purchase and price branches.
        if(TextUtils.equals(bean.getDiscountPrice(), "") || bean.getDiscountPrice() == null || TextUtils.equals(bean.getDiscountPrice(), "0.0")) {
            binding.tvVideoState.setVisibility(View.VISIBLE);
            binding.tvVideoState.setText("免费");
            binding.tvVideoState.setTextColor(context.getResources().getColor(R.color.color_green));
        } else {
            // A purchase flag of 1 shows a grey status tag. Any other value shows both prices.
            if(bean.getIsbuy() == 1) {
                binding.tvVideoState.setVisibility(View.VISIBLE);
                binding.tvVideoState.setText("已购");
                binding.tvVideoState.setTextColor(context.getResources().getColor(R.color.colorTextG2));
            } else {
                binding.tvPriceCurrent.setVisibility(View.VISIBLE);
                // Both price strings go through Double.valueOf, so a non-numeric value throws
                // NumberFormatException. For example, "9.9" and "19.9" display as "¥9.90" and the
                // struck-through "¥19.90".
                binding.tvPriceCurrent.setText("¥"+decimalFormat.format(Double.valueOf(bean.getDiscountPrice())));
                binding.tvPriceOld.setVisibility(View.VISIBLE);
                binding.tvPriceOld.setText("¥"+decimalFormat.format(Double.valueOf(bean.getFullPrice())));
                // OR-ing keeps the text view's other paint flags while adding strike-through.
                binding.tvPriceOld.setPaintFlags(binding.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // Passes the raw bean values as extras, including the price strings exactly as received.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("videoId", bean.getLiveId());
            intent.putExtra("videoName", bean.getName());
            intent.putExtra("isbuy", bean.getIsbuy());
            intent.putExtra("fullPrice", bean.getFullPrice());
            intent.putExtra("discountPrice", bean.getDiscountPrice());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
