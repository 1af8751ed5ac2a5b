/*
 * Binds the item_recycler_video layout, whose root is a ConstraintLayout, to final typed fields.
 * inflate builds the view tree and always passes it to bind. bind can also be called on a tree
 * inflated elsewhere. bind runs the lookups in a fixed order and either returns a full binding or
 * throws for the first child it cannot find. No field can be null in a returned instance, since
 * every lookup is checked before the constructor runs.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView liveTitle;

    /**
     * Not a separate child: bind assigns it the root itself, so writes through this field and
     * through getRoot affect the same layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPriceCurrent;

    @NonNull
    public final TextView tvPriceOld;

    @NonNull
    public final TextView tvVideoState;

    @NonNull
    public final TextView tvWatchNum;

    private ItemRecyclerVideoBinding(@NonNull ConstraintLayout root, @NonNull ImageView cover, @NonNull TextView liveTitle, @NonNull ConstraintLayout rootView, @NonNull TextView tvPriceCurrent, @NonNull TextView tvPriceOld, @NonNull TextView tvVideoState, @NonNull TextView tvWatchNum) {
        this.root = root;
        this.cover = cover;
        this.liveTitle = liveTitle;
        this.rootView = rootView;
        this.tvPriceCurrent = tvPriceCurrent;
        this.tvPriceOld = tvPriceOld;
        this.tvVideoState = tvVideoState;
        this.tvWatchNum = tvWatchNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecyclerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload; equal to inflate(inflater, null, false), so the result has no
        // parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards keeps the parent's
        // layout params while letting the caller choose; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_recycler_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one jumps to the error below.
        int id;
        missingId:
        {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.live_title;
            TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveTitle == null) {
                break missingId;
            }

            // This cast runs before the price and state lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when later children are missing too.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tv_price_current;
            TextView tvPriceCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCurrent == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_video_state;
            TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoState == null) {
                break missingId;
            }

            id = R.id.tv_watch_num;
            TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNum == null) {
                break missingId;
            }

            // The root is cast a second time for the private root field; it and rootView1 are the
            // same view.
            return new ItemRecyclerVideoBinding((ConstraintLayout) rootView, cover, liveTitle,
                    rootView1, tvPriceCurrent, tvPriceOld, tvVideoState, tvWatchNum);
        }
        // After a break, id is the last id tried, e.g. a missing tv_price_old reports
        // id/tv_price_old even if tv_watch_num is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
