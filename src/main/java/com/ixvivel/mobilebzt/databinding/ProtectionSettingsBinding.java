/*
 * Binds R.layout.protection_settings. bind looks up four required children in order, go_setting,
 * info1, info12, permission_state, and stores them with the LinearLayout root, which is also
 * exposed as the public rootLy. The first missing id stops the search and is named in a
 * NullPointerException; rootLy is the root itself, so it never needs a lookup and cannot be
 * missing.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ProtectionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goSetting;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info12;

  @NonNull
  public final TextView permissionState;

  /**
   * Same object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLy;

  /**
   * Private: only bind builds instances, after all four lookups return non-null views.
   */
  private ProtectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goSetting, @NonNull TextView info1, @NonNull TextView info12,
      @NonNull TextView permissionState, @NonNull LinearLayout rootLy) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.info1 = info1;
    this.info12 = info12;
    this.permissionState = permissionState;
    this.rootLy = rootLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.protection_settings, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries the failed id out of the block; reaching the return means all four
    // lookups succeeded.
    missingId: {
      id = R.id.go_setting;
      LinearLayout goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info12;
      TextView info12 = ViewBindings.findChildViewById(rootView, id);
      if (info12 == null) {
        break missingId;
      }

      id = R.id.permission_state;
      TextView permissionState = ViewBindings.findChildViewById(rootView, id);
      if (permissionState == null) {
        break missingId;
      }

      // Taken by cast instead of lookup; throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLy = (LinearLayout) rootView;

      return new ProtectionSettingsBinding((LinearLayout) rootView, goSetting, info1, info12,
          permissionState, rootLy);
    }
    // Example: if go_setting and info1 exist but info12 does not, id holds R.id.info12, the
    // message ends with id/info12 and permission_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
