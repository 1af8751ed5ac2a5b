/*
 * Binds layout_dialog_add_konwledge_base, exposing its ConstraintLayout root and six children. The
 * children are a MyGridView, a LinearLayout and four text views. inflate creates the tree
 * unattached, attaches it on request, and delegates to bind. bind looks the children up in a fixed
 * order and succeeds only if all six exist. Otherwise it throws naming the first child that was
 * not found.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class LayoutDialogAddKonwledgeBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's MyGridView, so the layout must declare gv_type with that class or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView gvType;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Four TextView parameters are adjacent here, so swapping two of them compiles without error;
   * the call in bind must keep this order.
   */
  private LayoutDialogAddKonwledgeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gvType, @NonNull LinearLayout llSelectFile, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectFile, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.gvType = gvType;
    this.llSelectFile = llSelectFile;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSelectFile = tvSelectFile;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddKonwledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddKonwledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_dialog_add_konwledge_base, parent, false);
    // When attachToParent is true, parent may not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddKonwledgeBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.gv_type;
      MyGridView gvType = ViewBindings.findChildViewById(rootView, id);
      if (gvType == null) {
        break missingId;
      }

      // A LinearLayout is expected here; each assignment casts the generic lookup result to the
      // declared field type.
      id = R.id.ll_select_file;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_file;
      TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile == null) {
        break missingId;
      }

      // Worked case: if only tv_type_title is absent, the five earlier lookups pass, id holds
      // R.id.tv_type_title, and the message names a resource of the form package:id/tv_type_title.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before a
      // binding is created.
      return new LayoutDialogAddKonwledgeBaseBinding((ConstraintLayout) rootView, gvType,
          llSelectFile, tvCancel, tvConfirm, tvSelectFile, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
