/*
 * Wraps the R.layout.activity_bind_phone view tree in an object that holds typed references to its
 * root ConstraintLayout and sixteen of its child views. Callers use one of the inflate overloads,
 * which build the tree and pass it to bind, or they call bind directly on a tree they already
 * have. bind looks up each required id in a fixed order. It either builds the object through the
 * private constructor or throws a NullPointerException that names the first id it could not find.
 * Every reference is final, so one instance describes one view tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TimeButton;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers get the root typed as ConstraintLayout,
   * the same type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TimeButton. If the layout puts a view of another class under
   * bt_get_sms_code, the assignment in bind throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final TimeButton btGetSmsCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditText imgVerificationCodeEdit;

  @NonNull
  public final ImageView ivImgVerificationCode;

  @NonNull
  public final LinearLayout llImgVerify;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordConfirm;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPswConfirmHint;

  @NonNull
  public final TextView tvPswHint;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeButton btGetSmsCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull EditText imgVerificationCodeEdit,
      @NonNull ImageView ivImgVerificationCode, @NonNull LinearLayout llImgVerify,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPasswordConfirm,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llVerifyCode,
      @NonNull TitleBarView titleView, @NonNull TextView tvLogin,
      @NonNull TextView tvPswConfirmHint, @NonNull TextView tvPswHint) {
    this.rootView = rootView;
    this.btGetSmsCode = btGetSmsCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.imgVerificationCodeEdit = imgVerificationCodeEdit;
    this.ivImgVerificationCode = ivImgVerificationCode;
    this.llImgVerify = llImgVerify;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.llPhone = llPhone;
    this.llVerifyCode = llVerifyCode;
    this.titleView = titleView;
    this.tvLogin = tvLogin;
    this.tvPswConfirmHint = tvPswConfirmHint;
    this.tvPswHint = tvPswHint;
  }

  /**
   * Returns the same View that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root, not a child of it, or the cast at the end fails even
   * if every lookup succeeds.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message after the block reads.
    int id;
    // Ids are checked in field order, and each null breaks out at once. If both bt_get_sms_code
    // and et_password are absent, only bt_get_sms_code is reported, and passing all sixteen checks
    // is the only way to reach the return.
    missingId: {
      id = R.id.bt_get_sms_code;
      TimeButton btGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetSmsCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_verification_code_edit;
      EditText imgVerificationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_img_verification_code;
      ImageView ivImgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_img_verify;
      LinearLayout llImgVerify = ViewBindings.findChildViewById(rootView, id);
      if (llImgVerify == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_confirm;
      LinearLayout llPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_psw_confirm_hint;
      TextView tvPswConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPswConfirmHint == null) {
        break missingId;
      }

      id = R.id.tv_psw_hint;
      TextView tvPswHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPswHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btGetSmsCode, etPassword,
          etPasswordConfirm, etPhone, etVerificationCode, imgVerificationCodeEdit,
          ivImgVerificationCode, llImgVerify, llPassword, llPasswordConfirm, llPhone, llVerifyCode,
          titleView, tvLogin, tvPswConfirmHint, tvPswHint);
    }
    // Only reached through a break. The message carries the full resource name of the missing id,
    // for example "com.ixvivel.mobilebzt:id/et_phone" when et_phone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
