/*
 * Binds the activity_join_enterprise layout: inflates it, finds six named children under the root,
 * and exposes them as public final fields, among them an EditText, two RelativeLayout containers
 * and a submit TextView. Control runs from either inflate overload into bind. bind stops at the
 * first absent ID and reports it by resource name; otherwise it constructs the binding around the
 * root cast to ConstraintLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityJoinEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeYqmEt;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlSearchCompany;

  @NonNull
  public final TextView searchCompany;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way in, which means every reference stored here was checked for
   * null first.
   */
  private ActivityJoinEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeYqmEt, @NonNull RelativeLayout rlQrCode,
      @NonNull RelativeLayout rlSearchCompany, @NonNull TextView searchCompany,
      @NonNull TitleBarView titleView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.codeYqmEt = codeYqmEt;
    this.rlQrCode = rlQrCode;
    this.rlSearchCompany = rlSearchCompany;
    this.searchCompany = searchCompany;
    this.titleView = titleView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_enterprise, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here; when attachToParent is false, parent may
      // be null and only shapes the root's layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.code_yqm_et;
      // Checked first, so if code_yqm_et and later IDs are all missing, code_yqm_et is the one
      // reported.
      EditText codeYqmEt = ViewBindings.findChildViewById(rootView, id);
      if (codeYqmEt == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rl_search_company;
      RelativeLayout rlSearchCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCompany == null) {
        break missingId;
      }

      id = R.id.search_company;
      // Only the view type is checked; search_company may be any TextView under the root and need
      // not lie inside rlSearchCompany.
      TextView searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned a view, so none of the constructor
      // arguments is null.
      return new ActivityJoinEnterpriseBinding((ConstraintLayout) rootView, codeYqmEt, rlQrCode,
          rlSearchCompany, searchCompany, titleView, tvSubmit);
    }
    // For example, the message ends with "com.ixvivel.mobilebzt:id/tv_submit" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
