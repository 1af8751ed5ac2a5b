/*
 * Gives typed access to the title text, time text and icon of an inflated item_video_menu layout.
 * The inflate overloads build the view tree and delegate to bind, which finds the three children
 * in a fixed order. bind returns a binding only when all three exist; otherwise it throws naming
 * the first one it could not find.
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

public final class ItemVideoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ImageView videoIcon;

  private ItemVideoMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvVideoTime, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.tvMenuTitle = tvMenuTitle;
    this.tvVideoTime = tvVideoTime;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root; adding it to
    // the parent is a separate, optional step.
    View root = inflater.inflate(R.layout.item_video_menu, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Worked case: if video_icon is absent, the title and time lookups pass, id still holds
      // R.id.video_icon, and the thrown message ends with that resource's name, such as
      // package:id/video_icon.
      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemVideoMenuBinding((LinearLayout) rootView, tvMenuTitle, tvVideoTime, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
