/*
 * Binds the item_recycler_standard_watch2024 layout: a LinearLayout root with thirteen required
 * descendants. These are a ConstraintLayout and a FrameLayout, three ImageViews, a LinearLayout,
 * and seven TextViews. ivBookCoverTv is a TextView despite its prefix. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up all thirteen IDs in declaration
 * order. bind returns a binding only if every ID resolves, so code using the public fields never
 * needs null checks on them. Adding a view to the layout means adding a field, a constructor
 * parameter and a lookup step in bind.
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

public final class ItemRecyclerStandardWatch2024Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStandardImg;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Typed as FrameLayout; the view at iv_book_cover_root_ly must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout ivBookCoverRootLy;

  /**
   * A TextView, not an ImageView, even though its name starts with iv.
   */
  @NonNull
  public final TextView ivBookCoverTv;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivStandardRepeal;

  /**
   * Typed as LinearLayout, so the view with ID rl_group_customer must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvCity;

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

  /**
   * Stores the views exactly as bind found them. The argument order must match the field list,
   * because several parameters share the type TextView and a swap would still compile.
   */
  private ItemRecyclerStandardWatch2024Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStandardImg, @NonNull ImageView ivBookCover,
      @NonNull FrameLayout ivBookCoverRootLy, @NonNull TextView ivBookCoverTv,
      @NonNull ImageView ivHot, @NonNull ImageView ivStandardRepeal,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvCity,
      @NonNull TextView tvPublishedDate, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvStandardCategory, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardNo) {
    this.rootView = rootView;
    this.clStandardImg = clStandardImg;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverRootLy = ivBookCoverRootLy;
    this.ivBookCoverTv = ivBookCoverTv;
    this.ivHot = ivHot;
    this.ivStandardRepeal = ivStandardRepeal;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvCity = tvCity;
    this.tvPublishedDate = tvPublishedDate;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStandardCategory = tvStandardCategory;
    this.tvStandardName = tvStandardName;
    this.tvStandardNo = tvStandardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStandardWatch2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container-derived layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStandardWatch2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the item root itself and the parent serves
    // only for layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_standard_watch2024, parent, false);
    // If true, parent must be non-null, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStandardWatch2024Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it naming the failing view. The thirteen
    // lookups run from cl_standard_img to tv_standard_no and stop at the first miss.
    missingId: {
      id = R.id.cl_standard_img;
      ConstraintLayout clStandardImg = ViewBindings.findChildViewById(rootView, id);
      if (clStandardImg == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      // Like every lookup here, the generic return is assigned to the declared type. A view of the
      // wrong class at this ID raises ClassCastException, not a null result.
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

      // Reached only after all thirteen lookups succeed. The cast requires the root element to be
      // a LinearLayout.
      return new ItemRecyclerStandardWatch2024Binding((LinearLayout) rootView, clStandardImg,
          ivBookCover, ivBookCoverRootLy, ivBookCoverTv, ivHot, ivStandardRepeal, rlGroupCustomer,
          tvCity, tvPublishedDate, tvReleaseDate, tvStandardCategory, tvStandardName,
          tvStandardNo);
    }
    // For example, if iv_hot is the missing view, the four earlier lookups succeed and id stays
    // R.id.iv_hot. The exception then reports that resource name, and the remaining eight lookups
    // are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
