/*
 * Inflates the dialog_personal_live layout and binds its LinearLayout root and three Buttons:
 * cancleLiveBtn, deleteLiveBtn and startLiveBtn. The inflate overloads end in bind, which finds
 * each Button id among the root's descendants in that order. It builds the binding only when all
 * three exist, and otherwise throws naming the first id not found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogPersonalLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancleLiveBtn;

  @NonNull
  public final Button deleteLiveBtn;

  @NonNull
  public final Button startLiveBtn;

  /**
   * All three Button parameters share a type, so the order here and in bind's call must stay in
   * step.
   */
  private DialogPersonalLiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancleLiveBtn, @NonNull Button deleteLiveBtn,
      @NonNull Button startLiveBtn) {
    this.rootView = rootView;
    this.cancleLiveBtn = cancleLiveBtn;
    this.deleteLiveBtn = deleteLiveBtn;
    this.startLiveBtn = startLiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the returned view is the inflated root even when
    // parent is supplied; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personal_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cancle_live_btn;
      Button cancleLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleLiveBtn == null) {
        break missingId;
      }

      id = R.id.delete_live_btn;
      Button deleteLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLiveBtn == null) {
        break missingId;
      }

      id = R.id.start_live_btn;
      Button startLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (startLiveBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPersonalLiveBinding((LinearLayout) rootView, cancleLiveBtn, deleteLiveBtn,
          startLiveBtn);
    }
    // Example: if delete_live_btn is absent, start_live_btn is not checked and the message names
    // delete_live_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
