/*
 * Binds layout_1_min_dp_padd10_vertical, whose only exposed view is its LinearLayout root. That
 * root is published both through getRoot and as the field line. bind does no child lookups, so it
 * can fail only on a null root or on a root that is not a LinearLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class Layout1MinDpPadd10VerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull
  public final LinearLayout line;

  private Layout1MinDpPadd10VerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout1MinDpPadd10VerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout1MinDpPadd10VerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_1_min_dp_padd10_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout1MinDpPadd10VerticalBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    LinearLayout line = (LinearLayout) rootView;

    return new Layout1MinDpPadd10VerticalBinding((LinearLayout) rootView, line);
  }
}
