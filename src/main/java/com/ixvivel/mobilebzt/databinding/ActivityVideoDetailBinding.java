/*
 * Binds the views of the activity_video_detail layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each of the seventeen child ids in a fixed order, builds the
 * object only when all are found, and otherwise throws. The constructor is private and is called
 * only from bind after every lookup succeeds, so each public field is non-null once an instance
 * exists. getRoot returns the same top view that bind received.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.BZTVideoPlayer;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts it
   * to ConstraintLayout from a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowBriefly;

  @NonNull
  public final NestedScrollView llDetail;

  @NonNull
  public final LinearLayout llShowBuyView;

  @NonNull
  public final RecyclerView lvViewMenu;

  @NonNull
  public final RelativeLayout rlBuyVideoView;

  @NonNull
  public final RecyclerView rvRelateVideo;

  @NonNull
  public final TextView tvAdmireNum;

  @NonNull
  public final TextView tvBriefly;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyVideo;

  @NonNull
  public final TextView tvLivingName;

  @NonNull
  public final TextView tvShowBriefly;

  @NonNull
  public final TextView tvShowBuyView;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvWatchAgain;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final BZTVideoPlayer videoView;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowBriefly, @NonNull NestedScrollView llDetail,
      @NonNull LinearLayout llShowBuyView, @NonNull RecyclerView lvViewMenu,
      @NonNull RelativeLayout rlBuyVideoView, @NonNull RecyclerView rvRelateVideo,
      @NonNull TextView tvAdmireNum, @NonNull TextView tvBriefly, @NonNull TextView tvBuyNum,
      @NonNull TextView tvBuyVideo, @NonNull TextView tvLivingName, @NonNull TextView tvShowBriefly,
      @NonNull TextView tvShowBuyView, @NonNull TextView tvSpeaker, @NonNull TextView tvWatchAgain,
      @NonNull TextView tvWatchNum, @NonNull BZTVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivShowBriefly = ivShowBriefly;
    this.llDetail = llDetail;
    this.llShowBuyView = llShowBuyView;
    this.lvViewMenu = lvViewMenu;
    this.rlBuyVideoView = rlBuyVideoView;
    this.rvRelateVideo = rvRelateVideo;
    this.tvAdmireNum = tvAdmireNum;
    this.tvBriefly = tvBriefly;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyVideo = tvBuyVideo;
    this.tvLivingName = tvLivingName;
    this.tvShowBriefly = tvShowBriefly;
    this.tvShowBuyView = tvShowBuyView;
    this.tvSpeaker = tvSpeaker;
    this.tvWatchAgain = tvWatchAgain;
    this.tvWatchNum = tvWatchNum;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root
   * from, and nothing is attached.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but a non-null parent still lets it build layout
   * params for the root from the layout's attributes.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // Attaching is done here with addView instead of by the inflater, so when attachToParent is
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return at its end, so
    // control falls through to the exception code with id still set to the id that failed.
    missingId: {
      id = R.id.iv_show_briefly;
      // findChildViewById yields null when the id is absent below rootView. A view that has the id
      // but is not an ImageView fails with ClassCastException on this assignment instead of
      // reaching the missing-view message.
      ImageView ivShowBriefly = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBriefly == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      NestedScrollView llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_show_buy_view;
      LinearLayout llShowBuyView = ViewBindings.findChildViewById(rootView, id);
      if (llShowBuyView == null) {
        break missingId;
      }

      id = R.id.lv_view_menu;
      RecyclerView lvViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvViewMenu == null) {
        break missingId;
      }

      id = R.id.rl_buy_video_view;
      RelativeLayout rlBuyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyVideoView == null) {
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

      id = R.id.tv_buy_video;
      TextView tvBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVideo == null) {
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

      id = R.id.tv_show_buy_view;
      TextView tvShowBuyView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBuyView == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_watch_again;
      TextView tvWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAgain == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last of the seventeen checks; the order of the lookups above decides which id the
      // exception names when several are missing.
      BZTVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all lookups
      // succeed, so a different root type shows up as a ClassCastException.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, ivShowBriefly, llDetail,
          llShowBuyView, lvViewMenu, rlBuyVideoView, rvRelateVideo, tvAdmireNum, tvBriefly, tvBuyNum,
          tvBuyVideo, tvLivingName, tvShowBriefly, tvShowBuyView, tvSpeaker, tvWatchAgain,
          tvWatchNum, videoView);
    }
    // Gives the full resource name, for example "com.ixvivel.mobilebzt:id/ll_detail". Only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
