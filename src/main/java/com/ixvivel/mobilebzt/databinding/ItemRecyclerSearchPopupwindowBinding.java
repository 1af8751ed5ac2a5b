/*
 * Wraps the item_recycler_search_popupwindow layout: a ConstraintLayout root holding one TextView,
 * tvResult. The inflate overloads inflate the layout and hand the root to bind. bind fails with an
 * exception naming the view if tvResult is absent, so the field is never null on a returned
 * binding.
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

public final class ItemRecyclerSearchPopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResult;

  private ItemRecyclerSearchPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSearchPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so no container-derived layout parameters are set on
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSearchPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. If attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_recycler_search_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSearchPopupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, a break here always reports tv_result.
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRecyclerSearchPopupwindowBinding((ConstraintLayout) rootView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
