/*
 * Binds the area_pop_layout_new layout: two buttons and a grid view inside a LinearLayout root.
 * inflate creates the view tree and bind resolves the three children by id. The binding is built
 * only when all three are present; otherwise bind throws a NullPointerException naming the first
 * absent id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class AreaPopLayoutNewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so changing the layout's top view type breaks binding
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final GridView gvArea;

  private AreaPopLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnSure, @NonNull GridView gvArea) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.gvArea = gvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPopLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but defers attaching to the flag. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.area_pop_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPopLayoutNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checks run as btn_cancle, then btn_sure, then gv_area. If only gv_area is absent, both
      // buttons resolve and the exception names gv_area.
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.gv_area;
      GridView gvArea = ViewBindings.findChildViewById(rootView, id);
      if (gvArea == null) {
        break missingId;
      }

      return new AreaPopLayoutNewBinding((LinearLayout) rootView, btnCancle, btnSure, gvArea);
    }
    // id still holds the failed lookup. For a missing btn_sure, the resource name ends in
    // id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
