/*
 * Binds the fragment_dynamic_main layout, a LinearLayout root with an app bar, collapsing toolbar,
 * banner, indicator and ViewPager2 under it, to typed fields. Both inflate overloads end in bind,
 * which resolves the five children by id in a fixed order and constructs the binding only if none
 * is missing, so the fields are never null. The fields are final, so callers read the views
 * directly but cannot replace them after binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvivel.mobilebzt.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynamicMainBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns it as a LinearLayout so callers need no
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator dynamicIndicator;

  @NonNull
  public final ViewPager2 slidePager;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentDynamicMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull MagicIndicator dynamicIndicator, @NonNull ViewPager2 slidePager,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.dynamicIndicator = dynamicIndicator;
    this.slidePager = slidePager;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if app_bar and toolbar_layout were both missing, the exception would
      // name app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dynamic_indicator;
      MagicIndicator dynamicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIndicator == null) {
        break missingId;
      }

      id = R.id.slide_pager;
      ViewPager2 slidePager = ViewBindings.findChildViewById(rootView, id);
      if (slidePager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentDynamicMainBinding((LinearLayout) rootView, appBar, banner,
          dynamicIndicator, slidePager, toolbarLayout);
    }
    // getResourceName turns the stored numeric id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
