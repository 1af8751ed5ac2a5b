/*
 * Wraps the activity_find_enterprise layout: inflate builds the tree, bind finds seven required
 * children under a LinearLayout root, and the private constructor keeps them in public final
 * fields. Binding succeeds only when all seven exist; otherwise it throws, naming the first
 * missing id.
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
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindEnterpriseBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as the LinearLayout root that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText companySearchEt;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView titleName;

  /**
   * Invoked solely from bind after each lookup returned non-null, so all fields are set.
   */
  private ActivityFindEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText companySearchEt, @NonNull ImageView ivReturn, @NonNull ImageView ivSearch,
      @NonNull FullScreenLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.companySearchEt = companySearchEt;
    this.ivReturn = ivReturn;
    this.ivSearch = ivSearch;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, not parent, so bind receives the right
    // view; adding it to parent happens afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_find_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Checked in a fixed order; if company_search_et and title_name are both missing, only
    // company_search_et appears in the error.
    missingId: {
      id = R.id.company_search_et;
      EditText companySearchEt = ViewBindings.findChildViewById(rootView, id);
      if (companySearchEt == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // loading_view, recyclerView and refreshView are id names other layouts use too; lookups are
      // confined to rootView's subtree, so those do not interfere.
      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or else a ClassCastException is thrown even though every
      // child was found.
      return new ActivityFindEnterpriseBinding((LinearLayout) rootView, companySearchEt, ivReturn,
          ivSearch, loadingView, recyclerView, refreshView, titleName);
    }
    // Entered only after a break, with id still naming the absent view; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
