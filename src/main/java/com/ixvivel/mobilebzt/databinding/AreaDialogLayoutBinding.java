/*
 * Binds the area_dialog_layout layout: a LinearLayout root and its single ListView, lvArea.
 * inflate builds the views and hands them to bind. bind either returns the binding or throws a
 * NullPointerException naming lv_area when that list is absent.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class AreaDialogLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires this layout's top view to be a LinearLayout, or a ClassCastException
   * follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvArea;

  private AreaDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView lvArea) {
    this.rootView = rootView;
    this.lvArea = lvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below and requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.area_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This is the sole required child. Its absence sends control to the throw, with id still set
      // to R.id.lv_area.
      id = R.id.lv_area;
      ListView lvArea = ViewBindings.findChildViewById(rootView, id);
      if (lvArea == null) {
        break missingId;
      }

      return new AreaDialogLayoutBinding((LinearLayout) rootView, lvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
