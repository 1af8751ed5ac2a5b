/*
 * Wraps a layout whose root is itself a TextView, used for group rows. There is no child to find:
 * bind casts the given view to TextView and passes that one object as both rootView and text.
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

/**
 * Binds R.layout.start_check_group_item.
 */
public final class StartCheckGroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private StartCheckGroupItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartCheckGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartCheckGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_check_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartCheckGroupItemBinding bind(@NonNull View rootView) {
    // This check stops a null view from becoming a binding with null fields, because the casts
    // below accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the text view (old list code sizes it as a list row).
    TextView text = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException at the cast above, before this line.
    return new StartCheckGroupItemBinding((TextView) rootView, text);
  }
}
