/*
 * Binds the fragment_login_smscode layout, whose root is a LinearLayout, to a TimeButton, three
 * EditTexts and an ImageView. Either inflate overload inflates the layout and delegates to bind,
 * which can also wrap an existing tree. bind finds each child in sequence and stops at the first
 * one that is null. It reports that view's resource name in a NullPointerException, so a returned
 * binding has all five fields non-null.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TimeButton;

public final class FragmentLoginSmscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own TimeButton, so the view with id bt_get_sms_code must be that class or a
   * subclass.
   */
  @NonNull
  public final TimeButton btGetSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditText imgVerificationCodeEdit;

  @NonNull
  public final ImageView ivImgVerificationCode;

  private FragmentLoginSmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull TimeButton btGetSmsCode, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull EditText imgVerificationCodeEdit,
      @NonNull ImageView ivImgVerificationCode) {
    this.rootView = rootView;
    this.btGetSmsCode = btGetSmsCode;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.imgVerificationCodeEdit = imgVerificationCodeEdit;
    this.ivImgVerificationCode = ivImgVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, which keeps the returned view the layout root. The parent
    // only contributes layout params unless attachToParent triggers addView below.
    View root = inflater.inflate(R.layout.fragment_login_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSmscodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in constructor order. A layout missing both et_phone and
    // iv_img_verification_code reports et_phone, because it is checked first.
    missingId: {
      // The generic return is cast on assignment. If a view with this id is not a TimeButton, a
      // ClassCastException is thrown here rather than the missing-view error.
      TimeButton btGetSmsCode = ViewBindings.findChildViewById(rootView, R.id.bt_get_sms_code);
      if (btGetSmsCode == null) {
        id = R.id.bt_get_sms_code;
        break missingId;
      }

      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, R.id.et_verification_code);
      if (etVerificationCode == null) {
        id = R.id.et_verification_code;
        break missingId;
      }

      EditText imgVerificationCodeEdit = ViewBindings.findChildViewById(rootView, R.id.img_verification_code_edit);
      if (imgVerificationCodeEdit == null) {
        id = R.id.img_verification_code_edit;
        break missingId;
      }

      ImageView ivImgVerificationCode = ViewBindings.findChildViewById(rootView, R.id.iv_img_verification_code);
      if (ivImgVerificationCode == null) {
        id = R.id.iv_img_verification_code;
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one.
      return new FragmentLoginSmscodeBinding((LinearLayout) rootView, btGetSmsCode, etPhone,
          etVerificationCode, imgVerificationCodeEdit, ivImgVerificationCode);
    }
    // Only reachable after a break, which guarantees id has been set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
