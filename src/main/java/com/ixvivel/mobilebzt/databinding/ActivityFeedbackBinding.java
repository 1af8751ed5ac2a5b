/*
 * Wraps the activity_feedback layout in a typed holder: inflate builds the view tree, bind finds
 * eight required children by id, and the private constructor stores them with the LinearLayout
 * root. Callers then use the public final fields instead of repeated lookups, and getRoot for the
 * root. Binding is all-or-nothing: the first child not found stops it with an exception naming its
 * id, so no partly filled instance exists.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the layout's LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContentEdit;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final RadioButton rbSuggestion;

  @NonNull
  public final RadioButton rbSystemBug;

  @NonNull
  public final RadioGroup rgContainer;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackContentEdit, @NonNull ImageView ivTakephoto,
      @NonNull RadioButton rbSuggestion, @NonNull RadioButton rbSystemBug,
      @NonNull RadioGroup rgContainer, @NonNull RecyclerView rvPhoto,
      @NonNull Button submitButton, @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.feedbackContentEdit = feedbackContentEdit;
    this.ivTakephoto = ivTakephoto;
    this.rbSuggestion = rbSuggestion;
    this.rbSystemBug = rbSystemBug;
    this.rgContainer = rgContainer;
    this.rvPhoto = rvPhoto;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false makes inflate return
    // the layout's own root rather than the parent, which is the view bind expects; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups stop at the first gap, so with both iv_takephoto and rv_photo absent only
    // iv_takephoto is reported, since id still holds it when the block is left.
    missingId: {
      id = R.id.feedback_content_edit;
      EditText feedbackContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEdit == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.rb_suggestion;
      RadioButton rbSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggestion == null) {
        break missingId;
      }

      id = R.id.rb_system_bug;
      RadioButton rbSystemBug = ViewBindings.findChildViewById(rootView, id);
      if (rbSystemBug == null) {
        break missingId;
      }

      id = R.id.rg_container;
      RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgContainer == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException even when every
      // child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContentEdit, ivTakephoto,
          rbSuggestion, rbSystemBug, rgContainer, rvPhoto, submitButton, titleView);
    }
    // Reached only through a break, so id names the missing view; getResourceName yields a
    // package:type/entry string, which ends in id/iv_takephoto in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
