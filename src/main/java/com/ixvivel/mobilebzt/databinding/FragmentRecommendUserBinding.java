/*
 * Holds typed references to the twenty views of the fragment_recommend_user layout: an add icon,
 * seven LinearLayout rows, eleven text views and a ViewPager2. inflate inflates the layout and
 * passes its root to bind, which searches for each view by id in declaration order and constructs
 * the holder only when every search succeeds. The first missing id ends the search and is reported
 * by name in a NullPointerException, so the layout and this class must stay in step whenever views
 * are renamed or removed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.fragment_recommend_user.
 */
public final class FragmentRecommendUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element has to be one or binding
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is non-null like every public field here, because bind throws before the constructor runs
   * if any lookup fails.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUsed;

  /**
   * The number and title text views come in matching sets for all, buy, fail, recommended and
   * used; ll_cash and ll_share have neither.
   */
  @NonNull
  public final TextView tvNumberAll;

  @NonNull
  public final TextView tvNumberBuy;

  @NonNull
  public final TextView tvNumberFail;

  @NonNull
  public final TextView tvNumberRecommended;

  @NonNull
  public final TextView tvNumberUsed;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitleAll;

  @NonNull
  public final TextView tvTitleBuy;

  @NonNull
  public final TextView tvTitleFail;

  @NonNull
  public final TextView tvTitleRecommended;

  @NonNull
  public final TextView tvTitleUsed;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentRecommendUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd, @NonNull LinearLayout llAll, @NonNull LinearLayout llBuy, @NonNull LinearLayout llCash, @NonNull LinearLayout llFail, @NonNull LinearLayout llRecommended, @NonNull LinearLayout llShare, @NonNull LinearLayout llUsed, @NonNull TextView tvNumberAll, @NonNull TextView tvNumberBuy, @NonNull TextView tvNumberFail, @NonNull TextView tvNumberRecommended, @NonNull TextView tvNumberUsed, @NonNull TextView tvRule, @NonNull TextView tvTitleAll, @NonNull TextView tvTitleBuy, @NonNull TextView tvTitleFail, @NonNull TextView tvTitleRecommended, @NonNull TextView tvTitleUsed, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAll = llAll;
    this.llBuy = llBuy;
    this.llCash = llCash;
    this.llFail = llFail;
    this.llRecommended = llRecommended;
    this.llShare = llShare;
    this.llUsed = llUsed;
    this.tvNumberAll = tvNumberAll;
    this.tvNumberBuy = tvNumberBuy;
    this.tvNumberFail = tvNumberFail;
    this.tvNumberRecommended = tvNumberRecommended;
    this.tvNumberUsed = tvNumberUsed;
    this.tvRule = tvRule;
    this.tvTitleAll = tvTitleAll;
    this.tvTitleBuy = tvTitleBuy;
    this.tvTitleFail = tvTitleFail;
    this.tvTitleRecommended = tvTitleRecommended;
    this.tvTitleUsed = tvTitleUsed;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params. Adding it
    // separately keeps the layout root as the value passed to bind, since inflating attached would
    // return the parent. A true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty checks one exit: a break skips every later lookup and
    // leaves id holding the view that was not found.
    missingId: {
      // id is written before each lookup, never after, so it always matches the search in progress
      // when a break occurs.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_recommended;
      LinearLayout llRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llRecommended == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_used;
      LinearLayout llUsed = ViewBindings.findChildViewById(rootView, id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.tv_number_all;
      TextView tvNumberAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAll == null) {
        break missingId;
      }

      id = R.id.tv_number_buy;
      TextView tvNumberBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBuy == null) {
        break missingId;
      }

      id = R.id.tv_number_fail;
      TextView tvNumberFail = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFail == null) {
        break missingId;
      }

      id = R.id.tv_number_recommended;
      TextView tvNumberRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRecommended == null) {
        break missingId;
      }

      id = R.id.tv_number_used;
      TextView tvNumberUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUsed == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title_all;
      TextView tvTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAll == null) {
        break missingId;
      }

      id = R.id.tv_title_buy;
      TextView tvTitleBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuy == null) {
        break missingId;
      }

      id = R.id.tv_title_fail;
      TextView tvTitleFail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFail == null) {
        break missingId;
      }

      id = R.id.tv_title_recommended;
      TextView tvTitleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommended == null) {
        break missingId;
      }

      id = R.id.tv_title_used;
      TextView tvTitleUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUsed == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // This is reached only once all twenty lookups succeed. The arguments follow the
      // constructor's parameter order, so reordering fields means changing both.
      return new FragmentRecommendUserBinding((LinearLayout) rootView, ivAdd, llAll, llBuy, llCash, llFail, llRecommended, llShare, llUsed, tvNumberAll, tvNumberBuy, tvNumberFail, tvNumberRecommended, tvNumberUsed, tvRule, tvTitleAll, tvTitleBuy, tvTitleFail, tvTitleRecommended, tvTitleUsed, vpContainer);
    }
    // For example, if tv_rule is missing, the thirteen views before it are found, the six after it
    // are never searched, and the message ends with the resource name of tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract instead of handing back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
