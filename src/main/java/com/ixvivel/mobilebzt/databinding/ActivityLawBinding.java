/*
 * Binds the views of the activity_law layout to typed fields so callers can reach them without
 * their own findViewById calls. Either inflate overload builds the layout through a LayoutInflater
 * and hands its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * each required child by resource id in a fixed order and records which id it is checking. The
 * first missing child ends the lookup with a NullPointerException naming that resource. Once every
 * child is found, the private constructor stores them in final fields, with the root kept apart
 * for getRoot.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per child view of the layout plus the root; instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityLawBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once in the constructor. bind checks each view for
     * null before construction, so the NonNull annotations hold for any binding it returns.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDepartment;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final ImageView ivLaw;
    @NonNull
    public final ImageView ivRegulation;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivTimeDown;
    @NonNull
    public final ImageView ivTimeTop;
    @NonNull
    public final ImageView ivWatchNumDown;
    @NonNull
    public final ImageView ivWatchNumTop;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llFilterType;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Unlike the other fields, this is a nested binding rather than a View; it wraps the subtree
     * found under R.id.no_data_view and gives typed access to that included layout's own children.
     */
    @NonNull
    public final IncludeNoDataBinding noDataView;
    /**
     * Two separate RecyclerView fields exist, this one and rvList; they come from different ids
     * (R.id.recyclerView and R.id.rv_list), so code that fills a list must choose which one it
     * uses.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as the SmartRefreshLayout class from the com.scwang.smartrefresh library rather than a
     * framework view, so the layout's element at R.id.refreshView must be that class or bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final RelativeLayout rlWatchNum;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Private, unlike the other fields; callers reach it only through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvFile;
    @NonNull
    public final TextView tvFilterAll;
    @NonNull
    public final TextView tvFilterMarket;
    @NonNull
    public final TextView tvFilterQuality;
    @NonNull
    public final TextView tvFilterSafe;
    @NonNull
    public final TextView tvFilterZh;
    @NonNull
    public final TextView tvLaw;
    @NonNull
    public final TextView tvRegulation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWatchNum;

    /**
     * Only assigns fields and does no checks of its own; it relies on bind having already rejected
     * null views. The argument order must match the call in bind exactly, because many parameters
     * share a type and a swapped pair would still compile.
     */
    private ActivityLawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull ImageView ivDepartment, @NonNull ImageView ivFile, @NonNull ImageView ivLaw, @NonNull ImageView ivRegulation, @NonNull ImageView ivSearch, @NonNull ImageView ivTimeDown, @NonNull ImageView ivTimeTop, @NonNull ImageView ivWatchNumDown, @NonNull ImageView ivWatchNumTop, @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterType, @NonNull LinearLayout llSearch, @NonNull IncludeNoDataBinding noDataView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlWatchNum, @NonNull RecyclerView rvList, @NonNull TextView tvAll, @NonNull TextView tvDepartment, @NonNull TextView tvFile, @NonNull TextView tvFilterAll, @NonNull TextView tvFilterMarket, @NonNull TextView tvFilterQuality, @NonNull TextView tvFilterSafe, @NonNull TextView tvFilterZh, @NonNull TextView tvLaw, @NonNull TextView tvRegulation, @NonNull TextView tvTime, @NonNull TextView tvWatchNum) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivAll = ivAll;
        this.ivBack = ivBack;
        this.ivDepartment = ivDepartment;
        this.ivFile = ivFile;
        this.ivLaw = ivLaw;
        this.ivRegulation = ivRegulation;
        this.ivSearch = ivSearch;
        this.ivTimeDown = ivTimeDown;
        this.ivTimeTop = ivTimeTop;
        this.ivWatchNumDown = ivWatchNumDown;
        this.ivWatchNumTop = ivWatchNumTop;
        this.llFilter = llFilter;
        this.llFilterType = llFilterType;
        this.llSearch = llSearch;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.rlTime = rlTime;
        this.rlWatchNum = rlWatchNum;
        this.rvList = rvList;
        this.tvAll = tvAll;
        this.tvDepartment = tvDepartment;
        this.tvFile = tvFile;
        this.tvFilterAll = tvFilterAll;
        this.tvFilterMarket = tvFilterMarket;
        this.tvFilterQuality = tvFilterQuality;
        this.tvFilterSafe = tvFilterSafe;
        this.tvFilterZh = tvFilterZh;
        this.tvLaw = tvLaw;
        this.tvRegulation = tvRegulation;
        this.tvTime = tvTime;
        this.tvWatchNum = tvWatchNum;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which is safe only because bind
     * casts the root to that class before calling the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view a caller passes to setContentView or adds to a container; it is the
        // same object that was handed to bind.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes have no parent
     * LayoutParams to apply to; this suits an activity's setContentView, which supplies its own
     * container.
     */
    @NonNull
    public static ActivityLawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, even when attachToParent is true; passing parent
        // still lets it build LayoutParams suited to that parent, and attaching is done by hand
        // below so the root is added exactly once.
        View inflated = layoutInflater.inflate(R.layout.activity_law, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; with a null parent and true, this line throws before any view is bound.
        if (attachToParent) {
            parent.addView(inflated);
        }
        // Binding happens after any attach, so a missing child throws only once the inflated view
        // has already been added to parent.
        return bind(inflated);
    }

    @NonNull
    public static ActivityLawBinding bind(@NonNull View view) {
        // id starts at the first id checked and is reassigned just before each lookup, so when a
        // lookup returns null, id still holds the id that failed. For example, if et_search and
        // iv_all are found but iv_back is not, the chain stops with id equal to R.id.iv_back, and
        // the exception names that resource.
        int id = R.id.et_search;
        // findChildViewById searches the descendants of view for the id. The result is cast
        // straight to the expected class, so a view that exists with the wrong type raises
        // ClassCastException here instead of the missing-view message.
        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
        if (etSearch != null) {
            id = R.id.iv_all;
            ImageView ivAll = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_all);
            if (ivAll != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_department;
                    ImageView ivDepartment = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_department);
                    if (ivDepartment != null) {
                        id = R.id.iv_file;
                        ImageView ivFile = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_file);
                        if (ivFile != null) {
                            id = R.id.iv_law;
                            ImageView ivLaw = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_law);
                            if (ivLaw != null) {
                                id = R.id.iv_regulation;
                                ImageView ivRegulation = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_regulation);
                                if (ivRegulation != null) {
                                    id = R.id.iv_search;
                                    ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
                                    if (ivSearch != null) {
                                        id = R.id.iv_time_down;
                                        ImageView ivTimeDown = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_time_down);
                                        if (ivTimeDown != null) {
                                            id = R.id.iv_time_top;
                                            ImageView ivTimeTop = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_time_top);
                                            if (ivTimeTop != null) {
                                                id = R.id.iv_watch_num_down;
                                                ImageView ivWatchNumDown = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_watch_num_down);
                                                if (ivWatchNumDown != null) {
                                                    id = R.id.iv_watch_num_top;
                                                    ImageView ivWatchNumTop = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_watch_num_top);
                                                    if (ivWatchNumTop != null) {
                                                        // The lookups switch from ImageView to LinearLayout
                                                        // casts here. The order of checks follows the field
                                                        // order, not the layout's visual order, so the
                                                        // reported id is the first missing one in this
                                                        // sequence.
                                                        id = R.id.ll_filter;
                                                        LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_filter);
                                                        if (llFilter != null) {
                                                            id = R.id.ll_filter_type;
                                                            LinearLayout llFilterType = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_filter_type);
                                                            if (llFilterType != null) {
                                                                id = R.id.ll_search;
                                                                LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
                                                                if (llSearch != null) {
                                                                    id = R.id.no_data_view;
                                                                    // Fetched as a plain View rather than cast to a
                                                                    // widget class, because the root type of the
                                                                    // included layout is left to
                                                                    // IncludeNoDataBinding.bind to handle.
                                                                    View noDataRoot = ViewBindings.findChildViewById(view, R.id.no_data_view);
                                                                    if (noDataRoot != null) {
                                                                        // The nested binding is built as soon as its root is
                                                                        // found, before the remaining lookups. If a later
                                                                        // lookup fails, this object is discarded together
                                                                        // with the rest.
                                                                        IncludeNoDataBinding noDataView = IncludeNoDataBinding.bind(noDataRoot);
                                                                        // This resource name is camelCase, unlike the
                                                                        // underscored ids around it. The id reference here
                                                                        // must match the XML exactly or the build fails.
                                                                        id = R.id.recyclerView;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.refreshView;
                                                                            // The cast needs the element at R.id.refreshView to
                                                                            // be a SmartRefreshLayout or a subclass of it.
                                                                            SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshView);
                                                                            if (refreshView != null) {
                                                                                id = R.id.rl_time;
                                                                                RelativeLayout rlTime = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_time);
                                                                                if (rlTime != null) {
                                                                                    id = R.id.rl_watch_num;
                                                                                    RelativeLayout rlWatchNum = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_watch_num);
                                                                                    if (rlWatchNum != null) {
                                                                                        // A second RecyclerView lookup, distinct from
                                                                                        // R.id.recyclerView above; both must be present for
                                                                                        // bind to succeed.
                                                                                        id = R.id.rv_list;
                                                                                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                                                                                        if (rvList != null) {
                                                                                            // The remaining lookups are all TextView casts. Any
                                                                                            // view that extends TextView, such as a Button or
                                                                                            // EditText, also passes the cast.
                                                                                            id = R.id.tv_all;
                                                                                            TextView tvAll = (TextView) ViewBindings.findChildViewById(view, R.id.tv_all);
                                                                                            if (tvAll != null) {
                                                                                                id = R.id.tv_department;
                                                                                                TextView tvDepartment = (TextView) ViewBindings.findChildViewById(view, R.id.tv_department);
                                                                                                if (tvDepartment != null) {
                                                                                                    id = R.id.tv_file;
                                                                                                    TextView tvFile = (TextView) ViewBindings.findChildViewById(view, R.id.tv_file);
                                                                                                    if (tvFile != null) {
                                                                                                        id = R.id.tv_filter_all;
                                                                                                        TextView tvFilterAll = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter_all);
                                                                                                        if (tvFilterAll != null) {
                                                                                                            id = R.id.tv_filter_market;
                                                                                                            TextView tvFilterMarket = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter_market);
                                                                                                            if (tvFilterMarket != null) {
                                                                                                                id = R.id.tv_filter_quality;
                                                                                                                TextView tvFilterQuality = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter_quality);
                                                                                                                if (tvFilterQuality != null) {
                                                                                                                    id = R.id.tv_filter_safe;
                                                                                                                    TextView tvFilterSafe = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter_safe);
                                                                                                                    if (tvFilterSafe != null) {
                                                                                                                        // Filter label lookups continue in declared order:
                                                                                                                        // all, market, quality, safe, then zh. Removing one
                                                                                                                        // of these from the XML makes bind throw with that
                                                                                                                        // name as soon as it is reached.
                                                                                                                        id = R.id.tv_filter_zh;
                                                                                                                        TextView tvFilterZh = (TextView) ViewBindings.findChildViewById(view, R.id.tv_filter_zh);
                                                                                                                        if (tvFilterZh != null) {
                                                                                                                            id = R.id.tv_law;
                                                                                                                            TextView tvLaw = (TextView) ViewBindings.findChildViewById(view, R.id.tv_law);
                                                                                                                            if (tvLaw != null) {
                                                                                                                                id = R.id.tv_regulation;
                                                                                                                                TextView tvRegulation = (TextView) ViewBindings.findChildViewById(view, R.id.tv_regulation);
                                                                                                                                if (tvRegulation != null) {
                                                                                                                                    id = R.id.tv_time;
                                                                                                                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                                                                    if (tvTime != null) {
                                                                                                                                        // This is the last required lookup. When it
                                                                                                                                        // succeeds, every local above is non-null, and
                                                                                                                                        // execution reaches the return.
                                                                                                                                        id = R.id.tv_watch_num;
                                                                                                                                        TextView tvWatchNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_watch_num);
                                                                                                                                        if (tvWatchNum != null) {
                                                                                                                                            // The root itself is cast to ConstraintLayout here,
                                                                                                                                            // so binding a view whose root is another class
                                                                                                                                            // throws ClassCastException even when all children
                                                                                                                                            // are found. The arguments are passed in the
                                                                                                                                            // constructor's parameter order.
                                                                                                                                            return new ActivityLawBinding((ConstraintLayout) view, etSearch, ivAll, ivBack, ivDepartment, ivFile, ivLaw, ivRegulation, ivSearch, ivTimeDown, ivTimeTop, ivWatchNumDown, ivWatchNumTop, llFilter, llFilterType, llSearch, noDataView, recyclerView, refreshView, rlTime, rlWatchNum, rvList, tvAll, tvDepartment, tvFile, tvFilterAll, tvFilterMarket, tvFilterQuality, tvFilterSafe, tvFilterZh, tvLaw, tvRegulation, tvTime, tvWatchNum);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, because every success path returns above.
        // getResourceName turns the numeric id held in id into its package:type/name form, so the
        // message reads like "Missing required view with ID: <package>:id/iv_back".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
