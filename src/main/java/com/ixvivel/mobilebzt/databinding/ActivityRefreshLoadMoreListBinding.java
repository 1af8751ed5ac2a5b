/*
 * Binds the activity_refresh_load_more_list layout: a ConstraintLayout root that also serves as
 * clContainer, a loading view, an included no-data layout, a RecyclerView, a SmartRefreshLayout
 * and a title bar. inflate builds the tree and calls bind. bind casts the root, finds the other
 * five views by id, and wraps the include in its own IncludeNoDataBinding. The included layout is
 * exposed as that nested binding rather than as a raw View.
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
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRefreshLoadMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so clContainer and getRoot give the one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final IncludeNoDataBinding noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView titleView;

  private ActivityRefreshLoadMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FullScreenLoadingView loadingView,
      @NonNull IncludeNoDataBinding noDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshLoadMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshLoadMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refresh_load_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshLoadMoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // clContainer comes from a cast of the root rather than a lookup, because findChildViewById
      // searches only below the root. A non-ConstraintLayout root throws ClassCastException here,
      // before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The include is fetched as a plain View, so if it is absent the exception names
      // no_data_view. Only a found view is passed on to IncludeNoDataBinding.bind.
      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_noDataView = IncludeNoDataBinding.bind(noDataView);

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

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The wrapped include binding, not the raw view, is stored in noDataView.
      return new ActivityRefreshLoadMoreListBinding((ConstraintLayout) rootView, clContainer,
          loadingView, binding_noDataView, recyclerView, refreshView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
