/*
 * Binds the buy_service_tip_layout layout: a LinearLayout root with a divider view, an inner
 * LinearLayout and four text views. inflate produces the tree and delegates to bind. bind finds
 * all six children in field order and builds the binding only when every one is present. If any is
 * absent, it throws a NullPointerException naming the first one missing, so every public field is
 * non-null on a returned binding.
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

public final class BuyServiceTipLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view type carries the line_1 id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvTitle;

  private BuyServiceTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull LinearLayout llContainer, @NonNull TextView tvBuy, @NonNull TextView tvCancle,
      @NonNull TextView tvTipMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llContainer = llContainer;
    this.tvBuy = tvBuy;
    this.tvCancle = tvCancle;
    this.tvTipMsg = tvTipMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyServiceTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching follows below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_service_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyServiceTipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Six lookups follow, from line_1 to tv_title, each overwriting id first. After a break, id
      // names exactly the view that was not found.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all six children were found under the root.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BuyServiceTipLayoutBinding((LinearLayout) rootView, line1, llContainer, tvBuy,
          tvCancle, tvTipMsg, tvTitle);
    }
    // For example, if tv_cancle is absent, line_1, ll_container and tv_buy resolve and id stays at
    // R.id.tv_cancle. The reported resource name then ends in id/tv_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
