/*
 * Binds the views of the inspection-creation layout to typed fields, so callers reach each widget
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * resolves every required ID under the given root in a fixed order. Only when all twenty-one views
 * are found does it call the private constructor, so a built binding never holds a null field.
 * getRoot returns the root view that bind received.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and assigned once there.
 */
public final class ActivityCreateInspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonComfirm;

  @NonNull
  public final EditText etCheckDes;

  @NonNull
  public final RelativeLayout globalSearchActionBarRl;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText projectEt;

  @NonNull
  public final RadioButton rbEligibility;

  @NonNull
  public final RadioButton rbNotNeedRecheck;

  @NonNull
  public final RadioGroup rgResultSelect;

  @NonNull
  public final TitleBarView rlTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final EditText setCheckPart;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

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
  public final EditText tvCheckTime;

  /**
   * Does no checks of its own: bind has already rejected every null, and the constructor only
   * stores the references.
   */
  private ActivityCreateInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonComfirm, @NonNull EditText etCheckDes,
      @NonNull RelativeLayout globalSearchActionBarRl, @NonNull ImageView ivTakephoto,
      @NonNull ImageView ivVoice, @NonNull EditText projectEt, @NonNull RadioButton rbEligibility,
      @NonNull RadioButton rbNotNeedRecheck, @NonNull RadioGroup rgResultSelect,
      @NonNull TitleBarView rlTitle, @NonNull RecyclerView rvPhoto, @NonNull EditText setCheckPart,
      @NonNull ScrollView svContainer, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView textview5,
      @NonNull TextView textview6, @NonNull EditText tvCheckBasis, @NonNull EditText tvCheckTime) {
    this.rootView = rootView;
    this.buttonComfirm = buttonComfirm;
    this.etCheckDes = etCheckDes;
    this.globalSearchActionBarRl = globalSearchActionBarRl;
    this.ivTakephoto = ivTakephoto;
    this.ivVoice = ivVoice;
    this.projectEt = projectEt;
    this.rbEligibility = rbEligibility;
    this.rbNotNeedRecheck = rbNotNeedRecheck;
    this.rgResultSelect = rgResultSelect;
    this.rlTitle = rlTitle;
    this.rvPhoto = rvPhoto;
    this.setCheckPart = setCheckPart;
    this.svContainer = svContainer;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.tvCheckBasis = tvCheckBasis;
    this.tvCheckTime = tvCheckTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCreateInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout params from parent
    // without adding the view; the add is done by hand on the next line, so the view is added only
    // once.
    View root = inflater.inflate(R.layout.activity_create_inspection, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether inflated here or elsewhere, the root goes through the same lookups as a view a
    // caller passes to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInspectionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labeled block, so after a
    // break it still names the view that was not found.
    int id;
    // A lookup that returns null breaks out of this block and skips the return. Lookups run top to
    // bottom, so the first missing ID in this order is the one reported: if both et_check_des and
    // iv_voice are absent, the error names et_check_des.
    missingId: {
      id = R.id.button_comfirm;
      // The found view is cast to the variable's declared type, so an element of another class
      // under this ID throws ClassCastException here instead of reaching the missing-ID path.
      Button buttonComfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonComfirm == null) {
        break missingId;
      }

      id = R.id.et_check_des;
      EditText etCheckDes = ViewBindings.findChildViewById(rootView, id);
      if (etCheckDes == null) {
        break missingId;
      }

      id = R.id.global_search_action_bar_rl;
      RelativeLayout globalSearchActionBarRl = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchActionBarRl == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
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

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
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

      id = R.id.tv_check_time;
      EditText tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root itself is cast only after every
      // child lookup has passed.
      return new ActivityCreateInspectionBinding((RelativeLayout) rootView, buttonComfirm,
          etCheckDes, globalSearchActionBarRl, ivTakephoto, ivVoice, projectEt, rbEligibility,
          rbNotNeedRecheck, rgResultSelect, rlTitle, rvPhoto, setCheckPart, svContainer, textview1,
          textview2, textview3, textview4, textview5, textview6, tvCheckBasis, tvCheckTime);
    }
    // Reached only through a break; turns the numeric ID into its resource name (package, type and
    // entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so a mismatched layout fails when
    // bind runs rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
