/*
 * Binds layout_ai_camera_bottom, exposing its LinearLayout root as llBottom and a RecyclerView
 * child as rvStandard. inflate builds the tree detached, attaches it if requested, and calls bind.
 * bind performs a single child lookup and throws with that child's id name if it is missing.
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

public final class LayoutAiCameraBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvStandard;

  private LayoutAiCameraBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvStandard) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvStandard = rvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiCameraBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiCameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_ai_camera_bottom, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiCameraBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    missingId: {
      // llBottom is the root cast, not a lookup, so it can never be missing; because id is not set
      // yet at this point, the only name the exception can report is rv_standard.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.rv_standard;
      RecyclerView rvStandard = ViewBindings.findChildViewById(rootView, id);
      if (rvStandard == null) {
        break missingId;
      }

      // llBottom and rootView end up as the same LinearLayout instance.
      return new LayoutAiCameraBottomBinding((LinearLayout) rootView, llBottom, rvStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
