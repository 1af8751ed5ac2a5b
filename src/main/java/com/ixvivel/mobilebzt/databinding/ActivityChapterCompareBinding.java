/*
 * Binds activity_chapter_compare to six typed views: a tab container, a MagicIndicator, a
 * ViewPager2, a title bar and two text views. inflate builds the tree, and bind looks up each
 * child by id in order. It then passes them to the private constructor or throws on the first one
 * missing, and the root must be a LinearLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChapterCompareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting its argument, since child lookups never match the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTabView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 slidePager;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvChapterInfo;

  @NonNull
  public final TextView tvStandardInfo;

  /**
   * Called only from bind, with every lookup already non-null.
   */
  private ActivityChapterCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mTabView, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 slidePager, @NonNull TitleBarView titleView,
      @NonNull TextView tvChapterInfo, @NonNull TextView tvStandardInfo) {
    this.rootView = rootView;
    this.mTabView = mTabView;
    this.magicIndicator = magicIndicator;
    this.slidePager = slidePager;
    this.titleView = titleView;
    this.tvChapterInfo = tvChapterInfo;
    this.tvStandardInfo = tvStandardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root with addView if asked, so the
   * binding wraps the inflated root; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityChapterCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chapter_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If slide_pager and tv_standard_info were both absent, the exception would name slide_pager,
   * since lookups follow declaration order and stop at the first null.
   */
  @NonNull
  public static ActivityChapterCompareBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mTabView;
      LinearLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.slide_pager;
      ViewPager2 slidePager = ViewBindings.findChildViewById(rootView, id);
      if (slidePager == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_info;
      TextView tvChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterInfo == null) {
        break missingId;
      }

      id = R.id.tv_standard_info;
      TextView tvStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all six children were found.
      return new ActivityChapterCompareBinding((LinearLayout) rootView, mTabView, magicIndicator,
          slidePager, titleView, tvChapterInfo, tvStandardInfo);
    }
    // id still holds the failed lookup, expanded by getResourceName into package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
