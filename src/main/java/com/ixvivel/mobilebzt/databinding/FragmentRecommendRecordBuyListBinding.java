/*
 * Binds the fragment_recommend_record_buy_list layout to typed fields: a ConstraintLayout root, a
 * LinearLayout, five TextViews and a ViewPager2. Both inflate overloads inflate the layout and
 * hand its root to bind, which can also wrap a tree inflated elsewhere. bind resolves all seven
 * children before the private constructor runs. The first missing child stops the process with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

public final class FragmentRecommendRecordBuyListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPersonNumber;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaitSettlement;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentRecommendRecordBuyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llType, @NonNull TextView tvMoney, @NonNull TextView tvPersonNumber,
      @NonNull TextView tvSettled, @NonNull TextView tvType, @NonNull TextView tvWaitSettlement,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvMoney = tvMoney;
    this.tvPersonNumber = tvPersonNumber;
    this.tvSettled = tvSettled;
    this.tvType = tvType;
    this.tvWaitSettlement = tvWaitSettlement;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendRecordBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendRecordBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the layout root and not the
    // parent. A given parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_recommend_record_buy_list, parent, false);
    // Attaching needs a parent; the single-argument inflate supplies null with false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendRecordBuyListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in the order of the constructor's arguments. A failure breaks out of this
    // block before later views are looked up.
    missingId: {
      LinearLayout llType = ViewBindings.findChildViewById(rootView, R.id.ll_type);
      if (llType == null) {
        id = R.id.ll_type;
        break missingId;
      }

      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      TextView tvPersonNumber = ViewBindings.findChildViewById(rootView, R.id.tv_person_number);
      if (tvPersonNumber == null) {
        id = R.id.tv_person_number;
        break missingId;
      }

      TextView tvSettled = ViewBindings.findChildViewById(rootView, R.id.tv_settled);
      if (tvSettled == null) {
        id = R.id.tv_settled;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      // Each lookup is cast to its declared type on assignment. A view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      TextView tvWaitSettlement = ViewBindings.findChildViewById(rootView, R.id.tv_wait_settlement);
      if (tvWaitSettlement == null) {
        id = R.id.tv_wait_settlement;
        break missingId;
      }

      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, R.id.vp_container);
      if (vpContainer == null) {
        id = R.id.vp_container;
        break missingId;
      }

      // Reached only after all seven lookups return non-null views. The root cast requires a
      // ConstraintLayout.
      return new FragmentRecommendRecordBuyListBinding((ConstraintLayout) rootView, llType, tvMoney,
          tvPersonNumber, tvSettled, tvType, tvWaitSettlement, vpContainer);
    }
    // id names the first lookup that failed. For instance, if tv_settled and vp_container are both
    // absent, the message ends with …:id/tv_settled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
