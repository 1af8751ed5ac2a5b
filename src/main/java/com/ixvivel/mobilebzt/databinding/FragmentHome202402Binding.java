/*
 * Binds the fragment_home_202402 layout to 25 typed child views under a ConstraintLayout root: a
 * banner, three LinearLayouts, two ImageViews, three RecyclerViews and sixteen TextViews. inflate
 * builds the tree and passes it to bind, which resolves every child by id in a fixed order. bind
 * calls the private constructor only when all of them were found. Callers then read the public
 * final fields, and getRoot gives them the root view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.youth.banner.Banner;

public final class FragmentHome202402Binding implements ViewBinding {
  /**
   * The same instance bind received, cast to ConstraintLayout in the final return. Any other root
   * class fails with ClassCastException only after all 25 lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed LinearLayout, like indicator and viewBtnOld, so only container methods are reachable
   * through this field.
   */
  @NonNull
  public final LinearLayout etSearch;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDynamicMore;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvLawMore;

  @NonNull
  public final TextView tvNewLaw1;

  @NonNull
  public final TextView tvNewLaw1Type;

  @NonNull
  public final TextView tvNewLaw2;

  @NonNull
  public final TextView tvNewLaw2Type;

  @NonNull
  public final TextView tvNewStandard1;

  @NonNull
  public final TextView tvNewStandard1Type;

  @NonNull
  public final TextView tvNewStandard2;

  @NonNull
  public final TextView tvNewStandard2Type;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStandardCheck;

  @NonNull
  public final TextView tvStandardLook;

  @NonNull
  public final TextView tvStandardMore;

  @NonNull
  public final LinearLayout viewBtnOld;

  /**
   * Sixteen of the parameters share the TextView type, so the compiler cannot catch two of them
   * being swapped. The argument order in bind must match this parameter order exactly, or fields
   * would hold the wrong views.
   */
  private FragmentHome202402Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout etSearch, @NonNull LinearLayout indicator, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSign, @NonNull RecyclerView recyclerViewDynamic,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvRecommend, @NonNull TextView tvClass,
      @NonNull TextView tvDynamicMore, @NonNull TextView tvLaw, @NonNull TextView tvLawMore,
      @NonNull TextView tvNewLaw1, @NonNull TextView tvNewLaw1Type, @NonNull TextView tvNewLaw2,
      @NonNull TextView tvNewLaw2Type, @NonNull TextView tvNewStandard1,
      @NonNull TextView tvNewStandard1Type, @NonNull TextView tvNewStandard2,
      @NonNull TextView tvNewStandard2Type, @NonNull TextView tvResult,
      @NonNull TextView tvStandardCheck, @NonNull TextView tvStandardLook,
      @NonNull TextView tvStandardMore, @NonNull LinearLayout viewBtnOld) {
    // Assignments only; the constructor does no lookup or checking and relies on bind to pass
    // non-null views.
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivQrCode = ivQrCode;
    this.ivSign = ivSign;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.tvClass = tvClass;
    this.tvDynamicMore = tvDynamicMore;
    this.tvLaw = tvLaw;
    this.tvLawMore = tvLawMore;
    this.tvNewLaw1 = tvNewLaw1;
    this.tvNewLaw1Type = tvNewLaw1Type;
    this.tvNewLaw2 = tvNewLaw2;
    this.tvNewLaw2Type = tvNewLaw2Type;
    this.tvNewStandard1 = tvNewStandard1;
    this.tvNewStandard1Type = tvNewStandard1Type;
    this.tvNewStandard2 = tvNewStandard2;
    this.tvNewStandard2Type = tvNewStandard2Type;
    this.tvResult = tvResult;
    this.tvStandardCheck = tvStandardCheck;
    this.tvStandardLook = tvStandardLook;
    this.tvStandardMore = tvStandardMore;
    this.viewBtnOld = viewBtnOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrower than the View that ViewBinding.getRoot
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentHome202402Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome202402Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses the parent only for layout params. The
    // optional addView below then attaches, and it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_202402, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome202402Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null breaks out, so at most one missing id is
      // reported even when several are absent.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      LinearLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // indicator is a plain LinearLayout, and the binding creates no link between it and banner.
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // Three RecyclerViews are resolved in a row, each under its own id. A missing one stops the
      // chain before any TextView is looked up.
      id = R.id.recyclerView_dynamic;
      RecyclerView recyclerViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDynamic == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // From here on every lookup expects a TextView. The generic result is assigned to the
      // declared type, so a view of another class under this id would throw ClassCastException
      // here instead of breaking out.
      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_more;
      TextView tvDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMore == null) {
        break missingId;
      }

      id = R.id.tv_law;
      TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tv_law_more;
      TextView tvLawMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLawMore == null) {
        break missingId;
      }

      // The numbered text views are fetched one pair at a time, the plain view and then its Type
      // companion, matching the constructor's parameter order.
      id = R.id.tv_new_law1;
      TextView tvNewLaw1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLaw1 == null) {
        break missingId;
      }

      id = R.id.tv_new_law1_type;
      TextView tvNewLaw1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLaw1Type == null) {
        break missingId;
      }

      id = R.id.tv_new_law2;
      TextView tvNewLaw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLaw2 == null) {
        break missingId;
      }

      id = R.id.tv_new_law2_type;
      TextView tvNewLaw2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLaw2Type == null) {
        break missingId;
      }

      id = R.id.tv_new_standard1;
      TextView tvNewStandard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandard1 == null) {
        break missingId;
      }

      id = R.id.tv_new_standard1_type;
      TextView tvNewStandard1Type = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandard1Type == null) {
        break missingId;
      }

      id = R.id.tv_new_standard2;
      TextView tvNewStandard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandard2 == null) {
        break missingId;
      }

      id = R.id.tv_new_standard2_type;
      TextView tvNewStandard2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandard2Type == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_standard_check;
      TextView tvStandardCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCheck == null) {
        break missingId;
      }

      id = R.id.tv_standard_look;
      TextView tvStandardLook = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardLook == null) {
        break missingId;
      }

      id = R.id.tv_standard_more;
      TextView tvStandardMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardMore == null) {
        break missingId;
      }

      // viewBtnOld is the final lookup, so it is reported missing only when all 24 earlier views
      // exist.
      id = R.id.view_btn_old;
      LinearLayout viewBtnOld = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnOld == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matters because so many of them
      // share the TextView type.
      return new FragmentHome202402Binding((ConstraintLayout) rootView, banner, etSearch, indicator,
          ivQrCode, ivSign, recyclerViewDynamic, rvHot, rvRecommend, tvClass, tvDynamicMore, tvLaw,
          tvLawMore, tvNewLaw1, tvNewLaw1Type, tvNewLaw2, tvNewLaw2Type, tvNewStandard1,
          tvNewStandard1Type, tvNewStandard2, tvNewStandard2Type, tvResult, tvStandardCheck,
          tvStandardLook, tvStandardMore, viewBtnOld);
    }
    // id holds the failed lookup. For example, if tv_law and tv_result were both absent, the
    // message names tv_law in package:id/tv_law form, since tv_law is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
