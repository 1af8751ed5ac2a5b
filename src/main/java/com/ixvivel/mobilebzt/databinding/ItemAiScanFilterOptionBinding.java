/*
 * Binds the item_ai_scan_filter_option layout, a single TextView that serves as both root and
 * content. The inflate overloads build the view and hand it to bind. bind rejects null, casts the
 * root, and stores it twice, so tvName and getRoot() refer to one object.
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

public final class ItemAiScanFilterOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same view as rootView, so styling tvName also styles the root.
   */
  @NonNull
  public final TextView tvName;

  private ItemAiScanFilterOptionBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScanFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScanFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root that parent's layout params without attaching it.
    // Attachment is left to the addView branch, which expects a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_scan_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScanFilterOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search, because the root is the text view. A root of any other type fails
    // here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemAiScanFilterOptionBinding((TextView) rootView, tvName);
  }
}
