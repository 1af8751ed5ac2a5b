/*
 * Holds typed references to the views of R.layout.activity_login, including two nested bindings
 * for included layouts that hold the password and SMS login parts. inflate builds the layout and
 * passes its root to bind, or callers use bind directly on an existing hierarchy. bind resolves
 * the ids one at a time in a fixed order inside a labeled block. The first missing id ends the
 * block and is reported in a NullPointerException, so the constructor only ever receives views
 * that were found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoginMode;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final LinearLayout llProtocol;

  /**
   * A nested binding, so the password part's own views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final FragmentLoginPasswordBinding loginPwdContainer;

  /**
   * Like loginPwdContainer, a nested binding over the included SMS code layout.
   */
  @NonNull
  public final FragmentLoginSmscodeBinding loginSmsContainer;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final RadioButton rbLoginPwd;

  @NonNull
  public final RadioButton rbLoginSms;

  @NonNull
  public final CheckBox registerCheckbox;

  @NonNull
  public final TextView registerCkbAgree;

  @NonNull
  public final RadioGroup rgLoginMode;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdLoginTitle;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoginMode, @NonNull ImageView ivLoginWx,
      @NonNull LinearLayout llProtocol, @NonNull FragmentLoginPasswordBinding loginPwdContainer,
      @NonNull FragmentLoginSmscodeBinding loginSmsContainer, @NonNull TextView protocol1,
      @NonNull TextView protocol2, @NonNull RadioButton rbLoginPwd, @NonNull RadioButton rbLoginSms,
      @NonNull CheckBox registerCheckbox, @NonNull TextView registerCkbAgree,
      @NonNull RadioGroup rgLoginMode, @NonNull TitleBarView titleView,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvThirdLoginTitle) {
    this.rootView = rootView;
    this.flLoginMode = flLoginMode;
    this.ivLoginWx = ivLoginWx;
    this.llProtocol = llProtocol;
    this.loginPwdContainer = loginPwdContainer;
    this.loginSmsContainer = loginSmsContainer;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.rbLoginPwd = rbLoginPwd;
    this.rbLoginSms = rbLoginSms;
    this.registerCheckbox = registerCheckbox;
    this.registerCkbAgree = registerCkbAgree;
    this.rgLoginMode = rgLoginMode;
    this.titleView = titleView;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvThirdLoginTitle = tvThirdLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that type before constructing.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflation never attaches. The parent is still used for
    // layout params, and attaching happens below only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The code after the block can
    // then report exactly which view was missing.
    missingId: {
      id = R.id.fl_login_mode;
      FrameLayout flLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (flLoginMode == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.login_pwd_container;
      // Looked up as a plain View because the included layout's root type is decided by its own
      // binding, not here.
      View loginPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdContainer == null) {
        break missingId;
      }
      // Built only after the null check passed, so FragmentLoginPasswordBinding.bind always gets
      // an existing view.
      FragmentLoginPasswordBinding binding_loginPwdContainer = FragmentLoginPasswordBinding.bind(loginPwdContainer);

      id = R.id.login_sms_container;
      View loginSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsContainer == null) {
        break missingId;
      }
      // Same pattern as the password container; a missing SMS container is reported under
      // login_sms_container.
      FragmentLoginSmscodeBinding binding_loginSmsContainer = FragmentLoginSmscodeBinding.bind(loginSmsContainer);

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

      id = R.id.rb_login_pwd;
      RadioButton rbLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginPwd == null) {
        break missingId;
      }

      id = R.id.rb_login_sms;
      RadioButton rbLoginSms = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginSms == null) {
        break missingId;
      }

      id = R.id.register_checkbox;
      CheckBox registerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckbox == null) {
        break missingId;
      }

      id = R.id.register_ckb_agree;
      TextView registerCkbAgree = ViewBindings.findChildViewById(rootView, id);
      if (registerCkbAgree == null) {
        break missingId;
      }

      id = R.id.rg_login_mode;
      RadioGroup rgLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginMode == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_third_login_title;
      TextView tvThirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLoginTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeded. A root of another type
      // therefore raises ClassCastException here, not the missing-view exception.
      return new ActivityLoginBinding((ConstraintLayout) rootView, flLoginMode, ivLoginWx,
          llProtocol, binding_loginPwdContainer, binding_loginSmsContainer, protocol1, protocol2,
          rbLoginPwd, rbLoginSms, registerCheckbox, registerCkbAgree, rgLoginMode, titleView,
          tvForgotPwd, tvLogin, tvRegister, tvThirdLoginTitle);
    }
    // getResourceName turns the numeric id left from the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
