/*
 * Binds one item_recycler_law row: a LinearLayout root with four text views, tv_lll,
 * tv_news_title, tv_published_time and tv_sub_title. Control runs from an inflate overload, which
 * builds the tree from the layout resource, to bind, which resolves the four views in that order
 * and constructs the binding only when all are present. getRoot returns the same LinearLayout that
 * bind received, and the four public final fields are set once in the private constructor.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerLawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLll;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishedTime;

  @NonNull
  public final TextView tvSubTitle;

  private ItemRecyclerLawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLll,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPublishedTime,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvLll = tvLll;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishedTime = tvPublishedTime;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than parent,
    // which bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_recycler_law, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerLawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    // Each lookup is guarded in turn; for example, if tv_lll and tv_news_title resolve but
    // tv_published_time does not, control leaves the block with id set to tv_published_time and
    // tv_sub_title is never checked.
    missingId: {
      id = R.id.tv_lll;
      TextView tvLll = ViewBindings.findChildViewById(rootView, id);
      if (tvLll == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemRecyclerLawBinding((LinearLayout) rootView, tvLll, tvNewsTitle,
          tvPublishedTime, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
