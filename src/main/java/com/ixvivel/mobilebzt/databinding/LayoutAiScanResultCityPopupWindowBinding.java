/*
 * Binds layout_ai_scan_result_city_popup_window, exposing its ConstraintLayout root and one
 * RecyclerView child. inflate creates the tree without attaching it, optionally adds it to the
 * given parent, and then delegates to bind. bind succeeds only when the RecyclerView child is
 * present.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutAiScanResultCityPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAiScanResultCityPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiScanResultCityPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiScanResultCityPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the popup's own root; attaching to parent is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.layout_ai_scan_result_city_popup_window, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiScanResultCityPopupWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view exception thrown by bind names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutAiScanResultCityPopupWindowBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
