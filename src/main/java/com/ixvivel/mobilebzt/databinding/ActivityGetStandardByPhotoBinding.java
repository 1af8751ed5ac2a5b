/*
 * Wraps a layout whose children this binding exposes none of, so it holds only the
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which only checks for null
 * and casts. It therefore never reports a missing child, and it fails with ClassCastException if
 * the root is another view type.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class ActivityGetStandardByPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGetStandardByPhotoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStandardByPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStandardByPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_get_standard_by_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStandardByPhotoBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so without this check a null root would only surface later,
    // as a null root inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGetStandardByPhotoBinding((ConstraintLayout) rootView);
  }
}
