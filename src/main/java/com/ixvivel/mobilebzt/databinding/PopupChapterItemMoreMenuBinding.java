/*
 * Binds R.layout.popup_chapter_item_more_menu, a LinearLayout root holding two required TextViews.
 * inflate builds the tree and calls bind, which looks up tv_comment and then tv_share; the first
 * one missing stops the search and is named in a NullPointerException, so a returned binding has
 * both.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class PopupChapterItemMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: only bind creates instances, after both lookups succeed.
   */
  private PopupChapterItemMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChapterItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChapterItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.popup_chapter_item_more_menu, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChapterItemMoreMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed, which the error path below turns into a name.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Checked only after tv_comment was found; if both are absent only tv_comment is reported.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupChapterItemMoreMenuBinding((LinearLayout) rootView, tvComment, tvShare);
    }
    // Example: with tv_share absent, id holds R.id.tv_share and the message ends with id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
