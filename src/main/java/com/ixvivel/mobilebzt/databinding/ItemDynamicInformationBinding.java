/*
 * Binds the item_dynamic_information layout, whose root is a ConstraintLayout, to typed fields for
 * a divider view, a news icon and four text views. inflate builds the tree, and bind collects the
 * children in a fixed order. bind throws a NullPointerException naming the first id that is
 * absent. The root ends up in both rootView_, which getRoot returns, and the public rootView
 * field, so the two refer to one object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemDynamicInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView ivNewsIcon;

  /**
   * The same instance as getRoot(); it is set from the cast root, not found as a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvReadCount;

  private ItemDynamicInformationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View divideView, @NonNull ImageView ivNewsIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPublishedTime,
      @NonNull TextView tvReadCount) {
    this.rootView_ = rootView_;
    this.divideView = divideView;
    this.ivNewsIcon = ivNewsIcon;
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDynamicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach happens below and needs a non-null parent,
    // since parent is dereferenced there.
    View root = inflater.inflate(R.layout.item_dynamic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order (divideView, iv_news_icon, tv_category, tv_news_title, tv_published_time,
    // tv_read_count) decides which id an error names when several are absent.
    missingId: {
      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once divideView and
      // iv_news_icon were found and before tv_category is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_published_time;
      TextView tvPublishedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // The root is passed both first and fourth, filling rootView_ and the public rootView.
      return new ItemDynamicInformationBinding((ConstraintLayout) rootView, divideView, ivNewsIcon,
          rootView2, tvCategory, tvNewsTitle, tvPublishedTime, tvReadCount);
    }
    // Reached only via a break, so id holds the id that failed; getResourceName renders it as its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
