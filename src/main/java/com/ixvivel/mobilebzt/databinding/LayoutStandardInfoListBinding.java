/*
 * Turns the layout_standard_info_list layout into an object holding typed references to its views.
 * inflate loads the layout without attaching it, adds it to the parent only on request, and hands
 * the root to bind. bind looks up three required children by id and either builds the holder or
 * throws a NullPointerException naming the missing id. The root must be a LinearLayout, because
 * bind casts it.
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

public final class LayoutStandardInfoListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; each public field refers to a view
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutStandardInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull TextView tvAddMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.tvAddMore = tvAddMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the next lines add it only when the caller asks.
    View root = inflater.inflate(R.layout.layout_standard_info_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardInfoListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: ll_list, tv_add_more, tv_title. If several are missing, the
    // first in that order is the one reported.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStandardInfoListBinding((LinearLayout) rootView, llList, tvAddMore, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
