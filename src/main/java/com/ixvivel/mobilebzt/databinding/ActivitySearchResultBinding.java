/*
 * Wraps the search-results screen layout in an object whose final fields point at its named child
 * views, so callers use typed references instead of repeated lookups. Either inflate overload
 * builds the view tree from activity_search_result and hands the root to bind. bind looks up every
 * required child in a fixed order, wraps the included filter panel in its own binding, and only
 * then calls the private constructor. If any required view is absent, bind stops at that view and
 * throws with its resource name, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FilterStateView;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set once in the constructor, so one instance stays tied to the
 * single view tree it was bound from; binding another tree needs a fresh call to bind or inflate.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Top-level container of the layout; it is kept private and exposed as a ConstraintLayout
   * through getRoot, so callers get the concrete type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FilterStateView filterPublish;

  @NonNull
  public final FilterStateView filterReadCount;

  @NonNull
  public final FilterStateView filterRelease;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Unlike the other fields, this is a binding rather than a view: bind finds the included filter
   * panel as a plain View and wraps it in its own binding class, so callers reach its children as
   * fields of llFilter.
   */
  @NonNull
  public final LayoutStandardSearchFilterBinding llFilter;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlSearchText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAccurate;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvStandard;

  @NonNull
  public final LinearLayout totalNumLl;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull EditText etSearch,
      @NonNull FilterStateView filterPublish, @NonNull FilterStateView filterReadCount,
      @NonNull FilterStateView filterRelease, @NonNull ImageView ivFilter,
      @NonNull ImageView ivReturn, @NonNull ImageView ivVoice,
      @NonNull LayoutStandardSearchFilterBinding llFilter,
      @NonNull FullScreenLoadingView loadingView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RelativeLayout rlSearchText, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAccurate, @NonNull RecyclerView rvChapter,
      @NonNull RecyclerView rvStandard, @NonNull LinearLayout totalNumLl,
      @NonNull TextView totalTv, @NonNull TextView tvFeedback, @NonNull TextView tvFilter,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.etSearch = etSearch;
    this.filterPublish = filterPublish;
    this.filterReadCount = filterReadCount;
    this.filterRelease = filterRelease;
    this.ivFilter = ivFilter;
    this.ivReturn = ivReturn;
    this.ivVoice = ivVoice;
    this.llFilter = llFilter;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
    this.rlSearchText = rlSearchText;
    this.rlTitle = rlTitle;
    this.rvAccurate = rvAccurate;
    this.rvChapter = rvChapter;
    this.rvStandard = rvStandard;
    this.totalNumLl = totalNumLl;
    this.totalTv = totalTv;
    this.tvFeedback = tvFeedback;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when a parent is given. LayoutInflater
    // still uses the parent to build layout params for root, and attaching is done by hand below,
    // so the returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument overload passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read which id
    // failed.
    int id;
    // Each lookup writes its resource id into id before searching, and a null result breaks past
    // the constructor call, leaving id set to the first missing view. For example, if rv_chapter
    // is absent, cl_sort through rv_accurate succeed, id holds R.id.rv_chapter, and the exception
    // names that view even if later ones are also missing.
    missingId: {
      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter_publish;
      FilterStateView filterPublish = ViewBindings.findChildViewById(rootView, id);
      if (filterPublish == null) {
        break missingId;
      }

      id = R.id.filter_read_count;
      FilterStateView filterReadCount = ViewBindings.findChildViewById(rootView, id);
      if (filterReadCount == null) {
        break missingId;
      }

      id = R.id.filter_release;
      FilterStateView filterRelease = ViewBindings.findChildViewById(rootView, id);
      if (filterRelease == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      // The included filter layout is fetched as a plain View because its own binding class, not
      // this one, maps its inner structure.
      View llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if a later view is missing, this nested binding
      // is dropped along with everything else found so far.
      LayoutStandardSearchFilterBinding binding_llFilter = LayoutStandardSearchFilterBinding.bind(llFilter);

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

      id = R.id.rv_accurate;
      RecyclerView rvAccurate = ViewBindings.findChildViewById(rootView, id);
      if (rvAccurate == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rv_standard;
      RecyclerView rvStandard = ViewBindings.findChildViewById(rootView, id);
      if (rvStandard == null) {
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

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // throws ClassCastException here, after all the child checks have passed.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, clSort, etSearch,
          filterPublish, filterReadCount, filterRelease, ivFilter, ivReturn, ivVoice,
          binding_llFilter, loadingView, refreshView, rlSearchText, rlTitle, rvAccurate, rvChapter,
          rvStandard, totalNumLl, totalTv, tvFeedback, tvFilter, tvSearch, tvSearchType);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
