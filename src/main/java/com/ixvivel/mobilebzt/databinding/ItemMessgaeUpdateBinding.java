/*
 * Wraps an inflated item_messgae_update layout and exposes its nine required child views as final
 * typed fields: two images, a title, and three pairs of count and count-title text views. Both
 * inflate overloads create the tree and then call bind. bind looks up every child in a fixed order
 * and builds the holder only when all nine are present. The root view is kept private and returned
 * by getRoot, so callers attach or recycle the whole row through that one view.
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

public final class ItemMessgaeUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivReadState;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvUpdateNumDynamic;

  @NonNull
  public final TextView tvUpdateNumDynamicTitle;

  @NonNull
  public final TextView tvUpdateNumInformation;

  @NonNull
  public final TextView tvUpdateNumInformationTitle;

  @NonNull
  public final TextView tvUpdateNumStandard;

  @NonNull
  public final TextView tvUpdateNumStandardTitle;

  /**
   * Private so that bind is the only way to get an instance; bind has checked each argument before
   * it gets here.
   */
  private ItemMessgaeUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivReadState, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvUpdateNumDynamic, @NonNull TextView tvUpdateNumDynamicTitle,
      @NonNull TextView tvUpdateNumInformation, @NonNull TextView tvUpdateNumInformationTitle,
      @NonNull TextView tvUpdateNumStandard, @NonNull TextView tvUpdateNumStandardTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivReadState = ivReadState;
    this.tvMessageTitle = tvMessageTitle;
    this.tvUpdateNumDynamic = tvUpdateNumDynamic;
    this.tvUpdateNumDynamicTitle = tvUpdateNumDynamicTitle;
    this.tvUpdateNumInformation = tvUpdateNumInformation;
    this.tvUpdateNumInformationTitle = tvUpdateNumInformationTitle;
    this.tvUpdateNumStandard = tvUpdateNumStandard;
    this.tvUpdateNumStandardTitle = tvUpdateNumStandardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessgaeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params until a container is chosen
    // for it.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always telling the inflater not to attach lets the root take layout
   * params suited to that parent. Adding it is left to the explicit addView below. When
   * attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ItemMessgaeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messgae_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child it cannot find. For example, if tv_update_num_dynamic is absent, the
   * five ids after it are never looked up, and the exception names tv_update_num_dynamic even if
   * later views are missing too.
   */
  @NonNull
  public static ItemMessgaeUpdateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_read_state;
      ImageView ivReadState = ViewBindings.findChildViewById(rootView, id);
      if (ivReadState == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Each count view is looked up just before its matching title view, so a layout missing both
      // reports the count view.
      id = R.id.tv_update_num_dynamic;
      TextView tvUpdateNumDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumDynamic == null) {
        break missingId;
      }

      id = R.id.tv_update_num_dynamic_title;
      TextView tvUpdateNumDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_num_information;
      TextView tvUpdateNumInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumInformation == null) {
        break missingId;
      }

      id = R.id.tv_update_num_information_title;
      TextView tvUpdateNumInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_num_standard;
      TextView tvUpdateNumStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumStandard == null) {
        break missingId;
      }

      id = R.id.tv_update_num_standard_title;
      TextView tvUpdateNumStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumStandardTitle == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view message.
      return new ItemMessgaeUpdateBinding((LinearLayout) rootView, ivArrow, ivReadState,
          tvMessageTitle, tvUpdateNumDynamic, tvUpdateNumDynamicTitle, tvUpdateNumInformation,
          tvUpdateNumInformationTitle, tvUpdateNumStandard, tvUpdateNumStandardTitle);
    }
    // getResourceName turns the numeric id held in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
