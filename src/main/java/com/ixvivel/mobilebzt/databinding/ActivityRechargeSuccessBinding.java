/*
 * Wraps the activity_recharge_success layout, a LinearLayout root with two TextViews for the
 * content and the subtitle. inflate builds the views and delegates to bind. bind requires both ids
 * to be found below the root. Otherwise it throws a NullPointerException that names the absent id.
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

public final class ActivityRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it size the root. The explicit addView then
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // tv_content is checked first, so when both views are absent the message names only
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ActivityRechargeSuccessBinding((LinearLayout) rootView, tvContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
