/*
 * Gives typed references to the children of the activity_standard_inspection_detail layout, which
 * includes buttons, text inputs, a radio group with two options, a photo grid and a title bar. The
 * inflate overloads create the view tree and pass it to bind. bind resolves twenty required ids
 * one after another and only then calls the private constructor. A missing id aborts the whole
 * bind with a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.MyGridView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardInspectionDetailBinding implements ViewBinding {
  /**
   * Root of the layout, held as a ConstraintLayout and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final EditText etCheckDes;

  @NonNull
  public final MyGridView gvScenePhoto;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final EditText projectEt;

  /**
   * The two radio buttons are bound separately from rgResultSelect, so callers can read either the
   * group or a single option directly. bind does not check that these buttons actually sit inside
   * that group.
   */
  @NonNull
  public final RadioButton rbEligibility;

  @NonNull
  public final RadioButton rbNotNeedRecheck;

  @NonNull
  public final RadioGroup rgResultSelect;

  /**
   * findChildViewById is generic, and the assignment in bind casts its result to this field's
   * type. A view of another class under rl_title therefore fails with ClassCastException instead
   * of a null.
   */
  @NonNull
  public final TitleBarView rlTitle;

  @NonNull
  public final EditText setCheckPart;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final EditText tvCheckBasis;

  @NonNull
  public final EditText tvCheckResult;

  @NonNull
  public final EditText tvCheckTime;

  /**
   * Only bind calls this, after checking every view for null. Parameters of the same type, such as
   * the five TextViews or six EditTexts, must stay in the order bind passes them.
   */
  private ActivityStandardInspectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDel, @NonNull Button buttonEdit, @NonNull EditText etCheckDes,
      @NonNull MyGridView gvScenePhoto, @NonNull LinearLayout llButton, @NonNull EditText projectEt,
      @NonNull RadioButton rbEligibility, @NonNull RadioButton rbNotNeedRecheck,
      @NonNull RadioGroup rgResultSelect, @NonNull TitleBarView rlTitle,
      @NonNull EditText setCheckPart, @NonNull ScrollView svContainer, @NonNull TextView textview1,
      @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView textview5,
      @NonNull TextView textview6, @NonNull EditText tvCheckBasis, @NonNull EditText tvCheckResult,
      @NonNull EditText tvCheckTime) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.buttonEdit = buttonEdit;
    this.etCheckDes = etCheckDes;
    this.gvScenePhoto = gvScenePhoto;
    this.llButton = llButton;
    this.projectEt = projectEt;
    this.rbEligibility = rbEligibility;
    this.rbNotNeedRecheck = rbNotNeedRecheck;
    this.rgResultSelect = rgResultSelect;
    this.rlTitle = rlTitle;
    this.setCheckPart = setCheckPart;
    this.svContainer = svContainer;
    this.textview1 = textview1;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.tvCheckBasis = tvCheckBasis;
    this.tvCheckResult = tvCheckResult;
    this.tvCheckTime = tvCheckTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance cast in bind. Repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityStandardInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root that
    // bind expects. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_standard_inspection_detail, parent, false);
    if (attachToParent) {
      // Adds root at the end of parent's children once inflation is complete.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardInspectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id, not in field or screen order. When several views
    // are missing, the error therefore names the alphabetically first of them.
    missingId: {
      id = R.id.button_del;
      Button buttonDel = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips every remaining lookup and jumps straight to the
      // error path.
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.et_check_des;
      EditText etCheckDes = ViewBindings.findChildViewById(rootView, id);
      if (etCheckDes == null) {
        break missingId;
      }

      id = R.id.gv_scene_photo;
      MyGridView gvScenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvScenePhoto == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.project_et;
      EditText projectEt = ViewBindings.findChildViewById(rootView, id);
      if (projectEt == null) {
        break missingId;
      }

      id = R.id.rb_eligibility;
      RadioButton rbEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rbEligibility == null) {
        break missingId;
      }

      id = R.id.rb_not_need_recheck;
      RadioButton rbNotNeedRecheck = ViewBindings.findChildViewById(rootView, id);
      if (rbNotNeedRecheck == null) {
        break missingId;
      }

      id = R.id.rg_result_select;
      RadioGroup rgResultSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgResultSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      TitleBarView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set_check_part;
      EditText setCheckPart = ViewBindings.findChildViewById(rootView, id);
      if (setCheckPart == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      TextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.tv_check_basis;
      EditText tvCheckBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBasis == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      EditText tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      EditText tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Another root class raises
      // ClassCastException at this point.
      return new ActivityStandardInspectionDetailBinding((ConstraintLayout) rootView, buttonDel,
          buttonEdit, etCheckDes, gvScenePhoto, llButton, projectEt, rbEligibility, rbNotNeedRecheck,
          rgResultSelect, rlTitle, setCheckPart, svContainer, textview1, textview3, textview4,
          textview5, textview6, tvCheckBasis, tvCheckResult, tvCheckTime);
    }
    // The failed id is still in id when the block is left. For example, if only tv_check_time is
    // missing, the nineteen lookups before it succeed, id ends at R.id.tv_check_time, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
