/*
 * Binds the item_standard_detail layout, a ConstraintLayout root holding a title TextView and a
 * value TextView. inflate builds the view tree and delegates to bind. bind finds title_tv and then
 * value_tv, and throws a NullPointerException with the resource name of the first one it cannot
 * find. Only getRoot exposes the root, and the two text views are public final fields set once in
 * the private constructor.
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

public final class ItemStandardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  private ItemStandardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. When attachToParent is true, addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_standard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If title_tv is present but value_tv is absent, the second break leaves id at
      // R.id.value_tv, and the exception names value_tv.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemStandardDetailBinding((ConstraintLayout) rootView, titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
