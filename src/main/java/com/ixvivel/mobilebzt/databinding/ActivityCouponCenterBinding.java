/*
 * Binds the coupon center layout's three required views to typed fields: an indicator, a title bar
 * and a ViewPager2. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in turn and throws, naming the first one missing, or else returns a binding rooted at a
 * ConstraintLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances exist only through bind, so indicator, titleView and vpContainer are never null on a
 * returned object.
 */
public final class ActivityCouponCenterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Only stored here; nothing in this class links the indicator to vpContainer, so any pairing
     * is left to the caller.
     */
    public final MagicIndicator indicator;

    public final TitleBarView titleView;

    public final ViewPager2 vpContainer;

    private ActivityCouponCenterBinding(ConstraintLayout rootView, MagicIndicator indicator,
            TitleBarView titleView, ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.titleView = titleView;
        this.vpContainer = vpContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; when attachToParent
        // is true, parent must be non-null and receives the view before bind checks the ids.
        View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run indicator, title_view, vp_container. With title_view absent, id stays
        // R.id.title_view and the message names it even if vp_container is missing too.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpContainer == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout, else ClassCastException
            // after all three lookups succeed.
            return new ActivityCouponCenterBinding((ConstraintLayout) rootView, indicator, titleView,
                    vpContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
