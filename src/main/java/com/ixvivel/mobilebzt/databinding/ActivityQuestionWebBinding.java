/*
 * Binds the activity_question_web layout, whose ConstraintLayout root holds a button row, a title
 * bar, two CheckBoxes and a CommonWebView. inflate and bind share one path: inflate creates the
 * tree and always ends in bind. bind fetches the five children by id and builds the binding from
 * them. The binding keeps no other state; its fields point at the live views, so changes made
 * through them show on screen.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.CommonWebView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityQuestionWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final CheckBox tvWjj;

  @NonNull
  public final CheckBox tvYjj;

  @NonNull
  public final CommonWebView webView;

  /**
   * The root is stored apart from llBtns, so getRoot returns the ConstraintLayout, not the button
   * row.
   */
  private ActivityQuestionWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBtns, @NonNull TitleBarView titleView, @NonNull CheckBox tvWjj,
      @NonNull CheckBox tvYjj, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.llBtns = llBtns;
    this.titleView = titleView;
    this.tvWjj = tvWjj;
    this.tvYjj = tvYjj;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_question_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If tv_wjj is missing, llBtns and titleView have already been found but are dropped, and the
    // exception names tv_wjj.
    missingId: {
      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_wjj;
      CheckBox tvWjj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjj == null) {
        break missingId;
      }

      id = R.id.tv_yjj;
      CheckBox tvYjj = ViewBindings.findChildViewById(rootView, id);
      if (tvYjj == null) {
        break missingId;
      }

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after all lookups have succeeded.
      return new ActivityQuestionWebBinding((ConstraintLayout) rootView, llBtns, titleView, tvWjj,
          tvYjj, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
