/*
 * Binds the fragment_standard_dynamic layout, whose root is a LinearLayoutCompat, to typed fields:
 * an app bar with a collapsing toolbar, a banner, an indicator, a loading view, a refreshable list
 * and six text views. Both inflate overloads end in bind, which checks the thirteen children one
 * by one. The binding is built only once every lookup has succeeded. Callers then reach the
 * widgets through final fields, all non-null once construction succeeds.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStandardDynamicBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the narrower LinearLayoutCompat return type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final MagicIndicator dynamicIndicator1;

    @NonNull
    public final FullScreenLoadingView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView topBtn;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvEngineering;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvTraffic;

    private FragmentStandardDynamicBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppBarLayout appBar, @NonNull Banner banner,
                                           @NonNull MagicIndicator dynamicIndicator1,
                                           @NonNull FullScreenLoadingView loadingView,
                                           @NonNull SmartRefreshLayout refreshView,
                                           @NonNull RecyclerView rvList,
                                           @NonNull CollapsingToolbarLayout toolbarLayout,
                                           @NonNull TextView topBtn, @NonNull TextView tvAll,
                                           @NonNull TextView tvBuilding,
                                           @NonNull TextView tvEngineering,
                                           @NonNull TextView tvOther, @NonNull TextView tvTraffic) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.dynamicIndicator1 = dynamicIndicator1;
        this.loadingView = loadingView;
        this.refreshView = refreshView;
        this.rvList = rvList;
        this.toolbarLayout = toolbarLayout;
        this.topBtn = topBtn;
        this.tvAll = tvAll;
        this.tvBuilding = tvBuilding;
        this.tvEngineering = tvEngineering;
        this.tvOther = tvOther;
        this.tvTraffic = tvTraffic;
    }

    /**
     * The override narrows the return type, so callers need no cast to use LinearLayoutCompat
     * methods on the root.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStandardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from any container; the caller is
        // responsible for placing it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStandardDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent with attach false returns the layout's own root and lets parent supply
        // its layout params. Attaching by hand afterwards keeps bind working on that root rather
        // than on parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_standard_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStandardDynamicBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be named in the exception.
        int id;
        // The labeled block turns thirteen lookups into one exit: the first null breaks out and
        // the later lookups are skipped. Example: if tv_building is absent, tv_engineering,
        // tv_other and tv_traffic are never searched, and the message names tv_building.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.dynamic_indicator1;
            MagicIndicator dynamicIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (dynamicIndicator1 == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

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

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.top_btn;
            TextView topBtn = ViewBindings.findChildViewById(rootView, id);
            if (topBtn == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_building;
            TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_engineering;
            TextView tvEngineering = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineering == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_traffic;
            TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
            if (tvTraffic == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast fails with ClassCastException
            // if the layout root is not a LinearLayoutCompat.
            return new FragmentStandardDynamicBinding((LinearLayoutCompat) rootView, appBar, banner,
                    dynamicIndicator1, loadingView, refreshView, rvList, toolbarLayout, topBtn,
                    tvAll, tvBuilding, tvEngineering, tvOther, tvTraffic);
        }
        // getResourceName returns the qualified form with package name, type and entry, such as a
        // name ending in "id/tv_building".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
