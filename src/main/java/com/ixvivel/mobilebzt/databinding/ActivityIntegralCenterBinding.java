/*
 * Exposes thirteen child views of a RelativeLayout-rooted layout as final fields. Among them are
 * several text labels, two linear containers, a SmartRefreshLayout, a RecyclerView and a
 * TitleBarView. inflate creates the tree and delegates to bind, which checks every id in
 * declaration order and aborts with NullPointerException at the first absent one. Construction is
 * therefore all-or-nothing: either every field is set or no instance exists. Callers reach the
 * root through getRoot and each child through its field.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntegralCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.id1. A view with that id but of another type makes the assignment in
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView id1;

  @NonNull
  public final LinearLayout mIntegerGetView;

  @NonNull
  public final LinearLayout mIntegerMallView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlMyInfo;

  /**
   * In this layout the rl_title id holds a TitleBarView, while the full-search feedback binding
   * reads the same id as a RelativeLayout. R.id constants are shared across layouts, so each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final TitleBarView rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckRecord;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserIntegral;

  /**
   * Private; bind supplies all fourteen references, root included, after checking each child.
   */
  private ActivityIntegralCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView id1,
      @NonNull LinearLayout mIntegerGetView, @NonNull LinearLayout mIntegerMallView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rlBody,
      @NonNull RelativeLayout rlMyInfo, @NonNull TitleBarView rlTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvCheckRecord, @NonNull TextView tvEditData, @NonNull TextView tvShare,
      @NonNull TextView tvSignIn, @NonNull TextView tvUserIntegral) {
    this.rootView = rootView;
    this.id1 = id1;
    this.mIntegerGetView = mIntegerGetView;
    this.mIntegerMallView = mIntegerMallView;
    this.refreshView = refreshView;
    this.rlBody = rlBody;
    this.rlMyInfo = rlMyInfo;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvCheckRecord = tvCheckRecord;
    this.tvEditData = tvEditData;
    this.tvShare = tvShare;
    this.tvSignIn = tvSignIn;
    this.tvUserIntegral = tvUserIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only sizes the root; addView below performs the actual attach
    // when asked.
    View root = inflater.inflate(R.layout.activity_integral_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.id1;
      TextView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.mIntegerGetView;
      LinearLayout mIntegerGetView = ViewBindings.findChildViewById(rootView, id);
      if (mIntegerGetView == null) {
        break missingId;
      }

      id = R.id.mIntegerMallView;
      LinearLayout mIntegerMallView = ViewBindings.findChildViewById(rootView, id);
      if (mIntegerMallView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // findChildViewById never examines the root itself, so the refreshView id on the root
      // element would count as missing.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_my_info;
      RelativeLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      TitleBarView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_check_record;
      TextView tvCheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRecord == null) {
        break missingId;
      }

      id = R.id.tv_edit_data;
      TextView tvEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the RelativeLayout cast is the last thing
      // that can fail.
      return new ActivityIntegralCenterBinding((RelativeLayout) rootView, id1, mIntegerGetView,
          mIntegerMallView, refreshView, rlBody, rlMyInfo, rlTitle, rvList, tvCheckRecord,
          tvEditData, tvShare, tvSignIn, tvUserIntegral);
    }
    // Example: if the layout lacks only tv_share, the checks for id1 through tv_edit_data pass, id
    // stays R.id.tv_share, and the exception message ends in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
