/*
 * Binds the item_book_shelf layout, a ConstraintLayout root containing a cover image, download and
 * select icons, title and ID texts, their containers, and a plain View. The inflate overloads
 * produce the tree and hand its root to bind. bind searches for nine children by ID in a fixed
 * order and stops at the first absent one, reporting that ID. When every child is found, it
 * constructs the binding. Both the private rootView_ and the public rootView end up holding the
 * root itself.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemBookShelfBinding implements ViewBinding {
  /**
   * This is what getRoot() returns. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final FrameLayout ivBookCoverRootLy;

  @NonNull
  public final TextView ivBookCoverTv;

  @NonNull
  public final ImageView ivBookDownload;

  @NonNull
  public final ImageView ivBookSelect;

  /**
   * Not a child lookup. bind fills it with the cast root, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any element type with this ID satisfies the binding without a cast.
   */
  @NonNull
  public final View test;

  @NonNull
  public final TextView tvBookId;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final LinearLayout tvBookTitleLy;

  /**
   * Several parameters share a type, such as the three ImageViews and three TextViews, so swapping
   * two arguments at the call site still compiles but binds the wrong views.
   */
  private ItemBookShelfBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivBookCover, @NonNull FrameLayout ivBookCoverRootLy,
      @NonNull TextView ivBookCoverTv, @NonNull ImageView ivBookDownload,
      @NonNull ImageView ivBookSelect, @NonNull ConstraintLayout rootView, @NonNull View test,
      @NonNull TextView tvBookId, @NonNull TextView tvBookTitle,
      @NonNull LinearLayout tvBookTitleLy) {
    this.rootView_ = rootView_;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverRootLy = ivBookCoverRootLy;
    this.ivBookCoverTv = ivBookCoverTv;
    this.ivBookDownload = ivBookDownload;
    this.ivBookSelect = ivBookSelect;
    this.rootView = rootView;
    this.test = test;
    this.tvBookId = tvBookId;
    this.tvBookTitle = tvBookTitle;
    this.tvBookTitleLy = tvBookTitleLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under the flag. A non-null parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if iv_book_download and
      // tv_book_title are both missing, only iv_book_download is named, because the search stops
      // there.
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_root_ly;
      FrameLayout ivBookCoverRootLy = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverRootLy == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_tv;
      TextView ivBookCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverTv == null) {
        break missingId;
      }

      id = R.id.iv_book_download;
      ImageView ivBookDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDownload == null) {
        break missingId;
      }

      id = R.id.iv_book_select;
      ImageView ivBookSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSelect == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only if the first five children were already found; otherwise the
      // missing-ID error comes first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.test;
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_book_id;
      TextView tvBookId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookId == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_title_ly;
      LinearLayout tvBookTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitleLy == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ returned by getRoot(), and the local
      // rootView_ fills the public rootView field. Both are the same root object.
      return new ItemBookShelfBinding((ConstraintLayout) rootView, ivBookCover, ivBookCoverRootLy,
          ivBookCoverTv, ivBookDownload, ivBookSelect, rootView_, test, tvBookId, tvBookTitle,
          tvBookTitleLy);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.ixvivel.mobilebzt:id/test when
    // the test view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
