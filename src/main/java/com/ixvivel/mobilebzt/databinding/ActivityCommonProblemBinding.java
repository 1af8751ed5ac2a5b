/*
 * Holds typed references to the RecyclerView, TitleBarView and TextView of the
 * activity_common_problem layout, under a LinearLayout root. bind finds them in the order
 * recycler_view, title_view, tv_problem and builds the binding only when all three exist. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvProblem;

  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleView,
      @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches the root itself. addView is called afterwards only when attachToParent
   * is true, and that case requires parent to be non-null.
   */
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than a missing-view report.
      return new ActivityCommonProblemBinding((LinearLayout) rootView, recyclerView, titleView,
          tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
