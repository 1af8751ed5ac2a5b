/*
 * Binds the dialogfragment_free_vip layout, giving callers direct fields for the ConstraintLayout
 * cl_bg and the three text views tv_close, tv_content and tv_register. Inflating goes through
 * bind, which resolves the four IDs in that order and either returns a complete object or throws a
 * NullPointerException naming the first ID not found. getRoot hands back the ConstraintLayout root
 * the object was built from.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogfragmentFreeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRegister;

  /**
   * Reached only from bind, so every field is set from a view that was actually found.
   */
  private DialogfragmentFreeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that bind always receives the inflated root
    // itself; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialogfragment_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentFreeVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // A miss leaves id on the failing lookup. Example: with cl_bg and tv_close present but
    // tv_content absent, id ends as R.id.tv_content, and tv_register is never looked up.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new DialogfragmentFreeVipBinding((ConstraintLayout) rootView, clBg, tvClose, tvContent,
          tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a layout without one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
