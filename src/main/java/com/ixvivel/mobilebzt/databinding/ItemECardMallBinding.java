/*
 * Binds the item_e_card_mall layout to typed fields for a content LinearLayout and two text views
 * under a LinearLayout root. inflate creates the tree, and bind finds the three children in order.
 * bind then hands them to the private constructor, or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemECardMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNeedNumber;

  @NonNull
  public final TextView tvNumber;

  private ItemECardMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvNeedNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvNeedNumber = tvNeedNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemECardMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemECardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_e_card_mall, parent, false);
    // parent must be non-null when attachToParent is true; the inflater was told not to attach, so
    // the view is added only once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemECardMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_content;
      // ll_content is checked first, then tv_need_number, then tv_number; if only tv_number is
      // absent, the message names tv_number.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_need_number;
      TextView tvNeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast runs last, after all children were found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemECardMallBinding((LinearLayout) rootView, llContent, tvNeedNumber, tvNumber);
    }
    // Reached only through a break, so id is the failed lookup, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
