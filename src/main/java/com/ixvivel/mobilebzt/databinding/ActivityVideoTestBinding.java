/*
 * Binds the sixteen child views of the activity_video_test layout, whose root is a
 * CoordinatorLayout, to typed final fields. They include a camera preview container, an
 * OverlayView and a bottom sheet. inflate inflates the layout and hands the root to bind. bind
 * looks up each id in a fixed order and constructs the object only when every one is found;
 * otherwise it throws, naming the first id that failed. The private constructor is reached only
 * from bind, so every public field is non-null for the life of an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.NestedExpandableListView;
import com.ixvivel.mobilebzt.widget.OverlayView;

public final class ActivityVideoTestBinding implements ViewBinding {
  /**
   * Top view of the layout, returned unchanged by getRoot; bind casts it to CoordinatorLayout from
   * the View it is given.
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

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView takePhotoButton;

  /**
   * Only copies its arguments into fields; bind has already checked every one for null before
   * calling it.
   */
  private ActivityVideoTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout cameraPreviewLayout,
      @NonNull CheckBox cbLight, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout emptyView,
      @NonNull NestedExpandableListView gridView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOpenState, @NonNull ImageView ivPhoto,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv, @NonNull OverlayView overlayView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView takePhotoButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cbLight = cbLight;
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivOpenState = ivOpenState;
    this.ivPhoto = ivPhoto;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root receives no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though it is told
   * not to attach; with attachToParent true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return at its end, and
    // leaves id set to the failing id for the exception below.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById yields null when the id is absent below rootView. A view with the id but
      // of the wrong class throws ClassCastException on assignment instead of taking the break.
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
      // The view with this id must be a NestedExpandableListView, whatever the field name
      // suggests, or the assignment fails with a ClassCastException.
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

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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
      // OverlayView is the app's own widget class, so the layout must declare that exact class, or
      // a subclass, for this assignment to succeed.
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      // Final lookup; the return below runs only once all sixteen checks have passed.
      ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Assumes the layout's root is a CoordinatorLayout; since this cast happens only after every
      // lookup succeeds, a different root surfaces as a ClassCastException rather than the
      // missing-view error.
      return new ActivityVideoTestBinding((CoordinatorLayout) rootView, bottomSheet,
          cameraPreviewLayout, cbLight, clContainer, clTitle, emptyView, gridView, ivBack, ivDelete,
          ivOpenState, ivPhoto, noDataIv, noDataTv, overlayView, recyclerView, takePhotoButton);
    }
    // The exception names the first missing id in full, for example
    // "com.ixvivel.mobilebzt:id/cb_light".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message joins the fixed prefix
    // with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
