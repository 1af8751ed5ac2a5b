/*
 * Binds the video detail info layout to typed fields. inflate builds the view tree from
 * R.layout.layout_video_detail_info and passes its root to bind. bind finds ten required children
 * by id and stores them, with the LinearLayout root, in final fields, so callers read fields
 * instead of searching the tree again. A binding is built only after every lookup succeeds, so
 * none of its fields is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutVideoDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowBriefly;

  @NonNull
  public final RecyclerView lvViewMenu;

  @NonNull
  public final RecyclerView rvRelateVideo;

  @NonNull
  public final TextView tvAdmireNum;

  @NonNull
  public final TextView tvBriefly;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvLivingName;

  @NonNull
  public final TextView tvShowBriefly;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private LayoutVideoDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowBriefly, @NonNull RecyclerView lvViewMenu,
      @NonNull RecyclerView rvRelateVideo, @NonNull TextView tvAdmireNum,
      @NonNull TextView tvBriefly, @NonNull TextView tvBuyNum, @NonNull TextView tvLivingName,
      @NonNull TextView tvShowBriefly, @NonNull TextView tvSpeaker, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivShowBriefly = ivShowBriefly;
    this.lvViewMenu = lvViewMenu;
    this.rvRelateVideo = rvRelateVideo;
    this.tvAdmireNum = tvAdmireNum;
    this.tvBriefly = tvBriefly;
    this.tvBuyNum = tvBuyNum;
    this.tvLivingName = tvLivingName;
    this.tvShowBriefly = tvShowBriefly;
    this.tvSpeaker = tvSpeaker;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true; passing parent lets the
    // inflater build layout params for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_video_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; with a null parent
    // and the flag false, the tree is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block can name it; reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_show_briefly;
      // findChildViewById returns null when no view with this id is found, instead of throwing,
      // which is what the null checks rely on.
      ImageView ivShowBriefly = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBriefly == null) {
        break missingId;
      }

      id = R.id.lv_view_menu;
      RecyclerView lvViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvViewMenu == null) {
        break missingId;
      }

      id = R.id.rv_relate_video;
      RecyclerView rvRelateVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvRelateVideo == null) {
        break missingId;
      }

      id = R.id.tv_admire_num;
      TextView tvAdmireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmireNum == null) {
        break missingId;
      }

      id = R.id.tv_briefly;
      TextView tvBriefly = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefly == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_living_name;
      TextView tvLivingName = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingName == null) {
        break missingId;
      }

      id = R.id.tv_show_briefly;
      TextView tvShowBriefly = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBriefly == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // from another layout passed to bind.
      return new LayoutVideoDetailInfoBinding((LinearLayout) rootView, ivShowBriefly, lvViewMenu,
          rvRelateVideo, tvAdmireNum, tvBriefly, tvBuyNum, tvLivingName, tvShowBriefly, tvSpeaker,
          tvWatchNum);
    }
    // Reached only through break; getResourceName turns the numeric id into its full
    // package:type/entry name, so if tv_buy_num is absent the message ends with id/tv_buy_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
