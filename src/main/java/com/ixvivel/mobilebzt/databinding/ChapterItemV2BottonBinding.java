/*
 * Gives typed access to the chapter_item_v2_botton layout: a LinearLayout root holding a TextView
 * with id info and an ImageView with id tips. Both inflate overloads pass the inflated root to
 * bind, which finds info and then tips and stores both through the private constructor. The first
 * id that can't be found is named in a NullPointerException, so no half-filled binding is ever
 * returned.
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

public final class ChapterItemV2BottonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView tips;

  private ChapterItemV2BottonBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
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
  public static ChapterItemV2BottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemV2BottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ids info and tips also appear in the other chapter item bindings; each lookup searches
    // only under this root, so the shared names do not clash.
    View root = inflater.inflate(R.layout.chapter_item_v2_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemV2BottonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // A break from this block carries the failed id down to the throw; if the block finishes
    // normally, the return inside it ends the method.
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

      // A root of a type other than LinearLayout makes this cast throw ClassCastException after
      // both lookups have succeeded.
      return new ChapterItemV2BottonBinding((LinearLayout) rootView, info, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
