/*
 * Wraps the R.layout.activity_buy_pdf_standard view tree, rooted at a RelativeLayout, in an object
 * with final typed references to fifteen of its views. The inflate overloads build the tree and
 * hand it to bind; bind can also be called on a tree created elsewhere. bind resolves each id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException with that
 * id's resource name. If all ids are present, it passes the views and the cast root to the private
 * constructor.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityBuyPdfStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEt;

  /**
   * A different view from wechatRl: this is the CheckBox under cb_wechat_rl, while wechatRl is the
   * RelativeLayout under wechat_rl. cbZfbRl and zfbRl are split the same way.
   */
  @NonNull
  public final CheckBox cbWechatRl;

  @NonNull
  public final CheckBox cbZfbRl;

  @NonNull
  public final LinearLayout comFpLl;

  @NonNull
  public final EditText companyNameEt;

  @NonNull
  public final TextView minusTv;

  @NonNull
  public final TextView plusTv;

  @NonNull
  public final TextView priceCountTv;

  /**
   * The id is rl_title_container but the type is the app's TitleBarView. A view of another class
   * under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TitleBarView rlTitleContainer;

  @NonNull
  public final TextView standardNameTv;

  @NonNull
  public final TextView standardPriceTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RelativeLayout wechatRl;

  @NonNull
  public final EditText yearEt;

  @NonNull
  public final RelativeLayout zfbRl;

  private ActivityBuyPdfStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEt, @NonNull CheckBox cbWechatRl, @NonNull CheckBox cbZfbRl,
      @NonNull LinearLayout comFpLl, @NonNull EditText companyNameEt, @NonNull TextView minusTv,
      @NonNull TextView plusTv, @NonNull TextView priceCountTv, @NonNull TitleBarView rlTitleContainer,
      @NonNull TextView standardNameTv, @NonNull TextView standardPriceTv,
      @NonNull TextView sureTv, @NonNull RelativeLayout wechatRl, @NonNull EditText yearEt,
      @NonNull RelativeLayout zfbRl) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.cbWechatRl = cbWechatRl;
    this.cbZfbRl = cbZfbRl;
    this.comFpLl = comFpLl;
    this.companyNameEt = companyNameEt;
    this.minusTv = minusTv;
    this.plusTv = plusTv;
    this.priceCountTv = priceCountTv;
    this.rlTitleContainer = rlTitleContainer;
    this.standardNameTv = standardNameTv;
    this.standardPriceTv = standardPriceTv;
    this.sureTv = sureTv;
    this.wechatRl = wechatRl;
    this.yearEt = yearEt;
    this.zfbRl = zfbRl;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBuyPdfStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityBuyPdfStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever the caller asked, then attaches with addView only when
    // asked. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_buy_pdf_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root RelativeLayout; passing one of its children fails at the
   * final cast even if all lookups succeed.
   */
  @NonNull
  public static ActivityBuyPdfStandardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it keeps the last id tried; after a break, that is
    // the id that was missing.
    int id;
    // Lookups run from address_et to zfb_rl in field order. When several ids are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.cb_wechat_rl;
      CheckBox cbWechatRl = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatRl == null) {
        break missingId;
      }

      id = R.id.cb_zfb_rl;
      CheckBox cbZfbRl = ViewBindings.findChildViewById(rootView, id);
      if (cbZfbRl == null) {
        break missingId;
      }

      id = R.id.com_fp_ll;
      LinearLayout comFpLl = ViewBindings.findChildViewById(rootView, id);
      if (comFpLl == null) {
        break missingId;
      }

      id = R.id.company_name_et;
      EditText companyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.minus_tv;
      TextView minusTv = ViewBindings.findChildViewById(rootView, id);
      if (minusTv == null) {
        break missingId;
      }

      id = R.id.plus_tv;
      TextView plusTv = ViewBindings.findChildViewById(rootView, id);
      if (plusTv == null) {
        break missingId;
      }

      id = R.id.price_count_tv;
      TextView priceCountTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCountTv == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      TitleBarView rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.standard_name_tv;
      TextView standardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (standardNameTv == null) {
        break missingId;
      }

      id = R.id.standard_price_tv;
      TextView standardPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (standardPriceTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.wechat_rl;
      RelativeLayout wechatRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatRl == null) {
        break missingId;
      }

      id = R.id.year_et;
      EditText yearEt = ViewBindings.findChildViewById(rootView, id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.zfb_rl;
      RelativeLayout zfbRl = ViewBindings.findChildViewById(rootView, id);
      if (zfbRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all fifteen
      // views were found.
      return new ActivityBuyPdfStandardBinding((RelativeLayout) rootView, addressEt, cbWechatRl,
          cbZfbRl, comFpLl, companyNameEt, minusTv, plusTv, priceCountTv, rlTitleContainer,
          standardNameTv, standardPriceTv, sureTv, wechatRl, yearEt, zfbRl);
    }
    // Reached only by a break. The message names the missing view by its full resource name, for
    // example "com.ixvivel.mobilebzt:id/year_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
