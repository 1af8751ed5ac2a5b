/*
 * Gives typed access to the fourteen child views of the item_chapter_content_top layout, rooted at
 * a LinearLayout. The inflate overloads inflate the layout and route the result through bind, and
 * bind can also take an existing view. bind resolves each child by id in a fixed order, throws on
 * the first that is missing, and then constructs the binding. The fields are final, so the same
 * view objects are returned for the binding's life.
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
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;

public final class ItemChapterContentTopBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Declared LinearLayout because bind casts the root
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like tvChapterDescContent, this is a ClickableImageTextView. bind's typed assignment throws
   * ClassCastException if the view found under this id is some other class.
   */
  @NonNull
  public final ClickableImageTextView info;

  @NonNull
  public final ImageView ivChapterDesc;

  @NonNull
  public final ImageView ivChapterDescArrow;

  @NonNull
  public final ImageView ivChapterFeedback;

  @NonNull
  public final ImageView ivChapterVs;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvChapterDesc;

  @NonNull
  public final ClickableImageTextView tvChapterDescContent;

  @NonNull
  public final TextView tvChapterFav;

  @NonNull
  public final TextView tvChapterFeedback;

  @NonNull
  public final TextView tvChapterVs;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvMark;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ItemChapterContentTopBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableImageTextView info, @NonNull ImageView ivChapterDesc,
      @NonNull ImageView ivChapterDescArrow, @NonNull ImageView ivChapterFeedback,
      @NonNull ImageView ivChapterVs, @NonNull ImageView ivFav, @NonNull ImageView ivMore,
      @NonNull TextView tvChapterDesc, @NonNull ClickableImageTextView tvChapterDescContent,
      @NonNull TextView tvChapterFav, @NonNull TextView tvChapterFeedback,
      @NonNull TextView tvChapterVs, @NonNull TextView tvForce, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.info = info;
    this.ivChapterDesc = ivChapterDesc;
    this.ivChapterDescArrow = ivChapterDescArrow;
    this.ivChapterFeedback = ivChapterFeedback;
    this.ivChapterVs = ivChapterVs;
    this.ivFav = ivFav;
    this.ivMore = ivMore;
    this.tvChapterDesc = tvChapterDesc;
    this.tvChapterDescContent = tvChapterDescContent;
    this.tvChapterFav = tvChapterFav;
    this.tvChapterFeedback = tvChapterFeedback;
    this.tvChapterVs = tvChapterVs;
    this.tvForce = tvForce;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no LayoutParams are built for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root instead of the
    // parent, while a given parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.item_chapter_content_top, parent, false);
    // This needs a non-null parent. A true flag with null throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterContentTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it naming the missing child. The first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.info;
      ClickableImageTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_chapter_desc;
      ImageView ivChapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterDesc == null) {
        break missingId;
      }

      id = R.id.iv_chapter_desc_arrow;
      ImageView ivChapterDescArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterDescArrow == null) {
        break missingId;
      }

      id = R.id.iv_chapter_feedback;
      ImageView ivChapterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterFeedback == null) {
        break missingId;
      }

      id = R.id.iv_chapter_vs;
      ImageView ivChapterVs = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterVs == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_chapter_desc;
      TextView tvChapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDesc == null) {
        break missingId;
      }

      id = R.id.tv_chapter_desc_content;
      ClickableImageTextView tvChapterDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDescContent == null) {
        break missingId;
      }

      id = R.id.tv_chapter_fav;
      TextView tvChapterFav = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterFav == null) {
        break missingId;
      }

      id = R.id.tv_chapter_feedback;
      TextView tvChapterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterFeedback == null) {
        break missingId;
      }

      id = R.id.tv_chapter_vs;
      TextView tvChapterVs = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterVs == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // Only reached when every child was found. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new ItemChapterContentTopBinding((LinearLayout) rootView, info, ivChapterDesc,
          ivChapterDescArrow, ivChapterFeedback, ivChapterVs, ivFav, ivMore, tvChapterDesc,
          tvChapterDescContent, tvChapterFav, tvChapterFeedback, tvChapterVs, tvForce, tvMark);
    }
    // Converts the id to its resource name for the error text. An id these resources do not know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
