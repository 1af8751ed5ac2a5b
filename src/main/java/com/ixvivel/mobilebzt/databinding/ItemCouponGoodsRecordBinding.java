/*
 * Binds the item_coupon_goods_record layout to typed fields for its goods image, label image, a
 * text view and a title. inflate builds the tree and passes it to bind, which looks up the
 * children in a fixed order and then calls the private constructor with all of them. The root
 * LinearLayout is stored twice: in the private rootView_, which getRoot returns, and in the public
 * rootView field. Both refer to the same view object.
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

public final class ItemCouponGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView payIntegralTv;

  /**
   * The same instance getRoot() returns; bind fills it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponGoodsRecordBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivLabel, @NonNull TextView payIntegralTv, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivGoodsImg = ivGoodsImg;
    this.ivLabel = ivLabel;
    this.payIntegralTv = payIntegralTv;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCouponGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the parent-derived layout params
    // while this method does the add itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.payIntegral_tv;
      TextView payIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (payIntegralTv == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a LinearLayout throws ClassCastException
      // here, after the first three ids were found but before tv_title is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, filling rootView_ and the public
      // rootView.
      return new ItemCouponGoodsRecordBinding((LinearLayout) rootView, ivGoodsImg, ivLabel,
          payIntegralTv, rootView2, tvTitle);
    }
    // Reached only through a break, so id holds the id that failed; for example, iv_label when
    // iv_goods_img was found and iv_label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
