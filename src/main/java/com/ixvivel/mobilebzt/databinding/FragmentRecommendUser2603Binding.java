/*
 * Holds typed references to the views of the fragment_recommend_user2603 layout: a rule icon and
 * ten text views. inflate inflates the layout and passes the root to bind, which looks each view
 * up by id in a fixed order. Only when all eleven are found does bind construct the holder;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

/**
 * Binds R.layout.fragment_recommend_user2603.
 */
public final class FragmentRecommendUser2603Binding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because bind throws instead of constructing when a lookup
   * fails.
   */
  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvitePersonNumber;

  @NonNull
  public final TextView tvPayPersonNumber;

  @NonNull
  public final TextView tvRecommendRecord;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvUnredeemedNumber;

  @NonNull
  public final TextView tvWallet;

  private FragmentRecommendUser2603Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRule, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tvInvite, @NonNull TextView tvInvitePersonNumber, @NonNull TextView tvPayPersonNumber, @NonNull TextView tvRecommendRecord, @NonNull TextView tvStep2, @NonNull TextView tvTotalNumber, @NonNull TextView tvUnredeemedNumber, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tvInvite = tvInvite;
    this.tvInvitePersonNumber = tvInvitePersonNumber;
    this.tvPayPersonNumber = tvPayPersonNumber;
    this.tvRecommendRecord = tvRecommendRecord;
    this.tvStep2 = tvStep2;
    this.tvTotalNumber = tvTotalNumber;
    this.tvUnredeemedNumber = tvUnredeemedNumber;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendUser2603Binding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendUser2603Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the parent only supplies layout params. The
    // separate addView keeps bind working on the layout root, which inflate would not return if
    // attached directly. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_user2603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendUser2603Binding bind(@NonNull View rootView) {
    int id;
    // Each failing check breaks out of this block with id still holding the id just searched, so
    // later views are skipped.
    missingId: {
      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_person_number;
      TextView tvInvitePersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePersonNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_person_number;
      TextView tvPayPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPersonNumber == null) {
        break missingId;
      }

      id = R.id.tv_recommend_record;
      TextView tvRecommendRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRecord == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_unredeemed_number;
      TextView tvUnredeemedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredeemedNumber == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed; the arguments follow the
      // constructor's parameter order.
      return new FragmentRecommendUser2603Binding((LinearLayout) rootView, ivRule, tv2, tv4, tvInvite, tvInvitePersonNumber, tvPayPersonNumber, tvRecommendRecord, tvStep2, tvTotalNumber, tvUnredeemedNumber, tvWallet);
    }
    // For example, with tv_step_2 absent, the first seven views are found, the search stops there,
    // and the message ends with the resource name of tv_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
