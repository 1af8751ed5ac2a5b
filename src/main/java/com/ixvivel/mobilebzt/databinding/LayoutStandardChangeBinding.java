/*
 * Binds the standard change layout to typed fields. Its ConstraintLayout root holds a circle view,
 * the app's DashedLineView, a gray line view, and three text views for date, standard name and
 * state. Callers reach it through inflate or by passing an existing tree to bind. bind looks up
 * the six children by id in order and only then constructs the binding. A missing child ends the
 * search with a NullPointerException naming its resource.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.DashedLineView;

public final class LayoutStandardChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final DashedLineView dashLine;

  @NonNull
  public final View grayLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardState;

  private LayoutStandardChangeBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull DashedLineView dashLine, @NonNull View grayLine, @NonNull TextView tvDate,
      @NonNull TextView tvStandardName, @NonNull TextView tvStandardState) {
    this.rootView = rootView;
    this.circle = circle;
    this.dashLine = dashLine;
    this.grayLine = grayLine;
    this.tvDate = tvDate;
    this.tvStandardName = tvStandardName;
    this.tvStandardState = tvStandardState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_standard_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id pointing at the first child not
    // found.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dash_line;
      DashedLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_state;
      TextView tvStandardState = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardState == null) {
        break missingId;
      }

      // Cast to ConstraintLayout. A root of any other type throws ClassCastException here, after
      // all six lookups have passed.
      return new LayoutStandardChangeBinding((ConstraintLayout) rootView, circle, dashLine,
          grayLine, tvDate, tvStandardName, tvStandardState);
    }
    // Example: if tv_date is absent, the search stops there and the message ends with a name such
    // as <package>:id/tv_date. tv_standard_name and tv_standard_state are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
