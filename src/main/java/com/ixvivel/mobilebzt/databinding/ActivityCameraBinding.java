/*
 * Wraps the inflated activity_camera layout so callers get typed references to its views instead
 * of looking each one up by id. Either inflate method builds the view tree and hands the root to
 * bind. bind finds the 24 child views in a fixed order, then either builds the binding through the
 * private constructor or throws on the first id it cannot find. The root must be a
 * CoordinatorLayout, and every field is final, set once in the constructor.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.camera.view.MyViewfinderView;
import com.ixvivel.mobilebzt.widget.NestedExpandableListView;
import com.ixvivel.mobilebzt.widget.OverlayView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind gets it by casting the view it was given,
   * not by a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final NestedExpandableListView gridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOpenState;

  /**
   * Declared as a plain View, so any view type found under line_scan is accepted and callers get
   * no widget-specific methods on it.
   */
  @NonNull
  public final View lineScan;

  @NonNull
  public final View lineTake;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final MyViewfinderView viewfinderView;

  private ActivityCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CheckBox cbLight,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clTitle,
      @NonNull LinearLayout emptyView, @NonNull NestedExpandableListView gridView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivOpenState,
      @NonNull View lineScan, @NonNull View lineTake, @NonNull LinearLayout llButton,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv, @NonNull OverlayView overlayView,
      @NonNull SurfaceView previewView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView takePhotoButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvScan, @NonNull TextView tvSelectAll, @NonNull TextView tvTake,
      @NonNull MyViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cbLight = cbLight;
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivOpenState = ivOpenState;
    this.lineScan = lineScan;
    this.lineTake = lineTake;
    this.llButton = llButton;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.takePhotoButton = takePhotoButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvScan = tvScan;
    this.tvSelectAll = tvSelectAll;
    this.tvTake = tvTake;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the same object that was passed to bind, the top of the whole view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element of activity_camera
   * have no parent to resolve against.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, which still lets the inflater build
   * layout params from parent. It is then added with addView when requested, so the binding always
   * wraps the inflated root rather than parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the children of a ViewGroup and their
   * descendants, so the root's own id is never matched, and a root that is not a ViewGroup finds
   * nothing. The first null result ends the search, so later ids are not checked and at most one
   * missing view is reported.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    // Order decides which id is reported: if both cb_light and tv_take are absent, the block exits
    // at the cb_light check and the message names cb_light.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gridView;
      NestedExpandableListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_open_state;
      ImageView ivOpenState = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenState == null) {
        break missingId;
      }

      id = R.id.line_scan;
      View lineScan = ViewBindings.findChildViewById(rootView, id);
      if (lineScan == null) {
        break missingId;
      }

      id = R.id.line_take;
      View lineTake = ViewBindings.findChildViewById(rootView, id);
      if (lineTake == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      MyViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the root passed in is not a CoordinatorLayout.
      return new ActivityCameraBinding((CoordinatorLayout) rootView, bottomSheet, cbLight,
          clContainer, clTitle, emptyView, gridView, ivBack, ivDelete, ivOpenState, lineScan,
          lineTake, llButton, noDataIv, noDataTv, overlayView, previewView, recyclerView,
          takePhotoButton, tvCancel, tvConfirm, tvScan, tvSelectAll, tvTake, viewfinderView);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form, such as package:id/preview_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so inflate and bind return a fully populated binding
    // or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
