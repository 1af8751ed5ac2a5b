/*
 * Gives typed access to the eleven views of the activity_update_password layout: three EditTexts,
 * two Buttons, three RelativeLayouts, two hint TextViews and a TitleBarView. inflate creates the
 * tree from the layout resource and passes its root to bind. bind resolves each id in a fixed
 * sequence and builds the object only when every one is present. Otherwise it throws a
 * NullPointerException that names the first absent id. Fields are final and set once in the
 * private constructor, so they always point at views inside the tree returned by getRoot.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edtNewPsd;

  @NonNull
  public final EditText edtNewPsdAgain;

  @NonNull
  public final EditText edtOldPsd;

  @NonNull
  public final RelativeLayout rlNewPsdAgain;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final RelativeLayout rlOldPwd;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvPswConfirmHint;

  @NonNull
  public final TextView tvPswHint;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText edtNewPsd, @NonNull EditText edtNewPsdAgain,
      @NonNull EditText edtOldPsd, @NonNull RelativeLayout rlNewPsdAgain,
      @NonNull RelativeLayout rlNewPwd, @NonNull RelativeLayout rlOldPwd,
      @NonNull TitleBarView titleView, @NonNull TextView tvPswConfirmHint,
      @NonNull TextView tvPswHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edtNewPsd = edtNewPsd;
    this.edtNewPsdAgain = edtNewPsdAgain;
    this.edtOldPsd = edtOldPsd;
    this.rlNewPsdAgain = rlNewPsdAgain;
    this.rlNewPwd = rlNewPwd;
    this.rlOldPwd = rlOldPwd;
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
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, which bind requires.
    // parent still supplies layout params. When attachToParent is true, parent must not be null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The order of these lookups decides which id the error reports. Here btn_cancel is checked
      // first and tv_psw_hint last.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edt_new_psd;
      // The three password fields are looked up separately by id. Their field names follow the ids
      // edt_new_psd, edt_new_psd_again and edt_old_psd exactly, which helps avoid mixing them up
      // when wiring listeners.
      EditText edtNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPsd == null) {
        break missingId;
      }

      id = R.id.edt_new_psd_again;
      EditText edtNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.edt_old_psd;
      EditText edtOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPsd == null) {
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

      id = R.id.rl_old_pwd;
      RelativeLayout rlOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPwd == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleBarView must be the exact class, or a subclass, of the view declared with this id.
      // findChildViewById returns it as that type, so a different class fails with a
      // ClassCastException.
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

      // Reaching this line means all eleven lookups succeeded. The unchecked cast then requires
      // the root element to be a LinearLayout.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnCancel, btnSure,
          edtNewPsd, edtNewPsdAgain, edtOldPsd, rlNewPsdAgain, rlNewPwd, rlOldPwd, titleView,
          tvPswConfirmHint, tvPswHint);
    }
    // Example: if the layout has the buttons and edt_new_psd but lacks edt_new_psd_again, id holds
    // R.id.edt_new_psd_again. The message reads "Missing required view with ID: " followed by
    // package:id/edt_new_psd_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
