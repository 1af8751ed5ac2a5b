/*
 * Binds the item_search_company layout, a ConstraintLayout root with two text views, to final
 * typed fields. inflate creates the tree and passes it to bind. bind checks both children, builds
 * the binding through the private constructor, and throws naming the first id it cannot find.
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

public final class ItemSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemSearchCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no parent lays out or receives the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the check below; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is taken by cast, since the lookup searches only its children; another root type
      // throws ClassCastException.
      return new ItemSearchCompanyBinding((ConstraintLayout) rootView, nameTv, statusTv);
    }
    // With both children missing, only id/name_tv is reported, because name_tv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
