/*
 * Wraps the item_search_title_standard_child layout, a RelativeLayout root with one TextView that
 * is found by id. With just one lookup, bind checks the TextView directly and throws a
 * NullPointerException with the id's resource name if it is missing. getRoot and the public
 * rootView field return the same object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemSearchTitleStandardChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root. bind passes the one cast view into both constructor slots.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvStandardName;

  private ItemSearchTitleStandardChildBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull TextView tvStandardName) {
    this.root = root;
    this.rootView = rootView;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchTitleStandardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleStandardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to the parent only when attachToParent is true.
    // That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_title_standard_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleStandardChildBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // even when the TextView is present.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    // The search covers the root's descendants. If the id is missing, the null result leads to the
    // exception below.
    TextView tvStandardName = ViewBindings.findChildViewById(rootView, R.id.tv_standard_name);
    if (tvStandardName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_standard_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchTitleStandardChildBinding((RelativeLayout) rootView, rootView_,
        tvStandardName);
  }
}
