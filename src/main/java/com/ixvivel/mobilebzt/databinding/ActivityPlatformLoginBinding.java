/*
 * Binds the platform-login layout, whose root is a ConstraintLayout rather than a LinearLayout.
 * The root holds a background image, two LinearLayouts, a TitleBarView, and cancel and ensure text
 * views. Both inflate overloads route through bind, which searches the six ids in order and
 * returns a populated instance or throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityPlatformLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, which is why bind casts the root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  private ActivityPlatformLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginBg, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llContent, @NonNull TitleBarView titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.ivLoginBg = ivLoginBg;
    this.linearLayout = linearLayout;
    this.llContent = llContent;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so that bind can search it; when attaching
    // is asked for, addView does it and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_platform_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; a root of another class can pass every lookup and still
   * fail the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivityPlatformLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      return new ActivityPlatformLoginBinding((ConstraintLayout) rootView, ivLoginBg, linearLayout,
          llContent, titleView, tvCancel, tvEnsure);
    }
    // id is the last value assigned before the break, so a layout lacking both tv_cancel and
    // tv_ensure reports tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
