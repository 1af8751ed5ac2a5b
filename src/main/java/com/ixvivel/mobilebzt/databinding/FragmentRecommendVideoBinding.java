/*
 * Wraps the fragment_recommend_video layout, whose LinearLayout root holds a Banner and a
 * RecyclerView exposed as final fields. Both inflate methods build the views and pass the root to
 * bind, which looks up each child by id and calls the private constructor.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.youth.banner.Banner;

/**
 * Binds R.layout.fragment_recommend_video.
 */
public final class FragmentRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only shapes the layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on a null leaves it naming the view that was
    // missing; banner is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once both children are found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentRecommendVideoBinding((LinearLayout) rootView, banner, recyclerView);
    }
    // Turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
