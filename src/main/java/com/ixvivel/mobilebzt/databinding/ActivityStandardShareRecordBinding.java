/*
 * Binds the activity_standard_share_record view to typed fields. The tree holds a loading view, a
 * SmartRefreshLayout, a RecyclerView and a title bar. inflate creates the tree and passes it to
 * bind, which looks up the four children in order and either builds the binding or throws, naming
 * the first id it cannot find. The root is a LinearLayout, so getRoot() returns that type.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 标准分享记录页面
 */
public final class ActivityStandardShareRecordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(); the children are public final fields, set once in the
     * constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FullScreenLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final TitleBarView titleView;

    private ActivityStandardShareRecordBinding(@NonNull LinearLayout rootView,
                                               @NonNull FullScreenLoadingView loadingView, @NonNull RecyclerView recyclerView,
                                               @NonNull SmartRefreshLayout refreshView, @NonNull TitleBarView titleView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStandardShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandardShareRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view, not the parent, comes back. When a parent
        // is given, it only supplies layout params before the manual addView.
        View root = inflater.inflate(R.layout.activity_standard_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStandardShareRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order; the first null breaks out with id naming it, and later
        // lookups never run.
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

            id = R.id.refreshView;
            // The lookup is generic, so a view with this id but another class throws
            // ClassCastException at this assignment, not the missing-id exception.
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Built only when all four children exist; the root cast requires the layout's top
            // view to be a LinearLayout.
            return new ActivityStandardShareRecordBinding((LinearLayout) rootView, loadingView,
                    recyclerView, refreshView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
