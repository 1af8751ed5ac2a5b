/*
 * Wraps the register screen's view tree, whose root is a ScrollView, in one object whose public
 * final fields hold its eighteen required child views. Callers get an instance from one of the two
 * inflate overloads, which both end in bind, or by passing an already inflated tree straight to
 * bind. bind finds every child before it calls the private constructor, so a returned instance
 * never has a null field. A missing child aborts the call with a NullPointerException that names
 * its resource ID. Nothing here reads or changes what the widgets show.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TimeButton;

/**
 * Holds no state beyond the views themselves; two bindings made from two inflations share nothing.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ScrollView so callers can use ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A TimeButton rather than a plain Button. If the view under this ID is of another class, bind
   * fails with a ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final TimeButton btnGetVerificationCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtNewPsdAgain;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSelectArea;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditText imgVerificationCodeEdit;

  @NonNull
  public final RelativeLayout invitationCodeRl;

  @NonNull
  public final ImageView ivImgVerificationCode;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llImgVerify;

  @NonNull
  public final RelativeLayout rlNewPsdAgain;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Unlike rlPassword and rlNewPsdAgain, this container is held as a LinearLayout. The declared
   * type must match the layout's element, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUsername;

  @NonNull
  public final TextView tvPswConfirmHint;

  @NonNull
  public final TextView tvPswHint;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * each argument. The arguments come in the same alphabetical-by-ID order that bind uses.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull TimeButton btnGetVerificationCode, @NonNull Button btnRegister,
      @NonNull EditText edtNewPsdAgain, @NonNull EditText etInvitationCode,
      @NonNull EditText etPassword, @NonNull EditText etSelectArea, @NonNull EditText etUsername,
      @NonNull EditText etVerificationCode, @NonNull EditText imgVerificationCodeEdit,
      @NonNull RelativeLayout invitationCodeRl, @NonNull ImageView ivImgVerificationCode,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llImgVerify,
      @NonNull RelativeLayout rlNewPsdAgain, @NonNull RelativeLayout rlPassword,
      @NonNull LinearLayout rlUsername, @NonNull TextView tvPswConfirmHint,
      @NonNull TextView tvPswHint) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnRegister = btnRegister;
    this.edtNewPsdAgain = edtNewPsdAgain;
    this.etInvitationCode = etInvitationCode;
    this.etPassword = etPassword;
    this.etSelectArea = etSelectArea;
    this.etUsername = etUsername;
    this.etVerificationCode = etVerificationCode;
    this.imgVerificationCodeEdit = imgVerificationCodeEdit;
    this.invitationCodeRl = invitationCodeRl;
    this.ivImgVerificationCode = ivImgVerificationCode;
    this.llArea = llArea;
    this.llImgVerify = llImgVerify;
    this.rlNewPsdAgain = rlNewPsdAgain;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.tvPswConfirmHint = tvPswConfirmHint;
    this.tvPswHint = tvPswHint;
  }

  /**
   * Returns the exact view that bind received and cast, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes produce no layout params. This
   * suits a tree that will become a window's content rather than join an existing ViewGroup.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. The return value is then the inflated root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads hand the fresh root to bind. A layout edited to drop or retype a required
    // child therefore fails right here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks straight out of the labelled block while id still holds the ID
    // that failed. The block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of ID name. If btn_register and tv_psw_hint are both
      // absent, only btn_register is reported, and fixing it then reveals tv_psw_hint.
      id = R.id.btn_get_verification_code;
      TimeButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_new_psd_again;
      EditText edtNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_select_area;
      EditText etSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (etSelectArea == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.invitation_code_rl;
      RelativeLayout invitationCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeRl == null) {
        break missingId;
      }

      id = R.id.iv_img_verification_code;
      ImageView ivImgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_img_verify;
      LinearLayout llImgVerify = ViewBindings.findChildViewById(rootView, id);
      if (llImgVerify == null) {
        break missingId;
      }

      id = R.id.rl_new_psd_again;
      RelativeLayout rlNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_username;
      LinearLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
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

      // The root's type is checked only here. A root that is not a ScrollView passes all eighteen
      // lookups and then throws ClassCastException on this cast.
      return new ActivityRegisterBinding((ScrollView) rootView, btnGetVerificationCode, btnRegister,
          edtNewPsdAgain, etInvitationCode, etPassword, etSelectArea, etUsername,
          etVerificationCode, imgVerificationCodeEdit, invitationCodeRl, ivImgVerificationCode,
          llArea, llImgVerify, rlNewPsdAgain, rlPassword, rlUsername, tvPswConfirmHint, tvPswHint);
    }
    // The name comes in package:type/entry form, e.g. com.ixvivel.mobilebzt:id/btn_register when the
    // register button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
