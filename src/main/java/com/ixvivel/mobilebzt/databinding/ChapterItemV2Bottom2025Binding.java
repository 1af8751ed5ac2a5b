/*
 * Gives typed access to the chapter_item_v2_bottom_2025 layout, whose LinearLayout root must
 * contain a TextView with id info and an ImageView with id tips. Both inflate overloads go through
 * bind, which looks up info and then tips. If either is missing, bind throws a
 * NullPointerException naming the first absent one, so a returned binding always has both fields
 * set.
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

public final class ChapterItemV2Bottom2025Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView tips;

  private ChapterItemV2Bottom2025Binding(@NonNull LinearLayout rootView, @NonNull TextView info,
      @NonNull ImageView tips) {
    this.rootView = rootView;
    this.info = info;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemV2Bottom2025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemV2Bottom2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. The root is attached
    // only in the next step, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chapter_item_v2_bottom_2025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemV2Bottom2025Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Example: a root holding info but no tips breaks out with id set to R.id.tips, so the
    // exception names tips.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ChapterItemV2Bottom2025Binding((LinearLayout) rootView, info, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
