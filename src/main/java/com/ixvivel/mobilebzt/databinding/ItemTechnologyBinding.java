/*
 * Binds the item_technology layout, a ConstraintLayout root with one image and three text
 * children. bind looks the children up in order and builds the binding only when all four are
 * present. The root appears in two fields: rootView_, returned by getRoot(), and the public
 * rootView, both set from the same cast of the view passed to bind.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemTechnologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivNewsIcon;

  /**
   * Same instance as rootView_; it is not looked up by id but taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvSubTitle;

  private ItemTechnologyBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivNewsIcon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPublishedTime, @NonNull TextView tvSubTitle) {
    this.rootView_ = rootView_;
    this.ivNewsIcon = ivNewsIcon;
    this.rootView = rootView;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the returned view the row
    // itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_technology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnologyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // The cast sits after the iv_news_icon check, so a root that is not a ConstraintLayout, with
      // that icon present, throws ClassCastException before the text ids are searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      return new ItemTechnologyBinding((ConstraintLayout) rootView, ivNewsIcon, constraintLayout,
          tvNewsTitle, tvPublishedTime, tvSubTitle);
    }
    // id keeps the value from the lookup that broke out, such as R.id.tv_sub_title when only that
    // view is missing, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
