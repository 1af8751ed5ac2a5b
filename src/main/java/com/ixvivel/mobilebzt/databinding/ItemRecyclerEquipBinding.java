/*
 * Binds one item_recycler_equip row: a LinearLayout root holding the tb_equip_state ToggleButton
 * and the tv_standard_name text view. inflate produces the view tree from the layout resource and
 * passes its root to bind, which finds the toggle first and then the text view, and returns a new
 * binding only if both exist. Any failure surfaces as an exception that names the missing
 * resource, so callers never receive a binding with a null field.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerEquipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbEquipState;

  @NonNull
  public final TextView tvStandardName;

  private ItemRecyclerEquipBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbEquipState, @NonNull TextView tvStandardName) {
    this.rootView = rootView;
    this.tbEquipState = tbEquipState;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEquipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.tb_equip_state;
      // findChildViewById returns the view typed by the assignment target, so a view with this id
      // that is not a ToggleButton would fail with a ClassCastException rather than the
      // missing-view error.
      ToggleButton tbEquipState = ViewBindings.findChildViewById(rootView, id);
      if (tbEquipState == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      return new ItemRecyclerEquipBinding((LinearLayout) rootView, tbEquipState, tvStandardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
