/*
 * Displays picked media as a plain image list, one row per LocalMedia, each loaded by Glide from
 * its real path. setMediaList supplies the list and redraws all rows; rows have no click handling.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerImagePreviewBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImagePreviewRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerImagePreviewBinding>> {

    private Context context;
    private List<LocalMedia> mediaList;


    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerImagePreviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerImagePreviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerImagePreviewBinding> holder, int position) {

        // Uses only getRealPath, with no fallback to getPath as in ImageAddRecyclerAdapter, so an
        // item without a real path hands Glide a null or empty source.
        Glide.with(context).load(mediaList.get(position).getRealPath()).into(holder.getViewBinding().ivImage);

    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows.
        return mediaList == null ? 0 : mediaList.size();
    }

}
