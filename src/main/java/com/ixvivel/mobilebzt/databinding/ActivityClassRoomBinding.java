/*
 * Holds typed references to the three required views of the activity_class_room layout, a
 * MagicIndicator, a TitleBarView and a ViewPager2, under a LinearLayout root. Instances are
 * created only through bind, called directly or from inflate. bind returns a binding only if all
 * three ids are found, and throws a NullPointerException naming the first absent one otherwise.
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

public final class ActivityClassRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityClassRoomBinding(@NonNull LinearLayout rootView,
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
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is separate from inflation: the parent supplies layout parameters, and addView runs
   * only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // If indicator and title_view are present but vp_container is absent, the block exits at the
      // third check and the message names vp_container.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleBarView is a class of this project, imported from its widget package; if the view
      // with this id is of another type, the assignment fails with ClassCastException.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityClassRoomBinding((LinearLayout) rootView, indicator, titleView,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
