/*
 * Wraps the item_live_personal layout: a LinearLayout root holding three ImageViews (livedLogo,
 * operateIv, preLiveLogo) and four TextViews (date, likes count, name, time). Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind searches the seven
 * children by id in declaration order and passes them to the private constructor only after every
 * search has succeeded, so a returned binding never holds a null view.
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

/**
 * Binds R.layout.item_live_personal.
 */
public final class ItemLivePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView livedLogo;

  @NonNull
  public final ImageView operateIv;

  @NonNull
  public final ImageView preLiveLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLivePersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView livedLogo, @NonNull ImageView operateIv, @NonNull ImageView preLiveLogo, @NonNull TextView tvDate, @NonNull TextView tvLikesCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.livedLogo = livedLogo;
    this.operateIv = operateIv;
    this.preLiveLogo = preLiveLogo;
    this.tvDate = tvDate;
    this.tvLikesCount = tvLikesCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params; use the
    // three-argument form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root even when a parent is
    // given; addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePersonalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups; a null ends the block early, so e.g. a
    // layout lacking tv_likes_count reports that id and tv_name and tv_time are not searched.
    missingId: {
      id = R.id.lived_logo;
      ImageView livedLogo = ViewBindings.findChildViewById(rootView, id);
      if (livedLogo == null) {
        break missingId;
      }

      id = R.id.operate_iv;
      ImageView operateIv = ViewBindings.findChildViewById(rootView, id);
      if (operateIv == null) {
        break missingId;
      }

      id = R.id.pre_live_logo;
      ImageView preLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (preLiveLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ItemLivePersonalBinding((LinearLayout) rootView, livedLogo, operateIv, preLiveLogo, tvDate, tvLikesCount, tvName, tvTime);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
