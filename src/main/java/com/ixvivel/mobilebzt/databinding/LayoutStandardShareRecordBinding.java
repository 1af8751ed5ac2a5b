/*
 * Binds the layout_standard_share_record layout: a LinearLayout root with one nested LinearLayout
 * and five text views. inflate loads the layout detached, attaches it to a parent only on request,
 * and passes the root to bind. bind resolves all six children by id in order; the first missing
 * one stops the search and is reported in a NullPointerException. The returned object is the only
 * holder of these references, and callers reach the root through getRoot.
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

public final class LayoutStandardShareRecordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, found by the id ll_sh_ly; it is a different object from the
   * root.
   */
  @NonNull
  public final LinearLayout llShLy;

  @NonNull
  public final TextView tvShJf;

  @NonNull
  public final TextView tvShLy;

  @NonNull
  public final TextView tvShResult;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvUploadTime;

  private LayoutStandardShareRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShLy, @NonNull TextView tvShJf, @NonNull TextView tvShLy,
      @NonNull TextView tvShResult, @NonNull TextView tvStandardName,
      @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.llShLy = llShLy;
    this.tvShJf = tvShJf;
    this.tvShLy = tvShLy;
    this.tvShResult = tvShResult;
    this.tvStandardName = tvStandardName;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation while attachment stays off; the next line
    // attaches only when asked.
    View root = inflater.inflate(R.layout.layout_standard_share_record, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardShareRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checked in this order: ll_sh_ly, tv_sh_jf, tv_sh_ly, tv_sh_result, tv_standard_name,
    // tv_upload_time. If tv_sh_ly and tv_upload_time are both missing, only tv_sh_ly is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.ll_sh_ly;
      LinearLayout llShLy = ViewBindings.findChildViewById(rootView, id);
      if (llShLy == null) {
        break missingId;
      }

      id = R.id.tv_sh_jf;
      TextView tvShJf = ViewBindings.findChildViewById(rootView, id);
      if (tvShJf == null) {
        break missingId;
      }

      id = R.id.tv_sh_ly;
      TextView tvShLy = ViewBindings.findChildViewById(rootView, id);
      if (tvShLy == null) {
        break missingId;
      }

      id = R.id.tv_sh_result;
      TextView tvShResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShResult == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutStandardShareRecordBinding((LinearLayout) rootView, llShLy, tvShJf, tvShLy,
          tvShResult, tvStandardName, tvUploadTime);
    }
    // The id variable was set just before the failed lookup, so it identifies the missing view by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
