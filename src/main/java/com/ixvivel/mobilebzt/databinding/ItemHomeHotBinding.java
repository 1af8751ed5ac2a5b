/*
 * Binds the item_home_hot layout to typed fields for an arrow image, two text views and the
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind fills clZt with the
 * root itself rather than a child, then looks up the three children. It throws a
 * NullPointerException naming the first child that is absent.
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

public final class ItemHomeHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by lookup: bind sets it to the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clZt;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemHomeHotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clZt,
      @NonNull ImageView ivArrow, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clZt = clZt;
    this.ivArrow = ivArrow;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes first, before any id is assigned; a root of another type throws
      // ClassCastException before any lookup, and every break below happens after id is set.
      ConstraintLayout clZt = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeHotBinding((ConstraintLayout) rootView, clZt, ivArrow, tvCount, tvName);
    }
    // Example: with iv_arrow present and tv_count absent, id holds R.id.tv_count here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
