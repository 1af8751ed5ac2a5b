/*
 * Binds the item_standard_catalog_list layout, a ConstraintLayout root with three TextViews. Both
 * inflate overloads build the view tree and pass its root to bind. bind first casts the root, then
 * finds tv_catalog, tv_force and tv_mark_date in that order, stopping at the first missing one
 * with a NullPointerException that carries its resource name. The root is exposed twice: privately
 * as root for getRoot, and publicly as rootView.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemStandardCatalogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the one cast root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvMarkDate;

  private ItemStandardCatalogListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCatalog, @NonNull TextView tvForce,
      @NonNull TextView tvMarkDate) {
    this.root = root;
    this.rootView = rootView;
    this.tvCatalog = tvCatalog;
    this.tvForce = tvForce;
    this.tvMarkDate = tvMarkDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStandardCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. Attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_standard_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardCatalogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      // For example, if tv_catalog and tv_force are found but tv_mark_date is not, the third break
      // leaves id at R.id.tv_mark_date, and the thrown message names it.
      id = R.id.tv_mark_date;
      TextView tvMarkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkDate == null) {
        break missingId;
      }

      return new ItemStandardCatalogListBinding((ConstraintLayout) rootView, rootView_, tvCatalog,
          tvForce, tvMarkDate);
    }
    // The id left in place by the break is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
