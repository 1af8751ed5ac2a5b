/*
 * Binds the activity_standard_feed_back layout, whose root is a LinearLayout, to seven typed final
 * fields, among them a RecyclerView, a SmartRefreshLayout, a loading view and a CheckBox. The
 * inflate overloads inflate the layout unattached, add it to a parent only on request, and hand
 * the root to bind. bind finds each view by ID in a fixed order and throws a NullPointerException
 * naming the first one absent, so only a fully resolved binding is ever constructed.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStandardFeedBackBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout here, so getRoot returns LinearLayout and bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createFeedBack;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Declared as CheckBox, so the view under switch_state_tv must be a CheckBox or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox switchStateTv;

  @NonNull
  public final TextView tipsPhoneNumberTv;

  private ActivityStandardFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createFeedBack, @NonNull ImageView ivReturn,
      @NonNull FullScreenLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull CheckBox switchStateTv,
      @NonNull TextView tipsPhoneNumberTv) {
    this.rootView = rootView;
    this.createFeedBack = createFeedBack;
    this.ivReturn = ivReturn;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.switchStateTv = switchStateTv;
    this.tipsPhoneNumberTv = tipsPhoneNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, which bind searches;
    // attaching here would return the parent.
    View root = inflater.inflate(R.layout.activity_standard_feed_back, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardFeedBackBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.create_feed_back;
      // A null here skips the remaining six lookups; only the first missing view in this order is
      // reported.
      TextView createFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (createFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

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

      id = R.id.switch_state_tv;
      CheckBox switchStateTv = ViewBindings.findChildViewById(rootView, id);
      if (switchStateTv == null) {
        break missingId;
      }

      id = R.id.tips_phone_number_tv;
      TextView tipsPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsPhoneNumberTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails with
      // ClassCastException here.
      return new ActivityStandardFeedBackBinding((LinearLayout) rootView, createFeedBack, ivReturn,
          loadingView, recyclerView, refreshView, switchStateTv, tipsPhoneNumberTv);
    }
    // The message carries the resource name of the failing ID instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
