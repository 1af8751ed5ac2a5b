/*
 * Holds the one StandardAnnotionView found in the item_recycler_chapter_annotation layout, next to
 * that layout's ConstraintLayout root. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks up view_annotation
 * and, if it is absent, throws with that id's resource name instead of returning an instance, so
 * viewAnnotation is never null on a built object.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.StandardAnnotionView;

public final class ItemRecyclerChapterAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StandardAnnotionView viewAnnotation;

  private ItemRecyclerChapterAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardAnnotionView viewAnnotation) {
    this.rootView = rootView;
    this.viewAnnotation = viewAnnotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_chapter_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChapterAnnotationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name a missing one.
    int id;
    missingId: {
      id = R.id.view_annotation;
      StandardAnnotionView viewAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnotation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemRecyclerChapterAnnotationBinding((ConstraintLayout) rootView,
          viewAnnotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
