/*
 * Holds typed references to the views of the item_compare_standard layout so callers need not look
 * them up by id. Either inflate overload builds the view tree and passes it to bind. bind finds
 * the customer group row and the two text views under the root and hands them, with the root, to
 * the private constructor. The binding keeps only these final references, so one instance stays
 * tied to the single view tree it was built from.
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

public final class ItemCompareStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardNo;

  private ItemCompareStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardNo) {
    this.rootView = rootView;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvStandardName = tvStandardName;
    this.tvStandardNo = tvStandardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent serves only to build layout params; a
    // requested attach is done once, by hand, below.
    View root = inflater.inflate(R.layout.item_compare_standard, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_group_customer;
      // Lookups run in a fixed order and stop at the first failure, so if both tv_standard_name
      // and tv_standard_no were absent the error would name tv_standard_name.
      LinearLayout rlGroupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCustomer == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_no;
      TextView tvStandardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNo == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root that is not a LinearLayout
      // then throws ClassCastException instead.
      return new ItemCompareStandardBinding((LinearLayout) rootView, rlGroupCustomer,
          tvStandardName, tvStandardNo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
