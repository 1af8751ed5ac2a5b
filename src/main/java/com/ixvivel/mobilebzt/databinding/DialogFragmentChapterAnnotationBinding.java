/*
 * Holds the close icon and ViewPager2 of the chapter-annotation dialog layout. inflate inflates
 * the layout and hands the root to bind, which finds both views by id in order and builds the
 * holder, or throws naming the missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

/**
 * Binds R.layout.dialog_fragment_chapter_annotation.
 */
public final class DialogFragmentChapterAnnotationBinding implements ViewBinding {
  /**
   * This field is typed as LinearLayout because bind casts the root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpContainer;

  private DialogFragmentChapterAnnotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent separately so bind always receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_chapter_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChapterAnnotationBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, the block exits at once with id set to it, and vp_container is never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new DialogFragmentChapterAnnotationBinding((LinearLayout) rootView, ivClose, vpContainer);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
