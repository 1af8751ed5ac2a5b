/*
 * Binds the item_exchange_history layout, rooted at a ConstraintLayout, to typed fields for a
 * goods image, an inner LinearLayout and three text views. Callers use inflate, which passes the
 * new tree to bind. bind looks up the children in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first missing id. The root is stored in rootView_ for
 * getRoot and again in the public rootView field, both holding the same object.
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

public final class ItemExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * A nested LinearLayout found by id like the other children, not the root.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same object as getRoot(), taken from the cast root rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private ItemExchangeHistoryBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView_ = rootView_;
    this.ivGoodsImg = ivGoodsImg;
    this.linearLayout3 = linearLayout3;
    this.rootView = rootView;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_history, parent, false);
    // The inflater never attaches; when attachToParent is true the view is added here once, and
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      // iv_goods_img is checked first, so a layout missing every child reports iv_goods_img.
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast comes after two successful lookups; a root of another type throws
      // ClassCastException before tv_integral_num is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemExchangeHistoryBinding((ConstraintLayout) rootView, ivGoodsImg, linearLayout3,
          rootView2, tvIntegralNum, tvTitle, tvUse);
    }
    // Example: with the first four children present and tv_use absent, id is R.id.tv_use when the
    // break lands here, so the message names tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
