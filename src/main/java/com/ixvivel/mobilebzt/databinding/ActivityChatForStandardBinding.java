/*
 * Holds typed references to the views of the activity_chat_for_standard layout, whose root is a
 * DrawerLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up eleven required children by id in a fixed order and only then calls the private constructor,
 * so every public field of an instance is non-null. A child that cannot be found stops
 * construction with a NullPointerException naming that id. All fields are final and are set once.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ixvivel.mobilebzt.R;

public final class ActivityChatForStandardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself to DrawerLayout rather than
   * looking up a child, so this field has no lookup that can fail.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvAnswerStop;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after every lookup has succeeded, and it passes the root twice, once as
   * rootView and once as drawerLayout.
   */
  private ActivityChatForStandardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etMsg, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull ImageView ivVoice, @NonNull LinearLayout llEdit,
      @NonNull NavigationView navigationView, @NonNull RecyclerView rvChatList,
      @NonNull TextView tvAnswerStop, @NonNull TextView tvNew, @NonNull TextView tvSend,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etMsg = etMsg;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivVoice = ivVoice;
    this.llEdit = llEdit;
    this.navigationView = navigationView;
    this.rvChatList = rvChatList;
    this.tvAnswerStop = tvAnswerStop;
    this.tvNew = tvNew;
    this.tvSend = tvSend;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityChatForStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout parameters for
   * the root. addView attaches the view afterwards, and only when attachToParent is true; that
   * step dereferences parent, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityChatForStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_for_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatForStandardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any absent child can be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in alphabetical order of id, and findChildViewById searches below the root,
      // not the root itself. For example, if et_msg is found but iv_back is not, id still holds
      // R.id.iv_back when the block is left, so iv_back is the name reported.
      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_answer_stop;
      TextView tvAnswerStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStop == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActivityChatForStandardBinding((DrawerLayout) rootView, drawerLayout, etMsg,
          ivBack, ivHistory, ivVoice, llEdit, navigationView, rvChatList, tvAnswerStop, tvNew,
          tvSend, tvTop);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message ends with
    // something like :id/iv_back rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
