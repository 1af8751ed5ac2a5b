/*
 * Holds typed references to the views of the fragment_home layout under a FrameLayout root.
 * inflate creates the tree and hands its root to bind, which finds the app bar, search views,
 * indicator and pager by id and fails on the first one missing. The view with id header_container
 * is not stored directly. Instead it is wrapped in a LayoutHomepageHeaderBinding, so its children
 * are reached through that nested binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvivel.mobilebzt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout etSearchNew;

  /**
   * Nested binding built from the view found at header_container; callers reach that view's
   * children through it rather than through this class.
   */
  @NonNull
  public final LayoutHomepageHeaderBinding headerContainer;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout etSearchNew, @NonNull LayoutHomepageHeaderBinding headerContainer,
      @NonNull MagicIndicator homeIndicator, @NonNull LinearLayout llSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.etSearchNew = etSearchNew;
    this.headerContainer = headerContainer;
    this.homeIndicator = homeIndicator;
    this.llSearch = llSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind receives this layout's root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.et_search_new;
      LinearLayout etSearchNew = ViewBindings.findChildViewById(rootView, id);
      if (etSearchNew == null) {
        break missingId;
      }

      id = R.id.header_container;
      // Fetched as a plain View only to be handed to the nested binding below; it is not stored
      // itself.
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // The nested bind runs before home_indicator, ll_search and viewPager are looked up, so
      // anything it throws surfaces ahead of a missing-view error for those ids.
      LayoutHomepageHeaderBinding binding_headerContainer = LayoutHomepageHeaderBinding.bind(headerContainer);

      id = R.id.home_indicator;
      MagicIndicator homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, appBar, etSearchNew,
          binding_headerContainer, homeIndicator, llSearch, viewPager);
    }
    // id still holds the last lookup attempted, so the message names the first required view not
    // found; a missing header_container is reported here like any other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
