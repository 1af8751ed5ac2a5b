/*
 * Binds the set-password screen layout to typed fields: two password entry fields, the rows that
 * contain them, their hint texts, a confirm button and a title bar. inflate creates the tree from
 * activity_set_up_password and delegates to bind. bind checks eight child ids one by one and
 * builds the binding only when all of them exist. The first absent id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivitySetUpPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * edtNewPsd and edtNewPsdAgain are separate inputs; this class only exposes them and does
   * nothing to compare their contents.
   */
  @NonNull
  public final EditText edtNewPsd;

  @NonNull
  public final EditText edtNewPsdAgain;

  @NonNull
  public final RelativeLayout rlNewPsdAgain;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvPswConfirmHint;

  @NonNull
  public final TextView tvPswHint;

  /**
   * Private constructor, called only from bind after every argument has been found non-null.
   */
  private ActivitySetUpPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText edtNewPsd, @NonNull EditText edtNewPsdAgain,
      @NonNull RelativeLayout rlNewPsdAgain, @NonNull RelativeLayout rlNewPwd,
      @NonNull TitleBarView titleView, @NonNull TextView tvPswConfirmHint,
      @NonNull TextView tvPswHint) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edtNewPsd = edtNewPsd;
    this.edtNewPsdAgain = edtNewPsdAgain;
    this.rlNewPsdAgain = rlNewPsdAgain;
    this.rlNewPwd = rlNewPwd;
    this.titleView = titleView;
    this.tvPswConfirmHint = tvPswConfirmHint;
    this.tvPswHint = tvPswHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the layout root; parent, if given,
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_set_up_password, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each step stores the id, searches under rootView and breaks on null,
    // so control reaches the constructor only if all eight lookups succeed. For example, a missing
    // title_view leaves id as R.id.title_view, and the two hint texts are never looked up.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edt_new_psd;
      EditText edtNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPsd == null) {
        break missingId;
      }

      id = R.id.edt_new_psd_again;
      EditText edtNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.rl_new_psd_again;
      RelativeLayout rlNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.rl_new_pwd;
      RelativeLayout rlNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPwd == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The lookup returns its result typed as the assigned variable, so the layout must declare
      // this id on a TitleBarView or a subclass, or the assignment throws ClassCastException.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_psw_confirm_hint;
      TextView tvPswConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPswConfirmHint == null) {
        break missingId;
      }

      id = R.id.tv_psw_hint;
      TextView tvPswHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPswHint == null) {
        break missingId;
      }

      return new ActivitySetUpPasswordBinding((LinearLayout) rootView, btnSure, edtNewPsd,
          edtNewPsdAgain, rlNewPsdAgain, rlNewPwd, titleView, tvPswConfirmHint, tvPswHint);
    }
    // Reached only through a break; builds the message from the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
