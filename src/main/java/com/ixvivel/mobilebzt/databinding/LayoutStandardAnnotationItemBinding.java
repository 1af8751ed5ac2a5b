/*
 * Binds the annotation item layout to typed fields. Its root is the app's SwipeLayout, and beneath
 * it are the user icon and name, a reply text, two great_ text views, a public icon text view, and
 * the info and delete containers. inflate builds the tree and hands it to bind. bind looks up
 * eight children by id and also exposes the root a second time as swipeLayout. If any lookup
 * fails, bind throws a NullPointerException carrying the resource name of the first missing id;
 * otherwise the private constructor stores each reference once.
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
import com.ixvivel.mobilebzt.widget.SwipeLayout;

public final class LayoutStandardAnnotationItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView greatBtn;

  @NonNull
  public final TextView greatUnbtn;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView publicIcon;

  @NonNull
  public final TextView replyContext;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private LayoutStandardAnnotationItemBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView greatBtn, @NonNull TextView greatUnbtn, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llInfo, @NonNull TextView publicIcon, @NonNull TextView replyContext,
      @NonNull SwipeLayout swipeLayout, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.greatBtn = greatBtn;
    this.greatUnbtn = greatUnbtn;
    this.llDelete = llDelete;
    this.llInfo = llInfo;
    this.publicIcon = publicIcon;
    this.replyContext = replyContext;
    this.swipeLayout = swipeLayout;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardAnnotationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardAnnotationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_standard_annotation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardAnnotationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when a break leaves the block, id names the view that
    // failed.
    missingId: {
      id = R.id.great_btn;
      TextView greatBtn = ViewBindings.findChildViewById(rootView, id);
      if (greatBtn == null) {
        break missingId;
      }

      id = R.id.great_unbtn;
      TextView greatUnbtn = ViewBindings.findChildViewById(rootView, id);
      if (greatUnbtn == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.public_icon;
      TextView publicIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicIcon == null) {
        break missingId;
      }

      id = R.id.reply_context;
      TextView replyContext = ViewBindings.findChildViewById(rootView, id);
      if (replyContext == null) {
        break missingId;
      }

      // The root view itself is the swipe layout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // The lookups resume after the root cast. If the root is not a SwipeLayout, that cast has
      // already thrown ClassCastException and the remaining ids are never searched. No id is set
      // for the cast because nothing there can break out of the block.
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first argument and swipeLayout are the
      // same object.
      return new LayoutStandardAnnotationItemBinding((SwipeLayout) rootView, greatBtn, greatUnbtn,
          llDelete, llInfo, publicIcon, replyContext, swipeLayout, userIcon, userName);
    }
    // Converts the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
