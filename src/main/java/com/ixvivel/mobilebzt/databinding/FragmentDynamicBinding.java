/*
 * Binds the fragment_dynamic layout, whose root is a LinearLayout, giving typed access to a back
 * icon, a MagicIndicator and a ViewPager2. inflate builds the tree and passes its root to bind.
 * bind finds the three views by id in order and builds the holder only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller gets a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by the explicit addView. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. Example: if iv_back resolves but magicIndicator does not,
    // the break leaves id as R.id.magicIndicator, and viewPager is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so a layout whose root is
      // any other type throws ClassCastException here.
      return new FragmentDynamicBinding((LinearLayout) rootView, ivBack, magicIndicator, viewPager);
    }
    // Reached only via a break. getResourceName converts the failed id into its package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
