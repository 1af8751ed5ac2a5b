/*
 * Wraps the item_add_recommend_user_list layout, exposing its inner ConstraintLayout, two
 * EditTexts and four TextViews as fields. inflate builds the layout, adds it to parent only when
 * asked, and passes the root to bind. bind resolves the seven ids in a fixed order, from cl_info
 * to tv_username, and constructs the holder only when all of them are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id that returned null. The root itself
 * is a ConstraintLayout held separately from clInfo.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemAddRecommendUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_info id under the root, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  private ItemAddRecommendUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull EditText etPhone, @NonNull EditText etUsername,
      @NonNull TextView tvErrorHint, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.tvErrorHint = tvErrorHint;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_recommend_user_list, parent, false);
    // A true flag needs a non-null parent; the item is attached before bind, so it stays in parent
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRecommendUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The result is cast to EditText, so a plain TextView carrying the et_phone id fails with
      // ClassCastException, not with the missing-view error.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // This is the last lookup, so it can fail only after the other six ids have all resolved.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a missing id
      // is reported before a root of the wrong type.
      return new ItemAddRecommendUserListBinding((ConstraintLayout) rootView, clInfo, etPhone,
          etUsername, tvErrorHint, tvPhone, tvPosition, tvUsername);
    }
    // Example: if tv_error_hint is absent, cl_info, et_phone and et_username resolve, and the
    // break leaves id at R.id.tv_error_hint, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
