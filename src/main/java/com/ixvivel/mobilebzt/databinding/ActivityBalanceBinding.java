/*
 * Binds the balance and recharge layout to typed references: inflate builds
 * R.layout.activity_balance and bind resolves seventeen children, among them the RelativeLayouts
 * rl_wx_payment and rl_zfb_payment, their CheckBoxes, the recharge RecyclerView and the project
 * TitleBarView. bind checks each lookup in a fixed order and only then calls the private
 * constructor, so every public field of an instance is non-null. The first missing id aborts with
 * a NullPointerException naming it. The root must be a LinearLayout, which getRoot returns for use
 * as the content view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the incoming root to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * cbWxCheck and cbZfbCheck are separate CheckBox views; nothing in this class links them, so any
   * rule tying their checked states together is up to the caller.
   */
  @NonNull
  public final CheckBox cbWxCheck;

  @NonNull
  public final CheckBox cbZfbCheck;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlWxPayment;

  @NonNull
  public final RelativeLayout rlZfbPayment;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDiscountNumber;

  @NonNull
  public final TextView tvDiscountNumberHint;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvRechargeInstruction;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked because bind has
   * already rejected nulls.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull CheckBox cbWxCheck, @NonNull CheckBox cbZfbCheck,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clDiscount,
      @NonNull ImageView ivDiscount, @NonNull LinearLayout llPay,
      @NonNull RelativeLayout rlWxPayment, @NonNull RelativeLayout rlZfbPayment,
      @NonNull RecyclerView rvRechargeList, @NonNull TitleBarView titleView,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvDiscountNumber,
      @NonNull TextView tvDiscountNumberHint, @NonNull TextView tvNewHint,
      @NonNull TextView tvRechargeInstruction, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbWxCheck = cbWxCheck;
    this.cbZfbCheck = cbZfbCheck;
    this.clBalance = clBalance;
    this.clDiscount = clDiscount;
    this.ivDiscount = ivDiscount;
    this.llPay = llPay;
    this.rlWxPayment = rlWxPayment;
    this.rlZfbPayment = rlZfbPayment;
    this.rvRechargeList = rvRechargeList;
    this.titleView = titleView;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountNumberHint = tvDiscountNumberHint;
    this.tvNewHint = tvNewHint;
    this.tvRechargeInstruction = tvRechargeInstruction;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Example: a layout that lacks only tv_new_hint passes the first fourteen checks, breaks with
    // id set to R.id.tv_new_hint, and never looks up tv_recharge_instruction or tv_user_balance.
    missingId: {
      id = R.id.bt_next;
      // Because each failure breaks at once, a layout missing several views reports only the
      // earliest in this order; adding that view may then expose the next missing one.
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

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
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

      id = R.id.rv_recharge_list;
      RecyclerView rvRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.title_view;
      // R.id.title_view is also required by ActivityBalanceDetailrBinding; each binding searches
      // its own layout, so both layouts need a view with this id.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      TextView tvDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_number_hint;
      TextView tvDiscountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_new_hint;
      TextView tvNewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge_instruction;
      TextView tvRechargeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInstruction == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after all seventeen lookups have succeeded.
      return new ActivityBalanceBinding((LinearLayout) rootView, btNext, cbWxCheck, cbZfbCheck,
          clBalance, clDiscount, ivDiscount, llPay, rlWxPayment, rlZfbPayment, rvRechargeList,
          titleView, tvBalanceTitle, tvDiscountNumber, tvDiscountNumberHint, tvNewHint,
          tvRechargeInstruction, tvUserBalance);
    }
    // The full resource name, such as "com.ixvivel.mobilebzt:id/tv_user_balance", makes the missing
    // view identifiable from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it and callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
