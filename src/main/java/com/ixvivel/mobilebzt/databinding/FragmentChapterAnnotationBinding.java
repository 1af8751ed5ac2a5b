/*
 * Gives typed access to the fragment_chapter_annotation layout under a ConstraintLayout root,
 * including a block that gets its own LayoutNoDataViewBinding. inflate feeds the root to bind,
 * which walks six ids in a fixed order and wraps the included no-data block while it goes. The
 * holder is constructed only after every lookup succeeds; otherwise a NullPointerException names
 * the first id it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChapterAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddComment;

  @NonNull
  public final View greenLine;

  @NonNull
  public final LayoutNoDataViewBinding layoutNoData;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvAnnotation;

  @NonNull
  public final TextView tvTitle;

  private FragmentChapterAnnotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddComment, @NonNull View greenLine,
      @NonNull LayoutNoDataViewBinding layoutNoData, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvAnnotation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddComment = etAddComment;
    this.greenLine = greenLine;
    this.layoutNoData = layoutNoData;
    this.refreshView = refreshView;
    this.rvAnnotation = rvAnnotation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the generated layout params, and attaching happens solely through
    // addView. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chapter_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterAnnotationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break carries the id that failed. Example: if greenLine
    // is absent, the message names greenLine, and layout_no_data, refreshView, rv_annotation and
    // tv_title are not searched.
    missingId: {
      id = R.id.et_add_comment;
      EditText etAddComment = ViewBindings.findChildViewById(rootView, id);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.greenLine;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // The included block is first found as a plain View, so a missing include reports
      // layout_no_data through the same path as the other views.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Wraps the found block before the later lookups run, so the layoutNoData field exposes the
      // block through its own binding rather than as a raw View. Anything that
      // LayoutNoDataViewBinding.bind throws passes straight out of this method.
      LayoutNoDataViewBinding binding_layoutNoData = LayoutNoDataViewBinding.bind(layoutNoData);

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_annotation;
      RecyclerView rvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnotation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentChapterAnnotationBinding((ConstraintLayout) rootView, etAddComment,
          greenLine, binding_layoutNoData, refreshView, rvAnnotation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
