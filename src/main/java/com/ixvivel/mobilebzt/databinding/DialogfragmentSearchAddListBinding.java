/*
 * Binds the dialogfragment_search_add_list layout, whose ConstraintLayout root holds a
 * MaterialDivider, a RecyclerView and four text views: title, tv_add_more, tv_clear and tv_copy.
 * The inflate overloads create the tree and hand it to bind, which resolves the six IDs in order
 * and builds the object only if all are found. Otherwise bind stops at the first missing ID and
 * throws a NullPointerException naming it. The root is stored privately and exposed through
 * getRoot.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ixvivel.mobilebzt.R;

public final class DialogfragmentSearchAddListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private so that a binding cannot exist with any of its six views absent; bind is the only
   * caller.
   */
  private DialogfragmentSearchAddListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull RecyclerView rvList, @NonNull TextView title,
      @NonNull TextView tvAddMore, @NonNull TextView tvClear, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvList = rvList;
    this.title = title;
    this.tvAddMore = tvAddMore;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentSearchAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentSearchAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by addView when attachToParent is true, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.dialogfragment_search_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentSearchAddListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each lookup searches the views below rootView for one ID. Example: if divider and rv_list
    // are found but title is not, id stays R.id.title and tv_add_more, tv_clear and tv_copy are
    // skipped.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new DialogfragmentSearchAddListBinding((ConstraintLayout) rootView, divider, rvList,
          title, tvAddMore, tvClear, tvCopy);
    }
    // The numeric id is turned into its resource name so that the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
