/*
 * Gives typed access to the activity_standard_search_container view. Either inflate overload
 * creates it and passes it to bind, which wraps it. The root is also the only exposed view, so
 * bind does no child lookup and the layout has no required children.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

/**
 * 标准查询数据容器页面
 */
public final class ActivityStandardSearchContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    private ActivityStandardSearchContainerBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStandardSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandardSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so the inflater returns the new view, not the
        // parent; parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_standard_search_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStandardSearchContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A null root would pass this cast, which is why the check above exists; a root that is
        // not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ActivityStandardSearchContainerBinding((ConstraintLayout) rootView, container);
    }
}
