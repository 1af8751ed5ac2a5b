/*
 * Binds the simple dialog layout to typed final fields: a LinearLayout root holding a title, a
 * content text view, a ScrollView, two protocol text views and two buttons. Callers either use one
 * of the two inflate overloads or pass an existing tree to bind. bind searches for the seven
 * children by id in a fixed order and builds the binding only after every search succeeds. A
 * missing view stops the search and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutSimpleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnCancle;

  @NonNull
  public final Button dialogBtnSure;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final ScrollView viewContent;

  /**
   * Private, because bind is the only caller and it checks every argument for null first.
   */
  private LayoutSimpleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnCancle, @NonNull Button dialogBtnSure,
      @NonNull TextView dialogTvContent, @NonNull TextView dialogTvTitle,
      @NonNull TextView protocol1, @NonNull TextView protocol2, @NonNull ScrollView viewContent) {
    this.rootView = rootView;
    this.dialogBtnCancle = dialogBtnCancle;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand means the value handed to
    // bind is always the layout's own root, never the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id already
    // set to that view's id.
    missingId: {
      id = R.id.dialog_btn_cancle;
      Button dialogBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancle == null) {
        break missingId;
      }

      id = R.id.dialog_btn_sure;
      Button dialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.protocol1;
      TextView protocol1 = ViewBindings.findChildViewById(rootView, id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol2;
      TextView protocol2 = ViewBindings.findChildViewById(rootView, id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.view_content;
      ScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type fails here with
      // ClassCastException, not with the missing-view exception.
      return new LayoutSimpleDialogBinding((LinearLayout) rootView, dialogBtnCancle, dialogBtnSure,
          dialogTvContent, dialogTvTitle, protocol1, protocol2, viewContent);
    }
    // Example: if only protocol2 were absent, the first six lookups pass and the message ends with
    // a name such as <package>:id/protocol2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
