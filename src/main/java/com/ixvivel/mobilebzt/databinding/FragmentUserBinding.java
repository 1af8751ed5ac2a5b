/*
 * Gives callers the views of the fragment_user layout as typed fields instead of repeated id
 * lookups. Control flows one way: inflate builds the layout, optionally adds it to a parent and
 * passes the root to bind. bind resolves each id under that root in a fixed order and calls the
 * private constructor only when every lookup succeeds; the constructor just stores the views.
 * Every field is final, so a binding never changes after it is built. If a layout edit drops or
 * renames a required view, bind throws a NullPointerException naming that id, so the failure shows
 * up when binding rather than at first use of the field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullHeightRecyclerView;

/**
 * Instances come only from inflate or bind, because the constructor is private, and getRoot() is
 * reachable through the ViewBinding interface.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, cast to LinearLayout, so the layout's top view must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCdk;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Refers to the same object as rootView: bind takes it from the root cast, not from an id
   * lookup, so views added to it go directly under the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Declared as FullHeightRecyclerView, so the view with id gv_btn_list must be that class; the
   * lookup's generic result is cast on assignment and a different class throws ClassCastException.
   */
  @NonNull
  public final FullHeightRecyclerView gvBtnList;

  @NonNull
  public final ImageView ivCdk;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ImageView ivShareBanner;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipHeader;

  @NonNull
  public final ImageView ivVipText;

  @NonNull
  public final LinearLayout llMsgNum;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvInteger;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvPersonalVipTime;

  @NonNull
  public final TextView tvPurchaserHistory;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBtn;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTypeText;

  @NonNull
  public final TextView tvWatchHistory;

  @NonNull
  public final ImageView userPhotoIv;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCdk,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clVip,
      @NonNull LinearLayout container, @NonNull FullHeightRecyclerView gvBtnList,
      @NonNull ImageView ivCdk, @NonNull ImageView ivMessage, @NonNull ImageView ivSetup,
      @NonNull ImageView ivShareBanner, @NonNull ImageView ivSign, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipHeader, @NonNull ImageView ivVipText, @NonNull LinearLayout llMsgNum,
      @NonNull LinearLayout llVipInfo, @NonNull TextView tvBalance, @NonNull TextView tvBookshelf,
      @NonNull TextView tvCoupon, @NonNull TextView tvFavorites, @NonNull TextView tvInteger,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMsgNum, @NonNull TextView tvPersonalVipTime,
      @NonNull TextView tvPurchaserHistory, @NonNull TextView tvSignState,
      @NonNull TextView tvUserName, @NonNull TextView tvVipBtn, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipOpen, @NonNull TextView tvVipTypeText, @NonNull TextView tvWatchHistory,
      @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.clCdk = clCdk;
    this.clTop = clTop;
    this.clVip = clVip;
    this.container = container;
    this.gvBtnList = gvBtnList;
    this.ivCdk = ivCdk;
    this.ivMessage = ivMessage;
    this.ivSetup = ivSetup;
    this.ivShareBanner = ivShareBanner;
    this.ivSign = ivSign;
    this.ivVip = ivVip;
    this.ivVipHeader = ivVipHeader;
    this.ivVipText = ivVipText;
    this.llMsgNum = llMsgNum;
    this.llVipInfo = llVipInfo;
    this.tvBalance = tvBalance;
    this.tvBookshelf = tvBookshelf;
    this.tvCoupon = tvCoupon;
    this.tvFavorites = tvFavorites;
    this.tvInteger = tvInteger;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMsgNum = tvMsgNum;
    this.tvPersonalVipTime = tvPersonalVipTime;
    this.tvPurchaserHistory = tvPurchaserHistory;
    this.tvSignState = tvSignState;
    this.tvUserName = tvUserName;
    this.tvVipBtn = tvVipBtn;
    this.tvVipContent = tvVipContent;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTypeText = tvVipTypeText;
    this.tvWatchHistory = tvWatchHistory;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, the same object held in container, so this is the
    // view to attach or hand back as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build the root's
    // layout params, and it returns the layout's own root; with true it would return parent, which
    // bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it holds these ids; lookups stop at
   * the first miss, so when several views are absent only the first one in this order is reported.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_cdk;
      // findChildViewById returns null when no view under the root has this id, which the check
      // below turns into a break instead of an immediate exception.
      ConstraintLayout clCdk = ViewBindings.findChildViewById(rootView, id);
      if (clCdk == null) {
        break missingId;
      }

      // Example: if the layout lacks cl_top, clCdk resolves, id becomes R.id.cl_top, the lookup
      // returns null and the break leaves id there, so the error names cl_top and no later view is
      // looked up.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      // No lookup here, so container can never cause the missing-view error; because the cast
      // comes after the three ConstraintLayout lookups, a missing cl_cdk, cl_top or cl_vip is
      // reported before a root of the wrong type is detected.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gv_btn_list;
      FullHeightRecyclerView gvBtnList = ViewBindings.findChildViewById(rootView, id);
      if (gvBtnList == null) {
        break missingId;
      }

      id = R.id.iv_cdk;
      ImageView ivCdk = ViewBindings.findChildViewById(rootView, id);
      if (ivCdk == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_share_banner;
      ImageView ivShareBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBanner == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_header;
      ImageView ivVipHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_text;
      ImageView ivVipText = ViewBindings.findChildViewById(rootView, id);
      if (ivVipText == null) {
        break missingId;
      }

      id = R.id.ll_msg_num;
      LinearLayout llMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (llMsgNum == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf;
      TextView tvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_integer;
      TextView tvInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvInteger == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_personal_vip_time;
      TextView tvPersonalVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalVipTime == null) {
        break missingId;
      }

      id = R.id.tv_purchaser_history;
      TextView tvPurchaserHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaserHistory == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_btn;
      TextView tvVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_type_text;
      TextView tvVipTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeText == null) {
        break missingId;
      }

      id = R.id.tv_watch_history;
      TextView tvWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchHistory == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // Reached only after all 31 id lookups succeed; the root is cast again for the rootView
      // parameter, so rootView and container receive the same object.
      return new FragmentUserBinding((LinearLayout) rootView, clCdk, clTop, clVip, container,
          gvBtnList, ivCdk, ivMessage, ivSetup, ivShareBanner, ivSign, ivVip, ivVipHeader, ivVipText,
          llMsgNum, llVipInfo, tvBalance, tvBookshelf, tvCoupon, tvFavorites, tvInteger,
          tvMoneyTitle, tvMsgNum, tvPersonalVipTime, tvPurchaserHistory, tvSignState, tvUserName,
          tvVipBtn, tvVipContent, tvVipOpen, tvVipTypeText, tvWatchHistory, userPhotoIv);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view as the layout does rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a missing view; nothing in
    // this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
