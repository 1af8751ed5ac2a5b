/*
 * Binds the scan-failed dialog layout by inflating or taking a root ConstraintLayout and resolving
 * its close and title TextViews into public final fields. The inflate overloads delegate to bind,
 * which checks tv_close before tv_title and throws on the first id it cannot find, so a
 * constructed binding always has both views.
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

public final class LayoutDialogAiScanFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers get instances only through bind or inflate, and only after both lookups
   * have succeeded.
   */
  private LayoutDialogAiScanFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAiScanFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAiScanFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true it is added by hand, and
    // that throws if parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_ai_scan_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAiScanFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogAiScanFailedBinding((ConstraintLayout) rootView, tvClose, tvTitle);
    }
    // getResourceName turns the failing id into its package-qualified resource name for the
    // message, for example when tv_close is found and only tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
