/*
 * Holds the item_knowledge_base layout: a LinearLayout root with two ImageViews, ivMore and
 * ivType, and three TextViews for name, upload person and upload time. inflate builds the tree and
 * hands the root to bind, which searches for the five children by id in a set order and constructs
 * the holder only when none is missing, so callers can use every field without null checks.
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

/**
 * Binds R.layout.item_knowledge_base.
 */
public final class ItemKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUploadPerson;

  @NonNull
  public final TextView tvUploadTime;

  private ItemKnowledgeBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore, @NonNull ImageView ivType, @NonNull TextView tvName, @NonNull TextView tvUploadPerson, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvUploadPerson = tvUploadPerson;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only feeds layout params because the inflater never attaches,
    // and addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_knowledge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_more, iv_type, tv_name, tv_upload_person, tv_upload_time; the first null
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upload_person;
      TextView tvUploadPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPerson == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw.
      return new ItemKnowledgeBaseBinding((LinearLayout) rootView, ivMore, ivType, tvName, tvUploadPerson, tvUploadTime);
    }
    // Turns that id into a package:id/entry name so the NullPointerException text shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
