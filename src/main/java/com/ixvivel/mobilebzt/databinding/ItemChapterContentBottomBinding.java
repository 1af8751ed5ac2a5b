/*
 * Binds item_chapter_content_bottom, a LinearLayout root holding fourteen views. These are
 * ImageView icons, TextView labels, and two ClickableImageTextViews for info and the chapter
 * description content. The inflate overloads build the tree and delegate to bind. bind searches
 * for every child by ID in a fixed sequence and builds the binding only if all of them are
 * present. On the first absent child it stops and throws a NullPointerException naming that ID.
 * The root is cast to LinearLayout only at the end, after all lookups succeed.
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

public final class ItemChapterContentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom ClickableImageTextView, so the view with ID info in the layout must be of
   * that class for the lookup result to be usable.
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

  /**
   * Like info, this must be a ClickableImageTextView in the layout, unlike the other description
   * view, tvChapterDesc, which is a plain TextView.
   */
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
   * Nine parameters are TextView or ClickableImageTextView and six are ImageView. Reordering
   * arguments of the same type still compiles but silently binds views to the wrong fields, so the
   * call in bind must match this order exactly.
   */
  private ItemChapterContentBottomBinding(@NonNull LinearLayout rootView,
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
  public static ItemChapterContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment, so no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false during inflation. A non-null parent still provides layout params,
    // and the addView branch below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chapter_content_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterContentBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names. For example, if iv_fav and
      // tv_mark are both missing, the search stops at iv_fav, so only iv_fav is reported and
      // tv_mark is never checked.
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

      // This and info are the only lookups whose result is assigned to ClickableImageTextView.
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

      // tv_mark is checked last, so its absence is reported only when the other thirteen children
      // were all found.
      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all fourteen children are found. A root of
      // another type therefore throws ClassCastException here rather than a missing-ID error.
      return new ItemChapterContentBottomBinding((LinearLayout) rootView, info, ivChapterDesc,
          ivChapterDescArrow, ivChapterFeedback, ivChapterVs, ivFav, ivMore, tvChapterDesc,
          tvChapterDescContent, tvChapterFav, tvChapterFeedback, tvChapterVs, tvForce, tvMark);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
