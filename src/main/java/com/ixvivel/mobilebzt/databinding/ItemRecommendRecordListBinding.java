/*
 * Binds one item_recommend_record_list row whose root is a SwipeLayout holding an avatar and a
 * state image, a delete container, and name and phone text views. inflate builds the tree and
 * calls bind, which looks up each child by id in a fixed order and throws at the first one that is
 * missing. Otherwise it passes the views to the private constructor, which fixes them in public
 * final fields.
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

public final class ItemRecommendRecordListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Not looked up: bind stores the root itself here, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemRecommendRecordListBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivState, @NonNull LinearLayout llDelete,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.llDelete = llDelete;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater; the parent, if given, only shapes the root's layout
   * params, and addView runs only when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static ItemRecommendRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRecordListBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The target type is taken from the variable, so a non-ImageView found under this id fails
      // with ClassCastException.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The search in findChildViewById skips the root, so the root is cast to SwipeLayout
      // directly; a root of another class throws ClassCastException here.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemRecommendRecordListBinding((SwipeLayout) rootView, ivAvatar, ivState, llDelete,
          swipeLayout, tvName, tvPhone);
    }
    // For example, if ll_delete is absent, both image lookups succeed, id stays at R.id.ll_delete,
    // the message ends with that resource's package:id/ll_delete name, and the later text views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
