/*
 * Holds typed references to the views of the activity_ai_preview layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind, or a caller binds an
 * already inflated root directly. bind checks nine children by id in a fixed order and builds the
 * object only when all nine are found; otherwise it throws naming the first missing one.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityAiPreviewBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llResultStandard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after all nine views were found non-null.
   */
  private ActivityAiPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout cameraPreviewLayout,
      @NonNull CheckBox cbLight, @NonNull ImageView ivBack, @NonNull LinearLayout llResultStandard,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvResult,
      @NonNull TextView tvStandardName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cbLight = cbLight;
    this.ivBack = ivBack;
    this.llResultStandard = llResultStandard;
    this.recyclerView = recyclerView;
    this.tvResult = tvResult;
    this.tvStandardName = tvStandardName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the root itself; attaching is done just
    // below when requested.
    View root = inflater.inflate(R.layout.activity_ai_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPreviewBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Lookups run top to bottom and break at the first null, so when several views are missing
    // only the earliest one here is reported.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_result_standard;
      LinearLayout llResultStandard = ViewBindings.findChildViewById(rootView, id);
      if (llResultStandard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root other than a CoordinatorLayout throws
      // ClassCastException at this point.
      return new ActivityAiPreviewBinding((CoordinatorLayout) rootView, bottomSheet,
          cameraPreviewLayout, cbLight, ivBack, llResultStandard, recyclerView, tvResult,
          tvStandardName, tvTips);
    }
    // Example: if only tv_tips is missing, all eight earlier lookups succeed, id is left at
    // R.id.tv_tips, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
