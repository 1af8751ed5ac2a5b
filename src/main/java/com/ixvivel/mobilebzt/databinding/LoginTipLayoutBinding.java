/*
 * Binds the login tip layout. inflate builds the tree from R.layout.login_tip_layout and bind
 * collects four required TextViews plus the LinearLayout root into final fields. Lookups run in a
 * fixed order, and the first missing id stops the search and is reported by name in a
 * NullPointerException, so a returned binding holds all four views.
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

public final class LoginTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * Private: reached only from bind after all four lookups returned non-null views.
   */
  private LoginTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params here, and attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.login_tip_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed; falling through to the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view tree is not a LinearLayout.
      return new LoginTipLayoutBinding((LinearLayout) rootView, tvCancle, tvLogin, tvRegister,
          tvTipMsg);
    }
    // Example: if tv_login is absent, tv_cancle has already been found, id holds R.id.tv_login,
    // the message ends with id/tv_login, and tv_register and tv_tip_msg are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
