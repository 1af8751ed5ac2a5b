/*
 * Binds the item_recycler_ai_chat layout, whose ConstraintLayout root carries the user and server
 * message areas, loading and error hint views, like, dislike, copy and share icons, suggested
 * question texts and a block of top hint texts. inflate turns the layout into a view tree and
 * passes the root to bind. bind looks up every child by id in a fixed order and throws at the
 * first one it cannot find. Only when all lookups succeed does it call the private constructor, so
 * each public final field is set once and is never null. One binding object therefore stands for
 * one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerAiChatBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned by getRoot(); none of the child fields
   * refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAiHelpHint;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserPort;

  /**
   * Typed as plain View, so any view class placed under line_from is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineFrom;

  @NonNull
  public final View lineShowFrom;

  @NonNull
  public final LinearLayout llAskMore;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMsgErrorHint;

  @NonNull
  public final LinearLayout llMsgServer;

  @NonNull
  public final LinearLayout llMsgUser;

  @NonNull
  public final LinearLayout llShowFrom;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both share that
   * class.
   */
  @NonNull
  public final ConstraintLayout llTopHint;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLookForm;

  @NonNull
  public final TextView tvMsgServer;

  @NonNull
  public final TextView tvMsgUser;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvTopText1;

  @NonNull
  public final TextView tvTopText2;

  @NonNull
  public final TextView tvTopText2Title;

  @NonNull
  public final TextView tvTopText3;

  @NonNull
  public final TextView tvTopText3Title;

  @NonNull
  public final TextView tvTopText4;

  @NonNull
  public final TextView tvTopText4Title;

  /**
   * Private, so bind is its only caller, and bind calls it only after every lookup returned a
   * view. The argument order here, the field assignments and the call in bind must match, so
   * adding or removing a view means changing all three together.
   */
  private ItemRecyclerAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAiHelpHint, @NonNull ImageView ivCopy, @NonNull ImageView ivDislike,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoading, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserPort, @NonNull View lineFrom, @NonNull View lineShowFrom,
      @NonNull LinearLayout llAskMore, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMsgErrorHint, @NonNull LinearLayout llMsgServer,
      @NonNull LinearLayout llMsgUser, @NonNull LinearLayout llShowFrom,
      @NonNull ConstraintLayout llTopHint, @NonNull TextView tvAiHint, @NonNull TextView tvDate,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFrom, @NonNull TextView tvLookForm,
      @NonNull TextView tvMsgServer, @NonNull TextView tvMsgUser, @NonNull TextView tvQuestion1,
      @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3, @NonNull TextView tvTopText1,
      @NonNull TextView tvTopText2, @NonNull TextView tvTopText2Title, @NonNull TextView tvTopText3,
      @NonNull TextView tvTopText3Title, @NonNull TextView tvTopText4,
      @NonNull TextView tvTopText4Title) {
    this.rootView = rootView;
    this.ivAiHelpHint = ivAiHelpHint;
    this.ivCopy = ivCopy;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivLoading = ivLoading;
    this.ivShare = ivShare;
    this.ivUserPort = ivUserPort;
    this.lineFrom = lineFrom;
    this.lineShowFrom = lineShowFrom;
    this.llAskMore = llAskMore;
    this.llLoading = llLoading;
    this.llMsgErrorHint = llMsgErrorHint;
    this.llMsgServer = llMsgServer;
    this.llMsgUser = llMsgUser;
    this.llShowFrom = llShowFrom;
    this.llTopHint = llTopHint;
    this.tvAiHint = tvAiHint;
    this.tvDate = tvDate;
    this.tvErrorHint = tvErrorHint;
    this.tvFrom = tvFrom;
    this.tvLookForm = tvLookForm;
    this.tvMsgServer = tvMsgServer;
    this.tvMsgUser = tvMsgUser;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvTopText1 = tvTopText1;
    this.tvTopText2 = tvTopText2;
    this.tvTopText2Title = tvTopText2Title;
    this.tvTopText3 = tvTopText3;
    this.tvTopText3Title = tvTopText3Title;
    this.tvTopText4 = tvTopText4;
    this.tvTopText4Title = tvTopText4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container from which to build layout params, and the
   * root's layout_ attributes in the XML are not turned into params at this point.
   */
  @NonNull
  public static ItemRecyclerAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always left off in the inflater call so the parent only supplies layout params;
   * the root is then added by hand when attachToParent is true, a case that requires a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAiChatBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it holds exactly the id that failed, and no
    // later id is ever tried.
    int id;
    missingId: {
      id = R.id.iv_ai_help_hint;
      // findChildViewById searches only below the root. Its generic result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException here
      // rather than yielding null.
      ImageView ivAiHelpHint = ViewBindings.findChildViewById(rootView, id);
      if (ivAiHelpHint == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_port;
      ImageView ivUserPort = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPort == null) {
        break missingId;
      }

      // Both line lookups accept any View subclass, so only the absence of the id can fail them.
      id = R.id.line_from;
      View lineFrom = ViewBindings.findChildViewById(rootView, id);
      if (lineFrom == null) {
        break missingId;
      }

      id = R.id.line_show_from;
      View lineShowFrom = ViewBindings.findChildViewById(rootView, id);
      if (lineShowFrom == null) {
        break missingId;
      }

      id = R.id.ll_ask_more;
      LinearLayout llAskMore = ViewBindings.findChildViewById(rootView, id);
      if (llAskMore == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_msg_error_hint;
      LinearLayout llMsgErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (llMsgErrorHint == null) {
        break missingId;
      }

      id = R.id.ll_msg_server;
      LinearLayout llMsgServer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgServer == null) {
        break missingId;
      }

      id = R.id.ll_msg_user;
      LinearLayout llMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (llMsgUser == null) {
        break missingId;
      }

      id = R.id.ll_show_from;
      LinearLayout llShowFrom = ViewBindings.findChildViewById(rootView, id);
      if (llShowFrom == null) {
        break missingId;
      }

      // Must be a ConstraintLayout; a different container class under ll_top_hint fails the cast
      // on assignment.
      id = R.id.ll_top_hint;
      ConstraintLayout llTopHint = ViewBindings.findChildViewById(rootView, id);
      if (llTopHint == null) {
        break missingId;
      }

      id = R.id.tv_ai_hint;
      TextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_look_form;
      TextView tvLookForm = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForm == null) {
        break missingId;
      }

      id = R.id.tv_msg_server;
      TextView tvMsgServer = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgServer == null) {
        break missingId;
      }

      id = R.id.tv_msg_user;
      TextView tvMsgUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUser == null) {
        break missingId;
      }

      // Each of the three question views is required on its own, so a layout with only some of
      // them still fails at the first one missing.
      id = R.id.tv_question1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_top_text1;
      TextView tvTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText1 == null) {
        break missingId;
      }

      // Text and title views are looked up separately for each of the top texts 2 to 4, so a
      // missing title fails bind even when its text view is present.
      id = R.id.tv_top_text2;
      TextView tvTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText2 == null) {
        break missingId;
      }

      id = R.id.tv_top_text2_title;
      TextView tvTopText2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText2Title == null) {
        break missingId;
      }

      id = R.id.tv_top_text3;
      TextView tvTopText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText3 == null) {
        break missingId;
      }

      id = R.id.tv_top_text3_title;
      TextView tvTopText3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText3Title == null) {
        break missingId;
      }

      id = R.id.tv_top_text4;
      TextView tvTopText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText4 == null) {
        break missingId;
      }

      id = R.id.tv_top_text4_title;
      TextView tvTopText4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText4Title == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child lookup succeeded.
      return new ItemRecyclerAiChatBinding((ConstraintLayout) rootView, ivAiHelpHint, ivCopy,
          ivDislike, ivLike, ivLoading, ivShare, ivUserPort, lineFrom, lineShowFrom, llAskMore,
          llLoading, llMsgErrorHint, llMsgServer, llMsgUser, llShowFrom, llTopHint, tvAiHint,
          tvDate, tvErrorHint, tvFrom, tvLookForm, tvMsgServer, tvMsgUser, tvQuestion1,
          tvQuestion2, tvQuestion3, tvTopText1, tvTopText2, tvTopText2Title, tvTopText3,
          tvTopText3Title, tvTopText4, tvTopText4Title);
    }
    // For example, if tv_question2 is missing, every lookup through tv_question1 succeeds and the
    // break leaves id at R.id.tv_question2. getResourceName then yields the
    // package:id/tv_question2 name, so the message names only that view even if tv_question3 is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
