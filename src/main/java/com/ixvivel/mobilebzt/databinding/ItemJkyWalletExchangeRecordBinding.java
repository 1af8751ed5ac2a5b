/*
 * Binds the item_jky_wallet_exchange_record layout, a LinearLayout root carrying five TextViews
 * for content, date, name, reason and state. The inflate methods build the views and call bind,
 * which is also usable on a root inflated elsewhere; bind finds each child by id and builds the
 * holder only when all five exist.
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

/**
 * Binds R.layout.item_jky_wallet_exchange_record.
 */
public final class ItemJkyWalletExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  private ItemJkyWalletExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJkyWalletExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJkyWalletExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call so the returned view is this layout's root, not
    // the parent; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_jky_wallet_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJkyWalletExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view in the
    // order content, date, name, reason, state; later views are not searched.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemJkyWalletExchangeRecordBinding((LinearLayout) rootView, tvContent, tvDate, tvName, tvReason, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, e.g. one ending in id/tv_reason when only
    // tv_reason is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
