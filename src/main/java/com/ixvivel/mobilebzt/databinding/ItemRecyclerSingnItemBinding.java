/*
 * Binds the item_recycler_singn_item layout, whose ConstraintLayout root holds a single
 * SingItemView under the ID sign_view. Inflation goes through bind, which either returns a binding
 * with signView set or throws, naming the missing ID.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.SingItemView;

public final class ItemRecyclerSingnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingItemView signView;

  private ItemRecyclerSingnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingItemView signView) {
    this.rootView = rootView;
    this.signView = signView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSingnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSingnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, because attachToRoot is false. The optional
    // attach happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_singn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSingnItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sign_view;
      // The view found at sign_view is typed as SingItemView. If a different class sits at that
      // ID, the assignment fails with ClassCastException instead of returning null.
      SingItemView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemRecyclerSingnItemBinding((ConstraintLayout) rootView, signView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
