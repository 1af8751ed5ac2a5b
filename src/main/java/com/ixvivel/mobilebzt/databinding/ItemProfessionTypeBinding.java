/*
 * Wraps an item_profession_type layout whose root is itself a ToggleButton with no child views to
 * resolve, so getRoot is the only handle callers get.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.R;

public final class ItemProfessionTypeBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  private ItemProfessionTypeBinding(@NonNull ToggleButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than the inflater, so a null parent with attachToParent
   * true throws.
   */
  @NonNull
  public static ItemProfessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profession_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up here; a null root is rejected explicitly, and a root that is not a
   * ToggleButton fails the cast.
   */
  @NonNull
  public static ItemProfessionTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfessionTypeBinding((ToggleButton) rootView);
  }
}
