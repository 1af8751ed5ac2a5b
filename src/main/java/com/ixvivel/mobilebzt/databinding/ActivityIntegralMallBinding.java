/*
 * Binds a ConstraintLayout-rooted layout to five children: a linear container, a
 * SmartRefreshLayout, a RecyclerView, a TitleBarView and a text label. inflate builds the tree and
 * passes its root to bind. bind resolves the children in declaration order and throws
 * NullPointerException naming the first id it cannot find. The root cast in bind runs only after
 * every child is found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntegralMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up independently of tvUserIntegral; bind does not check whether one view sits inside
   * the other.
   */
  @NonNull
  public final LinearLayout llUserIntegral;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvUserIntegral;

  private ActivityIntegralMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llUserIntegral, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull TitleBarView titleView,
      @NonNull TextView tvUserIntegral) {
    this.rootView = rootView;
    this.llUserIntegral = llUserIntegral;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvUserIntegral = tvUserIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // A break jumps past the constructor call to the error lines, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.ll_user_integral;
      // If rootView is not a ViewGroup, findChildViewById returns null here, so the error names
      // ll_user_integral.
      LinearLayout llUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llUserIntegral == null) {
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

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires a ConstraintLayout root.
      return new ActivityIntegralMallBinding((ConstraintLayout) rootView, llUserIntegral,
          refreshView, rvList, titleView, tvUserIntegral);
    }
    // Example: missing only tv_user_integral, the first four lookups succeed and the message names
    // id/tv_user_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
