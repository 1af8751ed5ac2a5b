/*
 * Keeps typed references to the five required children of an inflated item_my_favorites layout:
 * one image view and four text views, with the LinearLayout root held privately and returned by
 * getRoot. Inflation always goes through bind. bind resolves the children in a fixed order and
 * fails fast on the first one it cannot find, so a built instance always has every field set.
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

public final class ItemMyFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBookCoverTv;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ItemMyFavoritesBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBookCoverTv,
      @NonNull ImageView ivNewsIcon, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPublishedTime, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivBookCoverTv = ivBookCoverTv;
    this.ivNewsIcon = ivNewsIcon;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation; attaching is a separate
   * addView call, so a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ItemMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup requires the found view to be of the field's type. For example, the view with id
   * iv_book_cover_tv must be a TextView, and a view of another type fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ItemMyFavoritesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with id holding that child's id.
    int id;
    missingId: {
      id = R.id.iv_book_cover_tv;
      TextView ivBookCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverTv == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemMyFavoritesBinding((LinearLayout) rootView, ivBookCoverTv, ivNewsIcon,
          tvNewsTitle, tvPublishedTime, tvSubTitle);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
