/*
 * Binds the area_select_item layout, whose root is itself a TextView, so there are no child views
 * to look up. inflate builds the view and bind wraps it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class AreaSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The only reference is the root, which is the TextView itself.
   */
  private AreaSelectItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.area_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectItemBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new AreaSelectItemBinding((TextView) rootView);
  }
}
