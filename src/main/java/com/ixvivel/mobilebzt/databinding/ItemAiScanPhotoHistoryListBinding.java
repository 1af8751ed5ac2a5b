/*
 * Binds item_ai_scan_photo_history_list, whose root element is a NestedGridView, and exposes that
 * grid as gridView. The inflate overloads create the view and pass it to bind. bind rejects a null
 * view and casts the root, and the same grid instance backs both getRoot() and gridView.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.NestedGridView;

public final class ItemAiScanPhotoHistoryListBinding implements ViewBinding {
  @NonNull
  private final NestedGridView rootView;

  /**
   * The same object as rootView, because bind gives both constructor parameters the one cast root.
   */
  @NonNull
  public final NestedGridView gridView;

  private ItemAiScanPhotoHistoryListBinding(@NonNull NestedGridView rootView,
      @NonNull NestedGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public NestedGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScanPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScanPhotoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching can happen separately. The parent still
    // provides layout params, and addView below dereferences parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ai_scan_photo_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScanPhotoHistoryListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a NestedGridView, otherwise this cast throws ClassCastException. There is
    // no child lookup in this layout.
    NestedGridView gridView = (NestedGridView) rootView;

    return new ItemAiScanPhotoHistoryListBinding((NestedGridView) rootView, gridView);
  }
}
