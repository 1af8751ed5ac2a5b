/*
 * Binds the layout activity_standard_often_watch, whose root is a LinearLayout, to typed fields:
 * an EditText, an ImageView, a SmartRefreshLayout, a RecyclerView, two TextViews, a LinearLayout
 * and an included layout. inflate defers to bind, which resolves seven plain views plus the
 * include in field order and throws, naming the first ID it cannot find. The include is exposed as
 * a LayoutNoDataViewBinding rather than a raw View, so callers reach its children through that
 * nested object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStandardOftenWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the nested binding built from the included layout, not the include's root view itself.
   */
  @NonNull
  public final LayoutNoDataViewBinding layoutNoData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout totalNumLl;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvSearch;

  private ActivityStandardOftenWatchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull LayoutNoDataViewBinding layoutNoData, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull LinearLayout totalNumLl, @NonNull TextView totalTv,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutNoData = layoutNoData;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.totalNumLl = totalNumLl;
    this.totalTv = totalTv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardOftenWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardOftenWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its LinearLayout root.
    // Attaching, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_standard_often_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardOftenWatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Looked up as a plain View, because only the nested binding below knows the included
      // layout's types.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and before the remaining IDs are
      // checked. The nested object is therefore created even if a later lookup fails and the whole
      // call throws.
      LayoutNoDataViewBinding binding_layoutNoData = LayoutNoDataViewBinding.bind(layoutNoData);

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.total_num_ll;
      LinearLayout totalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The nested binding is passed in
      // place of the raw include view.
      return new ActivityStandardOftenWatchBinding((LinearLayout) rootView, etSearch, ivBack,
          binding_layoutNoData, refreshView, rvList, totalNumLl, totalTv, tvSearch);
    }
    // id holds whichever lookup broke out, for example layout_no_data if the include itself was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
