/*
 * Wraps the layout_standard_info_view layout. inflate loads it detached, optionally adds it to a
 * parent, then calls bind, which checks two child ids and throws if either is missing. The root
 * LinearLayout is exposed twice, through getRoot and as llStandardId.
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

public final class LayoutStandardInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child, so it is never looked up and can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout llStandardId;

  @NonNull
  public final TextView tvStandardId;

  @NonNull
  public final TextView tvTitle;

  private LayoutStandardInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStandardId, @NonNull TextView tvStandardId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llStandardId = llStandardId;
    this.tvStandardId = tvStandardId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_standard_info_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardInfoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The root cast runs before any id check and throws ClassCastException if the layout root is
    // not a LinearLayout. Only tv_standard_id and then tv_title are searched, and the first one
    // absent is reported.
    missingId: {
      LinearLayout llStandardId = (LinearLayout) rootView;

      id = R.id.tv_standard_id;
      TextView tvStandardId = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStandardInfoViewBinding((LinearLayout) rootView, llStandardId, tvStandardId,
          tvTitle);
    }
    // The id still holds the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
