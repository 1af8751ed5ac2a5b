/*
 * Builds a binding for the layout_dynamic_main_top layout, whose RelativeLayout root holds a
 * LinearLayout and a NoScrollViewPager. inflate creates the tree, and bind resolves viewGroup and
 * then viewPager by id, throwing on the first one that is missing. As a result, both public fields
 * are set and non-null in every instance.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.NoScrollViewPager;

public final class LayoutDynamicMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Called only from bind with views it has already found; the fields are final and never
   * reassigned.
   */
  private LayoutDynamicMainTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewGroup, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the root. The
    // addView below attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_dynamic_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicMainTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup is generic, so a view with this id that is not a NoScrollViewPager throws
      // ClassCastException at this assignment.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutDynamicMainTopBinding((RelativeLayout) rootView, viewGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
