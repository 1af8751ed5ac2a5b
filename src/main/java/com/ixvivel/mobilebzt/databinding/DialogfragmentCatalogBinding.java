/*
 * Wraps the view tree of the dialogfragment_catalog layout and exposes its nine named child views
 * as typed final fields, so callers reach them without their own lookups. Either inflate overload
 * builds the tree and hands it to bind, which looks up each child by resource ID in a fixed order
 * and creates the object only when every lookup succeeds. The root is kept privately and returned
 * through getRoot, and it must itself be a ConstraintLayout because bind casts it. A layout that
 * lacks any of the IDs makes bind throw rather than return a partly filled object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.PublicEmptyView;

public final class DialogfragmentCatalogBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final PublicEmptyView emptyView;

  @NonNull
  public final FrameLayout flMenuMark;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final RadioButton rbCatalogTitle;

  @NonNull
  public final RadioButton rbMarkTitle;

  @NonNull
  public final RadioGroup rgMenuSelect;

  @NonNull
  public final RecyclerView rvMenuCatalog;

  @NonNull
  public final RecyclerView rvMenuMark;

  /**
   * Private, so instances come only from bind, after all nine views were found; the annotations
   * record that no argument is null.
   */
  private DialogfragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatalog, @NonNull PublicEmptyView emptyView,
      @NonNull FrameLayout flMenuMark, @NonNull ImageView ivCatalog,
      @NonNull RadioButton rbCatalogTitle, @NonNull RadioButton rbMarkTitle,
      @NonNull RadioGroup rgMenuSelect, @NonNull RecyclerView rvMenuCatalog,
      @NonNull RecyclerView rvMenuMark) {
    this.rootView = rootView;
    this.clCatalog = clCatalog;
    this.emptyView = emptyView;
    this.flMenuMark = flMenuMark;
    this.ivCatalog = ivCatalog;
    this.rbCatalogTitle = rbCatalogTitle;
    this.rbMarkTitle = rbMarkTitle;
    this.rgMenuSelect = rgMenuSelect;
    this.rvMenuCatalog = rvMenuCatalog;
    this.rvMenuMark = rvMenuMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added afterwards when asked, while passing
    // parent still lets layout parameters be built for it. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialogfragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each findChildViewById call searches below rootView, not rootView itself, for one ID. The
    // first miss jumps past the return, so id then holds exactly the ID that was not found.
    // Example: if cl_catalog and empty_view are found but fl_menu_mark is not, the block exits
    // with id equal to R.id.fl_menu_mark, and the six later lookups never run.
    missingId: {
      id = R.id.cl_catalog;
      ConstraintLayout clCatalog = ViewBindings.findChildViewById(rootView, id);
      if (clCatalog == null) {
        break missingId;
      }

      id = R.id.empty_view;
      PublicEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_menu_mark;
      FrameLayout flMenuMark = ViewBindings.findChildViewById(rootView, id);
      if (flMenuMark == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.rb_catalog_title;
      RadioButton rbCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbCatalogTitle == null) {
        break missingId;
      }

      id = R.id.rb_mark_title;
      RadioButton rbMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbMarkTitle == null) {
        break missingId;
      }

      id = R.id.rg_menu_select;
      RadioGroup rgMenuSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgMenuSelect == null) {
        break missingId;
      }

      id = R.id.rv_menu_catalog;
      RecyclerView rvMenuCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuCatalog == null) {
        break missingId;
      }

      id = R.id.rv_menu_mark;
      RecyclerView rvMenuMark = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogfragmentCatalogBinding((ConstraintLayout) rootView, clCatalog, emptyView,
          flMenuMark, ivCatalog, rbCatalogTitle, rbMarkTitle, rgMenuSelect, rvMenuCatalog,
          rvMenuMark);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
