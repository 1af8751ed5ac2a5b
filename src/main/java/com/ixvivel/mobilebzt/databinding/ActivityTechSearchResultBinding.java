/*
 * Binds the activity_tech_search_result layout to nine typed fields. These are the search row
 * views, a RecyclerView inside a SmartRefreshLayout, and a FullScreenLoadingView. inflate builds
 * the view tree and forwards its root to bind. bind resolves the ids one by one and constructs the
 * object only after all nine were found, so every field is non-null once an instance exists.
 * Several ids such as et_search and iv_return are shared with other layouts. Because bind searches
 * only under the given root, each binding gets the views of its own screen.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTechSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlSearchText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView searchIv;

  private ActivityTechSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull EditText etSearch, @NonNull ImageView ivReturn,
      @NonNull FullScreenLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rlSearchText,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.etSearch = etSearch;
    this.ivReturn = ivReturn;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rlSearchText = rlSearchText;
    this.rlTitle = rlTitle;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: with attachToRoot true it would return parent, and
    // bind would then search the wrong root. Attaching is done below with addView instead. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tech_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      // Each missing view leaves the labelled block at once, so later lookups are skipped and the
      // constructor never runs with a null argument.
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The recyclerView and refreshView lookups are independent. findChildViewById searches the
      // whole subtree, so the RecyclerView is found wherever it sits under the root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_search_text;
      RelativeLayout rlSearchText = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Casting fixes the layout's root element type to LinearLayout. A different root passes
      // every lookup above and then fails here with a ClassCastException.
      return new ActivityTechSearchResultBinding((LinearLayout) rootView, cancleTv, etSearch,
          ivReturn, loadingView, recyclerView, refreshView, rlSearchText, rlTitle, searchIv);
    }
    // Example: if cancle_tv, et_search and iv_return are present but loading_view is not, id
    // equals R.id.loading_view here. The thrown message names that resource, in the form
    // package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
