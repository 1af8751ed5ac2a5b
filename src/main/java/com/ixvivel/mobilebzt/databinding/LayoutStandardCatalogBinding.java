/*
 * Binds the standard catalog layout to typed fields. Its ConstraintLayout root holds a radio group
 * with two titled radio buttons, two RecyclerViews and the app's PublicEmptyView. The root also
 * serves as clCatalog, so the binding stores it twice. inflate builds the tree and passes it to
 * bind. bind checks six children by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutStandardCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and clCatalog return one view.
   */
  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final PublicEmptyView emptyView;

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

  private LayoutStandardCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatalog, @NonNull PublicEmptyView emptyView,
      @NonNull RadioButton rbCatalogTitle, @NonNull RadioButton rbMarkTitle,
      @NonNull RadioGroup rgMenuSelect, @NonNull RecyclerView rvMenuCatalog,
      @NonNull RecyclerView rvMenuMark) {
    this.rootView = rootView;
    this.clCatalog = clCatalog;
    this.emptyView = emptyView;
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
  public static LayoutStandardCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens in the next step, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_standard_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardCatalogBinding bind(@NonNull View rootView) {
    // id is assigned only by the lookups below. The root cast comes first and sets none, because a
    // cast cannot break out of the block.
    int id;
    missingId: {
      // The root view itself is the catalog container.
      ConstraintLayout clCatalog = (ConstraintLayout) rootView;

      // The root cast runs before any search. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before the empty-view lookup.
      id = R.id.empty_view;
      PublicEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The root is cast a second time for rootView, so the first two arguments are the same
      // object.
      return new LayoutStandardCatalogBinding((ConstraintLayout) rootView, clCatalog, emptyView,
          rbCatalogTitle, rbMarkTitle, rgMenuSelect, rvMenuCatalog, rvMenuMark);
    }
    // Looks up the name of the id that failed. For example, if only rv_menu_mark were absent, the
    // five earlier lookups pass and the message ends with a name such as
    // <package>:id/rv_menu_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
