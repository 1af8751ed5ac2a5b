/*
 * Binds the layout_update_dialog layout: a LinearLayout root and five text views. inflate loads it
 * without attaching, adds it to a parent when asked, and hands the root to bind. bind looks up the
 * text views by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class LayoutUpdateDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView updateDetails;

  @NonNull
  public final TextView updateMsg;

  private LayoutUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancle, @NonNull TextView tvSure, @NonNull TextView updateDetails,
      @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.updateDetails = updateDetails;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without the view being added; the following lines
    // attach it only when requested.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    // Attaching with a null parent makes addView throw a NullPointerException, so parent is
    // required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checked in this order: title, tv_cancle, tv_sure, update_details, update_msg. If tv_sure and
    // update_msg are both absent, the block exits at tv_sure and reports that id.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.update_details;
      TextView updateDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateDetails == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutUpdateDialogBinding((LinearLayout) rootView, title, tvCancle, tvSure,
          updateDetails, updateMsg);
    }
    // id still holds the failing lookup, so the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
