/*
 * Wraps the single view of R.layout.line_ffeeeeee_1dp; there are no child views to look up, so
 * bind only checks the root for null and stores it, and getRoot returns it unchanged.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class LineFfeeeeee1dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineFfeeeeee1dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineFfeeeeee1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineFfeeeeee1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_ffeeeeee_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineFfeeeeee1dpBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this check is what rejects one; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineFfeeeeee1dpBinding(rootView);
  }
}
