/*
 * Binds the app_magicindicator layout: a LinearLayout root holding one required TextView, title.
 * inflate produces the view tree and passes it to bind. bind either returns a binding with both
 * references set or throws a NullPointerException naming title.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class AppMagicindicatorBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private AppMagicindicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMagicindicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMagicindicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.app_magicindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMagicindicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This is the only child lookup. If it fails, the exception's resource name ends in
      // id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppMagicindicatorBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
