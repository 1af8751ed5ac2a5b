/*
 * Holds typed references to the four child views of the item_recycler_multi_standard_list layout:
 * a delete icon and three text fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also be called directly with a view that is already inflated. bind returns a
 * binding only when all four children are found, so every public field is non-null once an
 * instance exists. The private constructor means bind is the only way to create one.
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

public final class ItemRecyclerMultiStandardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvStandardCategory;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardNo;

  private ItemRecyclerMultiStandardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvStandardCategory,
      @NonNull TextView tvStandardName, @NonNull TextView tvStandardNo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvStandardCategory = tvStandardCategory;
    this.tvStandardName = tvStandardName;
    this.tvStandardNo = tvStandardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMultiStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMultiStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is always false. This makes inflate return the item root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_recycler_multi_standard_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMultiStandardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id pointing at the first
    // missing view. Later lookups are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_standard_category;
      TextView tvStandardCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCategory == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_no;
      TextView tvStandardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecyclerMultiStandardListBinding((ConstraintLayout) rootView, ivDelete,
          tvStandardCategory, tvStandardName, tvStandardNo);
    }
    // Converts the numeric ID to its resource name for the message. For example, if only
    // tv_standard_name is absent, the third step breaks and the exception names tv_standard_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
