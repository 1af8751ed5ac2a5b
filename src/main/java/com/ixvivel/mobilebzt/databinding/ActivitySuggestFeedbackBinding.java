/*
 * Binds the activity_suggest_feedback view to typed fields. Its root ConstraintLayout holds a
 * FrameLayout and a BottomNavigationView. inflate creates the tree and always delegates to bind.
 * bind exposes the root twice, as getRoot() and as container, and looks up the other two children
 * by id, throwing with the id's name if one is missing.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivel.mobilebzt.R;

/**
 * 意见反馈
 */
public final class ActivitySuggestFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind does no lookup for it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final BottomNavigationView navView;

    private ActivitySuggestFeedbackBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout container,
                                           @NonNull FrameLayout fragmentContainer,
                                           @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the new view is returned; addView below does the attach when
        // asked.
        View root = inflater.inflate(R.layout.activity_suggest_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before id is given any value. That compiles because every break below
            // follows an assignment to id, so the read after the block always sees one. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed.
            return new ActivitySuggestFeedbackBinding((ConstraintLayout) rootView, container,
                    fragmentContainer, navView);
        }
        // Only fragment_container or nav_view can be named here, since the root itself is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
