/*
 * Holds typed references to the six views of the activity_tech_achievement layout so callers can
 * use them without repeated id lookups. A caller either calls inflate, which builds the layout and
 * passes the new root to bind, or calls bind on a view tree that already exists. bind finds every
 * required view before it runs the constructor, so an instance exists only when all six were
 * found. getRoot returns the same LinearLayout that was inflated or passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowTv;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final TextView magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView techSearchIv;

  private ActivityTechAchievementBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowTv,
      @NonNull FullScreenLoadingView loadingView, @NonNull TextView magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TextView techSearchIv) {
    this.rootView = rootView;
    this.arrowTv = arrowTv;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.techSearchIv = techSearchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still build layout params from parent
    // while returning the layout's own root rather than parent. That root is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tech_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_tv;
      // findChildViewById searches below rootView. The ids are checked in this fixed order, so the
      // exception names the earliest missing view, not every missing one.
      ImageView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      TextView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tech_search_iv;
      TextView techSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (techSearchIv == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivityTechAchievementBinding((LinearLayout) rootView, arrowTv, loadingView,
          magicIndicator, recyclerView, refreshView, techSearchIv);
    }
    // Example: if arrow_tv is found but loading_view is absent, id still holds R.id.loading_view.
    // The message then ends with its full resource name in the form package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
