/*
 * Binds the fragment_standard_feedback_record layout to typed fields for a company icon, a
 * question container, a loading view and a refreshable list. A caller gets an instance from either
 * inflate overload, or from bind on a view it has already inflated. All paths meet in bind, which
 * verifies the five required children in a fixed order. On success every public field is non-null;
 * at the first missing child bind throws instead of returning a partial binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStandardFeedbackRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCompanyIcon;

    @NonNull
    public final LinearLayout llEnterpriseQuestion;

    @NonNull
    public final FullScreenLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    /**
     * Private, so a binding cannot be assembled from views that bind has not found.
     */
    private FragmentStandardFeedbackRecordBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView ivCompanyIcon,
                                                  @NonNull LinearLayout llEnterpriseQuestion,
                                                  @NonNull FullScreenLoadingView loadingView,
                                                  @NonNull RecyclerView recyclerView,
                                                  @NonNull SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.ivCompanyIcon = ivCompanyIcon;
        this.llEnterpriseQuestion = llEnterpriseQuestion;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStandardFeedbackRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root is returned
        // without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStandardFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attach is fixed at false so inflate returns this layout's root, which bind needs;
        // parent, if given, only provides layout params until the explicit addView below. That
        // addView requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_standard_feedback_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStandardFeedbackRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // A null from any lookup jumps past the return to the throw. For instance, an absent
        // loading_view stops the search before recyclerView and refreshView are looked up.
        missingId: {
            id = R.id.iv_company_icon;
            ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyIcon == null) {
                break missingId;
            }

            id = R.id.ll_enterprise_question;
            LinearLayout llEnterpriseQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llEnterpriseQuestion == null) {
                break missingId;
            }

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
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentStandardFeedbackRecordBinding((LinearLayout) rootView, ivCompanyIcon,
                    llEnterpriseQuestion, loadingView, recyclerView, refreshView);
        }
        // The thrown message carries the full resource name of the missing ID, such as a name
        // ending in "id/loading_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
