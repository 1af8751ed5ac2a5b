/*
 * Binds the fragment_jky_wallet_exchange_record layout to typed fields: a ConstraintLayout root
 * holding four RadioButtons, a RadioGroup and a ViewPager2. Both inflate overloads end in bind,
 * and a view that is already inflated can be passed to bind directly. bind resolves every child by
 * id before the private constructor runs, so a constructed binding has all six views set. If any
 * child is missing, bind throws a NullPointerException instead of returning a partial binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

public final class FragmentJkyWalletExchangeRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private FragmentJkyWalletExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioGroup rgContainer,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgContainer = rgContainer;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJkyWalletExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJkyWalletExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given: the parent still
    // supplies layout params for the root. With attaching turned on, inflate would return the
    // parent rather than the layout's own root, which bind needs; addView below attaches it
    // instead.
    View root = inflater.inflate(R.layout.fragment_jky_wallet_exchange_record, parent, false);
    // The one-argument overload passes a null parent with false, so this branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJkyWalletExchangeRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, skipping the
    // constructor and falling through to the error path. Reaching the return means every lookup
    // succeeded.
    missingId: {
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, R.id.rb_1);
      if (rb1 == null) {
        id = R.id.rb_1;
        break missingId;
      }

      RadioButton rb2 = ViewBindings.findChildViewById(rootView, R.id.rb_2);
      if (rb2 == null) {
        id = R.id.rb_2;
        break missingId;
      }

      RadioButton rb3 = ViewBindings.findChildViewById(rootView, R.id.rb_3);
      if (rb3 == null) {
        id = R.id.rb_3;
        break missingId;
      }

      RadioButton rb4 = ViewBindings.findChildViewById(rootView, R.id.rb_4);
      if (rb4 == null) {
        id = R.id.rb_4;
        break missingId;
      }

      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, R.id.rg_container);
      if (rgContainer == null) {
        id = R.id.rg_container;
        break missingId;
      }

      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, R.id.viewPager_content);
      if (viewPagerContent == null) {
        id = R.id.viewPager_content;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing bind a view of another
      // type throws ClassCastException here.
      return new FragmentJkyWalletExchangeRecordBinding((ConstraintLayout) rootView, rb1, rb2, rb3,
          rb4, rgContainer, viewPagerContent);
    }
    // Reached only through a break, so id is always assigned. For example, if rb_1 exists but rb_2
    // does not, id is R.id.rb_2 and the message ends with its full name, such as …:id/rb_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
