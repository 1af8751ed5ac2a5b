/*
 * Gives typed access to the sixteen child views of the item_standard_often_watch layout, whose
 * root is a LinearLayout, so a row can be filled without searching the tree each time. Both
 * inflate overloads lead to bind, which resolves the children one at a time in the constructor's
 * parameter order. It calls the private constructor only after every lookup has returned a view.
 * The children mix ConstraintLayout, FrameLayout, LinearLayout, ImageView and TextView, and each
 * lookup's result is cast to the type its field declares. Fields are final, so a binding never
 * switches to other views after construction.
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

public final class ItemStandardOftenWatchBinding implements ViewBinding {
  /**
   * The same view that getRoot() returns; bind does not search for it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStandardImg;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Typed FrameLayout: bind casts the view found under iv_book_cover_root_ly to this type, so any
   * other view class there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivBookCoverRootLy;

  /**
   * Typed TextView, so the view under iv_book_cover_tv must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivBookCoverTv;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivStandardRepeal;

  /**
   * Typed LinearLayout; bind fails with ClassCastException if rl_group_customer names a view of
   * another class.
   */
  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNearlyWatch;

  @NonNull
  public final TextView tvOftenWatch;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvStandardCategory;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardNo;

  @NonNull
  public final TextView tvWatchCount;

  private ItemStandardOftenWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStandardImg, @NonNull ImageView ivBookCover,
      @NonNull FrameLayout ivBookCoverRootLy, @NonNull TextView ivBookCoverTv,
      @NonNull ImageView ivHot, @NonNull ImageView ivStandardRepeal,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvCity,
      @NonNull TextView tvNearlyWatch, @NonNull TextView tvOftenWatch,
      @NonNull TextView tvPublishedDate, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvStandardCategory, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardNo, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.clStandardImg = clStandardImg;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverRootLy = ivBookCoverRootLy;
    this.ivBookCoverTv = ivBookCoverTv;
    this.ivHot = ivHot;
    this.ivStandardRepeal = ivStandardRepeal;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvCity = tvCity;
    this.tvNearlyWatch = tvNearlyWatch;
    this.tvOftenWatch = tvOftenWatch;
    this.tvPublishedDate = tvPublishedDate;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStandardCategory = tvStandardCategory;
    this.tvStandardName = tvStandardName;
    this.tvStandardNo = tvStandardNo;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardOftenWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and lacks parent-derived layout
    // parameters; the three-argument form supplies a parent for those parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardOftenWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately by addView. This
    // keeps the returned root the inflated row rather than the parent, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_standard_often_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardOftenWatchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.cl_standard_img;
      // Each lookup searches the descendants of rootView and returns null when no view carries the
      // id. The first null ends the block, so only one missing id is reported even if several are
      // absent.
      ConstraintLayout clStandardImg = ViewBindings.findChildViewById(rootView, id);
      if (clStandardImg == null) {
        break missingId;
      }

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

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_standard_repeal;
      ImageView ivStandardRepeal = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardRepeal == null) {
        break missingId;
      }

      id = R.id.rl_group_customer;
      LinearLayout rlGroupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCustomer == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_nearly_watch;
      TextView tvNearlyWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyWatch == null) {
        break missingId;
      }

      id = R.id.tv_often_watch;
      TextView tvOftenWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvOftenWatch == null) {
        break missingId;
      }

      id = R.id.tv_published_date;
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_standard_category;
      TextView tvStandardCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCategory == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_no;
      TextView tvStandardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNo == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The root is cast to LinearLayout only here, so a root of
      // another class fails after the child checks rather than before.
      return new ItemStandardOftenWatchBinding((LinearLayout) rootView, clStandardImg, ivBookCover,
          ivBookCoverRootLy, ivBookCoverTv, ivHot, ivStandardRepeal, rlGroupCustomer, tvCity,
          tvNearlyWatch, tvOftenWatch, tvPublishedDate, tvReleaseDate, tvStandardCategory,
          tvStandardName, tvStandardNo, tvWatchCount);
    }
    // Example: if iv_hot is the first absent id, id holds R.id.iv_hot, and getResourceName yields
    // its package:id/iv_hot name for the message. ivStandardRepeal through tvWatchCount are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
