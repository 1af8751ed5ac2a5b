/*
 * Binds the picture-viewing layout, a LinearLayout root with an indicator text, back and delete
 * images, a PhotoViewPager and a RelativeLayout title area. Both inflate overloads delegate to
 * bind. bind resolves the five ids in order and returns an instance only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.photoBrowse.PhotoViewPager;

public final class ActivityPictureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as PhotoViewPager, so a view of another class under R.id.pager fails the cast on
   * assignment instead of being reported as missing.
   */
  @NonNull
  public final PhotoViewPager pager;

  @NonNull
  public final RelativeLayout relativeWidgetThirdTitle;

  private ActivityPictureViewBinding(@NonNull LinearLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivCommonBack, @NonNull ImageView ivDelete, @NonNull PhotoViewPager pager,
      @NonNull RelativeLayout relativeWidgetThirdTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivCommonBack = ivCommonBack;
    this.ivDelete = ivDelete;
    this.pager = pager;
    this.relativeWidgetThirdTitle = relativeWidgetThirdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; any attaching happens next through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pager;
      PhotoViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relative_widget_third_title;
      RelativeLayout relativeWidgetThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeWidgetThirdTitle == null) {
        break missingId;
      }

      // The root cast is reached only after every lookup succeeds; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityPictureViewBinding((LinearLayout) rootView, indicator, ivCommonBack,
          ivDelete, pager, relativeWidgetThirdTitle);
    }
    // id holds the value assigned just before the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
