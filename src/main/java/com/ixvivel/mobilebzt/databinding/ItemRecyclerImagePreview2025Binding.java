/*
 * Binds the item_recycler_image_preview_2025 layout, a ConstraintLayout whose only bound child is
 * the ivImage ImageView. inflate turns the layout into views, attaches the root to a parent on
 * request and passes it to bind; bind looks up ivImage and either returns a new binding or throws
 * naming the missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerImagePreview2025Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemRecyclerImagePreview2025Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerImagePreview2025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerImagePreview2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout uses the same ivImage id as item_recycler_image_preview, so both binding classes
    // look up their image under that one id; the layout resource chosen here decides which tree is
    // built.
    View root = inflater.inflate(R.layout.item_recycler_image_preview_2025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerImagePreview2025Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemRecyclerImagePreview2025Binding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
