/*
 * Wraps the item_invitation_record layout, a LinearLayout root with two TextViews exposed as
 * tvRegisterDate and tvUserName. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind; both paths end in bind, which finds the two TextViews
 * or throws.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.item_invitation_record.
 */
public final class ItemInvitationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvUserName;

  private ItemInvitationRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRegisterDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvRegisterDate = tvRegisterDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; inflating with attach false lets bind receive
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_invitation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationRecordBinding bind(@NonNull View rootView) {
    int id;
    // tv_register_date is looked up before tv_user_name, so if both are absent the exception
    // reports tv_register_date.
    missingId: {
      id = R.id.tv_register_date;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInvitationRecordBinding((LinearLayout) rootView, tvRegisterDate, tvUserName);
    }
    // Only reached through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
