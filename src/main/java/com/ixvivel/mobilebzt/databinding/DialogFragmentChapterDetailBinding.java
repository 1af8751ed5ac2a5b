/*
 * Exposes the seven views of the chapter-detail dialog layout: an indicator, three icons, two text
 * actions and a ViewPager2. bind looks them up by id in declaration order and either constructs
 * the holder or throws for the first id absent beneath the root. Both inflate overloads end in
 * bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds R.layout.dialog_fragment_chapter_detail.
 */
public final class DialogFragmentChapterDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is non-null after construction, since bind throws before
   * building the holder if any lookup fails.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvChapterCompare;

  @NonNull
  public final TextView tvStandardFeedback;

  @NonNull
  public final ViewPager2 vpContainer;

  private DialogFragmentChapterDetailBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull ImageView ivFavorite, @NonNull ImageView ivShare, @NonNull TextView tvChapterCompare, @NonNull TextView tvStandardFeedback, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.tvChapterCompare = tvChapterCompare;
    this.tvStandardFeedback = tvStandardFeedback;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The view is added afterwards so that bind gets
    // the layout root rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChapterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_chapter_compare;
      TextView tvChapterCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCompare == null) {
        break missingId;
      }

      id = R.id.tv_standard_feedback;
      TextView tvStandardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardFeedback == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new DialogFragmentChapterDetailBinding((LinearLayout) rootView, indicator, ivClose, ivFavorite, ivShare, tvChapterCompare, tvStandardFeedback, vpContainer);
    }
    // For example, if iv_share is missing, then indicator, iv_close and iv_favorite were found,
    // the remaining three are never searched, and the message names iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
