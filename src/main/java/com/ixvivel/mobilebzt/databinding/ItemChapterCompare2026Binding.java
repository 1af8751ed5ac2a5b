/*
 * Binds the item_chapter_compare_2026 layout, a LinearLayout root with a ClickableImageTextView
 * for content and a TextView for standard info. The inflate overloads create the tree and pass it
 * to bind. bind casts the root first, then looks up the two children in order, reporting the first
 * missing ID. The root is stored in both rootView_ and the public rootView, so either one yields
 * the same LinearLayout.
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
import com.ixvivel.mobilebzt.widget.ClickableImageTextView;

public final class ItemChapterCompare2026Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Not found by ID. bind passes the cast root here too, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClickableImageTextView tvContent;

  @NonNull
  public final TextView tvStandardInfo;

  private ItemChapterCompare2026Binding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull ClickableImageTextView tvContent,
      @NonNull TextView tvStandardInfo) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStandardInfo = tvStandardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChapterCompare2026Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterCompare2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens in the addView
    // branch, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chapter_compare_2026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterCompare2026Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // tv_content is searched before tv_standard_info, so if both are absent only tv_content is
      // reported.
      id = R.id.tv_content;
      ClickableImageTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_standard_info;
      TextView tvStandardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardInfo == null) {
        break missingId;
      }

      // The same local is passed twice, once for the private root and once for the public rootView
      // field.
      return new ItemChapterCompare2026Binding(rootView_, rootView_, tvContent,
          tvStandardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
