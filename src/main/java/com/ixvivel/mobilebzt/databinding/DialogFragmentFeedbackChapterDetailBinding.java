/*
 * Inflates the dialog_fragment_feedback_chapter_detail layout and holds typed references to its
 * LinearLayout root and four descendants: a MagicIndicator, a close ImageView, a title TextView
 * and a ViewPager2. Both inflate overloads end in bind, which is the only place an instance is
 * built. bind fills every public field only after its lookup has returned a view, so each field is
 * non-null on a returned binding. bind looks each id up under the root, stops at the first one it
 * cannot find, and throws with that id's resource name instead of returning a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All references are final and fixed in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class DialogFragmentFeedbackChapterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContainer;

  private DialogFragmentFeedbackChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached anywhere and its layout_*
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static DialogFragmentFeedbackChapterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFeedbackChapterDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the inflated root rather than parent, which bind
    // needs in order to search the right tree; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_fragment_feedback_chapter_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFeedbackChapterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks to the throw below; the label and the later String missingId live
    // in separate namespaces, so the shared name does not clash.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogFragmentFeedbackChapterDetailBinding((LinearLayout) rootView, indicator,
          ivClose, tvTitle, vpContainer);
    }
    // Example: if tv_title is absent, id still holds R.id.tv_title, vp_container is never
    // searched, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
