/*
 * Gives typed access to the views of item_recyler_chapter_feedback, a layout with a LinearLayout
 * root. The inflate overloads create the tree, then defer to bind. bind checks each required child
 * in turn and throws for the first one absent. Otherwise it builds the binding through the private
 * constructor, so every public field is non-null afterward.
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

public final class ItemRecylerChapterFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * Same object as the root: bind fills it by casting rootView, not by searching the children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemRecylerChapterFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecylerChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecylerChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below only when asked,
    // and a null parent then causes a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_recyler_chapter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecylerChapterFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the container is taken from the root
      // directly; a root that is not a LinearLayout throws ClassCastException here, before
      // tv_content is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed both as the private root and, through llContainer, as the public
      // container.
      return new ItemRecylerChapterFeedbackBinding((LinearLayout) rootView, ivHeadIcon, llContainer,
          tvContent, tvDate, tvStatus, tvUserName);
    }
    // The lookup order decides the message: with both tv_date and tv_user_name absent, only
    // id/tv_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
