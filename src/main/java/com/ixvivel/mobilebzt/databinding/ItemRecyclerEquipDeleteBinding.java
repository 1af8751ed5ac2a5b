/*
 * Holds the iv_delete_standard image and the tv_standard_name text of an
 * item_recycler_equip_delete row, with its LinearLayout root returned by getRoot. Binding happens
 * in one step after inflation: bind resolves the image, then the text, and hands both plus the
 * cast root to the private constructor. Because the constructor is private, bind is the only way
 * to obtain an instance, and it never returns one with an unresolved view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerEquipDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteStandard;

  @NonNull
  public final TextView tvStandardName;

  private ItemRecyclerEquipDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteStandard, @NonNull TextView tvStandardName) {
    this.rootView = rootView;
    this.ivDeleteStandard = ivDeleteStandard;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEquipDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEquipDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's LayoutParams
    // from its layout_ attributes against parent without adding it yet.
    View root = inflater.inflate(R.layout.item_recycler_equip_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEquipDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.iv_delete_standard;
      ImageView ivDeleteStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteStandard == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      return new ItemRecyclerEquipDeleteBinding((LinearLayout) rootView, ivDeleteStandard,
          tvStandardName);
    }
    // Only the first missing view is reported; for example, with both views absent, id is still
    // R.id.iv_delete_standard and tv_standard_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
