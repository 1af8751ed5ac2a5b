/*
 * Binds the views of the activity_stanadrd_check_main layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one that is absent; otherwise it builds one immutable instance. getRoot returns the
 * inflated root.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityStanadrdCheckMainBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose ConstraintLayout return type narrows
   * ViewBinding's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than looking it up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvNewCheck;

  private ActivityStanadrdCheckMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FullScreenLoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TitleBarView titleView, @NonNull TextView tvNewCheck) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.tvNewCheck = tvNewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStanadrdCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStanadrdCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself and not the
    // parent, which is what bind needs; passing parent still lets the inflater build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_stanadrd_check_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent must then be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStanadrdCheckMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.loading_view;
      // Lookups run in this fixed order and stop at the first null, so only that one view is
      // reported even if several are absent.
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

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_new_check;
      TextView tvNewCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCheck == null) {
        break missingId;
      }

      return new ActivityStanadrdCheckMainBinding((ConstraintLayout) rootView, clContainer,
          loadingView, recyclerView, refreshView, titleView, tvNewCheck);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
