/*
 * Binds layout_buy_standard, exposing its LinearLayout root and thirteen named children as final
 * fields. The children are three radio buttons, an image, three RelativeLayout containers, a
 * MultiLinesRadioGroup and five text views. inflate builds the tree detached, adds it to the
 * parent when asked, and calls bind. bind looks the children up one by one in a fixed order and
 * builds the binding only if every lookup succeeds. If any lookup fails, it throws naming the
 * first child it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.MultiLinesRadioGroup;

public final class LayoutBuyStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next two fields are RadioButtons, typed as such, so a view of another type under
   * these ids fails in bind.
   */
  @NonNull
  public final RadioButton cbUseBalance;

  @NonNull
  public final RadioButton cbUseCoupon;

  @NonNull
  public final RadioButton cbUseInteger;

  @NonNull
  public final ImageView ivGetIntegralInstruction;

  @NonNull
  public final RelativeLayout mBalancePayView;

  @NonNull
  public final RelativeLayout mCouponPayView;

  @NonNull
  public final RelativeLayout mIntegerPayView;

  /**
   * Typed as MultiLinesRadioGroup, so the layout must use that widget class for rg_pay_way.
   */
  @NonNull
  public final MultiLinesRadioGroup rgPayWay;

  @NonNull
  public final TextView tvBalanceRemind;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvIntegerRemind;

  @NonNull
  public final TextView tvIntegerTitle;

  /**
   * Five TextView parameters sit next to each other at the end of this list, so the compiler
   * cannot catch two of them being swapped; the order here must match the call in bind.
   */
  private LayoutBuyStandardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbUseBalance, @NonNull RadioButton cbUseCoupon,
      @NonNull RadioButton cbUseInteger, @NonNull ImageView ivGetIntegralInstruction,
      @NonNull RelativeLayout mBalancePayView, @NonNull RelativeLayout mCouponPayView,
      @NonNull RelativeLayout mIntegerPayView, @NonNull MultiLinesRadioGroup rgPayWay,
      @NonNull TextView tvBalanceRemind, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvIntegerRemind,
      @NonNull TextView tvIntegerTitle) {
    this.rootView = rootView;
    this.cbUseBalance = cbUseBalance;
    this.cbUseCoupon = cbUseCoupon;
    this.cbUseInteger = cbUseInteger;
    this.ivGetIntegralInstruction = ivGetIntegralInstruction;
    this.mBalancePayView = mBalancePayView;
    this.mCouponPayView = mCouponPayView;
    this.mIntegerPayView = mIntegerPayView;
    this.rgPayWay = rgPayWay;
    this.tvBalanceRemind = tvBalanceRemind;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvIntegerRemind = tvIntegerRemind;
    this.tvIntegerTitle = tvIntegerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_buy_standard, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyStandardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    // Only the first missing child is reported, even when several are absent, because each failed
    // lookup leaves the labeled block immediately.
    missingId: {
      id = R.id.cb_use_balance;
      RadioButton cbUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBalance == null) {
        break missingId;
      }

      id = R.id.cb_use_coupon;
      RadioButton cbUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbUseCoupon == null) {
        break missingId;
      }

      id = R.id.cb_use_integer;
      RadioButton cbUseInteger = ViewBindings.findChildViewById(rootView, id);
      if (cbUseInteger == null) {
        break missingId;
      }

      id = R.id.iv_get_integral_instruction;
      ImageView ivGetIntegralInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivGetIntegralInstruction == null) {
        break missingId;
      }

      id = R.id.mBalancePayView;
      RelativeLayout mBalancePayView = ViewBindings.findChildViewById(rootView, id);
      if (mBalancePayView == null) {
        break missingId;
      }

      id = R.id.mCouponPayView;
      RelativeLayout mCouponPayView = ViewBindings.findChildViewById(rootView, id);
      if (mCouponPayView == null) {
        break missingId;
      }

      id = R.id.mIntegerPayView;
      RelativeLayout mIntegerPayView = ViewBindings.findChildViewById(rootView, id);
      if (mIntegerPayView == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to MultiLinesRadioGroup inserts a
      // cast that throws ClassCastException if a different view type carries this id.
      id = R.id.rg_pay_way;
      MultiLinesRadioGroup rgPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rgPayWay == null) {
        break missingId;
      }

      // Worked case: if tv_balance_remind is absent, the eight lookups before it pass, id holds
      // R.id.tv_balance_remind, and the message names a resource of the form
      // package:id/tv_balance_remind.
      id = R.id.tv_balance_remind;
      TextView tvBalanceRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRemind == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_integer_remind;
      TextView tvIntegerRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegerRemind == null) {
        break missingId;
      }

      id = R.id.tv_integer_title;
      TextView tvIntegerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegerTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; the arguments follow the constructor's order exactly.
      return new LayoutBuyStandardBinding((LinearLayout) rootView, cbUseBalance, cbUseCoupon,
          cbUseInteger, ivGetIntegralInstruction, mBalancePayView, mCouponPayView, mIntegerPayView,
          rgPayWay, tvBalanceRemind, tvBalanceTitle, tvCouponTitle, tvIntegerRemind,
          tvIntegerTitle);
    }
    // id holds whichever lookup failed last, and that is always the first failure in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
