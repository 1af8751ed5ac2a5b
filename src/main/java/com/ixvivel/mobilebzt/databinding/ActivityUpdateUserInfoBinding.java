/*
 * Maps the five views of the activity_update_user_info layout to final fields: a return ImageView,
 * three TextViews and one EditText. inflate builds the tree and passes its root to bind, which
 * checks each id in turn. bind returns an instance only when all five views were found, so the
 * fields never hold null. getRoot returns the LinearLayout root for placing on screen.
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

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText updateEt;

  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReturn, @NonNull TextView titleTv, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull EditText updateEt) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.updateEt = updateEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when a parent is given. The optional addView below
    // attaches it, and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_return;
      // Lookups stop at the first null. A layout missing both tv_count and update_et therefore
      // reports only tv_count.
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.update_et;
      EditText updateEt = ViewBindings.findChildViewById(rootView, id);
      if (updateEt == null) {
        break missingId;
      }

      // An unchecked cast: the layout's root element must be a LinearLayout.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, ivReturn, titleTv,
          tvConfirm, tvCount, updateEt);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
