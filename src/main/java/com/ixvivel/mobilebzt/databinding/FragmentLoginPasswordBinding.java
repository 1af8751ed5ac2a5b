/*
 * Binds the fragment_login_password layout, whose root is a LinearLayout, to its two EditText
 * fields. inflate builds the tree and passes its root to bind. bind looks up both fields and
 * constructs the binding only when neither is null, otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class FragmentLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  private FragmentLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching to the
    // parent happens separately, only on request.
    View root = inflater.inflate(R.layout.fragment_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the constructor, leaving id set for the error path below.
    missingId: {
      // Checked before et_username. If both are absent, the exception names et_password only.
      EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
      if (etPassword == null) {
        id = R.id.et_password;
        break missingId;
      }

      EditText etUsername = ViewBindings.findChildViewById(rootView, R.id.et_username);
      if (etUsername == null) {
        id = R.id.et_username;
        break missingId;
      }

      // Requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLoginPasswordBinding((LinearLayout) rootView, etPassword, etUsername);
    }
    // Converts the numeric id into its readable resource name, so the message names the view, for
    // example …:id/et_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
