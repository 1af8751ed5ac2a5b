/*
 * Binds one inflated screen layout to typed fields, so callers reach its two text inputs, two
 * images, title container and submit label without looking each up by id. Both inflate overloads
 * build the view tree and pass its root to bind. bind searches for every required child in a fixed
 * order and throws on the first one that is absent. The root itself is cast to RelativeLayout, so
 * a layout whose top element is another type fails with ClassCastException. A finished instance
 * only holds final references into that one tree.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityFullSearchFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etStandardName;

  @NonNull
  public final EditText etStandardSerialnumber;

  @NonNull
  public final ImageView ivFbRecord;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance is only obtained through bind, after bind has found every argument
   * non-null.
   */
  private ActivityFullSearchFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etStandardName, @NonNull EditText etStandardSerialnumber,
      @NonNull ImageView ivFbRecord, @NonNull ImageView ivReturn,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etStandardName = etStandardName;
    this.etStandardSerialnumber = etStandardSerialnumber;
    this.ivFbRecord = ivFbRecord;
    this.ivReturn = ivReturn;
    this.rlTitle = rlTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullSearchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params until the
    // caller installs it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent's layout params
    // are still applied while addView below does the single attach. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_full_search_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullSearchFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.et_standard_name;
      // findChildViewById searches the subtrees of the root's children but never the root itself.
      // If several children hold the id, the earliest child in order wins.
      EditText etStandardName = ViewBindings.findChildViewById(rootView, id);
      if (etStandardName == null) {
        break missingId;
      }

      id = R.id.et_standard_serialnumber;
      EditText etStandardSerialnumber = ViewBindings.findChildViewById(rootView, id);
      if (etStandardSerialnumber == null) {
        break missingId;
      }

      id = R.id.iv_fb_record;
      ImageView ivFbRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivFbRecord == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's top element is
      // a RelativeLayout.
      return new ActivityFullSearchFeedbackBinding((RelativeLayout) rootView, etStandardName,
          etStandardSerialnumber, ivFbRecord, ivReturn, rlTitle, tvSubmit);
    }
    // Example: if only iv_return is absent, the first three checks pass, id is left at
    // R.id.iv_return, and the message names that resource in the package:id/iv_return form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
