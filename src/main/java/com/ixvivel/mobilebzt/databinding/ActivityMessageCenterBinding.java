/*
 * Binds the message center screen: a LinearLayout root holding a TitleBarView and three parallel
 * groups, reply, system and update. Each group has a ConstraintLayout, an ImageView and four
 * TextViews. inflate inflates R.layout.activity_message_center and hands the result to bind. bind
 * looks up all 19 children in a fixed order and throws for the first one that is missing. The
 * binding stores the references and nothing else.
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

/**
 * Fields are final and set once in the private constructor, so a binding's view references never
 * change after bind returns.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Declared as the app's own TitleBarView, so the view with id title_view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNum;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Arguments are matched by position, and many share the TextView type, so swapping two of them
   * in bind would still compile but would bind the wrong views.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull ConstraintLayout clSystem,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView ivReply, @NonNull ImageView ivSystem,
      @NonNull ImageView ivUpdate, @NonNull TitleBarView titleView, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyNum, @NonNull TextView tvReplyTime, @NonNull TextView tvReplyTitle,
      @NonNull TextView tvSystemContent, @NonNull TextView tvSystemNum,
      @NonNull TextView tvSystemTime, @NonNull TextView tvSystemTitle,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateNum,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.clSystem = clSystem;
    this.clUpdate = clUpdate;
    this.ivReply = ivReply;
    this.ivSystem = ivSystem;
    this.ivUpdate = ivUpdate;
    this.titleView = titleView;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyNum = tvReplyNum;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemNum = tvSystemNum;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNum = tvUpdateNum;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; when attachToParent is true the root is added by hand
    // below, which keeps the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips straight to the error code after the block, with id set
    // to the view that was not found.
    missingId: {
      // The id is set before each lookup, so it always names the view being searched for when a
      // break happens.
      id = R.id.cl_reply;
      // findChildViewById is generic, so the assignment casts to the declared type; a view with
      // this id but of another type throws ClassCastException instead of breaking out.
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // Lookup order decides which missing view gets reported: if both title_view and
      // tv_reply_content were absent, only title_view would appear in the message.
      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_num;
      TextView tvSystemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNum == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_num;
      TextView tvUpdateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNum == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // shows up as a ClassCastException here and not as a missing id.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, clReply, clSystem, clUpdate,
          ivReply, ivSystem, ivUpdate, titleView, tvReplyContent, tvReplyNum, tvReplyTime,
          tvReplyTitle, tvSystemContent, tvSystemNum, tvSystemTime, tvSystemTitle, tvUpdateContent,
          tvUpdateNum, tvUpdateTime, tvUpdateTitle);
    }
    // Builds a readable message from the failing id, for example package:id/cl_update, and throws
    // NullPointerException with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
