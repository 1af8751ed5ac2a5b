/*
 * Binds a ConstraintLayout root to a SmartRefreshLayout, a RecyclerView and a TitleBarView found
 * inside it. inflate creates the views unattached, adds them to the given parent only when asked,
 * and hands the root to bind. bind looks each child up in that order. The first missing one aborts
 * with NullPointerException naming its resource, so every field of a returned binding is non-null.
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
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntegralExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Private; only bind constructs an instance, and only after all three lookups succeeded.
   */
  private ActivityIntegralExchangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralExchangeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order is refreshView, rv_list, title_view; it decides which id the error reports when
    // several are absent.
    missingId: {
      id = R.id.refreshView;
      // Children are searched below the root only; an id placed on the root element itself is
      // treated as missing.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Cast assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIntegralExchangeHistoryBinding((ConstraintLayout) rootView, refreshView,
          rvList, titleView);
    }
    // Example: if only title_view is absent, refreshView and rvList resolve, id is left at
    // R.id.title_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
