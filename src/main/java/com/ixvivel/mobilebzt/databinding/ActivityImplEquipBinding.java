/*
 * Gives typed access to an indicator, a back image and a ViewPager2 inside one LinearLayout-rooted
 * layout. Both inflate overloads end in bind. bind looks the three children up in order, stops at
 * the first absent one and throws NullPointerException naming its resource, so a returned binding
 * never has a null field. The root cast in bind is the last step that can fail.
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

public final class ActivityImplEquipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityImplEquipBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImplEquipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImplEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below is the only attach, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_impl_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImplEquipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The lookup order decides which id is reported when several are absent: indicator first, then
    // iv_back, then vp_container.
    missingId: {
      id = R.id.indicator;
      // If the root is not a ViewGroup, findChildViewById returns null for every id, so the error
      // names indicator.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Cast assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ActivityImplEquipBinding((LinearLayout) rootView, indicator, ivBack, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
