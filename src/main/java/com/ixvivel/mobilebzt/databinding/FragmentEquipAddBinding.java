/*
 * Binds the fragment_equip_add layout, whose ConstraintLayout root holds a search container, text
 * field and image plus a refresh layout and RecyclerView. inflate creates the tree and delegates
 * to bind, which fetches the five children by id and builds the binding only when all exist.
 * Otherwise it throws with the missing id's name.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEquipAddBinding implements ViewBinding {
  /**
   * Holds the view handed to bind after a cast to ConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivSearchStandard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlSearch;

  private FragmentEquipAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageView ivSearchStandard,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.ivSearchStandard = ivSearchStandard;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params,
    // and addView below attaches when asked. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_equip_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so once one view is absent the later
      // ones are not searched.
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.iv_search_standard;
      ImageView ivSearchStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchStandard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Other layouts use the same id name, refreshView. The lookup is scoped to this rootView, so
      // it can only return the one inside this tree.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the views are passed in the constructor's
      // parameter order.
      return new FragmentEquipAddBinding((ConstraintLayout) rootView, etSearchText,
          ivSearchStandard, recyclerView, refreshView, rlSearch);
    }
    // Here id is the id that failed; for example, a missing rl_search gives a message ending in
    // package:id/rl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
