/*
 * Binds the layout_filter_state_view layout, a LinearLayout root with three ImageViews and one
 * TextView, and exposes those views as public final fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks the four views up by id in a fixed order. The
 * first view not found ends the lookup with a NullPointerException naming its resource, so a
 * returned binding has all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class LayoutFilterStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateView1;

  @NonNull
  public final ImageView stateView2;

  @NonNull
  public final ImageView stateView3;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LayoutFilterStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateView1, @NonNull ImageView stateView2, @NonNull ImageView stateView3,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.stateView1 = stateView1;
    this.stateView2 = stateView2;
    this.stateView3 = stateView3;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_filter_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterStateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.state_view_1;
      ImageView stateView1 = ViewBindings.findChildViewById(rootView, id);
      if (stateView1 == null) {
        break missingId;
      }

      id = R.id.state_view_2;
      ImageView stateView2 = ViewBindings.findChildViewById(rootView, id);
      if (stateView2 == null) {
        break missingId;
      }

      id = R.id.state_view_3;
      ImageView stateView3 = ViewBindings.findChildViewById(rootView, id);
      if (stateView3 == null) {
        break missingId;
      }

      // Checked last, so this is reached only once state_view_1 through state_view_3 have all been
      // found.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFilterStateViewBinding((LinearLayout) rootView, stateView1, stateView2,
          stateView3, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
