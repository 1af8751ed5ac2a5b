/*
 * Binds the activity_standard_loss_feedback_detail layout to typed fields, one of which wraps an
 * included sub-layout in its own LayoutFeedbackInfoBinding. The inflate overloads create the tree,
 * and bind looks up each required id in turn, builds the nested binding as soon as its container
 * is found and then calls the private constructor. The first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardLossFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a View, so the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutFeedbackInfoBinding layoutPlatformContent;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardNameTitle;

  @NonNull
  public final TextView tvStandardNumber;

  @NonNull
  public final TextView tvStandardNumberTitle;

  /**
   * Only bind calls this, with every view already checked for null and the nested binding already
   * built.
   */
  private ActivityStandardLossFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFeedbackInfoBinding layoutPlatformContent, @NonNull TitleBarView titleView,
      @NonNull TextView tvData, @NonNull TextView tvDataTitle, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardNameTitle, @NonNull TextView tvStandardNumber,
      @NonNull TextView tvStandardNumberTitle) {
    this.rootView = rootView;
    this.layoutPlatformContent = layoutPlatformContent;
    this.titleView = titleView;
    this.tvData = tvData;
    this.tvDataTitle = tvDataTitle;
    this.tvStandardName = tvStandardName;
    this.tvStandardNameTitle = tvStandardNameTitle;
    this.tvStandardNumber = tvStandardNumber;
    this.tvStandardNumberTitle = tvStandardNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardLossFeedbackDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardLossFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, comes back for bind.
    // Attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_standard_loss_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardLossFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_platform_content;
      // Fetched as a plain View because it is only handed to the nested bind and is never stored
      // directly.
      View layoutPlatformContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformContent == null) {
        break missingId;
      }
      // The nested binding is built right away, before title_view and the later ids are checked.
      // Any exception this call raises leaves bind unchanged and skips those remaining lookups.
      LayoutFeedbackInfoBinding binding_layoutPlatformContent = LayoutFeedbackInfoBinding.bind(layoutPlatformContent);

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_name_title;
      TextView tvStandardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_number;
      TextView tvStandardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNumber == null) {
        break missingId;
      }

      id = R.id.tv_standard_number_title;
      TextView tvStandardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNumberTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other class raises
      // ClassCastException here.
      return new ActivityStandardLossFeedbackDetailBinding((ConstraintLayout) rootView,
          binding_layoutPlatformContent, titleView, tvData, tvDataTitle, tvStandardName,
          tvStandardNameTitle, tvStandardNumber, tvStandardNumberTitle);
    }
    // id holds the first id whose lookup failed. For example, if tv_data is absent, the lookups
    // for layout_platform_content and title_view succeed, and the message names R.id.tv_data by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
