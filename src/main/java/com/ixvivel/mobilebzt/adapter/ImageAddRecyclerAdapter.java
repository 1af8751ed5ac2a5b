/*
 * Shows picked images as a grid whose last cell can be an add button. Rows below mediaList's size
 * show an image with a delete icon; the row just past the end shows the add-picture icon without
 * one. getItemCount decides whether that extra row exists, and onBindViewHolder tells the two
 * kinds apart only by comparing the position with the list size. Taps on a cell or its delete icon
 * go to the OnItemClickListener with the row position, and the host decides what adding or
 * deleting does.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemImageAddBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageAddRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemImageAddBinding>> {

    private Context context;
    private List<LocalMedia> mediaList;
    private OnItemClickListener listener;

    /**
     * onItemClick fires for image cells and for the add cell alike, so the host must compare the
     * position with its list size to tell them apart. onDeleteClick can only come from image
     * cells, the only ones with a visible delete icon.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemImageAddBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemImageAddBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemImageAddBinding> holder, int position) {

        ItemImageAddBinding viewBinding = holder.getViewBinding();

        // A null list, or a position at or past the end of the list, is the add cell.
        if (mediaList != null && position < mediaList.size()) {
            viewBinding.ivDelete.setVisibility(View.VISIBLE);

            // Prefers the real path and falls back to getPath when the real path is null or empty.
            String path = mediaList.get(position).getRealPath();
            if (TextUtils.isEmpty(path)) {
                path = mediaList.get(position).getPath();
            }

            Glide.with(context).load(path)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .into(viewBinding.ivImage);
        } else {
            // The add cell hides the delete icon, so it cannot trigger onDeleteClick.
            viewBinding.ivDelete.setVisibility(View.GONE);

            Glide.with(context)
                    .load(R.mipmap.icon_add_pic)
                    .priority(Priority.HIGH)
                    .centerInside()
                    .into(viewBinding.ivImage);
        }

        viewBinding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        viewBinding.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // one extra slot for the add button, up to three items
        int size = mediaList == null ? 1 : (1 + mediaList.size());
        // Worked cases: no list gives 1 (only the add cell), and two images give 3. Three images
        // give 4, which exceeds 3, so the count is 3 and the add cell is dropped. Four images give
        // 5, so the count is 4, all images and no add cell.
        return size > 3 ? mediaList.size() : size;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
