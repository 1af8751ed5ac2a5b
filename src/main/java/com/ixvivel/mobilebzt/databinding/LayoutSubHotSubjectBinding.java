/*
 * Binds the layout_sub_hot_subject layout, whose LinearLayout root is stored twice: privately for
 * getRoot and publicly as rootView. inflate loads the layout, optionally attaches it, and calls
 * bind. bind checks two text views by id and throws, naming the first one missing.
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

public final class LayoutSubHotSubjectBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public field rootView, which
   * holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A public handle on the root view itself rather than on a child; it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStandardName;

  private LayoutSubHotSubjectBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStandardName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutSubHotSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is done separately below.
    View root = inflater.inflate(R.layout.layout_sub_hot_subject, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubHotSubjectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Named rootView1 because the parameter already uses rootView. The cast throws
      // ClassCastException before any id check if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      // The first two arguments are the same view, which fills both rootView_ and rootView.
      return new LayoutSubHotSubjectBinding((LinearLayout) rootView, rootView1, tvSerialNumber,
          tvStandardName);
    }
    // The message names tv_serial_number or tv_standard_name, whichever lookup set id last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
