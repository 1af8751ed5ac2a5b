/*
 * Binds the layout activity_standard_record, a LinearLayout root holding a MagicIndicator, a
 * TitleBarView and a ViewPager2, to final typed fields. Callers get an instance only from inflate
 * or bind. bind checks the three IDs in order and throws, naming the first one absent, so a
 * returned binding never has a null field.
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

public final class ActivityStandardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityStandardRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStandardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attaching to a
    // parent, when requested, is a separate addView call that needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_standard_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    missingId: {
      // Checks run in the order indicator, title_view, vp_container, and the exception names
      // whichever is missing first.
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

      // The cast requires a LinearLayout. Any other root class fails here with ClassCastException
      // after all three lookups have succeeded.
      return new ActivityStandardRecordBinding((LinearLayout) rootView, indicator, titleView,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
