/*
 * Gives typed access to an item layout with an image and a title in a LinearLayout root. Unlike
 * the other bindings, it keeps the root twice: the private root returned by getRoot and the public
 * rootView field. bind fills both from the same view, then looks up show_img and title in that
 * order.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.sing_item_ly.
 */
public final class SingItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object as root, because bind passes the one inflated view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final TextView title;

  private SingItemLyBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView, @NonNull ImageView showImg, @NonNull TextView title) {
    this.root = root;
    this.rootView = rootView;
    this.showImg = showImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sing_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingItemLyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-id check runs.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.show_img;
      ImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      // If both children are missing, the exception names show_img, since it is checked first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SingItemLyBinding((LinearLayout) rootView, rootView_, showImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
