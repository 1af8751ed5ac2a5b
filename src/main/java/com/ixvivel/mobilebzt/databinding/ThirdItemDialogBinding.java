/*
 * Gives typed access to a dialog layout: a LinearLayout root holding a title, a RecyclerView list,
 * and cancel and confirm TextViews. inflate builds the tree and calls bind. bind resolves the four
 * children in the order item_third_dialog_lv, title, tv_cancle, tv_confirm and throws naming the
 * first one not found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.third_item_dialog.
 */
public final class ThirdItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemThirdDialogLv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  private ThirdItemDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemThirdDialogLv, @NonNull TextView title, @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.itemThirdDialogLv = itemThirdDialogLv;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Here parent only supplies layout params, and it is
    // required to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.third_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. With only
    // tv_confirm present, the message names item_third_dialog_lv.
    missingId: {
      id = R.id.item_third_dialog_lv;
      RecyclerView itemThirdDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdDialogLv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every public field is non-null; a
      // root other than a LinearLayout throws ClassCastException at this cast.
      return new ThirdItemDialogBinding((LinearLayout) rootView, itemThirdDialogLv, title, tvCancle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
