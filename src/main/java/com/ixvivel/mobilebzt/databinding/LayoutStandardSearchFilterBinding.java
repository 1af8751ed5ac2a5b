/*
 * Holds the root and eight text views of the layout_standard_search_filter layout. inflate loads
 * the layout detached, optionally adds it to a parent, and then calls bind. bind looks up each
 * text view by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root is a LinearLayout and also serves as llFilter, so that field needs no
 * lookup.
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

public final class LayoutStandardSearchFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that llFilter holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bzcjTv;

  @NonNull
  public final TextView fwdxTv;

  @NonNull
  public final TextView gclxTv;

  @NonNull
  public final TextView hotTypeTv;

  /**
   * Points at the root view itself, so llFilter and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView ywflTv;

  @NonNull
  public final TextView zylxTv;

  private LayoutStandardSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bzcjTv, @NonNull TextView fwdxTv, @NonNull TextView gclxTv,
      @NonNull TextView hotTypeTv, @NonNull LinearLayout llFilter, @NonNull TextView stateTv,
      @NonNull TextView tvClear, @NonNull TextView ywflTv, @NonNull TextView zylxTv) {
    this.rootView = rootView;
    this.bzcjTv = bzcjTv;
    this.fwdxTv = fwdxTv;
    this.gclxTv = gclxTv;
    this.hotTypeTv = hotTypeTv;
    this.llFilter = llFilter;
    this.stateTv = stateTv;
    this.tvClear = tvClear;
    this.ywflTv = ywflTv;
    this.zylxTv = zylxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding the view to it is left to the next
    // lines.
    View root = inflater.inflate(R.layout.layout_standard_search_filter, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardSearchFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order of checks: bzcj_tv, fwdx_tv, gclx_tv, hot_type_tv, state_tv, tv_clear, ywfl_tv,
    // zylx_tv. For example, if both gclx_tv and tv_clear are absent, the block breaks at gclx_tv
    // and the message names only that id.
    missingId: {
      id = R.id.bzcj_tv;
      TextView bzcjTv = ViewBindings.findChildViewById(rootView, id);
      if (bzcjTv == null) {
        break missingId;
      }

      id = R.id.fwdx_tv;
      TextView fwdxTv = ViewBindings.findChildViewById(rootView, id);
      if (fwdxTv == null) {
        break missingId;
      }

      id = R.id.gclx_tv;
      TextView gclxTv = ViewBindings.findChildViewById(rootView, id);
      if (gclxTv == null) {
        break missingId;
      }

      id = R.id.hot_type_tv;
      TextView hotTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTypeTv == null) {
        break missingId;
      }

      // This step does no id check, so it cannot trigger the missing-view path. A root that is not
      // a LinearLayout throws ClassCastException here, after the first four lookups have passed.
      LinearLayout llFilter = (LinearLayout) rootView;

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.ywfl_tv;
      TextView ywflTv = ViewBindings.findChildViewById(rootView, id);
      if (ywflTv == null) {
        break missingId;
      }

      id = R.id.zylx_tv;
      TextView zylxTv = ViewBindings.findChildViewById(rootView, id);
      if (zylxTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llFilter, which keeps the two
      // fields identical.
      return new LayoutStandardSearchFilterBinding((LinearLayout) rootView, bzcjTv, fwdxTv, gclxTv,
          hotTypeTv, llFilter, stateTv, tvClear, ywflTv, zylxTv);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
