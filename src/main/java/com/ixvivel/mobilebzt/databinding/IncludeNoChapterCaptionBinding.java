/*
 * Wraps the include_no_chapter_caption layout, exposing its three caption TextViews as fields.
 * inflate builds the layout, adds it to parent only when asked, and passes the root to bind. bind
 * resolves content, subtitle and title in that order and builds the holder only once all three are
 * found. Otherwise the id of the first view it could not find goes into a NullPointerException
 * message.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class IncludeNoChapterCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoCaptionContent;

  @NonNull
  public final TextView tvNoCaptionSubTitle;

  @NonNull
  public final TextView tvNoCaptionTitle;

  private IncludeNoChapterCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoCaptionContent, @NonNull TextView tvNoCaptionSubTitle,
      @NonNull TextView tvNoCaptionTitle) {
    this.rootView = rootView;
    this.tvNoCaptionContent = tvNoCaptionContent;
    this.tvNoCaptionSubTitle = tvNoCaptionSubTitle;
    this.tvNoCaptionTitle = tvNoCaptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoChapterCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoChapterCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_chapter_caption, parent, false);
    // A true flag needs a non-null parent; the view is attached before bind, so it remains in
    // parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoChapterCaptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_no_caption_content;
      TextView tvNoCaptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCaptionContent == null) {
        break missingId;
      }

      // Example: if tv_no_caption_sub_title is absent, the content lookup succeeds, id becomes
      // R.id.tv_no_caption_sub_title, and the break fires, so the title is never looked up even
      // when it is missing too.
      id = R.id.tv_no_caption_sub_title;
      TextView tvNoCaptionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCaptionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_caption_title;
      TextView tvNoCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCaptionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since it is cast here only after all three lookups
      // succeed; a root of another type throws ClassCastException rather than the missing-view
      // error.
      return new IncludeNoChapterCaptionBinding((RelativeLayout) rootView, tvNoCaptionContent,
          tvNoCaptionSubTitle, tvNoCaptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
