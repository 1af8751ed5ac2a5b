/*
 * Maps the item_reycler_home_dynamic_2024 layout onto typed fields under a LinearLayout root.
 * Either inflate overload creates the view tree and always calls bind. bind looks up six children
 * in a fixed order and throws on the first one missing. The private constructor runs only after
 * all six lookups succeed, so a returned binding holds six non-null references that stay fixed.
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

public final class ItemReyclerHomeDynamic2024Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSubTitle;

  private ItemReyclerHomeDynamic2024Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsIcon, @NonNull ImageView ivTop, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPublishedTime, @NonNull TextView tvReadCount,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.ivTop = ivTop;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvReadCount = tvReadCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReyclerHomeDynamic2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so nothing sizes it against a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReyclerHomeDynamic2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so the caller decides,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_reycler_home_dynamic_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReyclerHomeDynamic2024Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_news_icon;
      // findChildViewById is generic, so the assignment casts the result; a view under this id of
      // another type throws ClassCastException rather than yielding null.
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is never looked up; it is cast to LinearLayout, and a different root type throws
      // ClassCastException.
      return new ItemReyclerHomeDynamic2024Binding((LinearLayout) rootView, ivNewsIcon, ivTop,
          tvNewsTitle, tvPublishedTime, tvReadCount, tvSubTitle);
    }
    // Because lookups stop at the first failure, a tree lacking both iv_top and tv_sub_title
    // reports only id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
