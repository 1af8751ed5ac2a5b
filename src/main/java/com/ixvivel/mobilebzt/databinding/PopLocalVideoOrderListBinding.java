/*
 * Binds R.layout.pop_local_video_order_list, whose LinearLayout root holds one required ListView.
 * inflate builds the tree and hands it to bind, which looks up the list by id and either returns a
 * binding holding it or throws a NullPointerException naming the missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class PopLocalVideoOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once built: bind throws rather than construct a binding without it.
   */
  @NonNull
  public final ListView lvAllItem;

  private PopLocalVideoOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAllItem) {
    this.rootView = rootView;
    this.lvAllItem = lvAllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocalVideoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocalVideoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.pop_local_video_order_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocalVideoOrderListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // With one lookup, a break here can only mean lv_all_item was not found.
    missingId: {
      id = R.id.lv_all_item;
      ListView lvAllItem = ViewBindings.findChildViewById(rootView, id);
      if (lvAllItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopLocalVideoOrderListBinding((LinearLayout) rootView, lvAllItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with id/lv_all_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
