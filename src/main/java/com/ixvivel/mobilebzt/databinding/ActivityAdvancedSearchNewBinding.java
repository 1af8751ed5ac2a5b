/*
 * Holds typed references to the views of the activity_advanced_search_new layout: eight MyGridView
 * fields, the LinearLayout rows around them, their TextView labels and a TitleBarView. inflate
 * builds the layout and passes its root to bind, and a caller may also call bind directly on an
 * already inflated root. bind casts the root, then finds each of twenty children by id in a fixed
 * order, throwing on the first one that is absent. An instance therefore exists only when the
 * whole set was found, and none of its fields are null.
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
import com.ixvivel.mobilebzt.widget.MyGridView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityAdvancedSearchNewBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout, returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyGridView gvArea;

  @NonNull
  public final MyGridView gvBusinessCategory;

  @NonNull
  public final MyGridView gvHotType;

  @NonNull
  public final MyGridView gvProType;

  @NonNull
  public final MyGridView gvProfessionalType;

  @NonNull
  public final MyGridView gvServiceObj;

  @NonNull
  public final MyGridView gvStandardLevel;

  @NonNull
  public final MyGridView gvStandardState;

  @NonNull
  public final LinearLayout rlArea;

  @NonNull
  public final LinearLayout rlBusinessCategory;

  @NonNull
  public final LinearLayout rlHotType;

  @NonNull
  public final LinearLayout rlProjectType;

  @NonNull
  public final LinearLayout rlServiceObj;

  @NonNull
  public final LinearLayout rlSpeciality;

  @NonNull
  public final TitleBarView rlTitleContainer;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvHotType;

  @NonNull
  public final TextView tvProType;

  @NonNull
  public final TextView tvProfessionalType;

  @NonNull
  public final TextView tvServiceObj;

  /**
   * Private, so bind is the only caller; all arguments are stored unchanged with no checks of
   * their own.
   */
  private ActivityAdvancedSearchNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MyGridView gvArea,
      @NonNull MyGridView gvBusinessCategory, @NonNull MyGridView gvHotType,
      @NonNull MyGridView gvProType, @NonNull MyGridView gvProfessionalType,
      @NonNull MyGridView gvServiceObj, @NonNull MyGridView gvStandardLevel,
      @NonNull MyGridView gvStandardState, @NonNull LinearLayout rlArea,
      @NonNull LinearLayout rlBusinessCategory, @NonNull LinearLayout rlHotType,
      @NonNull LinearLayout rlProjectType, @NonNull LinearLayout rlServiceObj,
      @NonNull LinearLayout rlSpeciality, @NonNull TitleBarView rlTitleContainer,
      @NonNull TextView tvBusinessCategory, @NonNull TextView tvHotType,
      @NonNull TextView tvProType, @NonNull TextView tvProfessionalType,
      @NonNull TextView tvServiceObj) {
    this.rootView = rootView;
    this.container = container;
    this.gvArea = gvArea;
    this.gvBusinessCategory = gvBusinessCategory;
    this.gvHotType = gvHotType;
    this.gvProType = gvProType;
    this.gvProfessionalType = gvProfessionalType;
    this.gvServiceObj = gvServiceObj;
    this.gvStandardLevel = gvStandardLevel;
    this.gvStandardState = gvStandardState;
    this.rlArea = rlArea;
    this.rlBusinessCategory = rlBusinessCategory;
    this.rlHotType = rlHotType;
    this.rlProjectType = rlProjectType;
    this.rlServiceObj = rlServiceObj;
    this.rlSpeciality = rlSpeciality;
    this.rlTitleContainer = rlTitleContainer;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvHotType = tvHotType;
    this.tvProType = tvProType;
    this.tvProfessionalType = tvProfessionalType;
    this.tvServiceObj = tvServiceObj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; the inflater never attaches, so the returned
    // view is the root and not the parent.
    View root = inflater.inflate(R.layout.activity_advanced_search_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchNewBinding bind(@NonNull View rootView) {
    // The root view doubles as the "container" field.
    LinearLayout container = (LinearLayout) rootView;

    // The container cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check. The root also could not be found by id here,
    // because ViewBindings.findChildViewById searches only inside the root's children.
    int id;
    // Every step sets id before its lookup and breaks out on null, so after the block id names the
    // first view, in this order, that was not found.
    missingId: {
      id = R.id.gv_area;
      MyGridView gvArea = ViewBindings.findChildViewById(rootView, id);
      if (gvArea == null) {
        break missingId;
      }

      id = R.id.gv_business_category;
      MyGridView gvBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (gvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.gv_hot_type;
      MyGridView gvHotType = ViewBindings.findChildViewById(rootView, id);
      if (gvHotType == null) {
        break missingId;
      }

      id = R.id.gv_pro_type;
      MyGridView gvProType = ViewBindings.findChildViewById(rootView, id);
      if (gvProType == null) {
        break missingId;
      }

      id = R.id.gv_professional_type;
      MyGridView gvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (gvProfessionalType == null) {
        break missingId;
      }

      id = R.id.gv_service_obj;
      MyGridView gvServiceObj = ViewBindings.findChildViewById(rootView, id);
      if (gvServiceObj == null) {
        break missingId;
      }

      id = R.id.gv_standard_level;
      MyGridView gvStandardLevel = ViewBindings.findChildViewById(rootView, id);
      if (gvStandardLevel == null) {
        break missingId;
      }

      id = R.id.gv_standard_state;
      MyGridView gvStandardState = ViewBindings.findChildViewById(rootView, id);
      if (gvStandardState == null) {
        break missingId;
      }

      id = R.id.rl_area;
      LinearLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_business_category;
      LinearLayout rlBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessCategory == null) {
        break missingId;
      }

      id = R.id.rl_hot_type;
      LinearLayout rlHotType = ViewBindings.findChildViewById(rootView, id);
      if (rlHotType == null) {
        break missingId;
      }

      id = R.id.rl_project_type;
      LinearLayout rlProjectType = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectType == null) {
        break missingId;
      }

      id = R.id.rl_service_obj;
      LinearLayout rlServiceObj = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceObj == null) {
        break missingId;
      }

      id = R.id.rl_speciality;
      LinearLayout rlSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeciality == null) {
        break missingId;
      }

      // Typed as TitleBarView: whatever view carries rl_title_container must be an instance of it,
      // since the lookup result is assigned to that type.
      id = R.id.rl_title_container;
      TitleBarView rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_business_category;
      TextView tvBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_hot_type;
      TextView tvHotType = ViewBindings.findChildViewById(rootView, id);
      if (tvHotType == null) {
        break missingId;
      }

      id = R.id.tv_pro_type;
      TextView tvProType = ViewBindings.findChildViewById(rootView, id);
      if (tvProType == null) {
        break missingId;
      }

      id = R.id.tv_professional_type;
      TextView tvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalType == null) {
        break missingId;
      }

      id = R.id.tv_service_obj;
      TextView tvServiceObj = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceObj == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is cast a second time for the
      // root field, so root and container are one view.
      return new ActivityAdvancedSearchNewBinding((LinearLayout) rootView, container, gvArea,
          gvBusinessCategory, gvHotType, gvProType, gvProfessionalType, gvServiceObj,
          gvStandardLevel, gvStandardState, rlArea, rlBusinessCategory, rlHotType, rlProjectType,
          rlServiceObj, rlSpeciality, rlTitleContainer, tvBusinessCategory, tvHotType, tvProType,
          tvProfessionalType, tvServiceObj);
    }
    // Example: if gv_area and gv_business_category exist but gv_hot_type does not, id holds
    // R.id.gv_hot_type, and the name comes back as package:id/gv_hot_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names that resource, rather
    // than as a null field met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
