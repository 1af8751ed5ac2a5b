/*
 * Holds the views of the activity_search_in_standard layout, whose root is a LinearLayoutCompat.
 * Its children are an EditText, an ImageView, a RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout and a TitleBarView. Both inflate overloads end in bind, which finds those six
 * children by ID in alphabetical order and throws a NullPointerException naming the first absent
 * one. Only when all six are found does bind cast the root and call the private constructor, so an
 * instance always has every field set.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchInStandardBinding implements ViewBinding {
  /**
   * An AppCompat LinearLayoutCompat, which is not a subclass of the framework LinearLayout. A
   * layout whose root becomes a plain LinearLayout would therefore fail the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TitleBarView titleView;

  private ActivitySearchInStandardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivVoice, @NonNull RelativeLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivVoice = ivVoice;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the root; the optional attach
    // to parent happens after inflation, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_in_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInStandardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if et_search is present but iv_voice is missing, the break leaves id at
    // R.id.iv_voice, and ll_search and the later IDs are never checked.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every child was found, but a root of another type still throws ClassCastException at this
      // cast.
      return new ActivitySearchInStandardBinding((LinearLayoutCompat) rootView, etSearch, ivVoice,
          llSearch, recyclerView, refreshView, titleView);
    }
    // getResourceName yields e.g. com.ixvivel.mobilebzt:id/ll_search if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
