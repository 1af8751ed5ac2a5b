/*
 * Binds the fragment_standard_impl layout to two typed fields, sw and a ViewPager2 container.
 * inflate produces the view tree and bind resolves both children, failing with a
 * NullPointerException that names the first one missing.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

public final class FragmentStandardImplBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton sw;

    @NonNull
    public final ViewPager2 vpContainer;

    private FragmentStandardImplBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton sw,
                                        @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.sw = sw;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStandardImplBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStandardImplBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, comes back for bind. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_standard_impl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStandardImplBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // sw is looked up before vp_container, so if both are absent the error names sw.
        missingId: {
            id = R.id.sw;
            ToggleButton sw = ViewBindings.findChildViewById(rootView, id);
            if (sw == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
            if (vpContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new FragmentStandardImplBinding((LinearLayout) rootView, sw, vpContainer);
        }
        // Turns the failed ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
