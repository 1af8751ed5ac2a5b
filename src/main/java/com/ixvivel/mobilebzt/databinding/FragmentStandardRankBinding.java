/*
 * Binds the fragment_standard_rank layout, whose root is a ConstraintLayout, to a loading view and
 * a list. bind checks for both children and throws naming the first absent one. Callers using
 * either inflate overload therefore get a binding with no null fields, or an exception.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public final class FragmentStandardRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FullScreenLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller, after both lookups have succeeded.
     */
    private FragmentStandardRankBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FullScreenLoadingView loadingView,
                                        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStandardRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStandardRankBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Returns this layout's root rather than parent because attach is false. Parent, if any,
        // only sets layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_standard_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStandardRankBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // loading_view is searched first; if it is missing, the block exits before recyclerView is
        // looked up and the message names loading_view.
        missingId: {
            id = R.id.loading_view;
            FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new FragmentStandardRankBinding((ConstraintLayout) rootView, loadingView,
                    recyclerView);
        }
        // The full resource name, with package, type and entry, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
