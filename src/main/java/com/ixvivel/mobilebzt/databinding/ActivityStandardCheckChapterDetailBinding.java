/*
 * Gives typed, final access to the views of the activity_standard_check_chapter_detail layout: two
 * radio buttons, their radio group, a title bar and a ViewPager2. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and then call bind. bind must
 * find every view by ID under the root or it throws. The root itself is cast to ConstraintLayout
 * only when the instance is built.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardCheckChapterDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAllChapter;

  @NonNull
  public final RadioButton rbForcedChapter;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private ActivityStandardCheckChapterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAllChapter, @NonNull RadioButton rbForcedChapter,
      @NonNull RadioGroup rgContainer, @NonNull TitleBarView titleView,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.rbAllChapter = rbAllChapter;
    this.rbForcedChapter = rbForcedChapter;
    this.rgContainer = rgContainer;
    this.titleView = titleView;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardCheckChapterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardCheckChapterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root, which bind
    // expects; the parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_standard_check_chapter_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardCheckChapterDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.rb_all_chapter;
      // findChildViewById searches the root's descendants, not the root itself; a null result ends
      // the block at the first missing view in this order.
      RadioButton rbAllChapter = ViewBindings.findChildViewById(rootView, id);
      if (rbAllChapter == null) {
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

      id = R.id.viewPager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so a root that is not a ConstraintLayout fails
      // with ClassCastException only at this point.
      return new ActivityStandardCheckChapterDetailBinding((ConstraintLayout) rootView, rbAllChapter,
          rbForcedChapter, rgContainer, titleView, viewPagerContent);
    }
    // Converts the numeric ID, for example R.id.rg_container, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
