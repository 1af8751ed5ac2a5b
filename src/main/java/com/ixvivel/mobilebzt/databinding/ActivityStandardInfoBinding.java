/*
 * Holds direct references to the views of the activity_standard_info layout, so callers reach each
 * child without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and hands them all to the
 * private constructor, which is the only way an instance is created. The first child that cannot
 * be found stops binding with a NullPointerException that names its id, so a returned binding has
 * every field set.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.StandardInfoListView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and exposed through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final StandardInfoListView listJoinCompany;

  @NonNull
  public final StandardInfoListView listMainCompany;

  @NonNull
  public final StandardInfoListView listSameStandard;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llMainDraftsman;

  @NonNull
  public final LinearLayout llStandardChange;

  @NonNull
  public final LinearLayout llStandardChangeContainer;

  @NonNull
  public final LinearLayout llStandardInfo;

  /**
   * Bound like every other child: bind only checks that a view with this id exists and says
   * nothing about whether it is visible.
   */
  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final ScrollView slStandardInfo;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMainDraftsman;

  @NonNull
  public final TextView tvStandardChangeTitle;

  @NonNull
  public final TextView tvStandardFeedback;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWatchOnline;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The argument order in bind must match this list, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private ActivityStandardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull StandardInfoListView listJoinCompany,
      @NonNull StandardInfoListView listMainCompany, @NonNull StandardInfoListView listSameStandard,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llMainDraftsman,
      @NonNull LinearLayout llStandardChange, @NonNull LinearLayout llStandardChangeContainer,
      @NonNull LinearLayout llStandardInfo, @NonNull FullScreenLoadingView loadingView,
      @NonNull ScrollView slStandardInfo, @NonNull TitleBarView titleView,
      @NonNull TextView tvDownload, @NonNull TextView tvMainDraftsman,
      @NonNull TextView tvStandardChangeTitle, @NonNull TextView tvStandardFeedback,
      @NonNull TextView tvVideo, @NonNull TextView tvWatchOnline) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.listJoinCompany = listJoinCompany;
    this.listMainCompany = listMainCompany;
    this.listSameStandard = listSameStandard;
    this.llBtns = llBtns;
    this.llMainDraftsman = llMainDraftsman;
    this.llStandardChange = llStandardChange;
    this.llStandardChangeContainer = llStandardChangeContainer;
    this.llStandardInfo = llStandardInfo;
    this.loadingView = loadingView;
    this.slStandardInfo = slStandardInfo;
    this.titleView = titleView;
    this.tvDownload = tvDownload;
    this.tvMainDraftsman = tvMainDraftsman;
    this.tvStandardChangeTitle = tvStandardChangeTitle;
    this.tvStandardFeedback = tvStandardFeedback;
    this.tvVideo = tvVideo;
    this.tvWatchOnline = tvWatchOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received and cast once, not the result of a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityStandardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no container from which to build LayoutParams for
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching is requested, so LayoutInflater returns the
    // layout's own root rather than parent, and bind needs that root. Passing parent still lets it
    // supply the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_standard_info, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and adds root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete pass
    // reaches the return inside it, so every missing view shares one error path.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches under rootView for this id and returns null when no view
      // matches. That null is the only thing that triggers the break.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.list_join_company;
      StandardInfoListView listJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (listJoinCompany == null) {
        break missingId;
      }

      id = R.id.list_main_company;
      StandardInfoListView listMainCompany = ViewBindings.findChildViewById(rootView, id);
      if (listMainCompany == null) {
        break missingId;
      }

      id = R.id.list_same_standard;
      StandardInfoListView listSameStandard = ViewBindings.findChildViewById(rootView, id);
      if (listSameStandard == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_main_draftsman;
      LinearLayout llMainDraftsman = ViewBindings.findChildViewById(rootView, id);
      if (llMainDraftsman == null) {
        break missingId;
      }

      id = R.id.ll_standard_change;
      LinearLayout llStandardChange = ViewBindings.findChildViewById(rootView, id);
      if (llStandardChange == null) {
        break missingId;
      }

      id = R.id.ll_standard_change_container;
      LinearLayout llStandardChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStandardChangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_standard_info;
      LinearLayout llStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStandardInfo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sl_standard_info;
      ScrollView slStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (slStandardInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_main_draftsman;
      TextView tvMainDraftsman = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDraftsman == null) {
        break missingId;
      }

      id = R.id.tv_standard_change_title;
      TextView tvStandardChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_feedback;
      TextView tvStandardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardFeedback == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_watch_online;
      TextView tvWatchOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchOnline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type raises
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityStandardInfoBinding((RelativeLayout) rootView, flContainer,
          listJoinCompany, listMainCompany, listSameStandard, llBtns, llMainDraftsman,
          llStandardChange, llStandardChangeContainer, llStandardInfo, loadingView, slStandardInfo,
          titleView, tvDownload, tvMainDraftsman, tvStandardChangeTitle, tvStandardFeedback, tvVideo,
          tvWatchOnline);
    }
    // id still holds the last id tried, which is the one that failed. For example, if ll_btns is
    // absent, the four earlier lookups succeed and the break leaves id at R.id.ll_btns.
    // getResourceName then gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
