/*
 * Holds direct references to the six child views of the item_standard_feedback_record_2025 layout,
 * whose root is a ConstraintLayout, so callers can fill a row without repeated id searches. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order and builds the
 * instance through the private constructor only when all six were found. The single-argument
 * inflate passes a null parent, so the view is created detached. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemStandardFeedbackRecord2025Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvUser;

  private ItemStandardFeedbackRecord2025Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivType, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvStandardName, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStandardName = tvStandardName;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardFeedbackRecord2025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardFeedbackRecord2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters to the
    // root. Attachment, when requested, is done by addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_standard_feedback_record_2025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardFeedbackRecord2025Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.iv_circle;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. The assignment to ImageView casts the match, so a view of another type under this
      // id throws ClassCastException.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ItemStandardFeedbackRecord2025Binding((ConstraintLayout) rootView, ivCircle, ivType,
          tvContent, tvDate, tvStandardName, tvUser);
    }
    // Example: a layout holding every id but tv_date falls through with id set to R.id.tv_date, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
