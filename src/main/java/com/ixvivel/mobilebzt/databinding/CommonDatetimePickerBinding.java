/*
 * Gives typed access to the common_datetime_picker layout: a DatePicker, a TimePicker, a title
 * TextView and two Buttons under a LinearLayout root. Both inflate overloads create the layout and
 * call bind. bind finds the five views in a fixed order, datepicker, cancel button, confirm
 * button, title, timepicker, and stores them through the private constructor. The first one
 * missing stops the lookups and is named in a NullPointerException, so a returned binding always
 * has all five fields set.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class CommonDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final Button dialogBtnCancle;

  @NonNull
  public final Button dialogBtnSure;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TimePicker timepicker;

  private CommonDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull Button dialogBtnCancle,
      @NonNull Button dialogBtnSure, @NonNull TextView dialogTvTitle,
      @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.dialogBtnCancle = dialogBtnCancle;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogTvTitle = dialogTvTitle;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the root is then added to it
    // with addView.
    View root = inflater.inflate(R.layout.common_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDatetimePickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Example: if both pickers exist but dialog_btn_sure does not, the lookup of the datepicker
    // and the cancel button succeeds, id becomes R.id.dialog_btn_sure, and the message names that
    // id even though later views are never checked.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancle;
      // The declared Button type acts as a cast; an element with this id that is not a Button
      // throws ClassCastException here.
      Button dialogBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancle == null) {
        break missingId;
      }

      id = R.id.dialog_btn_sure;
      Button dialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The two Buttons share a type, so swapping dialogBtnCancle and dialogBtnSure in this call
      // would still compile but wire each field to the other button. The cast also requires a
      // LinearLayout root.
      return new CommonDatetimePickerBinding((LinearLayout) rootView, datepicker, dialogBtnCancle,
          dialogBtnSure, dialogTvTitle, timepicker);
    }
    // getResourceName turns the failed id into a package:id/name string, and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
