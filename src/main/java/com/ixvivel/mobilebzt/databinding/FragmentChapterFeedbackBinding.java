/*
 * Binds the fragment_chapter_feedback layout: a ConstraintLayout root whose child views include an
 * included no-data block that gets its own nested binding. inflate builds the tree and calls bind.
 * bind resolves the six ids in a fixed order, turns the no-data view into a
 * LayoutNoDataViewBinding and returns a holder only if nothing is missing. A missing view ends the
 * search with a NullPointerException naming its resource.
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

public final class FragmentChapterFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddComment;

  @NonNull
  public final View greenLine;

  @NonNull
  public final LayoutNoDataViewBinding layoutNoData;

  @NonNull
  public final RecyclerView lvFbRecord;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvTitle;

  private FragmentChapterFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddComment, @NonNull View greenLine,
      @NonNull LayoutNoDataViewBinding layoutNoData, @NonNull RecyclerView lvFbRecord,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddComment = etAddComment;
    this.greenLine = greenLine;
    this.layoutNoData = layoutNoData;
    this.lvFbRecord = lvFbRecord;
    this.refreshView = refreshView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent so the root gets matching layout params, but attaches only through addView.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chapter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id first. Example: if lv_fb_record cannot be found, id stays
    // R.id.lv_fb_record at the break, and the exception names it without looking up refreshView or
    // tv_title.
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
      // Looked up as a plain View so that a missing include is reported like any other view,
      // before it is handed to the nested binding.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception it raises leaves this
      // method before refreshView and the later views are checked.
      LayoutNoDataViewBinding binding_layoutNoData = LayoutNoDataViewBinding.bind(layoutNoData);

      id = R.id.lv_fb_record;
      RecyclerView lvFbRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvFbRecord == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six parts resolved. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentChapterFeedbackBinding((ConstraintLayout) rootView, etAddComment, greenLine,
          binding_layoutNoData, lvFbRecord, refreshView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
