/*
 * Binds one item_recycler_messgae row, holding its LinearLayout root, the iv_message_read image
 * and the tv_create_date, tv_message_title and tv_standard_type text views. An inflate overload
 * builds the view tree and passes its root to bind, and bind can also be used on a root inflated
 * elsewhere. bind looks the four views up in a fixed order, and the private constructor runs only
 * after all four are found, so no public field of a returned binding is null.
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

public final class ItemRecyclerMessgaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageRead;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvStandardType;

  private ItemRecyclerMessgaeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageRead, @NonNull TextView tvCreateDate,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvStandardType) {
    this.rootView = rootView;
    this.ivMessageRead = ivMessageRead;
    this.tvCreateDate = tvCreateDate;
    this.tvMessageTitle = tvMessageTitle;
    this.tvStandardType = tvStandardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMessgaeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so nothing is attached and the root's
    // layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMessgaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_messgae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMessgaeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.iv_message_read;
      // The image is looked up first, so a row missing several views reports iv_message_read
      // before any text view.
      ImageView ivMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRead == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_type;
      TextView tvStandardType = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has passed;
      // a root of another type still throws ClassCastException here.
      return new ItemRecyclerMessgaeBinding((LinearLayout) rootView, ivMessageRead, tvCreateDate,
          tvMessageTitle, tvStandardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
