/*
 * Holds typed references to the views of the activity_purchase_record layout: a MagicIndicator, a
 * TitleBarView and a ViewPager2 under a LinearLayout root. inflate builds the layout and passes
 * the root to bind, which looks each view up by id. The binding is built only if all three are
 * found. A missing one ends in a NullPointerException naming its resource.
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

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityPurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TitleBarView titleView,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleView = titleView;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // Attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is indicator, title_view, vp_container. Only the first absent id is reported,
    // even if several are missing.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityPurchaseRecordBinding((LinearLayout) rootView, indicator, titleView,
          vpContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
