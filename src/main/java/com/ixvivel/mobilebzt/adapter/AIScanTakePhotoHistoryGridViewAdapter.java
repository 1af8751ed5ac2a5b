/*
 * Fills a grid with photo thumbnails that Glide loads from file paths. In normal mode, a tap
 * decodes the photo into the static AIScanResultActivity.bitmap and opens that activity with type
 * 1. In select mode, checkboxes appear, and a tap toggles the path in the static
 * Constants.selectAiPhotoList. That same list drives each checkbox's state. Because the list is
 * static, a selection is shared by every grid adapter instance and survives the adapters being
 * rebuilt.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ai.AIScanResultActivity;
import com.ixvivel.mobilebzt.common.Constants;

import java.util.ArrayList;
import java.util.List;

public class AIScanTakePhotoHistoryGridViewAdapter extends BaseAdapter {
    private final Context context;
    private List<String> photos = new ArrayList<>();


    private boolean isSelect = false;

    public AIScanTakePhotoHistoryGridViewAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setData(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so an unset grid shows no cells.
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates a fresh view on every call and ignores the recycled one, so no checkbox or
        // image state carries over between cells.
        view = LayoutInflater.from(context).inflate(R.layout.item_ai_scan_take_photo_history, viewGroup, false);
        ImageView imageView = view.findViewById(R.id.iconImageView);
        CheckBox checkBox = view.findViewById(R.id.checkbox);

        String photoPath = photos.get(position);
        Glide.with(context)
                .load(photoPath)
                .placeholder(R.mipmap.photo_icon)
                .into(imageView);

        if (isSelect) {
            checkBox.setVisibility(View.VISIBLE);
            // The checked state is recomputed on each bind from the shared selection list.
            checkBox.setChecked(Constants.selectAiPhotoList.contains(photoPath));
        } else {
            checkBox.setVisibility(View.GONE);
        }

        imageView.setOnClickListener(v -> {
            if (isSelect) {
                // A path is added only when it is absent, so this toggle keeps each path in the
                // list at most once.
                if (Constants.selectAiPhotoList.contains(photoPath)) {
                    Constants.selectAiPhotoList.remove(photoPath);
                } else {
                    Constants.selectAiPhotoList.add(photoPath);
                }
                // Redraws so the tapped cell's checkbox reflects the new membership.
                notifyDataSetChanged();
            } else {
                // The image reaches the activity through this static field, not through the
                // Intent, so it is assigned before startActivity. decodeFile returns null for a
                // file it cannot decode.
                AIScanResultActivity.bitmap = BitmapFactory.decodeFile(photoPath);
                Intent intent = new Intent(context, AIScanResultActivity.class)
                        .putExtra("type", 1);
                context.startActivity(intent);

            }
        });
        return view;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }
}
