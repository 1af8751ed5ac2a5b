/*
 * Holds eight required child views of the item_recycler_ai_standard layout under a
 * ConstraintLayout root. The children are of mixed types: one ConstraintLayout, one FrameLayout,
 * three ImageView and three TextView. Both inflate overloads pass the inflated root to bind. bind
 * checks the IDs in a fixed order and constructs the object only when every view is present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerAiStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStandardImg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final FrameLayout ivBookCoverRootLy;

  /**
   * ivBookCoverTv is a TextView despite its iv prefix, and ivBookCoverRootLy is a FrameLayout.
   * bind casts to these field types, not to what the names suggest, so the layout views must match
   * the types.
   */
  @NonNull
  public final TextView ivBookCoverTv;

  @NonNull
  public final ImageView ivStandardRepeal;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStandardName;

  /**
   * Several parameters share a type (three ImageView and three TextView). An argument moved out of
   * place in bind would still compile and attach the wrong view to a field.
   */
  private ItemRecyclerAiStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStandardImg, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBookCover, @NonNull FrameLayout ivBookCoverRootLy,
      @NonNull TextView ivBookCoverTv, @NonNull ImageView ivStandardRepeal,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStandardName) {
    this.rootView = rootView;
    this.clStandardImg = clStandardImg;
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverRootLy = ivBookCoverRootLy;
    this.ivBookCoverTv = ivBookCoverTv;
    this.ivStandardRepeal = ivStandardRepeal;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAiStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not turned into layout
    // params, so item sizing from the XML is lost. Callers with a parent should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAiStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_ai_standard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAiStandardBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so the first missing one is reported. For
      // example, with iv_arrow and tv_serial_number both absent, id holds iv_arrow when the block
      // breaks, and only iv_arrow is named.
      id = R.id.cl_standard_img;
      ConstraintLayout clStandardImg = ViewBindings.findChildViewById(rootView, id);
      if (clStandardImg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.iv_standard_repeal;
      ImageView ivStandardRepeal = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardRepeal == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      // All eight children were found, but the cast still requires the root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new ItemRecyclerAiStandardBinding((ConstraintLayout) rootView, clStandardImg, ivArrow,
          ivBookCover, ivBookCoverRootLy, ivBookCoverTv, ivStandardRepeal, tvSerialNumber,
          tvStandardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
