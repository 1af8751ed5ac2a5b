/*
 * Binds the views of the activity_vip_payment layout to typed final fields, so callers can reach
 * them without their own view lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up fifteen child views in a fixed
 * order and builds the object only if every one of them is found. No field changes after the
 * private constructor sets it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null, since bind never builds an instance while a lookup has come back empty.
 */
public final class ActivityVipPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CheckBox cbWxCheck;

  @NonNull
  public final CheckBox cbZfbCheck;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRechargeQuestion;

  @NonNull
  public final RelativeLayout rlWxPayment;

  @NonNull
  public final RelativeLayout rlZfbPayment;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final View viewDiscount;

  /**
   * Stores the views in the order bind passes them and checks nothing itself, so the non-null
   * guarantee depends on bind.
   */
  private ActivityVipPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull CheckBox cbWxCheck, @NonNull CheckBox cbZfbCheck, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llRechargeQuestion,
      @NonNull RelativeLayout rlWxPayment, @NonNull RelativeLayout rlZfbPayment,
      @NonNull TitleBarView titleView, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayMoney, @NonNull View viewDiscount) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbWxCheck = cbWxCheck;
    this.cbZfbCheck = cbZfbCheck;
    this.llDiscount = llDiscount;
    this.llMoney = llMoney;
    this.llRechargeQuestion = llRechargeQuestion;
    this.rlWxPayment = rlWxPayment;
    this.rlZfbPayment = rlZfbPayment;
    this.titleView = titleView;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayMoney = tvPayMoney;
    this.viewDiscount = viewDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout parameters for the root, while
    // inflate still returns the root instead of the parent. Attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.activity_vip_payment, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cb_wx_check;
      CheckBox cbWxCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbWxCheck == null) {
        break missingId;
      }

      id = R.id.cb_zfb_check;
      CheckBox cbZfbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbZfbCheck == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_recharge_question;
      LinearLayout llRechargeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeQuestion == null) {
        break missingId;
      }

      id = R.id.rl_wx_payment;
      RelativeLayout rlWxPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPayment == null) {
        break missingId;
      }

      id = R.id.rl_zfb_payment;
      RelativeLayout rlZfbPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlZfbPayment == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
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

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityVipPaymentBinding((RelativeLayout) rootView, btNext, cbWxCheck, cbZfbCheck,
          llDiscount, llMoney, llRechargeQuestion, rlWxPayment, rlZfbPayment, titleView,
          tvDiscountMoney, tvDiscountPercent, tvName, tvOriginalPrice, tvPayMoney, viewDiscount);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into its
    // package:type/entry text, so a missing bt_next gives a name ending in id/bt_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
