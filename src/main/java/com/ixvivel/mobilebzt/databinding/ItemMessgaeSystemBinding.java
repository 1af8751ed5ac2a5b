/*
 * Holds typed references to the five required child views of an inflated item_messgae_system
 * layout, so callers can fill a row without repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, which resolves each child once and creates the holder. bind can
 * also be called directly on a tree inflated elsewhere. Every field is final and set only by the
 * private constructor, so an instance exists only once all five views were found.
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

public final class ItemMessgaeSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivReadState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Only bind calls this, and only after every child lookup has succeeded.
   */
  private ItemMessgaeSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivReadState, @NonNull TextView tvDate,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivReadState = ivReadState;
    this.tvDate = tvDate;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessgaeSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params are built for it, but the
   * inflater's attach flag is always false and attaching is done here instead; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemMessgaeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messgae_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so the first absent one decides the reported id: if
   * tv_date and tv_message_title are both missing, the message names tv_date.
   */
  @NonNull
  public static ItemMessgaeSystemBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemMessgaeSystemBinding((LinearLayout) rootView, ivArrow, ivReadState, tvDate,
          tvMessageContent, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
