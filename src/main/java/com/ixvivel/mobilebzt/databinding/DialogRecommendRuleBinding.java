/*
 * Inflates the dialog_recommend_rule layout and binds its LinearLayout root, a close ImageView and
 * a WebView. Both inflate overloads route through bind, which looks up iv_close and then webView
 * under the root. bind throws naming the first absent id, so no binding exists with a null view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogRecommendRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webView;

  private DialogRecommendRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached and without parent-resolved layout params.
   */
  @NonNull
  public static DialogRecommendRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects layout params only; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommend_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // bind itself configures nothing on the WebView; it only stores the reference found in the
      // inflated tree.
      return new DialogRecommendRuleBinding((LinearLayout) rootView, ivClose, webView);
    }
    // Example: with iv_close absent, webView is never searched and the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
