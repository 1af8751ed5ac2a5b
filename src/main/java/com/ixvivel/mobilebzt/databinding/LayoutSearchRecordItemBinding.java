/*
 * Gives typed access to one search-record row: a LinearLayout root with a word TextView and a
 * second TextView with the id divider. The row can be inflated through the inflate overloads or
 * bound to an existing view with bind. Both paths fail the same way when either child is missing.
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
 * Binds R.layout.layout_search_record_item.
 */
public final class LayoutSearchRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView tvSearchWord;

  private LayoutSearchRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView divider, @NonNull TextView tvSearchWord) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvSearchWord = tvSearchWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the attachToParent branch does that step
    // itself, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // divider is looked up before tv_search_word, so if both are missing the exception names
    // divider.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_search_word;
      TextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWord == null) {
        break missingId;
      }

      return new LayoutSearchRecordItemBinding((LinearLayout) rootView, divider, tvSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
