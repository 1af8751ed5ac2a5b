/*
 * Wraps the layout_gv_part_item layout, a LinearLayout root holding one Button, so callers reach
 * the button through btPart instead of searching for it. Both inflate overloads end in bind, which
 * finds the button beneath the root and passes it with the root to the private constructor;
 * getRoot hands back that root.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutGvPartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPart;

  private LayoutGvPartItemBinding(@NonNull LinearLayout rootView, @NonNull Button btPart) {
    this.rootView = rootView;
    this.btPart = btPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGvPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGvPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but attaching waits for the next
    // step and happens only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_gv_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGvPartItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_part;
      Button btPart = ViewBindings.findChildViewById(rootView, id);
      if (btPart == null) {
        break missingId;
      }

      return new LayoutGvPartItemBinding((LinearLayout) rootView, btPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
