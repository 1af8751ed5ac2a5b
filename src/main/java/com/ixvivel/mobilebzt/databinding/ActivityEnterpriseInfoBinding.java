/*
 * Binds the twelve named views of the enterprise information layout to typed fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each ID in a fixed
 * order. It either builds the binding with all twelve views or throws an exception naming the
 * first one it did not find, so no field of a built instance is null.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * Instances come only from bind through the private constructor, and each field is final.
 */
public final class ActivityEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPrivilege1;

  @NonNull
  public final ImageView ivPrivilege2;

  @NonNull
  public final ImageView ivPrivilege3;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvEnterprisePrivilegeTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final TextView tvUserRoleTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the references exactly as given; the null checks have already been done in bind.
   */
  private ActivityEnterpriseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivPrivilege1, @NonNull ImageView ivPrivilege2,
      @NonNull ImageView ivPrivilege3, @NonNull ImageView ivTitleBg,
      @NonNull TitleBarView titleView, @NonNull TextView tvEnterprisePrivilegeTitle,
      @NonNull TextView tvExpireDate, @NonNull TextView tvExpireDateTitle,
      @NonNull TextView tvUserRole, @NonNull TextView tvUserRoleTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPrivilege1 = ivPrivilege1;
    this.ivPrivilege2 = ivPrivilege2;
    this.ivPrivilege3 = ivPrivilege3;
    this.ivTitleBg = ivTitleBg;
    this.titleView = titleView;
    this.tvEnterprisePrivilegeTitle = tvEnterprisePrivilegeTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvUserRole = tvUserRole;
    this.tvUserRoleTitle = tvUserRoleTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for layout
    // params; the next lines add the view once.
    View root = inflater.inflate(R.layout.activity_enterprise_info, parent, false);
    // A true flag with a null parent fails on addView, so a caller that attaches must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the code after the block knows which view was
    // absent.
    int id;
    // Twelve lookups run in field order and the first null breaks out. For example, if
    // iv_privilege2 is missing, iv_privilege3 and every later ID are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_privilege1;
      ImageView ivPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege1 == null) {
        break missingId;
      }

      id = R.id.iv_privilege2;
      ImageView ivPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege2 == null) {
        break missingId;
      }

      id = R.id.iv_privilege3;
      ImageView ivPrivilege3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege3 == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.title_view;
      // A TitleBarView is expected under title_view; an element of another class there throws
      // ClassCastException at this assignment rather than giving a missing-ID error.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_privilege_title;
      TextView tvEnterprisePrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprisePrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_title;
      TextView tvExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.tv_user_role_title;
      TextView tvUserRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRoleTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityEnterpriseInfoBinding((ConstraintLayout) rootView, ivAvatar, ivPrivilege1,
          ivPrivilege2, ivPrivilege3, ivTitleBg, titleView, tvEnterprisePrivilegeTitle,
          tvExpireDate, tvExpireDateTitle, tvUserRole, tvUserRoleTitle, tvUsername);
    }
    // Only a break reaches here; the resource name puts a readable ID into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
