/*
 * Shows images whose relative paths are given to the constructor, building each full address by
 * putting a prefix cut from NetworkService.BASE_URL in front of the path. Tapping an image opens
 * CommonPictureViewActivity with the whole list and the tapped index.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemImageShowBinding;
import com.ixvivel.mobilebzt.net.NetworkService;
import com.ixvivel.mobilebzt.widget.photoBrowse.CommonPictureViewActivity;

import java.io.Serializable;
import java.util.List;

public class ImageShowAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemImageShowBinding>> {

    private List<String> dataList;
    private Context context;

    public ImageShowAdapter(List<String> imageurls) {
        this.dataList = imageurls;
    }

    @Override
    public BaseViewHolder<ItemImageShowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemImageShowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemImageShowBinding> holder, int position) {

        // The prefix is BASE_URL up to, but not including, its last 'a' character. It is
        // recomputed on every bind and joined to the relative path with no separator added.
        String baseUrl = NetworkService.BASE_URL.substring(0, NetworkService.BASE_URL.lastIndexOf('a'));
        Glide.with(context).load(baseUrl + dataList.get(position)).into(holder.getViewBinding().ivImage);

        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, CommonPictureViewActivity.class);
            // The position is read when the tap happens, not captured at bind time, so it reflects
            // the holder's current place. It is sent under both position and image_index.
            intent.putExtra("position", holder.getAbsoluteAdapterPosition());
            // The viewer receives the raw relative paths, not the prefixed addresses used for the
            // thumbnails here.
            intent.putExtra("image_urls", (Serializable) dataList);
            intent.putExtra("image_index", holder.getAbsoluteAdapterPosition());
            intent.putExtra("image_tag", "1");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

}
