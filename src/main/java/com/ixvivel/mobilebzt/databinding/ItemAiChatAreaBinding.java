/*
 * Binds the item_ai_chat_area layout, whose root is itself a TextView, so this binding has no
 * child lookups. Both inflate overloads end in bind, which casts the root once and stores it in
 * both fields. As a result, getRoot() and tvName always return the same view object.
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

public final class ItemAiChatAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root into both constructor
   * parameters.
   */
  @NonNull
  public final TextView tvName;

  private ItemAiChatAreaBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is built without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent only supplies layout params.
    // The manual addView below then attaches the view, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_chat_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatAreaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new ItemAiChatAreaBinding((TextView) rootView, tvName);
  }
}
