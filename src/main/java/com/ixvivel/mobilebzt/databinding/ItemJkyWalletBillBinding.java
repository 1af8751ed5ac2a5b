/*
 * Binds the item_jky_wallet_bill layout: a LinearLayout root and four TextViews for the bill's
 * content, date, number and type. The inflate overloads create the view tree and forward its root
 * to bind, which resolves the four children in a fixed order and only then calls the private
 * constructor, so every field of a returned instance is non-null.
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
 * Binds R.layout.item_jky_wallet_bill.
 */
public final class ItemJkyWalletBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillContent;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvBillType;

  private ItemJkyWalletBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillContent, @NonNull TextView tvBillDate, @NonNull TextView tvBillNumber, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.tvBillContent = tvBillContent;
    this.tvBillDate = tvBillDate;
    this.tvBillNumber = tvBillNumber;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJkyWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJkyWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; when attachToParent is
    // true the parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_jky_wallet_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJkyWalletBillBinding bind(@NonNull View rootView) {
    int id;
    // Order is content, date, number, type; for example if tv_bill_number is absent, the break
    // fires with id set to R.id.tv_bill_number and tv_bill_type is never searched.
    missingId: {
      id = R.id.tv_bill_content;
      TextView tvBillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_number;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      return new ItemJkyWalletBillBinding((LinearLayout) rootView, tvBillContent, tvBillDate, tvBillNumber, tvBillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
