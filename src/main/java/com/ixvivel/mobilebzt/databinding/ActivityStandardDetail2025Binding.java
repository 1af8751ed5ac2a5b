/*
 * Holds typed references to the twelve views of the activity_standard_detail_2025 layout under its
 * ConstraintLayout root. These include search views, a catalog icon, a chapter button row, three
 * radio buttons with their group, a check box, the title bar and a ViewPager2. Callers get an
 * instance only through inflate or bind. inflate produces the detached root and optionally adds it
 * to a parent, and bind resolves every field by ID in one pass. Any absent view stops binding with
 * a NullPointerException naming it, so no instance ever has a null field.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityStandardDetail2025Binding implements ViewBinding {
  /**
   * Private root kept for getRoot, which narrows ViewBinding's return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBtnChapter;

  /**
   * A ConstraintLayout that bind finds as a child by ID, separate from the root.
   */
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

  /**
   * Typed as CheckBox, so the view with this ID must be a CheckBox or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox switchState;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPagerContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityStandardDetail2025Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatalog, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llBtnChapter, @NonNull ConstraintLayout mSearchView,
      @NonNull RadioButton rbAllChapter, @NonNull RadioButton rbComment,
      @NonNull RadioButton rbForcedChapter, @NonNull RadioGroup rgContainer,
      @NonNull CheckBox switchState, @NonNull TitleBarView titleView, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.ivCatalog = ivCatalog;
    this.ivSearch = ivSearch;
    this.llBtnChapter = llBtnChapter;
    this.mSearchView = mSearchView;
    this.rbAllChapter = rbAllChapter;
    this.rbComment = rbComment;
    this.rbForcedChapter = rbForcedChapter;
    this.rgContainer = rgContainer;
    this.switchState = switchState;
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
  public static ActivityStandardDetail2025Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardDetail2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own root view; attaching inside inflate
    // would return the parent instead, and bind would then search under the wrong view.
    View root = inflater.inflate(R.layout.activity_standard_detail_2025, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers that pass true must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardDetail2025Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup returns null, the break leaves it pointing at
    // that view.
    int id;
    missingId: {
      // Twelve lookups run in fixed order and the first null wins: if both iv_search and tv_search
      // are absent, only iv_search is reported.
      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_btn_chapter;
      LinearLayout llBtnChapter = ViewBindings.findChildViewById(rootView, id);
      if (llBtnChapter == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      ConstraintLayout mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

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

      id = R.id.switch_state;
      CheckBox switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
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

      // Reached only after all twelve lookups succeed, and the cast of the root happens last.
      return new ActivityStandardDetail2025Binding((ConstraintLayout) rootView, ivCatalog, ivSearch,
          llBtnChapter, mSearchView, rbAllChapter, rbComment, rbForcedChapter, rgContainer,
          switchState, titleView, tvSearch, viewPagerContent);
    }
    // Resolves the ID to its resource name, so the message identifies the view rather than showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
