/*
 * Binds the camera surface layout to typed references: inflate builds R.layout.activity_ai_surface
 * and passes the tree to bind, which finds the single TextureView sf_camera and wraps it together
 * with the root. If that view is absent, bind throws a NullPointerException naming its id instead
 * of returning.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityAiSurfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView sfCamera;

  private ActivityAiSurfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView sfCamera) {
    this.rootView = rootView;
    this.sfCamera = sfCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_ai_surface, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSurfaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.sf_camera;
      TextureView sfCamera = ViewBindings.findChildViewById(rootView, id);
      if (sfCamera == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new ActivityAiSurfaceBinding((ConstraintLayout) rootView, sfCamera);
    }
    // Turns the integer id into a name like "com.ixvivel.mobilebzt:id/sf_camera" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
