/*
 * Wraps the include_no_data layout, exposing its image and text views as fields. inflate builds
 * the layout, adds it to parent only when attachToParent is true, and passes the root to bind.
 * bind looks up the image and then the text by id, returning a holder rooted at the layout's
 * LinearLayout. If either view is absent, it throws a NullPointerException that names the first
 * missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class IncludeNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private IncludeNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent; the actual
    // add happens only in the branch below.
    View root = inflater.inflate(R.layout.include_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      // Reached only when no_data_iv was found, so a layout missing both views reports no_data_iv.
      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new IncludeNoDataBinding((LinearLayout) rootView, noDataIv, noDataTv);
    }
    // The numeric id left by the break is turned into its resource name so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
