/*
 * Binds the item_list_force_chapter_child layout, a LinearLayout root with three TextViews:
 * tvContent, tvName and tvSerialNumber. inflate creates the views, optionally adds the root to a
 * parent, and calls bind; bind looks up the three children and either returns a holder with all of
 * them or throws a NullPointerException naming the first one it could not find.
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

/**
 * Binds R.layout.item_list_force_chapter_child.
 */
public final class ItemListForceChapterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemListForceChapterChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListForceChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListForceChapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return this layout's root for bind rather than the
    // parent; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_list_force_chapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListForceChapterChildBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order tv_content, tv_name, tv_serial_number; if tv_name is missing, id is
    // R.id.tv_name when the break fires and tv_serial_number is never looked up.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      return new ItemListForceChapterChildBinding((LinearLayout) rootView, tvContent, tvName, tvSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
