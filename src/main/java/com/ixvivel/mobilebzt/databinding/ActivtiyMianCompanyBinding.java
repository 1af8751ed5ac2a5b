/*
 * Holds typed references to the seven child views of the activtiy_mian_company layout: two
 * StandardInfoListView lists, two LinearLayout containers, a TitleBarView and two TextViews.
 * inflate creates the layout from the inflater and optionally adds it to a parent, then passes the
 * root to bind. bind finds each child by id in a fixed order and refuses to build the binding if
 * any is missing. The object is immutable once constructed.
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
import com.ixvivel.mobilebzt.widget.StandardInfoListView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * The private constructor makes bind the only way to obtain an instance, so no field can be null.
 */
public final class ActivtiyMianCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardInfoListView listJoinCompany;

  @NonNull
  public final StandardInfoListView listMainCompany;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llStandardInfo;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvCompanyBrief;

  @NonNull
  public final TextView tvTitleSimple;

  /**
   * Copies the views bind found into the fields, in the same order as the arguments, with no
   * checks of its own.
   */
  private ActivtiyMianCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull StandardInfoListView listJoinCompany,
      @NonNull StandardInfoListView listMainCompany, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llStandardInfo, @NonNull TitleBarView titleView,
      @NonNull TextView tvCompanyBrief, @NonNull TextView tvTitleSimple) {
    this.rootView = rootView;
    this.listJoinCompany = listJoinCompany;
    this.listMainCompany = listMainCompany;
    this.llCompany = llCompany;
    this.llStandardInfo = llStandardInfo;
    this.titleView = titleView;
    this.tvCompanyBrief = tvCompanyBrief;
    this.tvTitleSimple = tvTitleSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyMianCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which suits callers that set the returned root as
    // the whole content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyMianCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout
    // parameters, while the root itself is returned for binding.
    View root = inflater.inflate(R.layout.activtiy_mian_company, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyMianCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_join_company;
      StandardInfoListView listJoinCompany = ViewBindings.findChildViewById(rootView, id);
      if (listJoinCompany == null) {
        break missingId;
      }

      id = R.id.list_main_company;
      StandardInfoListView listMainCompany = ViewBindings.findChildViewById(rootView, id);
      if (listMainCompany == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_standard_info;
      LinearLayout llStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStandardInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company_brief;
      TextView tvCompanyBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBrief == null) {
        break missingId;
      }

      id = R.id.tv_title_simple;
      TextView tvTitleSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimple == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ActivtiyMianCompanyBinding((LinearLayout) rootView, listJoinCompany,
          listMainCompany, llCompany, llStandardInfo, titleView, tvCompanyBrief, tvTitleSimple);
    }
    // The id left over from the failed lookup is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
