/*
 * Wraps the R.layout.activity_buy_standard view tree, rooted at a RelativeLayout. It holds direct
 * references to a button, a RecyclerView, a SmartRefreshLayout and a TitleBarView, plus two nested
 * bindings for included layouts. bind resolves the ids in field order. For each included layout it
 * finds the include's root as a plain View, hands it to that layout's own bind, and stores the
 * resulting binding instead of the View. The first id that cannot be found ends the lookup with a
 * NullPointerException naming it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBuyStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * A binding, not a view: the views inside the layout under mBuyView are reached through this
   * object.
   */
  @NonNull
  public final LayoutBuyStandardBinding mBuyView;

  @NonNull
  public final RecyclerView mListView;

  /**
   * A binding built from the view under no_data_view, in the same way as mBuyView.
   */
  @NonNull
  public final LayoutNoDataViewBinding noDataView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the nested bindings rather than the raw
   * included views.
   */
  private ActivityBuyStandardBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull LayoutBuyStandardBinding mBuyView, @NonNull RecyclerView mListView,
      @NonNull LayoutNoDataViewBinding noDataView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TitleBarView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.mBuyView = mBuyView;
    this.mListView = mListView;
    this.noDataView = noDataView;
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityBuyStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_buy_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyStandardBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The null check here covers only the include's root. Views inside it are left to
      // LayoutBuyStandardBinding.bind.
      id = R.id.mBuyView;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View mBuyView = ViewBindings.findChildViewById(rootView, id);
      if (mBuyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
      // mListView or any later id.
      LayoutBuyStandardBinding binding_mBuyView = LayoutBuyStandardBinding.bind(mBuyView);

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Nested bind runs right after its own null check, before refreshView and tv_title are
      // looked up.
      LayoutNoDataViewBinding binding_noDataView = LayoutNoDataViewBinding.bind(noDataView);

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBuyStandardBinding((RelativeLayout) rootView, btConfirm, binding_mBuyView,
          mListView, binding_noDataView, refreshView, tvTitle);
    }
    // Reached only by a break. For example, if bt_confirm, mBuyView, mListView and no_data_view
    // are found but refreshView is not, the message names the refreshView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
