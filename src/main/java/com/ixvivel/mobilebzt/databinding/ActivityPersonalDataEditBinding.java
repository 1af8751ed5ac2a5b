/*
 * Wraps the inflated personal-data-edit layout, whose root is a LinearLayout, and keeps final
 * references to 23 of its child views so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order and builds the instance
 * only when every view is found; otherwise it throws a NullPointerException naming the first id it
 * could not find. The instance holds nothing but these references, so one binding belongs to one
 * inflated view tree.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityPersonalDataEditBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; it is private and reached only through getRoot, and every
   * public field below refers to a view beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView companyNameTv;

  /**
   * Held as a plain TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView etIntroduction;

  @NonNull
  public final TextView etNickName;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final ImageView ivHeadPotrait;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llAreaContainer;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llProfessionalType;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final TextView maturityTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProfessionalType;

  @NonNull
  public final LinearLayout userVipLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the references and does no checks of its own.
   */
  private ActivityPersonalDataEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTv, @NonNull TextView categoryTv, @NonNull TextView companyNameTv,
      @NonNull TextView etIntroduction, @NonNull TextView etNickName, @NonNull TextView integralTv,
      @NonNull ImageView ivHeadPotrait, @NonNull ImageView ivTakePhoto,
      @NonNull LinearLayout llAreaContainer, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llExpirationDate, @NonNull LinearLayout llIntroduction,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llProfessionalType,
      @NonNull LinearLayout llUserHeader, @NonNull LinearLayout llUserSex,
      @NonNull TextView maturityTv, @NonNull TextView sexTv, @NonNull TitleBarView title,
      @NonNull TextView tvArea, @NonNull TextView tvConfirm, @NonNull TextView tvProfessionalType,
      @NonNull LinearLayout userVipLl) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.categoryTv = categoryTv;
    this.companyNameTv = companyNameTv;
    this.etIntroduction = etIntroduction;
    this.etNickName = etNickName;
    this.integralTv = integralTv;
    this.ivHeadPotrait = ivHeadPotrait;
    this.ivTakePhoto = ivTakePhoto;
    this.llAreaContainer = llAreaContainer;
    this.llCompanyName = llCompanyName;
    this.llExpirationDate = llExpirationDate;
    this.llIntroduction = llIntroduction;
    this.llNickName = llNickName;
    this.llProfessionalType = llProfessionalType;
    this.llUserHeader = llUserHeader;
    this.llUserSex = llUserSex;
    this.maturityTv = maturityTv;
    this.sexTv = sexTv;
    this.title = title;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvProfessionalType = tvProfessionalType;
    this.userVipLl = userVipLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root and not the parent;
    // a non-null parent still supplies the root's LayoutParams, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_personal_data_edit, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false, so it never touches parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookup order decides which id is reported. If balance_tv and tv_confirm are both absent,
    // id still holds balance_tv's value when the block is left, so only balance_tv appears in the
    // exception.
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      TextView etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      TextView etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.iv_head_potrait;
      ImageView ivHeadPotrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPotrait == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_area_container;
      LinearLayout llAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAreaContainer == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_expiration_date;
      LinearLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_professional_type;
      LinearLayout llProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (llProfessionalType == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.maturity_tv;
      TextView maturityTv = ViewBindings.findChildViewById(rootView, id);
      if (maturityTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      // The lookup result is cast to TitleBarView on assignment, so a view of another class under
      // R.id.title throws ClassCastException rather than the missing-view error.
      id = R.id.title;
      TitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_professional_type;
      TextView tvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalType == null) {
        break missingId;
      }

      id = R.id.user_vip_ll;
      LinearLayout userVipLl = ViewBindings.findChildViewById(rootView, id);
      if (userVipLl == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires a LinearLayout root and
      // throws ClassCastException otherwise, even though every child was found.
      return new ActivityPersonalDataEditBinding((LinearLayout) rootView, balanceTv, categoryTv,
          companyNameTv, etIntroduction, etNickName, integralTv, ivHeadPotrait, ivTakePhoto,
          llAreaContainer, llCompanyName, llExpirationDate, llIntroduction, llNickName,
          llProfessionalType, llUserHeader, llUserSex, maturityTv, sexTv, title, tvArea, tvConfirm,
          tvProfessionalType, userVipLl);
    }
    // Reached only through a break, so id holds the resource id of the first view not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in getResourceName's package:type/entry form, e.g.
    // "Missing required view with ID: com.ixvivel.mobilebzt:id/balance_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
