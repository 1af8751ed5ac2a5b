/*
 * Binds layout_integral_goods, whose LinearLayout root holds an ImageView, an inner LinearLayout
 * and two TextViews. bind checks the children beneath the root in order and then builds the
 * instance through the private constructor; the inflate overloads only inflate the layout and
 * delegate to bind. The root is held twice, privately as rootLayout for getRoot and publicly as
 * the rootView field. When built by bind, both point at the same object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutIntegralGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * The root itself, not a child; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvIntegralNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * The rootView parameter fills the private rootLayout and rootView2 fills the public rootView
     * field; bind passes the same view for both.
     */
    private LayoutIntegralGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout rootView2,
            @NonNull TextView tvIntegralNum, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.linearLayout3 = linearLayout3;
        this.rootView = rootView2;
        this.tvIntegralNum = tvIntegralNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_integral_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntegralGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_goods_img;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // The root is cast and used directly because findChildViewById searches only beneath
            // the root and could never return it. The cast runs before the two TextView lookups,
            // so a root that is not a LinearLayout throws ClassCastException even when a TextView
            // is also missing.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.tv_integral_num;
            TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutIntegralGoodsBinding((LinearLayout) rootView, ivGoodsImg,
                    linearLayout3, rootView2, tvIntegralNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
