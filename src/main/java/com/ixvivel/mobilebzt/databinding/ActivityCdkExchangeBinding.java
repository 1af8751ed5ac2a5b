/*
 * Binds the activity_cdk_exchange layout to eight typed view references. inflate builds the tree,
 * bind finds each child by id in a fixed order, and the private constructor stores them. The root
 * must be a NestedScrollView, and a missing child ends binding with an exception naming its id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityCdkExchangeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView; bind gets it by casting its argument rather
   * than by a lookup, since child lookups never match the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCdk;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvCdk;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVerification;

  /**
   * Called only from bind once every lookup is non-null; it copies each argument into its final
   * field.
   */
  private ActivityCdkExchangeBinding(@NonNull NestedScrollView rootView, @NonNull EditText etCdk,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivBg, @NonNull ImageView ivCode,
      @NonNull ImageView ivReturn, @NonNull TextView tvCdk, @NonNull TextView tvConfirm,
      @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etCdk = etCdk;
    this.etVerificationCode = etVerificationCode;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivReturn = ivReturn;
    this.tvCdk = tvCdk;
    this.tvConfirm = tvConfirm;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and then added with addView when asked,
   * so the binding always wraps the inflated root; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityCdkExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cdk_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight ids are checked in order from et_cdk to tv_verification, stopping at the first null.
   * If iv_code and tv_cdk were both absent, the exception would name iv_code.
   */
  @NonNull
  public static ActivityCdkExchangeBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_cdk;
      EditText etCdk = ViewBindings.findChildViewById(rootView, id);
      if (etCdk == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_cdk;
      TextView tvCdk = ViewBindings.findChildViewById(rootView, id);
      if (tvCdk == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // NestedScrollView, even after every child was found.
      return new ActivityCdkExchangeBinding((NestedScrollView) rootView, etCdk, etVerificationCode,
          ivBg, ivCode, ivReturn, tvCdk, tvConfirm, tvVerification);
    }
    // id still holds the failed lookup, which getResourceName expands into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
