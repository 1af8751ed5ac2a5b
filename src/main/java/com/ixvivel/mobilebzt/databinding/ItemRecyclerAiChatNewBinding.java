/*
 * Holds the thirty-two child views of the item_recycler_ai_chat_new layout as public final fields,
 * plus the ConstraintLayout root exposed through getRoot. inflate inflates the layout and hands
 * the root to bind. bind looks up every ID under that root, casts each view it finds to the
 * field's declared type, and stops at the first ID that has no view. Only a complete set reaches
 * the private constructor, so a live instance never holds a null view.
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
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class ItemRecyclerAiChatNewBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout rather than View, so callers can
   * use ConstraintLayout methods on the item root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under gv_area to MyGridView, so a view of any other class under that
   * ID makes bind throw ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final MyGridView gvArea;

  @NonNull
  public final ImageView ivAiHelpHint;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivUserPort;

  /**
   * lineArea and lineFrom are declared as plain View, so bind accepts any widget under line_area
   * and line_from, and callers get only View methods without a cast.
   */
  @NonNull
  public final View lineArea;

  @NonNull
  public final View lineFrom;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMsgErrorHint;

  @NonNull
  public final LinearLayout llMsgServer;

  @NonNull
  public final LinearLayout llMsgUser;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout, and bind casts the ll_top_hint view
   * to that type. If that view were a LinearLayout like the other ll fields, bind would throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTopHint;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFrom1;

  @NonNull
  public final TextView tvFrom2;

  @NonNull
  public final TextView tvFromTitle;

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
   * The constructor only stores references, in the order bind passes them. Many parameters share a
   * type (nineteen TextView, four LinearLayout, three ImageView), so two swapped arguments in bind
   * would still compile and silently bind the wrong view to a field.
   */
  private ItemRecyclerAiChatNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gvArea, @NonNull ImageView ivAiHelpHint, @NonNull ImageView ivLoading,
      @NonNull ImageView ivUserPort, @NonNull View lineArea, @NonNull View lineFrom,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llFrom, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMsgErrorHint, @NonNull LinearLayout llMsgServer,
      @NonNull LinearLayout llMsgUser, @NonNull ConstraintLayout llTopHint,
      @NonNull TextView tvAiHint, @NonNull TextView tvAreaTitle, @NonNull TextView tvDate,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFrom1, @NonNull TextView tvFrom2,
      @NonNull TextView tvFromTitle, @NonNull TextView tvMsgServer, @NonNull TextView tvMsgUser,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3,
      @NonNull TextView tvTopText1, @NonNull TextView tvTopText2, @NonNull TextView tvTopText2Title,
      @NonNull TextView tvTopText3, @NonNull TextView tvTopText3Title, @NonNull TextView tvTopText4,
      @NonNull TextView tvTopText4Title) {
    this.rootView = rootView;
    this.gvArea = gvArea;
    this.ivAiHelpHint = ivAiHelpHint;
    this.ivLoading = ivLoading;
    this.ivUserPort = ivUserPort;
    this.lineArea = lineArea;
    this.lineFrom = lineFrom;
    this.llArea = llArea;
    this.llFrom = llFrom;
    this.llLoading = llLoading;
    this.llMsgErrorHint = llMsgErrorHint;
    this.llMsgServer = llMsgServer;
    this.llMsgUser = llMsgUser;
    this.llTopHint = llTopHint;
    this.tvAiHint = tvAiHint;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDate = tvDate;
    this.tvErrorHint = tvErrorHint;
    this.tvFrom1 = tvFrom1;
    this.tvFrom2 = tvFrom2;
    this.tvFromTitle = tvFromTitle;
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

  @NonNull
  public static ItemRecyclerAiChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so layout_ attributes on the root element get no
    // parent to build layout params from. Use the three-argument form with the intended parent
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAiChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the item root. With attach
    // set to true, inflate would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_recycler_ai_chat_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers that pass true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAiChatNewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and id is overwritten before each one. When
      // several views are missing, the error therefore names the alphabetically first one. For
      // example, with both tv_date and tv_question2 absent, the block breaks at tv_date and the
      // message cites tv_date.
      id = R.id.gv_area;
      MyGridView gvArea = ViewBindings.findChildViewById(rootView, id);
      if (gvArea == null) {
        break missingId;
      }

      id = R.id.iv_ai_help_hint;
      ImageView ivAiHelpHint = ViewBindings.findChildViewById(rootView, id);
      if (ivAiHelpHint == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_user_port;
      ImageView ivUserPort = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPort == null) {
        break missingId;
      }

      id = R.id.line_area;
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.line_from;
      View lineFrom = ViewBindings.findChildViewById(rootView, id);
      if (lineFrom == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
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

      id = R.id.ll_top_hint;
      // findChildViewById returns whatever type the assignment asks for, so the ConstraintLayout
      // check happens here as a cast. The null check below covers only an absent view, not a view
      // of the wrong type.
      ConstraintLayout llTopHint = ViewBindings.findChildViewById(rootView, id);
      if (llTopHint == null) {
        break missingId;
      }

      id = R.id.tv_ai_hint;
      TextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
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

      id = R.id.tv_from1;
      TextView tvFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom1 == null) {
        break missingId;
      }

      id = R.id.tv_from2;
      TextView tvFrom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom2 == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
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

      // Each of the three question views is looked up on its own. A layout with only tv_question1
      // and tv_question2 passes these first checks but still breaks out at tv_question3.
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

      // The four top-text views and three of their titles are all TextView and all required.
      // tv_top_text1 has no matching title lookup, so a layout needs seven views in this group,
      // not eight.
      id = R.id.tv_top_text1;
      TextView tvTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText1 == null) {
        break missingId;
      }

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

      // Reached only after all thirty-two lookups succeed. The cast still requires the root itself
      // to be a ConstraintLayout; calling bind on any other root type throws ClassCastException
      // here.
      return new ItemRecyclerAiChatNewBinding((ConstraintLayout) rootView, gvArea, ivAiHelpHint,
          ivLoading, ivUserPort, lineArea, lineFrom, llArea, llFrom, llLoading, llMsgErrorHint,
          llMsgServer, llMsgUser, llTopHint, tvAiHint, tvAreaTitle, tvDate, tvErrorHint, tvFrom1,
          tvFrom2, tvFromTitle, tvMsgServer, tvMsgUser, tvQuestion1, tvQuestion2, tvQuestion3,
          tvTopText1, tvTopText2, tvTopText2Title, tvTopText3, tvTopText3Title, tvTopText4,
          tvTopText4Title);
    }
    // getResourceName turns the integer held in id into its package:type/entry name, so the
    // message shows which ID is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
