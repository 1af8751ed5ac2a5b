/*
 * Binds the item_standard_check_record layout: a RelativeLayout root with a plain View, two
 * ImageViews and three TextViews. inflate builds the view tree and hands its root to bind. bind
 * looks up div, iv_check_result and iv_photo, casts the root, and then looks up tv_check_des,
 * tv_check_part and tv_check_time. The first lookup that fails ends bind with a
 * NullPointerException naming that id. The root is stored both as the private root returned by
 * getRoot and as the public rootView.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemStandardCheckRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as a plain View, so a view of any class with the id div satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivCheckResult;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Same object as root, because both constructor slots receive the cast root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCheckDes;

  @NonNull
  public final TextView tvCheckPart;

  @NonNull
  public final TextView tvCheckTime;

  private ItemStandardCheckRecordBinding(@NonNull RelativeLayout root, @NonNull View div,
      @NonNull ImageView ivCheckResult, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout rootView, @NonNull TextView tvCheckDes,
      @NonNull TextView tvCheckPart, @NonNull TextView tvCheckTime) {
    this.root = root;
    this.div = div;
    this.ivCheckResult = ivCheckResult;
    this.ivPhoto = ivPhoto;
    this.rootView = rootView;
    this.tvCheckDes = tvCheckDes;
    this.tvCheckPart = tvCheckPart;
    this.tvCheckTime = tvCheckTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStandardCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below attaches it only when asked. That
    // branch dereferences the parent, so it must be non-null then.
    View root = inflater.inflate(R.layout.item_standard_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardCheckRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id to the message below. If
    // only iv_photo is missing, the message names iv_photo.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_check_result;
      ImageView ivCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckResult == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Because this cast sits between the image and text lookups, a missing div or image is
      // reported before a wrong root type, and a wrong root type is reported before a missing
      // TextView.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_check_des;
      TextView tvCheckDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDes == null) {
        break missingId;
      }

      id = R.id.tv_check_part;
      TextView tvCheckPart = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPart == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      // rootView and rootView_ are the same object, so root and the public rootView field are
      // identical.
      return new ItemStandardCheckRecordBinding((RelativeLayout) rootView, div, ivCheckResult,
          ivPhoto, rootView_, tvCheckDes, tvCheckPart, tvCheckTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
