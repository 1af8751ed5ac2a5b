/*
 * Wraps an inflated item_user_department layout and exposes its grid and department label as typed
 * fields. Both inflate overloads inflate the layout detached, add it to the parent when asked, and
 * pass the root to bind. bind looks up each required child and throws if one is absent. The fields
 * are final, so a binding always points at the views it was built with.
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
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class ItemUserDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvProfessionalType;

  @NonNull
  public final TextView tvDepartment;

  private ItemUserDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvProfessionalType, @NonNull TextView tvDepartment) {
    this.rootView = rootView;
    this.gvProfessionalType = gvProfessionalType;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the new root rather than the parent; the
    // parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_user_department, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDepartmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.gv_professional_type;
      MyGridView gvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (gvProfessionalType == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-view message.
      return new ItemUserDepartmentBinding((LinearLayout) rootView, gvProfessionalType,
          tvDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
