/*
 * Sets the starting visibility and icon state of the web screen's header and bottom bar for a
 * given tag. It reads favorite state from the activity and like state from the Intent.
 * initDefaultView ends by calling the activity's initDefaultView, which attaches click handlers,
 * so the visibility chosen here decides which handlers get wired. isComment and newsFabulousCount
 * stay on this object, and the activity's like toggle later changes them.
 */
package com.ixvivel.mobilebzt.ui.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.databinding.ActivityCommonWebBinding;
import com.ixvivel.mobilebzt.presenter.CommonWebManager;

public class CommonWebProxy implements CommonWebManager {
    /**
     * 0 means not liked; both like fields are loaded only for the industry and standard-dynamic
     * tags and otherwise stay 0.
     */
    public int isComment;
    public int newsFabulousCount;
    private ActivityCommonWebBinding binding;
    private CommonWebActivity activity;

    public CommonWebProxy(ActivityCommonWebBinding binding, CommonWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void initDefaultView(int intentTag) {
        if (activity.isFavorite) {
            binding.ivFavorite.setImageResource(R.mipmap.icon_favorite);
        } else {
            binding.ivFavorite.setImageResource(R.mipmap.icon_add_favorite);
        }
        // Law and tech show the top share and favorite icons, the two dynamic tags show the bottom
        // bar, and standard dynamic also hides the bottom favorite; other tags keep the layout
        // defaults.
        switch (intentTag) {
            case CommonWebActivity.TAG_TECH:
            case CommonWebActivity.TAG_LAW:
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.ivFavorite.setVisibility(View.VISIBLE);
                break;
            case CommonWebActivity.TAG_INDUSTRY:
                initDynamic();
                break;
            case CommonWebActivity.TAG_STANDARD_DYNAMIC:
                initDynamic();
                binding.tvFavoriteBottom.setVisibility(View.GONE);
                break;
        }
        //初始化activity的默认view
        activity.initDefaultView(intentTag);
    }

    /**
     * Both extras default to 0 when missing, as happens when the overload storing only "id"
     * launched the screen.
     */
    private void initDynamic() {
        Intent intent = activity.getIntent();
        isComment = intent.getIntExtra("isComment", 0);
        newsFabulousCount = intent.getIntExtra("newsFabulousCount", 0);
        binding.llDynamic.setVisibility(View.VISIBLE);
        Drawable drawable_dz = activity.getResources().getDrawable(R.mipmap.icon_dz);
        Drawable drawable_dz_sel = activity.getResources().getDrawable(R.mipmap.icon_dz_sel);
        if (isComment == 0) {
            binding.dzTv.setCompoundDrawablesWithIntrinsicBounds(drawable_dz, null, null, null);
        } else {
            binding.dzTv.setCompoundDrawablesWithIntrinsicBounds(drawable_dz_sel, null, null, null);
        }
        binding.dzTv.setText(String.valueOf(newsFabulousCount));

        Drawable drawableAdd = activity.getResources().getDrawable(R.mipmap.icon_add_favorite_news);
        Drawable drawableAdded = activity.getResources().getDrawable(R.mipmap.icon_favorite_news);
        if (activity.isFavorite) {
            binding.tvFavoriteBottom.setCompoundDrawablesWithIntrinsicBounds(drawableAdded, null, null, null);
            binding.tvFavoriteBottom.setText(activity.favoriteCount + "");
        } else {
            binding.tvFavoriteBottom.setCompoundDrawablesWithIntrinsicBounds(drawableAdd, null, null, null);
            binding.tvFavoriteBottom.setText(activity.favoriteCount + "");
        }
    }
}
