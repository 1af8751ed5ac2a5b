/*
 * Inflates the activity_jky_wallet layout and holds nine child views in public final fields, among
 * them a balance container, two radio buttons with their group, and a pager. The single-argument
 * inflate delegates to the three-argument one, which inflates without attaching, optionally adds
 * the root to the parent, and hands it to bind. bind resolves each ID in turn and throws a
 * NullPointerException naming the first absent one. Only when all nine are found does it cast the
 * root to ConstraintLayout and build the binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * Instances come only from bind, since the constructor is private; each one wraps a single
 * inflated tree and is never rebound.
 */
public final class ActivityJkyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final RadioButton rbConsume;

  @NonNull
  public final RadioButton rbGain;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private ActivityJkyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull RadioButton rbConsume,
      @NonNull RadioButton rbGain, @NonNull RadioGroup rgContainer,
      @NonNull TitleBarView titleView, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvExchange,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.rbConsume = rbConsume;
    this.rbGain = rbGain;
    this.rgContainer = rgContainer;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvExchange = tvExchange;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJkyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJkyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for that parent
    // without attaching, so the return value is the layout root itself.
    View root = inflater.inflate(R.layout.activity_jky_wallet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJkyWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.rb_consume;
      // rbConsume and rbGain are found anywhere under the root; bind does not check that they sit
      // inside rgContainer.
      RadioButton rbConsume = ViewBindings.findChildViewById(rootView, id);
      if (rbConsume == null) {
        break missingId;
      }

      id = R.id.rb_gain;
      RadioButton rbGain = ViewBindings.findChildViewById(rootView, id);
      if (rbGain == null) {
        break missingId;
      }

      id = R.id.rg_container;
      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The generic lookup expects TitleBarView here; a different view class registered under
      // title_view throws ClassCastException instead of reaching the missing-view branch.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.viewPager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // All nine children were found to reach this line, so a root that is not a ConstraintLayout
      // only surfaces as a ClassCastException at this cast.
      return new ActivityJkyWalletBinding((ConstraintLayout) rootView, clBalance, rbConsume, rbGain,
          rgContainer, titleView, tvBalance, tvBalanceTitle, tvExchange, viewPagerContent);
    }
    // getResourceName gives the full name, for example "com.ixvivel.mobilebzt:id/cl_balance", so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
