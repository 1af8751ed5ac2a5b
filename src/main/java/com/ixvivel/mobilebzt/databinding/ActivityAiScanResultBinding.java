/*
 * Binds the AI scan result layout to typed view references. inflate builds the tree from
 * R.layout.activity_ai_scan_result and hands it to bind, which looks up sixteen child views by id
 * and passes them, with the root, to the private constructor. bind is the only caller of that
 * constructor, so an instance exists only when every view was found; otherwise bind throws a
 * NullPointerException naming the first absent id. Callers either inflate a fresh tree or bind one
 * that is already inflated, then use getRoot as the content view and the public fields to reach
 * its children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.NestedRecyclerView;
import com.ixvivel.mobilebzt.widget.NestedSmartRefreshView;
import com.ixvivel.mobilebzt.widget.OverlayView;
import com.ixvivel.mobilebzt.widget.ScannerView;

public final class ActivityAiScanResultBinding implements ViewBinding {
  /**
   * The tree's top view, typed CoordinatorLayout because bind casts the passed view to that type;
   * reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once from bind, which has already checked it against
   * null, so callers need no null checks of their own.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout clScanResult;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImgResult;

  @NonNull
  public final ImageView ivOpenState;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView listOption;

  /**
   * Typed as the project's NestedRecyclerView rather than a plain RecyclerView, so callers can use
   * that class's own members without casting.
   */
  @NonNull
  public final NestedRecyclerView listStandard;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final NestedSmartRefreshView refreshView;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind; it stores the arguments as given without checking
   * them, relying on bind's null checks.
   */
  private ActivityAiScanResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout clScanResult,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivImgResult,
      @NonNull ImageView ivOpenState, @NonNull ImageView ivPhoto, @NonNull RecyclerView listOption,
      @NonNull NestedRecyclerView listStandard, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv, @NonNull LinearLayout noDataView,
      @NonNull OverlayView overlayView, @NonNull NestedSmartRefreshView refreshView,
      @NonNull ScannerView scannerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clScanResult = clScanResult;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivImgResult = ivImgResult;
    this.ivOpenState = ivOpenState;
    this.ivPhoto = ivPhoto;
    this.listOption = listOption;
    this.listStandard = listStandard;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.overlayView = overlayView;
    this.refreshView = refreshView;
    this.scannerView = scannerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false: parent, when given, only supplies layout params, and the
    // call then returns the layout's own root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_ai_scan_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiScanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Example: if cl_container and cl_scan_result are found but cl_title is not, the break leaves
    // id equal to R.id.cl_title, the lookups from iv_back onward never run, and that id is the one
    // reported.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_scan_result;
      LinearLayout clScanResult = ViewBindings.findChildViewById(rootView, id);
      if (clScanResult == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img_result;
      ImageView ivImgResult = ViewBindings.findChildViewById(rootView, id);
      if (ivImgResult == null) {
        break missingId;
      }

      id = R.id.iv_open_state;
      ImageView ivOpenState = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenState == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.list_option;
      RecyclerView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.list_standard;
      NestedRecyclerView listStandard = ViewBindings.findChildViewById(rootView, id);
      if (listStandard == null) {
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

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      NestedSmartRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.scannerView;
      ScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when all sixteen children are present.
      return new ActivityAiScanResultBinding((CoordinatorLayout) rootView, clContainer,
          clScanResult, clTitle, ivBack, ivImgResult, ivOpenState, ivPhoto, listOption,
          listStandard, noDataIv, noDataTv, noDataView, overlayView, refreshView, scannerView,
          tvCancel);
    }
    // getResourceName returns the full name, e.g. "com.ixvivel.mobilebzt:id/tv_cancel", so the message
    // names the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods need no throws clause
    // and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
