/*
 * Binds the fragment_standard_search layout to typed fields for sort and filter controls, a
 * refreshable result list, a total-count row and the text views around them. bind resolves
 * eighteen children of the LinearLayout root in a fixed order. For ll_filter it stores the binding
 * that LayoutStandardSearchFilterBinding.bind returns, instead of the raw view. Any absent child
 * stops the process with a NullPointerException naming it; otherwise every public field is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FilterStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStandardSearchBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSortType;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final FilterStateView filterPublish;

    @NonNull
    public final FilterStateView filterReadCount;

    @NonNull
    public final FilterStateView filterRelease;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    /**
     * Holds the nested binding built from the ll_filter view, not the view itself.
     */
    @NonNull
    public final LayoutStandardSearchFilterBinding llFilter;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView topBtn;

    @NonNull
    public final LinearLayout totalNumLl;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvFilterProjectType;

    @NonNull
    public final TextView tvFilterStandardLevel;

    @NonNull
    public final TextView tvOften;

    @NonNull
    public final TextView tvSortType;

    /**
     * Private; bind passes the nested filter binding here, never the raw ll_filter view, so this
     * argument list differs from the lookup types at that one position.
     */
    private FragmentStandardSearchBinding(@NonNull LinearLayout rootView,
                                          @NonNull ConstraintLayout clSortType,
                                          @NonNull TextView etSearch,
                                          @NonNull FilterStateView filterPublish,
                                          @NonNull FilterStateView filterReadCount,
                                          @NonNull FilterStateView filterRelease,
                                          @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
                                          @NonNull LayoutStandardSearchFilterBinding llFilter,
                                          @NonNull SmartRefreshLayout refreshView,
                                          @NonNull RecyclerView rvList, @NonNull TextView topBtn,
                                          @NonNull LinearLayout totalNumLl,
                                          @NonNull TextView totalTv, @NonNull TextView tvFilter,
                                          @NonNull TextView tvFilterProjectType,
                                          @NonNull TextView tvFilterStandardLevel,
                                          @NonNull TextView tvOften,
                                          @NonNull TextView tvSortType) {
        this.rootView = rootView;
        this.clSortType = clSortType;
        this.etSearch = etSearch;
        this.filterPublish = filterPublish;
        this.filterReadCount = filterReadCount;
        this.filterRelease = filterRelease;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.llFilter = llFilter;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.topBtn = topBtn;
        this.totalNumLl = totalNumLl;
        this.totalTv = totalTv;
        this.tvFilter = tvFilter;
        this.tvFilterProjectType = tvFilterProjectType;
        this.tvFilterStandardLevel = tvFilterStandardLevel;
        this.tvOften = tvOften;
        this.tvSortType = tvSortType;
    }

    /**
     * The narrowed return type lets callers use the LinearLayout root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStandardSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStandardSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is false so the returned view is this layout's root, the one bind expects, while
        // parent still gives it layout params. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_standard_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStandardSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // The labeled block funnels all eighteen null checks to one throw, skipping every lookup
        // after the first failure.
        missingId: {
            id = R.id.cl_sort_type;
            ConstraintLayout clSortType = ViewBindings.findChildViewById(rootView, id);
            if (clSortType == null) {
                break missingId;
            }

            id = R.id.et_search;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.filter_publish;
            FilterStateView filterPublish = ViewBindings.findChildViewById(rootView, id);
            if (filterPublish == null) {
                break missingId;
            }

            id = R.id.filter_read_count;
            FilterStateView filterReadCount = ViewBindings.findChildViewById(rootView, id);
            if (filterReadCount == null) {
                break missingId;
            }

            id = R.id.filter_release;
            FilterStateView filterRelease = ViewBindings.findChildViewById(rootView, id);
            if (filterRelease == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            // Found as a plain View, since only the nested binding built from it is kept.
            View llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }
            // Runs only once ll_filter is known to exist, and before refreshView and the later
            // views are checked. If one of those is missing, this nested binding is built and then
            // dropped when the throw is reached.
            LayoutStandardSearchFilterBinding llFilterBinding = LayoutStandardSearchFilterBinding.bind(llFilter);

            id = R.id.refreshView;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.top_btn;
            TextView topBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBtn == null) {
                break missingId;
            }

            id = R.id.total_num_ll;
            LinearLayout totalNumLl = ViewBindings.findChildViewById(rootView, id);
            if (totalNumLl == null) {
                break missingId;
            }

            id = R.id.total_tv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_filter_project_type;
            TextView tvFilterProjectType = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterProjectType == null) {
                break missingId;
            }

            id = R.id.tv_filter_standard_level;
            TextView tvFilterStandardLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterStandardLevel == null) {
                break missingId;
            }

            id = R.id.tv_often;
            TextView tvOften = ViewBindings.findChildViewById(rootView, id);
            if (tvOften == null) {
                break missingId;
            }

            id = R.id.tv_sort_type;
            TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
            if (tvSortType == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the root must be a LinearLayout or
            // the cast throws ClassCastException. llFilterBinding, not the raw view, fills the
            // llFilter field.
            return new FragmentStandardSearchBinding((LinearLayout) rootView, clSortType, etSearch,
                    filterPublish, filterReadCount, filterRelease, ivBack, ivFilter,
                    llFilterBinding, refreshView, rvList, topBtn, totalNumLl, totalTv, tvFilter,
                    tvFilterProjectType, tvFilterStandardLevel, tvOften, tvSortType);
        }
        // Example: with tv_often absent, id holds its ID here and the message ends with the
        // qualified name "…:id/tv_often".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
