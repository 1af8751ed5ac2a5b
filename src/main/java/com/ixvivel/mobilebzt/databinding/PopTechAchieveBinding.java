/*
 * Binds R.layout.pop_tech_achieve, a LinearLayout root holding one required XCFlowLayout found by
 * id. inflate builds the tree and calls bind; bind either returns a binding with both views or
 * throws a NullPointerException naming the missing id, so no field is ever null.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.XCFlowLayout;

public final class PopTechAchieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCFlowLayout flXl;

  private PopTechAchieveBinding(@NonNull LinearLayout rootView, @NonNull XCFlowLayout flXl) {
    this.rootView = rootView;
    this.flXl = flXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTechAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTechAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_tech_achieve, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTechAchieveBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_xl;
      // The generic lookup is cast to XCFlowLayout on assignment; a view with this id of another
      // type fails with ClassCastException, not the missing-view error.
      XCFlowLayout flXl = ViewBindings.findChildViewById(rootView, id);
      if (flXl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopTechAchieveBinding((LinearLayout) rootView, flXl);
    }
    // Reached only when fl_xl is absent; the message ends with id/fl_xl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
