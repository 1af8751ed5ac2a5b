/*
 * Binds activity_chapter_compare_2026 to typed references for a title bar, an expandable text
 * area, a refreshable list and an included no-data section. bind looks up each child by id in
 * order and throws on the first one missing. Two fields are not plain lookups: noDataView holds a
 * nested IncludeNoDataBinding built from the found view, and rootLayout is the root itself, which
 * must be a LinearLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChapterCompare2026Binding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind passes the root view for both, so getRoot() and
   * rootLayout are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultContent;

  @NonNull
  public final ClickableImageTextView expandableText;

  @NonNull
  public final LinearLayout expandableTextContainer;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  /**
   * Holds what IncludeNoDataBinding.bind returned for the no_data_view view, not the view itself.
   */
  @NonNull
  public final IncludeNoDataBinding noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView toggleExpand;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Called only from bind after every lookup has succeeded; it copies each argument into its final
   * field.
   */
  private ActivityChapterCompare2026Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultContent, @NonNull ClickableImageTextView expandableText,
      @NonNull LinearLayout expandableTextContainer, @NonNull FrameLayout flList,
      @NonNull SmartRefreshLayout listRefreshLayout, @NonNull IncludeNoDataBinding noDataView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull TitleBarView titleView, @NonNull TextView toggleExpand,
      @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.defaultContent = defaultContent;
    this.expandableText = expandableText;
    this.expandableTextContainer = expandableTextContainer;
    this.flList = flList;
    this.listRefreshLayout = listRefreshLayout;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.toggleExpand = toggleExpand;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterCompare2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added with addView when asked, so
   * the binding wraps the inflated root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityChapterCompare2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chapter_compare_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order and stop at the first null, so with both fl_list and
   * title_view absent the exception names fl_list.
   */
  @NonNull
  public static ActivityChapterCompare2026Binding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.default_content;
      LinearLayout defaultContent = ViewBindings.findChildViewById(rootView, id);
      if (defaultContent == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      ClickableImageTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandable_text_container;
      LinearLayout expandableTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextContainer == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.list_refresh_layout;
      SmartRefreshLayout listRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      // The include is first looked up as a plain View, so the null check and any reported id
      // refer to no_data_view itself before a nested binding is made.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so whatever IncludeNoDataBinding.bind throws
      // surfaces ahead of a missing recycler_view.
      IncludeNoDataBinding binding_noDataView = IncludeNoDataBinding.bind(noDataView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is possible here because findChildViewById only searches descendants. id is left
      // unchanged, so this step is never the one reported missing, but the cast throws
      // ClassCastException for a non-LinearLayout root before title_view is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toggle_expand;
      TextView toggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (toggleExpand == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as rootLayout.
      return new ActivityChapterCompare2026Binding((LinearLayout) rootView, defaultContent,
          expandableText, expandableTextContainer, flList, listRefreshLayout, binding_noDataView,
          recyclerView, rootLayout, titleView, toggleExpand, tvListTitle);
    }
    // id still holds the failed lookup; getResourceName turns it into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
