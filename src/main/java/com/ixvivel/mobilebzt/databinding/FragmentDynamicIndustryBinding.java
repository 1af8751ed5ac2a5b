/*
 * Binds the fragment_dynamic_industry layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up the loading view, refresh layout, list and top
 * button by id. Only when all four are found does it call the private constructor, so an instance
 * never holds a null child.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDynamicIndustryBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, which casts it to RelativeLayout. A root of any other
   * class makes bind fail with ClassCastException, and only after all four lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView topBtn;

  private FragmentDynamicIndustryBinding(@NonNull RelativeLayout rootView,
      @NonNull FullScreenLoadingView loadingView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull TextView topBtn) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.topBtn = topBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here. The parent is used only to build matching layout
    // params, and the addView below does the attaching. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dynamic_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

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

      id = R.id.top_btn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      return new FragmentDynamicIndustryBinding((RelativeLayout) rootView, loadingView, refreshView,
          rvList, topBtn);
    }
    // Reached only through a break, with id still holding the first lookup that found nothing. If
    // just top_btn were absent, the message would end with its name in package:id/top_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
