/*
 * Binds the layout_update_dialog_new layout: a LinearLayout root, four text views, and one view of
 * unspecified type, div1. inflate loads the layout detached, adds it to a parent on request, and
 * passes the root to bind. bind resolves the five children by id in order and throws, naming the
 * first one missing.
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

public final class LayoutUpdateDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  /**
   * Declared as plain View, so any view class placed under the div1 id satisfies the binding.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  private LayoutUpdateDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdateCancel, @NonNull TextView btnUpdateSure, @NonNull View div1,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.div1 = div1;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view happens below if requested.
    View root = inflater.inflate(R.layout.layout_update_dialog_new, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order of checks: btn_update_cancel, btn_update_sure, div1, tv_update_content,
    // tv_update_title. With div1 and tv_update_title both missing, only div1 is reported.
    missingId: {
      id = R.id.btn_update_cancel;
      TextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      TextView btnUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.div1;
      // Assigned to View, so only the absence of div1, not its class, can fail this step.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutUpdateDialogNewBinding((LinearLayout) rootView, btnUpdateCancel, btnUpdateSure,
          div1, tvUpdateContent, tvUpdateTitle);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
