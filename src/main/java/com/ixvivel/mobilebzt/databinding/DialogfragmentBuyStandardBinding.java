/*
 * Binds the buy-standard dialog layout: three LinearLayout option rows and a close icon. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds the four views by id
 * in order and builds the holder, or throws naming the first missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.dialogfragment_buy_standard.
 */
public final class DialogfragmentBuyStandardBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBuy;

  @NonNull
  public final LinearLayout clInvite;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final ImageView ivClose;

  private DialogfragmentBuyStandardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBuy, @NonNull LinearLayout clInvite, @NonNull LinearLayout clVip, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.clInvite = clInvite;
    this.clVip = clVip;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentBuyStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentBuyStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only contributes layout params, then added
    // by hand so bind still gets the layout root. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialogfragment_buy_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentBuyStandardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips every later lookup and leaves id at the view that
    // was missing.
    missingId: {
      id = R.id.cl_buy;
      LinearLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      LinearLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      LinearLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogfragmentBuyStandardBinding((LinearLayout) rootView, clBuy, clInvite, clVip, ivClose);
    }
    // For example, a layout lacking cl_vip stops after cl_buy and cl_invite, and the message names
    // cl_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
