/*
 * Binds the item_reycler_pdf layout, a ConstraintLayout root with one image view, to a typed
 * field. inflate creates the tree and calls bind. bind returns a binding only if iv_page exists
 * below the root, and otherwise throws naming that id.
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

public final class ItemReyclerPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPage;

  private ItemReyclerPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPage) {
    this.rootView = rootView;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyclerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyclerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reycler_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyclerPdfBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ItemReyclerPdfBinding((ConstraintLayout) rootView, ivPage);
    }
    // Only iv_page can fail, so the message always names id/iv_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
