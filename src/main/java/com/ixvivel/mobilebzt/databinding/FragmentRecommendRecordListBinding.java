/*
 * Binds the fragment_recommend_record_list layout to a ConstraintLayout root holding a
 * FullScreenLoadingView, an included no-data layout, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and delegates to bind. bind finds each child and, for the include, wraps
 * the found view in its own IncludeNoDataBinding. If any child id is missing, bind throws a
 * NullPointerException with its resource name; otherwise all four fields are set.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullScreenLoadingView loadingView;

  /**
   * Holds the binding of the included layout rather than the raw view, giving typed access to the
   * views inside it.
   */
  @NonNull
  public final IncludeNoDataBinding noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentRecommendRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenLoadingView loadingView, @NonNull IncludeNoDataBinding noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent still supplies
    // layout params, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_recommend_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRecordListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in constructor order, and each failure breaks to the error path below.
    missingId: {
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }

      // Fetched as a plain View because it is the root of an include. It is turned into a typed
      // binding on the next step.
      View noDataView = ViewBindings.findChildViewById(rootView, R.id.no_data_view);
      if (noDataView == null) {
        id = R.id.no_data_view;
        break missingId;
      }
      // Runs only after the include's root is confirmed non-null. Any checks on its children are
      // left to IncludeNoDataBinding.bind.
      IncludeNoDataBinding binding_noDataView = IncludeNoDataBinding.bind(noDataView);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, R.id.refreshView);
      if (refreshView == null) {
        id = R.id.refreshView;
        break missingId;
      }

      // The stored noDataView is the include's binding, not the View found above. The root must be
      // a ConstraintLayout for the cast.
      return new FragmentRecommendRecordListBinding((ConstraintLayout) rootView, loadingView,
          binding_noDataView, recyclerView, refreshView);
    }
    // For example, if the include is present but refreshView is absent, id is R.id.refreshView and
    // the message ends with …:id/refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
