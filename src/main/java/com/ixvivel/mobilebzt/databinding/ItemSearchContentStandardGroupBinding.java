/*
 * Binds the item_search_content_standard_group layout, whose LinearLayout root holds a
 * RecyclerView and a TextView. Both inflate overloads build the view tree and pass its root to
 * bind, which finds the two children by id and stores them with the root in final fields. The root
 * is stored twice, privately as root for getRoot and publicly as rootView, and bind passes the
 * same cast view for both. If a child is absent, bind throws a NullPointerException that names the
 * missing id.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemSearchContentStandardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStandardName;

  private ItemSearchContentStandardGroupBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView tvStandardName) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvStandardName = tvStandardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchContentStandardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentStandardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters; attaching is done by the addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_content_standard_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentStandardGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the id that failed for
    // the error message after it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout, and it runs
      // before tv_standard_name is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      return new ItemSearchContentStandardGroupBinding((LinearLayout) rootView, recyclerView,
          rootView_, tvStandardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
