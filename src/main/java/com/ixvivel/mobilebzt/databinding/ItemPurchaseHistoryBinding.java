/*
 * Holds typed references to twelve required child views of an inflated item_purchase_history
 * layout, so a row can be filled without repeated id lookups. These are two images, three nested
 * LinearLayouts and seven text views. Both inflate overloads build the tree and pass it to bind,
 * which finds each child in a fixed order. The private constructor runs only when all twelve are
 * present. getRoot returns the outer LinearLayout, which callers use to add the row to a list or
 * container.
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

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llActualPrice;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final LinearLayout llUseZkq;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvUseDhq;

  /**
   * Called only by bind, once all twelve lookups have succeeded; the fields never change
   * afterwards.
   */
  private ItemPurchaseHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPayType, @NonNull LinearLayout llActualPrice,
      @NonNull LinearLayout llOriginalPrice, @NonNull LinearLayout llUseZkq,
      @NonNull TextView tvActualPrice, @NonNull TextView tvBuyTime,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvUseDhq) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPayType = ivPayType;
    this.llActualPrice = llActualPrice;
    this.llOriginalPrice = llOriginalPrice;
    this.llUseZkq = llUseZkq;
    this.tvActualPrice = tvActualPrice;
    this.tvBuyTime = tvBuyTime;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayType = tvPayType;
    this.tvUseDhq = tvUseDhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are defaults until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent gives the root layout params suited to that container, while the inflater's
   * attach flag stays false. Attaching is done here by addView, so attachToParent true with a null
   * parent throws a NullPointerException.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, and the first failure ends the method. For example, if
   * ll_use_zkq is missing, the seven text views after it are never checked and the exception names
   * ll_use_zkq. Each found view must also match its field's type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      // The three LinearLayout children are bound the same way as leaf views, so a caller can
      // change a whole price group through one reference.
      id = R.id.ll_actual_price;
      LinearLayout llActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (llActualPrice == null) {
        break missingId;
      }

      id = R.id.ll_original_price;
      LinearLayout llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_use_zkq;
      LinearLayout llUseZkq = ViewBindings.findChildViewById(rootView, id);
      if (llUseZkq == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_use_dhq;
      TextView tvUseDhq = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDhq == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemPurchaseHistoryBinding((LinearLayout) rootView, ivCover, ivPayType,
          llActualPrice, llOriginalPrice, llUseZkq, tvActualPrice, tvBuyTime, tvDiscountPrice,
          tvName, tvOriginalPrice, tvPayType, tvUseDhq);
    }
    // The exception text uses the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
