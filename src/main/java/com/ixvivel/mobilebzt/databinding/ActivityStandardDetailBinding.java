/*
 * Maps ten views of the activity_standard_detail layout onto typed final fields behind a
 * ConstraintLayout root. These are a search icon, search text and search container, a catalog
 * icon, three radio buttons with their group, the title bar and a ViewPager2. inflate inflates the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind resolves each
 * field in turn and throws a NullPointerException naming the first view it cannot find, so a
 * returned instance always has every field set.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout mSearchView;

  @NonNull
  public final RadioButton rbAllChapter;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbForcedChapter;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * Private, so the only way to build an instance is bind, after every lookup has succeeded.
   */
  private ActivityStandardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatalog, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout mSearchView, @NonNull RadioButton rbAllChapter,
      @NonNull RadioButton rbComment, @NonNull RadioButton rbForcedChapter,
      @NonNull RadioGroup rgContainer, @NonNull TitleBarView titleView,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.ivCatalog = ivCatalog;
    this.ivSearch = ivSearch;
    this.mSearchView = mSearchView;
    this.rbAllChapter = rbAllChapter;
    this.rbComment = rbComment;
    this.rbForcedChapter = rbForcedChapter;
    this.rgContainer = rgContainer;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the result is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root bind must search; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_standard_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the error message can name it.
    int id;
    missingId: {
      id = R.id.iv_catalog;
      // The result is cast to ImageView on assignment, so a view of another type under this ID
      // fails with ClassCastException rather than reaching the null check.
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      ConstraintLayout mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

      // rb_all_chapter, rb_comment and rb_forced_chapter are looked up on their own, apart from
      // rg_container; bind checks only that each one exists, not that they sit inside the group.
      id = R.id.rb_all_chapter;
      RadioButton rbAllChapter = ViewBindings.findChildViewById(rootView, id);
      if (rbAllChapter == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_forced_chapter;
      RadioButton rbForcedChapter = ViewBindings.findChildViewById(rootView, id);
      if (rbForcedChapter == null) {
        break missingId;
      }

      id = R.id.rg_container;
      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view; the root is cast to ConstraintLayout
      // only here.
      return new ActivityStandardDetailBinding((ConstraintLayout) rootView, ivCatalog, ivSearch,
          mSearchView, rbAllChapter, rbComment, rbForcedChapter, rgContainer, titleView, tvSearch,
          viewPagerContent);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
