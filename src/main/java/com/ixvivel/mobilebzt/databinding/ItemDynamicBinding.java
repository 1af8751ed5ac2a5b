/*
 * Gives typed access to the item_dynamic layout: a divider view, two images, six text views and
 * the root LinearLayout. Both inflate overloads end in bind, which looks up each child under the
 * root in a set order. It fails fast on the first child that is absent and names it in a
 * NullPointerException. On success the private constructor stores the references as final fields,
 * with the root held both as rootView_, returned by getRoot, and as the public rootView field.
 * Nothing else is kept, so a binding stays tied to the one tree it was built from.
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

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed only as View, so callers need a cast before using any widget-specific methods on the
   * divider.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ImageView ivReadCount;

  /**
   * Same object as rootView_ and getRoot(); bind sets it from the cast root rather than a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTop;

  private ItemDynamicBinding(@NonNull LinearLayout rootView_, @NonNull View divideView,
      @NonNull ImageView ivNewsIcon, @NonNull ImageView ivReadCount,
      @NonNull LinearLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPublishedTime,
      @NonNull TextView tvReadCount, @NonNull TextView tvSubTitle, @NonNull TextView tvTop) {
    this.rootView_ = rootView_;
    this.divideView = divideView;
    this.ivNewsIcon = ivNewsIcon;
    this.ivReadCount = ivReadCount;
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvReadCount = tvReadCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    // When true, parent must be non-null, as it is dereferenced here; the inflater itself was told
    // not to attach, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divideView;
      // divideView is checked first, so a layout missing every child reports divideView.
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.iv_read_count;
      ImageView ivReadCount = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCount == null) {
        break missingId;
      }

      // The root cast sits mid-sequence: a root of another type throws ClassCastException after
      // the three earlier lookups succeed but before tv_category is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Nine children plus the root, which is passed twice: once for rootView_ and once for the
      // public rootView.
      return new ItemDynamicBinding((LinearLayout) rootView, divideView, ivNewsIcon, ivReadCount,
          rootView2, tvCategory, tvNewsTitle, tvPublishedTime, tvReadCount, tvSubTitle, tvTop);
    }
    // Example: if only tv_top is missing, the eight earlier lookups pass, id is set to
    // R.id.tv_top, the break lands here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
