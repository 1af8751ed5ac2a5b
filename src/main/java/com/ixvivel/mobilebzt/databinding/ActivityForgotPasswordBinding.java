/*
 * Wraps the activity_forgot_password layout: inflate builds the tree, bind looks up nineteen
 * required children under a LinearLayout root, and the private constructor stores them as public
 * final fields. Besides buttons, EditText fields, images and text views, the fields include
 * RelativeLayout and LinearLayout containers, each equally required. Bind is all-or-nothing and
 * reports only the first id it cannot find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TimeButton;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TimeButton, so the view with btn_get_verification_code must be that class; a plain
   * Button under this id makes bind fail with a ClassCastException at the assignment rather than
   * report a missing view.
   */
  @NonNull
  public final TimeButton btnGetVerificationCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Icons are stored like the inputs, and bind treats them as required, so removing one from the
   * layout breaks binding even if no caller uses the field.
   */
  @NonNull
  public final ImageView iconPassword;

  @NonNull
  public final ImageView iconUsername;

  @NonNull
  public final EditText imgVerificationCodeEdit;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivImgVerificationCode;

  @NonNull
  public final LinearLayout llImgVerify;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvPswConfirmHint;

  @NonNull
  public final TextView tvPswHint;

  /**
   * Only bind calls this, after all nineteen lookups returned non-null; arguments follow the field
   * order, so adding a view means changing bind, this signature and the call together.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TimeButton btnGetVerificationCode,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etUsername,
      @NonNull EditText etVerifyCode, @NonNull ImageView iconPassword,
      @NonNull ImageView iconUsername, @NonNull EditText imgVerificationCodeEdit,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivImgVerificationCode,
      @NonNull LinearLayout llImgVerify, @NonNull RelativeLayout rlConfirmPwd,
      @NonNull RelativeLayout rlNewPassword, @NonNull RelativeLayout rlUsername,
      @NonNull TitleBarView titleView, @NonNull TextView tvPswConfirmHint,
      @NonNull TextView tvPswHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etUsername = etUsername;
    this.etVerifyCode = etVerifyCode;
    this.iconPassword = iconPassword;
    this.iconUsername = iconUsername;
    this.imgVerificationCodeEdit = imgVerificationCodeEdit;
    this.ivIcon3 = ivIcon3;
    this.ivImgVerificationCode = ivImgVerificationCode;
    this.llImgVerify = llImgVerify;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlNewPassword = rlNewPassword;
    this.rlUsername = rlUsername;
    this.titleView = titleView;
    this.tvPswConfirmHint = tvPswConfirmHint;
    this.tvPswHint = tvPswHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; passing false makes inflate return the layout's
    // root, the view bind must receive, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Nineteen lookups run in sequence and the first missing one ends the block, so with
    // et_username and tv_psw_hint both absent the error names et_username and the rest are never
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code;
      TimeButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.icon_password;
      ImageView iconPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.icon_username;
      ImageView iconUsername = ViewBindings.findChildViewById(rootView, id);
      if (iconUsername == null) {
        break missingId;
      }

      id = R.id.img_verification_code_edit;
      EditText imgVerificationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationCodeEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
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

      id = R.id.rl_confirm_pwd;
      RelativeLayout rlConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      // title_view is also bound by other layouts, but the search stays within rootView's subtree,
      // so only this layout's view can match.
      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      // The cast needs a LinearLayout root; any other type throws ClassCastException even after
      // all nineteen children were found.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnGetVerificationCode, etConfirmPwd, etNewPwd, etUsername, etVerifyCode, iconPassword,
          iconUsername, imgVerificationCodeEdit, ivIcon3, ivImgVerificationCode, llImgVerify,
          rlConfirmPwd, rlNewPassword, rlUsername, titleView, tvPswConfirmHint, tvPswHint);
    }
    // Only a break gets here, so id names the view not found; getResourceName turns it into a
    // package:type/entry string, and a missing et_verify_code gives a message ending in
    // id/et_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
