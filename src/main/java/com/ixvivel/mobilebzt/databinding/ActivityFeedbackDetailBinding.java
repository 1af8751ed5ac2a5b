/*
 * Wraps the activity_feedback_detail layout: inflate builds the tree, bind looks up twelve
 * required children under a ConstraintLayout root, and the private constructor stores them for
 * callers to reach through public final fields. One child, the send-message container, is not
 * stored as a view but handed to LayoutSendMsgBinding.bind, so this binding holds a nested binding
 * over that subtree. The first child that cannot be found stops binding with an exception naming
 * its id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIsresolveContainer;

  @NonNull
  public final LinearLayout llQuestionStatus;

  @NonNull
  public final LinearLayout llRelated;

  /**
   * Holds a nested binding rather than a View, so callers go through that binding's members for
   * this part of the screen.
   */
  @NonNull
  public final LayoutSendMsgBinding llSendMsgContainer;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvQuestionStatus;

  @NonNull
  public final TextView tvRelateChapter;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvUnresolved;

  /**
   * Called only by bind once all twelve lookups and the nested bind have returned, so every field
   * is non-null.
   */
  private ActivityFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIsresolveContainer, @NonNull LinearLayout llQuestionStatus,
      @NonNull LinearLayout llRelated, @NonNull LayoutSendMsgBinding llSendMsgContainer,
      @NonNull FullScreenLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBarView titleView,
      @NonNull TextView tvQuestionStatus, @NonNull TextView tvRelateChapter,
      @NonNull TextView tvResolved, @NonNull TextView tvUnresolved) {
    this.rootView = rootView;
    this.llIsresolveContainer = llIsresolveContainer;
    this.llQuestionStatus = llQuestionStatus;
    this.llRelated = llRelated;
    this.llSendMsgContainer = llSendMsgContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.tvQuestionStatus = tvQuestionStatus;
    this.tvRelateChapter = tvRelateChapter;
    this.tvResolved = tvResolved;
    this.tvUnresolved = tvUnresolved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with false, inflate returns this layout's root itself,
    // the view bind needs, and attaching is done separately when requested.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Order matters: the first absent view in this sequence is the one reported, and later views
    // are not looked up at all.
    missingId: {
      id = R.id.ll_isresolve_container;
      LinearLayout llIsresolveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIsresolveContainer == null) {
        break missingId;
      }

      id = R.id.ll_question_status;
      LinearLayout llQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionStatus == null) {
        break missingId;
      }

      id = R.id.ll_related;
      LinearLayout llRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = R.id.ll_send_msg_container;
      // Fetched as a plain View because it is handed straight to another binding instead of being
      // stored.
      View llSendMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsgContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; any exception it throws leaves this
      // method at once, so later views such as loading_view are never checked.
      LayoutSendMsgBinding binding_llSendMsgContainer = LayoutSendMsgBinding.bind(llSendMsgContainer);

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Id names like recyclerView, refreshView and title_view also appear in other layouts, but
      // the search covers only rootView's subtree, so a matching view elsewhere is not picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_question_status;
      TextView tvQuestionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionStatus == null) {
        break missingId;
      }

      id = R.id.tv_relate_chapter;
      TextView tvRelateChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateChapter == null) {
        break missingId;
      }

      id = R.id.tv_resolved;
      TextView tvResolved = ViewBindings.findChildViewById(rootView, id);
      if (tvResolved == null) {
        break missingId;
      }

      id = R.id.tv_unresolved;
      TextView tvUnresolved = ViewBindings.findChildViewById(rootView, id);
      if (tvUnresolved == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the view passed to bind to be that type; otherwise
      // this throws ClassCastException after all lookups have passed.
      return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, llIsresolveContainer,
          llQuestionStatus, llRelated, binding_llSendMsgContainer, loadingView, recyclerView,
          refreshView, titleView, tvQuestionStatus, tvRelateChapter, tvResolved, tvUnresolved);
    }
    // Only reachable via a break, so id is the view that was not found; for a missing tv_resolved
    // the message ends in id/tv_resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
