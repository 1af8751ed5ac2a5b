/*
 * Holds typed references to the views of the item_recycler_tandard_annotation layout. Both inflate
 * overloads build the view tree and hand it to bind, which finds each child, checks it exists and
 * calls the private constructor. Fields are final, so one binding stays tied to one view tree.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerTandardAnnotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnnotationContainer;

  @NonNull
  public final TextView standardDetailTv;

  @NonNull
  public final LinearLayout swipeLayout;

  private ItemRecyclerTandardAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnnotationContainer, @NonNull TextView standardDetailTv,
      @NonNull LinearLayout swipeLayout) {
    this.rootView = rootView;
    this.llAnnotationContainer = llAnnotationContainer;
    this.standardDetailTv = standardDetailTv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTandardAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTandardAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but attaching waits for
    // the check below; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_recycler_tandard_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTandardAnnotationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.ll_annotation_container;
      LinearLayout llAnnotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnnotationContainer == null) {
        break missingId;
      }

      id = R.id.standard_detail_tv;
      TextView standardDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (standardDetailTv == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so swipeLayout and getRoot return the
      // same LinearLayout; a root of another type throws ClassCastException.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      return new ItemRecyclerTandardAnnotationBinding((LinearLayout) rootView, llAnnotationContainer,
          standardDetailTv, swipeLayout);
    }
    // Only reached through a break, when id still holds the lookup that failed, so a missing
    // standard_detail_tv gives a message naming id/standard_detail_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
