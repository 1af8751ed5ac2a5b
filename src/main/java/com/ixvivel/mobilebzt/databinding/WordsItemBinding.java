/*
 * Binds the words_item layout by resolving four children by ID: the name TextView, its
 * LinearLayout, the sort-key TextView and that one's LinearLayout. inflate creates the layout when
 * needed and then calls bind. bind checks the children in that order and returns only once all
 * four are found; the first gap throws a NullPointerException naming the missing ID. The resulting
 * instance holds final references to the root and these children for the caller to fill.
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

public final class WordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView sortKey;

  @NonNull
  public final LinearLayout sortKeyLayout;

  private WordsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView sortKey,
      @NonNull LinearLayout sortKeyLayout) {
    this.rootView = rootView;
    this.name = name;
    this.nameLayout = nameLayout;
    this.sortKey = sortKey;
    this.sortKeyLayout = sortKeyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is built detached and is added to
    // parent afterwards only when the flag is set, so bind works on the same unattached root in
    // both cases.
    View root = inflater.inflate(R.layout.words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sort_key;
      TextView sortKey = ViewBindings.findChildViewById(rootView, id);
      if (sortKey == null) {
        break missingId;
      }

      id = R.id.sort_key_layout;
      LinearLayout sortKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortKeyLayout == null) {
        break missingId;
      }

      return new WordsItemBinding((LinearLayout) rootView, name, nameLayout, sortKey,
          sortKeyLayout);
    }
    // Reached only through break, when a lookup returned null. getResourceName turns the last
    // tried ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
