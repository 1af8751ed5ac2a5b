/*
 * Holds the five required child views of the item_recycler_balance layout under a ConstraintLayout
 * root: a LinearLayout, three TextViews and a plain View under the ID view. inflate hands the
 * inflated root to bind. bind looks up each ID in turn and returns an instance only if all five
 * are found. Otherwise it throws a NullPointerException naming the first ID that failed in lookup
 * order.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so bind accepts any widget under R.id.view, and callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View view;

  private ItemRecyclerBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvDiscountHint,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvPrice, @NonNull View view) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvDiscountHint = tvDiscountHint;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is attached by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBalanceBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // tv_discount_hint, tv_discount_price and tv_price are checked in that order. If
      // tv_discount_price and tv_price are both absent, the block breaks at tv_discount_price and
      // that ID is the one reported.
      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The last lookup. If it fails, id still holds R.id.view, so the message names that ID; an
      // earlier failure never reaches this line.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even with all five children present.
      return new ItemRecyclerBalanceBinding((ConstraintLayout) rootView, llContent, tvDiscountHint,
          tvDiscountPrice, tvPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
