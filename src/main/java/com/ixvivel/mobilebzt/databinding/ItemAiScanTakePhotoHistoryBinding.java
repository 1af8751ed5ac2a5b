/*
 * Binds item_ai_scan_take_photo_history, a ConstraintLayout root holding a CheckBox and an
 * ImageView. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child by ID and builds the binding only if both are present. Otherwise it throws a
 * NullPointerException that names the first ID that was not found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemAiScanTakePhotoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconImageView;

  private ItemAiScanTakePhotoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScanTakePhotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScanTakePhotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and addView performs the attachment when requested.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_scan_take_photo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScanTakePhotoHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both children are absent, only the checkbox ID is
      // reported, because the first null breaks out before iconImageView is searched.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // but has both children throws ClassCastException here instead of the missing-ID error.
      return new ItemAiScanTakePhotoHistoryBinding((ConstraintLayout) rootView, checkbox,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
