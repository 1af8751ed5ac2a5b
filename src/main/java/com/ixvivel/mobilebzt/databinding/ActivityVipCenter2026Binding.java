/*
 * Collects typed references to 37 views of the activity_vip_center_2026 layout, so callers read
 * fields instead of searching the view tree. inflate builds the tree from the layout resource,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up each view by id
 * under that root and, only when every lookup succeeds, hands them all with the root to the
 * private constructor. The first id that cannot be found ends the search with a
 * NullPointerException naming it, so a returned object never has an unset field.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the layout through
 * getRoot; everything else is read from the public final fields.
 */
public final class ActivityVipCenter2026Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the root
   * view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clBody;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clQuarter;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVipHeader;

  @NonNull
  public final ImageView ivVipText;

  /**
   * Declared as plain View, like viewDiscount, so any view class found under its id is accepted
   * without a type check.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView slBody;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvDiscountNumber;

  @NonNull
  public final TextView tvDiscountNumberHint;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthCard;

  @NonNull
  public final TextView tvMonthCardMoney;

  @NonNull
  public final TextView tvMonthCardMoneyTitle;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOriginalPriceMonth;

  @NonNull
  public final TextView tvOriginalPriceSeason;

  @NonNull
  public final TextView tvOriginalPriceYear;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvQuarterCard;

  @NonNull
  public final TextView tvQuarterCardMoney;

  @NonNull
  public final TextView tvQuarterCardMoneyTitle;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearCard;

  @NonNull
  public final TextView tvYearCardMoney;

  @NonNull
  public final TextView tvYearCardMoneyTitle;

  @NonNull
  public final View viewDiscount;

  private ActivityVipCenter2026Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBody, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clQuarter,
      @NonNull ConstraintLayout clVip, @NonNull ConstraintLayout clYear,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivReturn, @NonNull ImageView ivVipHeader,
      @NonNull ImageView ivVipText, @NonNull View line, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView slBody, @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvDiscountNumber, @NonNull TextView tvDiscountNumberHint,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthCard,
      @NonNull TextView tvMonthCardMoney, @NonNull TextView tvMonthCardMoneyTitle,
      @NonNull TextView tvNewHint, @NonNull TextView tvNext,
      @NonNull TextView tvOriginalPriceMonth, @NonNull TextView tvOriginalPriceSeason,
      @NonNull TextView tvOriginalPriceYear, @NonNull TextView tvQuarter,
      @NonNull TextView tvQuarterCard, @NonNull TextView tvQuarterCardMoney,
      @NonNull TextView tvQuarterCardMoneyTitle, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipOpen, @NonNull TextView tvYear, @NonNull TextView tvYearCard,
      @NonNull TextView tvYearCardMoney, @NonNull TextView tvYearCardMoneyTitle,
      @NonNull View viewDiscount) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clDiscount = clDiscount;
    this.clMonth = clMonth;
    this.clQuarter = clQuarter;
    this.clVip = clVip;
    this.clYear = clYear;
    this.ivDiscount = ivDiscount;
    this.ivReturn = ivReturn;
    this.ivVipHeader = ivVipHeader;
    this.ivVipText = ivVipText;
    this.line = line;
    this.rlTitle = rlTitle;
    this.slBody = slBody;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountNumberHint = tvDiscountNumberHint;
    this.tvMonth = tvMonth;
    this.tvMonthCard = tvMonthCard;
    this.tvMonthCardMoney = tvMonthCardMoney;
    this.tvMonthCardMoneyTitle = tvMonthCardMoneyTitle;
    this.tvNewHint = tvNewHint;
    this.tvNext = tvNext;
    this.tvOriginalPriceMonth = tvOriginalPriceMonth;
    this.tvOriginalPriceSeason = tvOriginalPriceSeason;
    this.tvOriginalPriceYear = tvOriginalPriceYear;
    this.tvQuarter = tvQuarter;
    this.tvQuarterCard = tvQuarterCard;
    this.tvQuarterCardMoney = tvQuarterCardMoney;
    this.tvQuarterCardMoneyTitle = tvQuarterCardMoneyTitle;
    this.tvVipContent = tvVipContent;
    this.tvVipOpen = tvVipOpen;
    this.tvYear = tvYear;
    this.tvYearCard = tvYearCard;
    this.tvYearCardMoney = tvYearCardMoney;
    this.tvYearCardMoneyTitle = tvYearCardMoneyTitle;
    this.viewDiscount = viewDiscount;
  }

  /**
   * Returns the same root object that was passed to bind, so adding or removing it moves the whole
   * bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated detached, and its layout_ attributes
   * have no parent to be resolved against; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityVipCenter2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenter2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater can build layout params that
    // suit the parent while still returning the layout's own root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_vip_center_2026, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups, so both paths fail the same way on
    // a missing view.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that holds all 37 ids below it;
   * the layout file is not consulted here, only the ids.
   */
  @NonNull
  public static ActivityVipCenter2026Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is overwritten just before each lookup, so at a break it holds the id that failed.
    // Because the block is left at the first miss, only one id is reported even when several views
    // are absent: with both cl_month and tv_next gone, the error names cl_month.
    missingId: {
      id = R.id.cl_body;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under cl_body throws ClassCastException here instead of reaching the
      // null check.
      LinearLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // Each lookup is independent of the others; their order only decides which missing id is
      // reported first.
      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_quarter;
      ConstraintLayout clQuarter = ViewBindings.findChildViewById(rootView, id);
      if (clQuarter == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_vip_header;
      ImageView ivVipHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_text;
      ImageView ivVipText = ViewBindings.findChildViewById(rootView, id);
      if (ivVipText == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigned to a plain View, so no type mismatch can arise for this id; only its absence
      // stops the binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sl_body;
      ScrollView slBody = ViewBindings.findChildViewById(rootView, id);
      if (slBody == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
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

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_card;
      TextView tvMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCard == null) {
        break missingId;
      }

      id = R.id.tv_month_card_money;
      TextView tvMonthCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_month_card_money_title;
      TextView tvMonthCardMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCardMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_hint;
      TextView tvNewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_original_price_month;
      TextView tvOriginalPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_original_price_season;
      TextView tvOriginalPriceSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceSeason == null) {
        break missingId;
      }

      id = R.id.tv_original_price_year;
      TextView tvOriginalPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceYear == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card;
      TextView tvQuarterCard = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCard == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card_money;
      TextView tvQuarterCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card_money_title;
      TextView tvQuarterCardMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterCardMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_card;
      TextView tvYearCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCard == null) {
        break missingId;
      }

      id = R.id.tv_year_card_money;
      TextView tvYearCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_year_card_money_title;
      TextView tvYearCardMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardMoneyTitle == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found. Arguments must follow
      // the constructor's parameter order; most are TextViews, so swapping two of them still
      // compiles and silently binds the wrong fields.
      return new ActivityVipCenter2026Binding((ConstraintLayout) rootView, clBody, clDiscount,
          clMonth, clQuarter, clVip, clYear, ivDiscount, ivReturn, ivVipHeader, ivVipText, line,
          rlTitle, slBody, tvAgreement, tvAgreementTitle, tvDiscountNumber, tvDiscountNumberHint,
          tvMonth, tvMonthCard, tvMonthCardMoney, tvMonthCardMoneyTitle, tvNewHint, tvNext,
          tvOriginalPriceMonth, tvOriginalPriceSeason, tvOriginalPriceYear, tvQuarter,
          tvQuarterCard, tvQuarterCardMoney, tvQuarterCardMoneyTitle, tvVipContent, tvVipOpen,
          tvYear, tvYearCard, tvYearCardMoney, tvYearCardMoneyTitle, viewDiscount);
    }
    // getResourceName yields the full resource name, e.g. "com.ixvivel.mobilebzt:id/cl_body" when
    // cl_body is absent. That pinpoints which element lacks its id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. The throw leaves bind before any
    // object is built, so no half-filled binding can escape to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
