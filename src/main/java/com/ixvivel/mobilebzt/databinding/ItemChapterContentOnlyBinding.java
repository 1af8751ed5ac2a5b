/*
 * Binds the fourteen child views of the item_chapter_content_only layout to typed fields behind a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind, or
 * bind can be called on an existing view. bind locates each child by id, fails fast on the first
 * absent one, and passes the full set to the private constructor. The fields are final, so these
 * references stay fixed for the binding's life.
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

public final class ItemChapterContentOnlyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is a LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and tvChapterDescContent hold ClickableImageTextView. A view of another class under
   * these ids makes bind throw ClassCastException when it assigns the lookup result.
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
   * Only bind calls this, and only after every lookup returned a view, so no field can be null.
   */
  private ItemChapterContentOnlyBinding(@NonNull LinearLayout rootView,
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
  public static ItemChapterContentOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterContentOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself. The parent, when
    // given, only shapes LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.item_chapter_content_only, parent, false);
    // A true flag with a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterContentOnlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before every lookup, so on break it holds the id of the child that was not
    // found. The order of these steps decides which id is reported when more than one is missing.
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

      // Runs only when all fourteen children were found. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ItemChapterContentOnlyBinding((LinearLayout) rootView, info, ivChapterDesc,
          ivChapterDescArrow, ivChapterFeedback, ivChapterVs, ivFav, ivMore, tvChapterDesc,
          tvChapterDescContent, tvChapterFav, tvChapterFeedback, tvChapterVs, tvForce, tvMark);
    }
    // The resource name makes the message readable. An id these resources do not know would make
    // this call throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
