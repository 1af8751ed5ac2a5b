/*
 * Binds R.layout.personal_info_list. bind looks up two required children, a LinearLayout and a
 * TextView, and records the root LinearLayout twice, as the private rootView and as the public
 * rootLy. Because rootLy is the root itself it needs no lookup and can never be reported missing;
 * only goSetting and info1 can trigger the NullPointerException.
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

public final class PersonalInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goSetting;

  @NonNull
  public final TextView info1;

  /**
   * Same object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLy;

  private PersonalInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goSetting, @NonNull TextView info1, @NonNull LinearLayout rootLy) {
    this.rootView = rootView;
    this.goSetting = goSetting;
    this.info1 = info1;
    this.rootLy = rootLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.personal_info_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break carries the failing id out of the block to the error path; only go_setting or info1
    // can fail here.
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

      // The root is taken by cast instead of by lookup; if it is not a LinearLayout this throws
      // ClassCastException before any binding is built.
      LinearLayout rootLy = (LinearLayout) rootView;

      return new PersonalInfoListBinding((LinearLayout) rootView, goSetting, info1, rootLy);
    }
    // Example: if info1 is absent, go_setting was found, id holds R.id.info1 and the message ends
    // with id/info1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
