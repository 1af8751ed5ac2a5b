/*
 * Holds the children of the item_standard_novelty_search_result_list layout for one result row: an
 * image, four text views and the root itself. bind finds the children by id in constructor order
 * and returns a binding only after all of them resolve. Otherwise it throws, naming the resource
 * of the first missing id. swipeLayout is not searched for: it is the root cast to
 * ConstraintLayout, so it and getRoot() return one object.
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

public final class ItemStandardNoveltySearchResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberFile;

  @NonNull
  public final TextView tvNumberSystem;

  @NonNull
  public final TextView tvNumberSystemTitle;

  private ItemStandardNoveltySearchResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull ConstraintLayout swipeLayout, @NonNull TextView tvName,
      @NonNull TextView tvNumberFile, @NonNull TextView tvNumberSystem,
      @NonNull TextView tvNumberSystemTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvNumberFile = tvNumberFile;
    this.tvNumberSystem = tvNumberSystem;
    this.tvNumberSystemTitle = tvNumberSystemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardNoveltySearchResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached row without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardNoveltySearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, which always gets
    // false. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_standard_novelty_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardNoveltySearchResultListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here once iv_state is found, before the text ids are checked,
      // while a missing iv_state still yields the missing-view exception.
      ConstraintLayout swipeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_file;
      TextView tvNumberFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFile == null) {
        break missingId;
      }

      id = R.id.tv_number_system;
      TextView tvNumberSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSystem == null) {
        break missingId;
      }

      id = R.id.tv_number_system_title;
      TextView tvNumberSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSystemTitle == null) {
        break missingId;
      }

      return new ItemStandardNoveltySearchResultListBinding((ConstraintLayout) rootView, ivState,
          swipeLayout, tvName, tvNumberFile, tvNumberSystem, tvNumberSystemTitle);
    }
    // Example: when tv_number_file is absent, id still holds R.id.tv_number_file from the step
    // that broke out, and the message names that entry. The later two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
