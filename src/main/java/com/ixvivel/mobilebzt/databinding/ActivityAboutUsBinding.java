/*
 * Holds typed references to the views of the about-us layout. Either inflate overload inflates the
 * layout and passes its root to bind, which looks up each required child by id in a fixed order.
 * It then either builds the holder or throws, naming the first id it could not find. Callers use
 * getRoot as the content view and the public fields to reach the children.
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

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.SettingItemView;

/**
 * Binds R.layout.activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * This is the root of the layout; bind casts the given view to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final SettingItemView itemCheckVersion;

  @NonNull
  public final SettingItemView itemChildProtectionRule;

  @NonNull
  public final SettingItemView itemInfoShareList;

  @NonNull
  public final SettingItemView itemPersonalInfoList;

  @NonNull
  public final SettingItemView itemPrivateAgreement;

  @NonNull
  public final SettingItemView itemPrivateAgreementSimple;

  @NonNull
  public final SettingItemView itemSystemPermissionList;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView itemCheckVersion, @NonNull SettingItemView itemChildProtectionRule, @NonNull SettingItemView itemInfoShareList, @NonNull SettingItemView itemPersonalInfoList, @NonNull SettingItemView itemPrivateAgreement, @NonNull SettingItemView itemPrivateAgreementSimple, @NonNull SettingItemView itemSystemPermissionList, @NonNull TextView tvIcp, @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemCheckVersion = itemCheckVersion;
    this.itemChildProtectionRule = itemChildProtectionRule;
    this.itemInfoShareList = itemInfoShareList;
    this.itemPersonalInfoList = itemPersonalInfoList;
    this.itemPrivateAgreement = itemPrivateAgreement;
    this.itemPrivateAgreementSimple = itemPrivateAgreementSimple;
    this.itemSystemPermissionList = itemSystemPermissionList;
    this.tvIcp = tvIcp;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params, then added
    // below so bind still receives the layout root, since inflating attached would return the
    // parent. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // of the view that was not found.
    missingId: {
      id = R.id.item_check_version;
      SettingItemView itemCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckVersion == null) {
        break missingId;
      }

      id = R.id.item_child_protection_rule;
      SettingItemView itemChildProtectionRule = ViewBindings.findChildViewById(rootView, id);
      if (itemChildProtectionRule == null) {
        break missingId;
      }

      id = R.id.item_info_share_list;
      SettingItemView itemInfoShareList = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoShareList == null) {
        break missingId;
      }

      id = R.id.item_personal_info_list;
      SettingItemView itemPersonalInfoList = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.item_private_agreement;
      SettingItemView itemPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.item_private_agreement_simple;
      SettingItemView itemPrivateAgreementSimple = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivateAgreementSimple == null) {
        break missingId;
      }

      id = R.id.item_system_permission_list;
      SettingItemView itemSystemPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemPermissionList == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All ten lookups succeeded; the arguments follow the constructor's parameter order.
      return new ActivityAboutUsBinding((LinearLayout) rootView, itemCheckVersion, itemChildProtectionRule, itemInfoShareList, itemPersonalInfoList, itemPrivateAgreement, itemPrivateAgreementSimple, itemSystemPermissionList, tvIcp, tvPhone, tvVersion);
    }
    // The failing id is turned into its resource name for the message. For example, if tv_phone is
    // absent, the lookups stop there, later views are never searched, and the message ends with
    // its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
