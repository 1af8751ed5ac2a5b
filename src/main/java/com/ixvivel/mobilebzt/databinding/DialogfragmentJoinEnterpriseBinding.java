/*
 * Binds the dialogfragment_join_enterprise layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind resolves five children in a fixed order: the text view commit_btn, the
 * edit field name_et, the image view pop_close, the edit field reason_et and the text view
 * title_name. It returns them as final fields, and any absent ID ends the lookups and raises a
 * NullPointerException carrying that ID's resource name. The inflate overloads only create the
 * tree, attach it on request and defer to bind, so every instance has passed the same checks.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogfragmentJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TextView titleName;

  private DialogfragmentJoinEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull EditText nameEt, @NonNull ImageView popClose,
      @NonNull EditText reasonEt, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.nameEt = nameEt;
    this.popClose = popClose;
    this.reasonEt = reasonEt;
    this.titleName = titleName;
  }

  /**
   * Returns the LinearLayout the binding was built from, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialogfragment_join_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentJoinEnterpriseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Order matters only for the error: the first ID in this sequence that is not found is the one
    // reported. Example: if both name_et and reason_et are missing, the message names name_et,
    // because reason_et is never searched.
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout whose top element has another type fails this
      // cast even when all five children exist.
      return new DialogfragmentJoinEnterpriseBinding((LinearLayout) rootView, commitBtn, nameEt,
          popClose, reasonEt, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
