/*
 * Shows a list of locally picked media items as images in a RecyclerView, loading each item's real
 * path with Glide into an inflated preview row. Callers hand over a list through setMediaList,
 * which replaces the whole data set and redraws every row. The context used for image loading is
 * captured when rows are created.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerImagePreview2025Binding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImagePreviewRecyclerAdapter2025 extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerImagePreview2025Binding>> {

    /**
     * Stored by reference as given to setMediaList. A null list yields zero rows.
     */
    private List<LocalMedia> mediaList;
    private Context mContext;


    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerImagePreview2025Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder. RecyclerView creates a holder before it binds one, so this is
        // set before any image load runs.
        mContext = parent.getContext();
        return new BaseViewHolder<>(
                ItemRecyclerImagePreview2025Binding.inflate(
                        LayoutInflater.from(mContext),
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerImagePreview2025Binding> holder, int position) {
        Glide.with(mContext).load(mediaList.get(position).getRealPath()).into(holder.getViewBinding().ivImage);
    }

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }
}
