/*
 * Binds the fragment_quality_item layout to a ConstraintLayout root and its single
 * ExpandableListView. inflate creates the tree and passes the root to bind. bind returns a binding
 * only if el_item is found, otherwise it throws a NullPointerException naming that id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class FragmentQualityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elItem;

  private FragmentQualityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elItem) {
    this.rootView = rootView;
    this.elItem = elItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. When attachToParent is true,
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_quality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    // A single lookup, but it keeps the labeled-block form: the break jumps past the return to the
    // error path.
    missingId: {
      ExpandableListView elItem = ViewBindings.findChildViewById(rootView, R.id.el_item);
      if (elItem == null) {
        id = R.id.el_item;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentQualityItemBinding((ConstraintLayout) rootView, elItem);
    }
    // id can only be R.id.el_item here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
