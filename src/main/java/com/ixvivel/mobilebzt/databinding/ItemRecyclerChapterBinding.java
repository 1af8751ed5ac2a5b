/*
 * Keeps typed references to the info and tv_title text views and the tips image inside the
 * item_recycler_chapter layout, along with its ConstraintLayout root. Inflation and binding are
 * split: inflate turns the layout resource into views and optionally adds the root to a parent,
 * and bind resolves the three children in the order info, tips, tv_title. Only when all three
 * resolve does bind call the private constructor, so the public final fields are set once and
 * never null.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerChapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull ImageView tips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.info = info;
    this.tips = tips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the view that was missing; for example, if info and tips resolve but tv_title does
    // not, the message names tv_title.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerChapterBinding((ConstraintLayout) rootView, info, tips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
