/*
 * Binds the item_recycler_standard_dynamic layout, a LinearLayout root with two ImageViews and
 * four TextViews. The inflate overloads inflate the layout and pass its root to bind, and bind may
 * also be used on an existing view. bind resolves the six IDs in a fixed order and creates the
 * binding only when all are present, so every public field is non-null on any instance.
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

public final class ItemRecyclerStandardDynamicBinding implements ViewBinding {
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

  private ItemRecyclerStandardDynamicBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecyclerStandardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; root layout attributes that depend on a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStandardDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root. Attaching is done
    // separately so that bind always receives the root.
    View root = inflater.inflate(R.layout.item_recycler_standard_dynamic, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStandardDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so after a break it identifies the first view
    // that was not found. The order is iv_news_icon, iv_top, tv_news_title, tv_published_time,
    // tv_read_count, tv_sub_title.
    missingId: {
      id = R.id.iv_news_icon;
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

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ItemRecyclerStandardDynamicBinding((LinearLayout) rootView, ivNewsIcon, ivTop,
          tvNewsTitle, tvPublishedTime, tvReadCount, tvSubTitle);
    }
    // For example, if the first five lookups succeed but tv_sub_title is missing, id holds
    // R.id.tv_sub_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
