/*
 * Gives typed access to the iv_delete_standard image and the tv_serial_number and tv_standard_name
 * text views of one item_recycler_equip_add row, rooted at a LinearLayout. Callers either inflate
 * the layout here or pass an existing root to bind; both paths end in bind, which checks the three
 * ids in declaration order before building the object. Nothing is cached between calls: each bind
 * call performs its own lookups and returns a new instance.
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

public final class ItemRecyclerEquipAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteStandard;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStandardName;

  private ItemRecyclerEquipAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteStandard, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStandardName) {
    this.rootView = rootView;
    this.ivDeleteStandard = ivDeleteStandard;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEquipAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEquipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_equip_add, parent, false);
    // Adding the root here instead of through the inflater keeps attaching and binding separate;
    // it relies on parent being non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEquipAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.iv_delete_standard;
      ImageView ivDeleteStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteStandard == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      return new ItemRecyclerEquipAddBinding((LinearLayout) rootView, ivDeleteStandard,
          tvSerialNumber, tvStandardName);
    }
    // Reached only after a break, so id is the first of the three ids whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
