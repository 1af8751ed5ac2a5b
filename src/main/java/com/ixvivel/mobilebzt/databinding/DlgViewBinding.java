/*
 * Binds the dlg_view layout, a LinearLayout root holding the image views bigPic and iv_dissmis,
 * the RelativeLayout rl_title and the text view tv_back. Both inflate overloads funnel into bind,
 * which finds the four children in that order and either returns a binding exposing them as final
 * fields or throws a NullPointerException naming the first one not found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DlgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigPic;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  /**
   * Only bind calls this, once every one of the four views has been found.
   */
  private DlgViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigPic,
      @NonNull ImageView ivDissmis, @NonNull RelativeLayout rlTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bigPic = bigPic;
    this.ivDissmis = ivDissmis;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView does it below, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dlg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups stop at the first miss, leaving id on it. Example: with bigPic present and
    // iv_dissmis absent, the message names iv_dissmis, and rl_title and tv_back are not searched.
    missingId: {
      id = R.id.bigPic;
      ImageView bigPic = ViewBindings.findChildViewById(rootView, id);
      if (bigPic == null) {
        break missingId;
      }

      id = R.id.iv_dissmis;
      ImageView ivDissmis = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DlgViewBinding((LinearLayout) rootView, bigPic, ivDissmis, rlTitle, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
