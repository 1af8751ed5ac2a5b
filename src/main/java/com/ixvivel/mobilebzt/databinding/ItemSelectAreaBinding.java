/*
 * Binds the item_select_area layout: a LinearLayout root with a MyGridView and a TextView. inflate
 * builds the view tree and passes its root to bind, which resolves gv_area and then tv_locality.
 * If either is missing, bind throws a NullPointerException that names the first id it could not
 * find. The constructor is private, so instances come only from inflate and bind.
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
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class ItemSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvArea;

  @NonNull
  public final TextView tvLocality;

  private ItemSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvArea,
      @NonNull TextView tvLocality) {
    this.rootView = rootView;
    this.gvArea = gvArea;
    this.tvLocality = tvLocality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and the addView below attaches it only on
    // request. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_area;
      // The lookup is typed to MyGridView, so a view with this id of another class fails the
      // assignment with ClassCastException.
      MyGridView gvArea = ViewBindings.findChildViewById(rootView, id);
      if (gvArea == null) {
        break missingId;
      }

      // If gv_area was found but this one is not, id now holds R.id.tv_locality, and the message
      // names tv_locality.
      id = R.id.tv_locality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemSelectAreaBinding((LinearLayout) rootView, gvArea, tvLocality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
