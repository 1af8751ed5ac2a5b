/*
 * Wraps the item_chapter_title layout, a LinearLayout root with one ClickableImageTextView child
 * stored in info. Both inflate overloads feed the inflated root to bind, which finds that child or
 * throws.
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
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;

public final class ItemChapterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableImageTextView info;

  private ItemChapterTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableImageTextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this root, not the parent. The parent is added
    // to only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so if info is absent the error below names R.id.info.
    missingId: {
      id = R.id.info;
      ClickableImageTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A child under this
      // id that is not a ClickableImageTextView fails the same way at the assignment above.
      return new ItemChapterTitleBinding((LinearLayout) rootView, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
