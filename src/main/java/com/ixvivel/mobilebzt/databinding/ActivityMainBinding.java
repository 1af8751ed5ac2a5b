/*
 * Gives typed access to the views of the main activity layout: a ConstraintLayout root holding an
 * image, two linear layouts and two bottom navigation bars. Callers get an instance from inflate,
 * which inflates R.layout.activity_main, or from bind, which wraps a view tree that is already
 * inflated. bind looks up each required child in a fixed order and either builds the binding or
 * throws for the first id it cannot find. The instance only holds references and keeps no other
 * state.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivel.mobilebzt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the cast root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final BottomNavigationView navViewWithAi;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAi, @NonNull LinearLayout llAi,
      @NonNull LinearLayout llMessage, @NonNull BottomNavigationView navView,
      @NonNull BottomNavigationView navViewWithAi) {
    this.rootView = rootView;
    this.container = container;
    this.ivAi = ivAi;
    this.llAi = llAi;
    this.llMessage = llMessage;
    this.navView = navView;
    this.navViewWithAi = navViewWithAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params; attaching is done separately
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id still naming the view that was missing, so a
    // single error path below can report it.
    missingId: {
      // The root itself serves as container, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before the lookup so that it already holds the right value if the lookup
      // fails and breaks out.
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_with_ai;
      BottomNavigationView navViewWithAi = ViewBindings.findChildViewById(rootView, id);
      if (navViewWithAi == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, ivAi, llAi, llMessage,
          navView, navViewWithAi);
    }
    // getResourceName turns the integer id into text of the form package:id/iv_ai for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
