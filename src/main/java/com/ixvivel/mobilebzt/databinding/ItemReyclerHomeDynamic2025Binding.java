/*
 * Binds the item_reycler_home_dynamic_2025 layout, a LinearLayout root with a RoundCornerImageView
 * and several text views, to final fields. inflate creates the tree and always calls bind. bind
 * checks each child in turn and throws for the first one absent. When all are found it returns a
 * binding whose fields are fixed for its lifetime.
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
import com.ixvivel.mobilebzt.widget.RoundCornerImageView;

public final class ItemReyclerHomeDynamic2025Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivNewsIcon;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvReadCount;

  private ItemReyclerHomeDynamic2025Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivNewsIcon, @NonNull TextView tvCategory,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPublishedTime,
      @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.tvCategory = tvCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyclerHomeDynamic2025Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new root has no parent and no params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyclerHomeDynamic2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView below attaches when
    // requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_reycler_home_dynamic_2025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyclerHomeDynamic2025Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_news_icon;
      // The generic lookup casts its result to RoundCornerImageView, so a view under iv_news_icon
      // of another class throws ClassCastException instead of reaching the null check.
      RoundCornerImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_published_time;
      TextView tvPublishedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only below it; a root of
      // another type throws ClassCastException.
      return new ItemReyclerHomeDynamic2025Binding((LinearLayout) rootView, ivNewsIcon, tvCategory,
          tvNewsTitle, tvPublishedTime, tvReadCount);
    }
    // id is the last id tried, e.g. a missing tv_category gives a message naming id/tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
