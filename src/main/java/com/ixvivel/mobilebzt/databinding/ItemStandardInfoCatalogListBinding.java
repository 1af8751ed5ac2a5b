/*
 * Binds the item_standard_info_catalog_list layout, a ConstraintLayout root holding one TextView,
 * tvCatalog. The root is exposed twice: the private rootView_ returned by getRoot() and the public
 * rootView field hold the same instance, both set from the one view passed to bind. Inflation
 * always goes through bind, where only the tv_catalog lookup has to succeed.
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

public final class ItemStandardInfoCatalogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatalog;

  private ItemStandardInfoCatalogListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCatalog) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvCatalog = tvCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStandardInfoCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardInfoCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_standard_info_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardInfoCatalogListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      return new ItemStandardInfoCatalogListBinding((ConstraintLayout) rootView, constraintLayout,
          tvCatalog);
    }
    // Only the tv_catalog lookup can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
