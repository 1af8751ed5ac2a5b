/*
 * Wraps the activity_protection_settings layout: inflate builds the view tree from that layout and
 * hands its root to bind. bind finds the five ProtectionSettingsView rows and the TitleBarView by
 * id and stores them in final fields. Callers may also call bind directly on a tree they inflated
 * themselves. Either way the root must be a LinearLayout and every listed id must be present, or
 * no binding is made. getRoot returns that same root, ready to be used as the activity's content
 * view.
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

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.ProtectionSettingsView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityProtectionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProtectionSettingsView item1;

  @NonNull
  public final ProtectionSettingsView item2;

  @NonNull
  public final ProtectionSettingsView item3;

  @NonNull
  public final ProtectionSettingsView item4;

  @NonNull
  public final ProtectionSettingsView item5;

  @NonNull
  public final TitleBarView tvTitle;

  /**
   * Only bind calls this, and only after every view was found, so no field is ever null.
   */
  private ActivityProtectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProtectionSettingsView item1, @NonNull ProtectionSettingsView item2,
      @NonNull ProtectionSettingsView item3, @NonNull ProtectionSettingsView item4,
      @NonNull ProtectionSettingsView item5, @NonNull TitleBarView tvTitle) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false so that it can supply layout params, and the
   * view is then added by hand. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityProtectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protection_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Ids are checked in field order and the first missing one stops the search. For example, if
    // item3 is absent, id holds R.id.item3 and item4 onward are never looked up.
    missingId: {
      id = R.id.item1;
      ProtectionSettingsView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ProtectionSettingsView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ProtectionSettingsView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ProtectionSettingsView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ProtectionSettingsView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProtectionSettingsBinding((LinearLayout) rootView, item1, item2, item3,
          item4, item5, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
