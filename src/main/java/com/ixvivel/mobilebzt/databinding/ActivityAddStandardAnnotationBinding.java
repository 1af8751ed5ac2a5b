/*
 * Holds typed references to the views of the activity_add_standard_annotation layout, so callers
 * reach them without repeated findViewById calls. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from passing an already inflated root straight
 * to bind. bind looks up each required child in a fixed order and only constructs the object once
 * all of them are present. As a result, every public field is non-null on any instance that
 * exists.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityAddStandardAnnotationBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, held privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddComment;

  @NonNull
  public final RadioButton ibtnEnterorise;

  @NonNull
  public final ImageView ibtnEnteroriseImg;

  @NonNull
  public final TextView ibtnEnteroriseTv;

  @NonNull
  public final RadioButton ibtnOnlySelf;

  @NonNull
  public final ImageView ibtnOnlySelfImg;

  @NonNull
  public final TextView ibtnOnlySelfTv;

  @NonNull
  public final RadioButton ibtnPublic;

  @NonNull
  public final ImageView ibtnPublicImg;

  @NonNull
  public final TextView ibtnPublicTv;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llOnlySelf;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final TextView standardDetails;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given and
   * checks nothing itself.
   */
  private ActivityAddStandardAnnotationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAddComment, @NonNull RadioButton ibtnEnterorise,
      @NonNull ImageView ibtnEnteroriseImg, @NonNull TextView ibtnEnteroriseTv,
      @NonNull RadioButton ibtnOnlySelf, @NonNull ImageView ibtnOnlySelfImg,
      @NonNull TextView ibtnOnlySelfTv, @NonNull RadioButton ibtnPublic,
      @NonNull ImageView ibtnPublicImg, @NonNull TextView ibtnPublicTv,
      @NonNull LinearLayout llEnterprise, @NonNull LinearLayout llOnlySelf,
      @NonNull LinearLayout llPublic, @NonNull TextView standardDetails,
      @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddComment = etAddComment;
    this.ibtnEnterorise = ibtnEnterorise;
    this.ibtnEnteroriseImg = ibtnEnteroriseImg;
    this.ibtnEnteroriseTv = ibtnEnteroriseTv;
    this.ibtnOnlySelf = ibtnOnlySelf;
    this.ibtnOnlySelfImg = ibtnOnlySelfImg;
    this.ibtnOnlySelfTv = ibtnOnlySelfTv;
    this.ibtnPublic = ibtnPublic;
    this.ibtnPublicImg = ibtnPublicImg;
    this.ibtnPublicTv = ibtnPublicTv;
    this.llEnterprise = llEnterprise;
    this.llOnlySelf = llOnlySelf;
    this.llPublic = llPublic;
    this.standardDetails = standardDetails;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStandardAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is left unattached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStandardAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. The inflater is always
    // told not to attach, because with attach set it would return the parent instead of the root;
    // attaching happens on the next lines, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_add_standard_annotation, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStandardAnnotationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out on null, so lookups run in this order and stop at
    // the first missing view. Reaching the return means all sixteen children were found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
      EditText etAddComment = ViewBindings.findChildViewById(rootView, id);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.ibtn_enterorise;
      RadioButton ibtnEnterorise = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEnterorise == null) {
        break missingId;
      }

      id = R.id.ibtn_enterorise_img;
      ImageView ibtnEnteroriseImg = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEnteroriseImg == null) {
        break missingId;
      }

      id = R.id.ibtn_enterorise_tv;
      TextView ibtnEnteroriseTv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEnteroriseTv == null) {
        break missingId;
      }

      id = R.id.ibtn_only_self;
      RadioButton ibtnOnlySelf = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOnlySelf == null) {
        break missingId;
      }

      id = R.id.ibtn_only_self_img;
      ImageView ibtnOnlySelfImg = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOnlySelfImg == null) {
        break missingId;
      }

      id = R.id.ibtn_only_self_tv;
      TextView ibtnOnlySelfTv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOnlySelfTv == null) {
        break missingId;
      }

      id = R.id.ibtn_public;
      RadioButton ibtnPublic = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPublic == null) {
        break missingId;
      }

      id = R.id.ibtn_public_img;
      ImageView ibtnPublicImg = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPublicImg == null) {
        break missingId;
      }

      id = R.id.ibtn_public_tv;
      TextView ibtnPublicTv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPublicTv == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_only_self;
      LinearLayout llOnlySelf = ViewBindings.findChildViewById(rootView, id);
      if (llOnlySelf == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.standard_details;
      TextView standardDetails = ViewBindings.findChildViewById(rootView, id);
      if (standardDetails == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout fails
      // here with ClassCastException even when every child exists.
      return new ActivityAddStandardAnnotationBinding((LinearLayout) rootView, btnSubmit,
          etAddComment, ibtnEnterorise, ibtnEnteroriseImg, ibtnEnteroriseTv, ibtnOnlySelf,
          ibtnOnlySelfImg, ibtnOnlySelfTv, ibtnPublic, ibtnPublicImg, ibtnPublicTv, llEnterprise,
          llOnlySelf, llPublic, standardDetails, titleView);
    }
    // Example: if btn_submit is found but et_add_comment is not, id still equals
    // R.id.et_add_comment. getResourceName then turns it into a name of the form
    // package:id/et_add_comment for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails as soon as it is bound, with a message naming the
    // first missing view, rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
