/*
 * Turns the layout_floating_video layout into a binding with a RelativeLayout root and twenty-five
 * child views. The children are seven ImageViews, nine TextViews, three LinearLayouts, two
 * RelativeLayouts, a SeekBar, a ProgressBar, an ENPlayView and an ENDownloadView. inflate creates
 * the view tree, and bind resolves every child by id in a fixed order, stopping with a
 * NullPointerException at the first one not found. Because the constructor is private and only
 * bind calls it, a binding either holds all twenty-five views as non-null final fields or is never
 * created.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutFloatingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind found. The
   * fields follow alphabetical id order, which is also the order in which bind checks them.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final ENPlayView start;

  /**
   * surfaceContainer and thumb share the RelativeLayout type, so only their ids, surface_container
   * and thumb, keep bind from mixing them up.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImag1;

  @NonNull
  public final ImageView titleImag2;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvSetSpeed;

  @NonNull
  public final TextView tvSpeedRemind;

  /**
   * Only bind calls this, and by then all twenty-six arguments have been found and are non-null.
   */
  private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llSpeed,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull TextView speed1, @NonNull TextView speed2,
      @NonNull TextView speed3, @NonNull TextView speed4, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull ImageView titleImag1, @NonNull ImageView titleImag2,
      @NonNull TextView total, @NonNull TextView tvSetSpeed, @NonNull TextView tvSpeedRemind) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llSpeed = llSpeed;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.titleImag1 = titleImag1;
    this.titleImag2 = titleImag2;
    this.total = total;
    this.tvSetSpeed = tvSetSpeed;
    this.tvSpeedRemind = tvSpeedRemind;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because the addView below does the
    // attaching; it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // The generic lookup casts each result to the local's type, so a view with a matching id but
      // a different class throws ClassCastException rather than breaking out to the missing-view
      // message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading and start use the enviews library types, so the views with those ids in the layout
      // must be instances of ENDownloadView and ENPlayView for these assignments to succeed.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // progress is typed SeekBar and is a different view from bottom_progressbar above, which is
      // a plain ProgressBar.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      // The four speed labels are checked in index order, so if several are absent the
      // lowest-numbered one is reported.
      id = R.id.speed_1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_imag1;
      ImageView titleImag1 = ViewBindings.findChildViewById(rootView, id);
      if (titleImag1 == null) {
        break missingId;
      }

      id = R.id.title_imag2;
      ImageView titleImag2 = ViewBindings.findChildViewById(rootView, id);
      if (titleImag2 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_set_speed;
      TextView tvSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSpeed == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all twenty-five ids
      // were found.
      id = R.id.tv_speed_remind;
      TextView tvSpeedRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedRemind == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. Several neighbours share a type,
      // so swapping two of them would compile but bind the wrong views.
      return new LayoutFloatingVideoBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, llSpeed, loading,
          lockScreen, progress, smallClose, speed1, speed2, speed3, speed4, start, surfaceContainer,
          thumb, title, titleImag1, titleImag2, total, tvSetSpeed, tvSpeedRemind);
    }
    // Example: if every view up to title_imag1 is found but title_imag2 is absent, id holds
    // R.id.title_imag2 and the message names it. total, tv_set_speed and tv_speed_remind are then
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
