/*
 * Binds the activity_recommend_record layout: two RadioButtons, a RadioGroup, a title bar and a
 * ViewPager2 on a ConstraintLayout root. inflate creates the views and hands the root to bind.
 * bind finds all five by id before any binding exists, so callers either get every field filled or
 * an exception. The buttons and the group are each found from the root, so they are separate
 * fields.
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

public final class ActivityRecommendRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPay;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final ViewPager2 viewPagerContent;

  private ActivityRecommendRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbPay, @NonNull RadioGroup rgContainer,
      @NonNull TitleBarView titleView, @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbPay = rbPay;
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
  public static ActivityRecommendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but stays detached unless attachToParent
    // asks for addView.
    View root = inflater.inflate(R.layout.activity_recommend_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // rb_all and rb_pay are searched across the whole tree below the root, not only inside
    // rg_container, which is looked up after them.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_pay;
      RadioButton rbPay = ViewBindings.findChildViewById(rootView, id);
      if (rbPay == null) {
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

      // The id spelling viewPager_content must match the layout exactly for the lookup to succeed.
      id = R.id.viewPager_content;
      ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is not a ConstraintLayout.
      return new ActivityRecommendRecordBinding((ConstraintLayout) rootView, rbAll, rbPay,
          rgContainer, titleView, viewPagerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
