/*
 * Binds layout_ai_logo, whose single exposed view is its ConstraintLayout root, available as both
 * getRoot and ivChat. inflate hands the detached root to bind, which only checks it for null and
 * casts it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class LayoutAiLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; the layout's root itself carries this name.
   */
  @NonNull
  public final ConstraintLayout ivChat;

  private LayoutAiLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivChat) {
    this.rootView = rootView;
    this.ivChat = ivChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the logo's own root.
    View root = inflater.inflate(R.layout.layout_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiLogoBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout ivChat = (ConstraintLayout) rootView;

    return new LayoutAiLogoBinding((ConstraintLayout) rootView, ivChat);
  }
}
