/*
 * Binds the service-agreement screen layout to typed final fields: a LinearLayout root holding a
 * web view, a progress bar, a title row and contact views. inflate builds the tree from
 * activity_service_agreement and passes its root to bind. bind checks seven child ids in
 * declaration order and constructs the binding only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final ImageView ivCallUs;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView tipsPhoneNumberTv;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller and supplies the root already cast to LinearLayout.
   */
  private ActivityServiceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvContent, @NonNull ImageView ivCallUs, @NonNull ImageView ivReturn,
      @NonNull ProgressBar pb, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView tipsPhoneNumberTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.ivCallUs = ivCallUs;
    this.ivReturn = ivReturn;
    this.pb = pb;
    this.relativeLayout1 = relativeLayout1;
    this.tipsPhoneNumberTv = tipsPhoneNumberTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment set to false lets LayoutInflater derive layout params from
    // it, while the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_agreement, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it holds the id of
    // the view that came back null. If pb is absent, for instance, the message reports pb even
    // though relativeLayout1, tipsPhoneNumberTv and webView have not been checked.
    missingId: {
      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.iv_call_us;
      ImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUs == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.tips_phone_number_tv;
      TextView tipsPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view of the bound tree is not a
      // LinearLayout.
      return new ActivityServiceAgreementBinding((LinearLayout) rootView, dialogTvContent,
          ivCallUs, ivReturn, pb, relativeLayout1, tipsPhoneNumberTv, webView);
    }
    // Reached only through a break; converts the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
