/*
 * Binds the update detail list screen, whose ConstraintLayout root holds a header, three count
 * rows, a refreshable RecyclerView and a nested no-data layout. inflate inflates
 * R.layout.activity_message_update_detail_list and calls bind. bind resolves 15 children in a
 * fixed order, wraps the included layout in its own LayoutNoDataViewBinding, and throws naming the
 * first missing id. The resulting object only keeps these references, and getRoot returns the same
 * root as clContainer.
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
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageUpdateDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Holds a nested binding, not a plain view, so callers reach the no-data views through this
   * object's own fields.
   */
  @NonNull
  public final LayoutNoDataViewBinding layoutNoData;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llStandard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUpdateNumDynamic;

  @NonNull
  public final TextView tvUpdateNumInformation;

  @NonNull
  public final TextView tvUpdateNumStandard;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateTitleEng;

  /**
   * Parameters are positional and several share a type, so the argument order in bind must match
   * the order declared here.
   */
  private ActivityMessageUpdateDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivTopBg,
      @NonNull LayoutNoDataViewBinding layoutNoData, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llInformation, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llStandard, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TitleBarView titleView,
      @NonNull TextView tvDate, @NonNull TextView tvUpdateNumDynamic,
      @NonNull TextView tvUpdateNumInformation, @NonNull TextView tvUpdateNumStandard,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateTitleEng) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivTopBg = ivTopBg;
    this.layoutNoData = layoutNoData;
    this.llDynamic = llDynamic;
    this.llInformation = llInformation;
    this.llNumber = llNumber;
    this.llStandard = llStandard;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
    this.tvDate = tvDate;
    this.tvUpdateNumDynamic = tvUpdateNumDynamic;
    this.tvUpdateNumInformation = tvUpdateNumInformation;
    this.tvUpdateNumStandard = tvUpdateNumStandard;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateTitleEng = tvUpdateTitleEng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageUpdateDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageUpdateDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; the root is attached below only when asked, after
    // layout params have been taken from parent.
    View root = inflater.inflate(R.layout.activity_message_update_detail_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageUpdateDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check jumps past the return with id naming the missing view.
    missingId: {
      // Cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of every missing-id check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because only its root needs to exist
      // here.
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs right after the include is found, so any exception from the nested bind leaves this
      // method directly without going through the missing-id message.
      LayoutNoDataViewBinding binding_layoutNoData = LayoutNoDataViewBinding.bind(layoutNoData);

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      LinearLayout llStandard = ViewBindings.findChildViewById(rootView, id);
      if (llStandard == null) {
        break missingId;
      }

      // These two ids are camelCase, unlike the others; the R.id names here have to match the
      // layout exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // Typed as SmartRefreshLayout from the third-party refresh library, so the layout must
      // declare that class or a subclass for this id.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_update_num_dynamic;
      TextView tvUpdateNumDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumDynamic == null) {
        break missingId;
      }

      id = R.id.tv_update_num_information;
      TextView tvUpdateNumInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumInformation == null) {
        break missingId;
      }

      id = R.id.tv_update_num_standard;
      TextView tvUpdateNumStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNumStandard == null) {
        break missingId;
      }

      // tv_update_title and tv_update_title_eng are separate ids; each needs its own TextView in
      // the layout.
      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title_eng;
      TextView tvUpdateTitleEng = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitleEng == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContainer, so both fields point to the same
      // view.
      return new ActivityMessageUpdateDetailListBinding((ConstraintLayout) rootView, clContainer,
          ivTopBg, binding_layoutNoData, llDynamic, llInformation, llNumber, llStandard,
          recyclerView, refreshView, titleView, tvDate, tvUpdateNumDynamic, tvUpdateNumInformation,
          tvUpdateNumStandard, tvUpdateTitle, tvUpdateTitleEng);
    }
    // Resolves the integer id to a name such as package:id/tv_date, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
