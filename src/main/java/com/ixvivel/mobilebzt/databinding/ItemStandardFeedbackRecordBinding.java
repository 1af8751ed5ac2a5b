/*
 * Caches the nine child views of the item_standard_feedback_record layout, which has a
 * LinearLayout root. Callers either inflate a fresh row or bind an already inflated view, and both
 * routes reach bind. bind looks up the children by id one after another and constructs the binding
 * only when none is missing. The lookup order follows the constructor's parameter order, and the
 * first absent id ends the search, so later ids are never checked. A nested LinearLayout,
 * llUserinfoContainer, is found the same way as the text and image children.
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

public final class ItemStandardFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llUserinfoContainer;

  @NonNull
  public final TextView msgCountTip;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShortContent;

  @NonNull
  public final TextView tvStatus;

  private ItemStandardFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublic, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llUserinfoContainer, @NonNull TextView msgCountTip,
      @NonNull TextView tvAnswerName, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvShortContent, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPublic = ivPublic;
    this.ivUserIcon = ivUserIcon;
    this.llUserinfoContainer = llUserinfoContainer;
    this.msgCountTip = msgCountTip;
    this.tvAnswerName = tvAnswerName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvShortContent = tvShortContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached from any parent; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it
    // without adding the view, and addView then attaches only when asked. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_standard_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardFeedbackRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.iv_public;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_container;
      // The generic lookup is cast to the local's declared type, so this id must belong to a
      // LinearLayout, or ClassCastException is thrown instead of the missing-view error.
      LinearLayout llUserinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoContainer == null) {
        break missingId;
      }

      id = R.id.msg_count_tip;
      TextView msgCountTip = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTip == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerName == null) {
        break missingId;
      }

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

      id = R.id.tv_short_content;
      TextView tvShortContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShortContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast to LinearLayout comes
      // last, so a root of another type fails here after the child checks.
      return new ItemStandardFeedbackRecordBinding((LinearLayout) rootView, ivPublic, ivUserIcon,
          llUserinfoContainer, msgCountTip, tvAnswerName, tvContent, tvDate, tvShortContent,
          tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message. For example, the message names the id/tv_status entry when tv_status alone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
