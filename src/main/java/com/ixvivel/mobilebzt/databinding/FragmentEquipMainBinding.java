/*
 * Binds the fragment_equip_main layout to typed fields: two CheckBoxes, a LinearLayout and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds the four views by id in order. bind either constructs the binding with all of them or
 * throws naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

public final class FragmentEquipMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rbAdd and rbMinus are separate views found under different ids, rb_add and rb_minus; the
   * binding keeps no checked state of its own.
   */
  @NonNull
  public final CheckBox rbAdd;

  @NonNull
  public final CheckBox rbMinus;

  @NonNull
  public final LinearLayout rgEdit;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentEquipMainBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox rbAdd,
      @NonNull CheckBox rbMinus, @NonNull LinearLayout rgEdit,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.rbAdd = rbAdd;
    this.rbMinus = rbMinus;
    this.rgEdit = rgEdit;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent supplies layout params, and the optional addView
    // attaches afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_equip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_add;
      CheckBox rbAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbAdd == null) {
        break missingId;
      }

      id = R.id.rb_minus;
      CheckBox rbMinus = ViewBindings.findChildViewById(rootView, id);
      if (rbMinus == null) {
        break missingId;
      }

      id = R.id.rg_edit;
      LinearLayout rgEdit = ViewBindings.findChildViewById(rootView, id);
      if (rgEdit == null) {
        break missingId;
      }

      // Last lookup, so a missing vp_container is reported only when the three views before it
      // were all found.
      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new FragmentEquipMainBinding((ConstraintLayout) rootView, rbAdd, rbMinus, rgEdit,
          vpContainer);
    }
    // id still holds the failed lookup here; getResourceName turns it into a package:id/entry
    // name, for example one ending in id/rg_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
