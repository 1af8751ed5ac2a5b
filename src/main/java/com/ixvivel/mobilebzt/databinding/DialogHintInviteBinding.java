/*
 * Inflates the dialog_hint_invite layout and holds typed references to its ConstraintLayout root
 * and fourteen descendants: a CheckBox, a nested ConstraintLayout, three ImageViews and nine
 * TextViews. Instances come only from bind, reached directly or through either inflate overload.
 * bind calls the private constructor only after every lookup has returned a view. Lookups run in a
 * fixed order, and the first id that cannot be found under the root aborts binding with an
 * exception naming it, so later ids are not checked.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Fields are final and set once in the private constructor, so re-inflating the layout needs a new
 * binding.
 */
public final class DialogHintInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNotShow;

  /**
   * clBg is found among the root's descendants, so it is a separate view from rootView; getRoot()
   * returns the outer layout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashbackNumber;

  @NonNull
  public final TextView tvCashbackNumberHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscountNumber;

  @NonNull
  public final TextView tvDiscountNumberHint;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvOldHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * After the root, many parameters share a type, so their order must match the argument list in
   * bind; swapping two TextViews compiles yet binds the wrong views.
   */
  private DialogHintInviteBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbNotShow,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivNew, @NonNull ImageView ivOld,
      @NonNull ImageView ivWelcome, @NonNull TextView tvCancel, @NonNull TextView tvCashbackNumber,
      @NonNull TextView tvCashbackNumberHint, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiscountNumber, @NonNull TextView tvDiscountNumberHint,
      @NonNull TextView tvNewHint, @NonNull TextView tvOldHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbNotShow = cbNotShow;
    this.clBg = clBg;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.ivWelcome = ivWelcome;
    this.tvCancel = tvCancel;
    this.tvCashbackNumber = tvCashbackNumber;
    this.tvCashbackNumberHint = tvCashbackNumberHint;
    this.tvConfirm = tvConfirm;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountNumberHint = tvDiscountNumberHint;
    this.tvNewHint = tvNewHint;
    this.tvOldHint = tvOldHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the view stays detached and the XML root's layout_* attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static DialogHintInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root instead of parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.dialog_hint_invite, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The root itself is never looked up; only its descendants are searched for these ids.
      id = R.id.cb_not_show;
      CheckBox cbNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShow == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = ViewBindings.findChildViewById(rootView, id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cashback_number;
      TextView tvCashbackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackNumber == null) {
        break missingId;
      }

      id = R.id.tv_cashback_number_hint;
      TextView tvCashbackNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      TextView tvDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_number_hint;
      TextView tvDiscountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_new_hint;
      TextView tvNewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHint == null) {
        break missingId;
      }

      id = R.id.tv_old_hint;
      TextView tvOldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type and throws
      // ClassCastException on mismatch.
      return new DialogHintInviteBinding((ConstraintLayout) rootView, cbNotShow, clBg, ivNew, ivOld,
          ivWelcome, tvCancel, tvCashbackNumber, tvCashbackNumberHint, tvConfirm, tvDiscountNumber,
          tvDiscountNumberHint, tvNewHint, tvOldHint, tvTitle);
    }
    // Example: if cb_not_show and tv_title are both absent, the first lookup breaks out, id stays
    // R.id.cb_not_show, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
