/*
 * Binds item_ai_scan_photo_history_date, a layout made of one TextView, to the single field text.
 * Inflation always flows through bind, which checks for null and casts the root. The private
 * rootView and the public text therefore hold the same instance.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class ItemAiScanPhotoHistoryDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root into both constructor
   * parameters.
   */
  @NonNull
  public final TextView text;

  private ItemAiScanPhotoHistoryDateBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScanPhotoHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the returned root has no
    // parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScanPhotoHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. When attachToParent is true, the addView
    // below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ai_scan_photo_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScanPhotoHistoryDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching for a child means the layout's top element must be a
    // TextView, or this throws ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemAiScanPhotoHistoryDateBinding((TextView) rootView, text);
  }
}
