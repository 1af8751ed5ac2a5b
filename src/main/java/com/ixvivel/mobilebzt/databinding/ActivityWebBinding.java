/*
 * Gives typed access to the sixteen child views of the activity_web layout, among them a WebView,
 * a ProgressBar and several text and image views. Callers get an instance through inflate, which
 * creates the layout and then delegates to bind, or through bind on an existing root. bind
 * resolves each id in turn and gives up at the first one it cannot find. The resulting object only
 * holds references and keeps no other state.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * The constructor is private, so bind is the single place instances are made. Every field is
 * non-null because bind returns early on any missing view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createVote;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llGetCodeContainer;

  @NonNull
  public final LinearLayout llReservationContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView titleImag1;

  /**
   * Under the id title_view this binding expects a RelativeLayout, while the VIP payment binding
   * expects a TitleBarView under the same id. Each binding's types follow its own layout.
   */
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvCreateOpinionFb;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final WebView wvContent;

  @NonNull
  public final TextView yqRecordTv;

  /**
   * Assigns each argument to its field and does no checking, so bind must have checked every view
   * first.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TextView createVote,
      @NonNull TextView emptyTv, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llGetCodeContainer, @NonNull LinearLayout llReservationContainer,
      @NonNull ProgressBar pb, @NonNull ImageView shareIv, @NonNull ImageView titleImag1,
      @NonNull RelativeLayout titleView, @NonNull TextView tvCreateOpinionFb,
      @NonNull TextView tvGetCode, @NonNull TextView tvReservation, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitleName, @NonNull WebView wvContent, @NonNull TextView yqRecordTv) {
    this.rootView = rootView;
    this.createVote = createVote;
    this.emptyTv = emptyTv;
    this.ivReturn = ivReturn;
    this.llGetCodeContainer = llGetCodeContainer;
    this.llReservationContainer = llReservationContainer;
    this.pb = pb;
    this.shareIv = shareIv;
    this.titleImag1 = titleImag1;
    this.titleView = titleView;
    this.tvCreateOpinionFb = tvCreateOpinionFb;
    this.tvGetCode = tvGetCode;
    this.tvReservation = tvReservation;
    this.tvSeeAll = tvSeeAll;
    this.tvTitleName = tvTitleName;
    this.wvContent = wvContent;
    this.yqRecordTv = yqRecordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the method always returns the layout's own root.
    // When a parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a view is already attached when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.create_vote;
      TextView createVote = ViewBindings.findChildViewById(rootView, id);
      if (createVote == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_get_code_container;
      LinearLayout llGetCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGetCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_reservation_container;
      LinearLayout llReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReservationContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.title_imag1;
      ImageView titleImag1 = ViewBindings.findChildViewById(rootView, id);
      if (titleImag1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_create_opinion_fb;
      TextView tvCreateOpinionFb = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOpinionFb == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      id = R.id.yq_record_tv;
      TextView yqRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (yqRecordTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, after
      // all child lookups have succeeded.
      return new ActivityWebBinding((LinearLayout) rootView, createVote, emptyTv, ivReturn,
          llGetCodeContainer, llReservationContainer, pb, shareIv, titleImag1, titleView,
          tvCreateOpinionFb, tvGetCode, tvReservation, tvSeeAll, tvTitleName, wvContent,
          yqRecordTv);
    }
    // Converts the id of the failed lookup into its full resource name, so the exception message
    // says which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
