/*
 * Holds typed references to the views of the fragment_home_202511 layout so callers can reach them
 * without repeated lookups. The two inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and fails on the
 * first one that is absent. Only bind calls the private constructor, so every instance has all
 * twenty-eight public view fields set, along with the ConstraintLayout root. The views are fetched
 * once at bind time, and the final fields keep pointing at those same objects even if the tree
 * changes later.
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

/**
 * Final with a private constructor, so instances come only from bind or from the inflate overloads
 * that delegate to it.
 */
public final class FragmentHome202511Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout; bind casts the passed root to
   * that class, so a root of any other class throws ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Declared as plain View, so the lookup accepts any widget class carrying this id; for the typed
   * fields, the found view must be of the declared class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayout etSearch;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivIndicatorDynamic;

  @NonNull
  public final ImageView ivIndicatorInformation;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivStandardMore;

  @NonNull
  public final LinearLayout llStandard1;

  @NonNull
  public final LinearLayout llStandard2;

  @NonNull
  public final RecyclerView recyclerViewDynamic;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicMore;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLaw;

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
  public final LinearLayout viewBtnOld;

  /**
   * Only stores the arguments and does no null checks of its own; it relies on bind having
   * rejected every missing view first.
   */
  private FragmentHome202511Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View cover, @NonNull LinearLayout etSearch, @NonNull LinearLayout indicator,
      @NonNull ImageView ivIndicatorDynamic, @NonNull ImageView ivIndicatorInformation,
      @NonNull ImageView ivInvite, @NonNull ImageView ivQrCode, @NonNull ImageView ivSign,
      @NonNull ImageView ivStandardMore, @NonNull LinearLayout llStandard1,
      @NonNull LinearLayout llStandard2, @NonNull RecyclerView recyclerViewDynamic,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvRecommend, @NonNull TextView tvClass,
      @NonNull TextView tvDynamic, @NonNull TextView tvDynamicMore,
      @NonNull TextView tvInformation, @NonNull TextView tvLaw, @NonNull TextView tvNewStandard1,
      @NonNull TextView tvNewStandard1Type, @NonNull TextView tvNewStandard2,
      @NonNull TextView tvNewStandard2Type, @NonNull TextView tvResult,
      @NonNull TextView tvStandardCheck, @NonNull TextView tvStandardLook,
      @NonNull LinearLayout viewBtnOld) {
    this.rootView = rootView;
    this.banner = banner;
    this.cover = cover;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivIndicatorDynamic = ivIndicatorDynamic;
    this.ivIndicatorInformation = ivIndicatorInformation;
    this.ivInvite = ivInvite;
    this.ivQrCode = ivQrCode;
    this.ivSign = ivSign;
    this.ivStandardMore = ivStandardMore;
    this.llStandard1 = llStandard1;
    this.llStandard2 = llStandard2;
    this.recyclerViewDynamic = recyclerViewDynamic;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.tvClass = tvClass;
    this.tvDynamic = tvDynamic;
    this.tvDynamicMore = tvDynamicMore;
    this.tvInformation = tvInformation;
    this.tvLaw = tvLaw;
    this.tvNewStandard1 = tvNewStandard1;
    this.tvNewStandard1Type = tvNewStandard1Type;
    this.tvNewStandard2 = tvNewStandard2;
    this.tvNewStandard2Type = tvNewStandard2Type;
    this.tvResult = tvResult;
    this.tvStandardCheck = tvStandardCheck;
    this.tvStandardLook = tvStandardLook;
    this.viewBtnOld = viewBtnOld;
  }

  /**
   * Returns the same root on every call: the top of the inflated tree, which holds every field's
   * view as a descendant.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root's layout
   * parameters are not resolved against any parent and it stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHome202511Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome202511Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false even when attaching is requested, so the parent only supplies
    // layout parameters here; the explicit addView below does the attaching, and bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_202511, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a binding only if all are found; the
   * lookups run in field order, so the first missing id decides the exception, e.g. with both
   * banner and cover absent, only banner is named.
   */
  @NonNull
  public static FragmentHome202511Binding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so when control leaves the block it still holds the
    // id of the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error code below, so leaving the block
    // this way always means a view was not found.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views under rootView for this id and yields
      // null when none matches.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.et_search;
      LinearLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_indicator_dynamic;
      ImageView ivIndicatorDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorDynamic == null) {
        break missingId;
      }

      id = R.id.iv_indicator_information;
      ImageView ivIndicatorInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorInformation == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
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

      id = R.id.iv_standard_more;
      ImageView ivStandardMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardMore == null) {
        break missingId;
      }

      id = R.id.ll_standard1;
      LinearLayout llStandard1 = ViewBindings.findChildViewById(rootView, id);
      if (llStandard1 == null) {
        break missingId;
      }

      id = R.id.ll_standard2;
      LinearLayout llStandard2 = ViewBindings.findChildViewById(rootView, id);
      if (llStandard2 == null) {
        break missingId;
      }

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

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_more;
      TextView tvDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMore == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_law;
      TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLaw == null) {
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

      id = R.id.view_btn_old;
      LinearLayout viewBtnOld = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnOld == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes rootView is the ConstraintLayout
      // root of this layout.
      return new FragmentHome202511Binding((ConstraintLayout) rootView, banner, cover, etSearch,
          indicator, ivIndicatorDynamic, ivIndicatorInformation, ivInvite, ivQrCode, ivSign,
          ivStandardMore, llStandard1, llStandard2, recyclerViewDynamic, rvHot, rvRecommend,
          tvClass, tvDynamic, tvDynamicMore, tvInformation, tvLaw, tvNewStandard1,
          tvNewStandard1Type, tvNewStandard2, tvNewStandard2Type, tvResult, tvStandardCheck,
          tvStandardLook, viewBtnOld);
    }
    // Turns the numeric id into its full resource name, e.g. "com.ixvivel.mobilebzt:id/cover", so the
    // failure names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message joins the fixed prefix
    // with the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
