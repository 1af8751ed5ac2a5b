/*
 * Collects typed references to 15 views of the activity_vip_center layout, so callers use fields
 * instead of searching the tree. inflate builds the tree from the layout, adds it to a parent only
 * on request, and passes the root to bind. bind finds each view by id under that root and calls
 * the private constructor only when all are present. The first id not found stops the search and
 * raises a NullPointerException naming it, so no instance exists with a missing view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RadioGroup rgCard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView slBody;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvCardSm;

  /**
   * Typed RadioButton, as are tvSeasonCard and tvYearCard, so the views under their ids must be
   * RadioButtons, not just TextViews.
   */
  @NonNull
  public final RadioButton tvMonthCard;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RadioButton tvSeasonCard;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final RadioButton tvYearCard;

  /**
   * Typed TextView, so the view under the view2 id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView view2;

  /**
   * Private, so only bind creates instances, and it passes views it has already found; values are
   * stored without checks.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivBackground,
      @NonNull ImageView ivReturn, @NonNull RadioGroup rgCard, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView slBody, @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvCardSm, @NonNull RadioButton tvMonthCard, @NonNull TextView tvNext,
      @NonNull RadioButton tvSeasonCard, @NonNull TextView tvValidity,
      @NonNull RadioButton tvYearCard, @NonNull TextView view2) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivBackground = ivBackground;
    this.ivReturn = ivReturn;
    this.rgCard = rgCard;
    this.rlTitle = rlTitle;
    this.slBody = slBody;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCardSm = tvCardSm;
    this.tvMonthCard = tvMonthCard;
    this.tvNext = tvNext;
    this.tvSeasonCard = tvSeasonCard;
    this.tvValidity = tvValidity;
    this.tvYearCard = tvYearCard;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params can match the parent while
    // the returned view is still the layout's root; attaching happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id changes just before every lookup, so after a break it names the one that failed; the
    // search stops at the first miss, so later missing ids go unreported.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rg_card;
      // The generic result is cast to RadioGroup on assignment; a view of another class under
      // rg_card throws ClassCastException rather than breaking out with its id.
      RadioGroup rgCard = ViewBindings.findChildViewById(rootView, id);
      if (rgCard == null) {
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

      id = R.id.tv_card_sm;
      TextView tvCardSm = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSm == null) {
        break missingId;
      }

      id = R.id.tv_month_card;
      // A TextView that is not a RadioButton under tv_month_card throws ClassCastException here,
      // not the missing-view error.
      RadioButton tvMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCard == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_season_card;
      RadioButton tvSeasonCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonCard == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_year_card;
      RadioButton tvYearCard = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCard == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all 15 lookups succeed. Casting the root fails with ClassCastException
      // if it is not a ConstraintLayout. Argument order must match the constructor, because
      // several neighbours share a type and a swap would still compile.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, clBody, ivBackground,
          ivReturn, rgCard, rlTitle, slBody, tvAgreement, tvAgreementTitle, tvCardSm, tvMonthCard,
          tvNext, tvSeasonCard, tvValidity, tvYearCard, view2);
    }
    // For example, "com.ixvivel.mobilebzt:id/rg_card" when rg_card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
