/*
 * Holds typed references to the views of fragment_impl_force: an ExpandableListView, a
 * FullScreenLoadingView and a SmartRefreshLayout under a ConstraintLayout root. inflate builds the
 * tree and hands the root to bind, which looks the three views up in that order and throws naming
 * the first missing id. Only after all three are found does the private constructor store them.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentImplForceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView listv;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentImplForceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView listv, @NonNull FullScreenLoadingView loadingView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.listv = listv;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImplForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImplForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind gets this layout's root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_impl_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImplForceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listv is searched first, so if it and later ids are all missing, the message names listv.
      id = R.id.listv;
      ExpandableListView listv = ViewBindings.findChildViewById(rootView, id);
      if (listv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The found view must be a FullScreenLoadingView; a view of another class under this id
      // throws ClassCastException on assignment rather than reaching the null check.
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // Reached only once all three lookups pass; the cast assumes rootView is a ConstraintLayout.
      return new FragmentImplForceBinding((ConstraintLayout) rootView, listv, loadingView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
