/*
 * Binds the item_search_fb_record layout: a LinearLayout root with four TextViews. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up tv_fb_result, tv_fb_time,
 * tv_standard_name and tv_standard_serial in that order and stops at the first one it cannot find,
 * throwing a NullPointerException with that id's resource name. A binding that bind returns
 * therefore has all four text fields non-null, and callers reach the views through these public
 * fields.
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

public final class ItemSearchFbRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFbResult;

  @NonNull
  public final TextView tvFbTime;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardSerial;

  private ItemSearchFbRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFbResult,
      @NonNull TextView tvFbTime, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardSerial) {
    this.rootView = rootView;
    this.tvFbResult = tvFbResult;
    this.tvFbTime = tvFbTime;
    this.tvStandardName = tvStandardName;
    this.tvStandardSerial = tvStandardSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container layout parameters
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets the parent's layout
    // parameters apply even when the view is not attached.
    View root = inflater.inflate(R.layout.item_search_fb_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFbRecordBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_fb_result is found but tv_fb_time is not, id still equals R.id.tv_fb_time
    // at the break, so the message ends with that id's name, such as package:id/tv_fb_time.
    missingId: {
      id = R.id.tv_fb_result;
      TextView tvFbResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFbResult == null) {
        break missingId;
      }

      id = R.id.tv_fb_time;
      TextView tvFbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFbTime == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_serial;
      TextView tvStandardSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardSerial == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root that is not a
      // LinearLayout and also lacks a child reports the missing id first.
      return new ItemSearchFbRecordBinding((LinearLayout) rootView, tvFbResult, tvFbTime,
          tvStandardName, tvStandardSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
