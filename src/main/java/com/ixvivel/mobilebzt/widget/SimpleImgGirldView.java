/*
 * Row of fixed-size thumbnails that Glide loads from the photo URLs of feedback detail entries.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;

import java.util.List;

public class SimpleImgGirldView extends LinearLayout {


    public SimpleImgGirldView(Context context) {
        super(context);
    }

    public SimpleImgGirldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImgGirldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<FeedbackDetailResponse.ContentsBean.PhotosBean> dataList) {
        // Posted to the UI thread's queue, so the images appear after setData returns; existing
        // children are not removed, so each call appends more thumbnails.
        post(() -> {
            for (FeedbackDetailResponse.ContentsBean.PhotosBean photosBean : dataList) {
                ImageView img = new ImageView(getContext());
                // Each thumbnail is a 50dp square; with the MATRIX scale type the view draws
                // through its image matrix rather than fitting the picture to the square.
                LayoutParams params = new LayoutParams(DensityUtil.dip2px(50), DensityUtil.dip2px(50));
                img.setLayoutParams(params);
                img.setScaleType(ImageView.ScaleType.MATRIX);
                Glide.with(getContext()).load(photosBean.getPhotoUrl()).into(img);
                addView(img);

            }
        });
    }

}
