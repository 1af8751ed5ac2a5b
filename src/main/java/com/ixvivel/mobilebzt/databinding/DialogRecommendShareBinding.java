/*
 * Inflates the dialog_recommend_share layout and holds typed references to its LinearLayout root,
 * three ImageViews (ivClose, ivQywx, ivWx) and four TextViews (tvQywx, tvTitle1, tvTitle2, tvWx).
 * Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves the seven ids under the root in a fixed order and builds the binding only when all are
 * found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogRecommendShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQywx;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvQywx;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWx;

  /**
   * ImageView and TextView parameters each repeat a type, so this order must match bind's argument
   * list exactly; a swap compiles but binds the wrong view.
   */
  private DialogRecommendShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQywx, @NonNull ImageView ivWx, @NonNull TextView tvQywx,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQywx = ivQywx;
    this.ivWx = ivWx;
    this.tvQywx = tvQywx;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because the attach flag is false here;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_recommend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qywx;
      ImageView ivQywx = ViewBindings.findChildViewById(rootView, id);
      if (ivQywx == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_qywx;
      TextView tvQywx = ViewBindings.findChildViewById(rootView, id);
      if (tvQywx == null) {
        break missingId;
      }

      // The layout id is tv_title_1 while the field is tvTitle1; the layout must keep the id
      // spelled this way or this lookup fails.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogRecommendShareBinding((LinearLayout) rootView, ivClose, ivQywx, ivWx, tvQywx,
          tvTitle1, tvTitle2, tvWx);
    }
    // Example: if tv_wx alone is absent, the six earlier lookups succeed, id is R.id.tv_wx, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
