/*
 * Wraps an inflated item_pop_live_view layout: a LinearLayout root with one required TextView
 * child. The inflate overloads create the tree and hand it to bind, which finds that child or
 * throws.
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

public final class ItemPopLiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private ItemPopLiveViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given; attaching happens only through addView here,
   * and needs a non-null parent.
   */
  @NonNull
  public static ItemPopLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only possible failure names title_tv, the one child looked up.
   */
  @NonNull
  public static ItemPopLiveViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemPopLiveViewBinding((LinearLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
