/*
 * Binds the views of the layout activity_standard_novelty_search to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind. bind looks
 * up twelve child views by ID in field order. It then either builds the holder through the private
 * constructor or throws, naming the first ID it could not find. getRoot returns the layout's top
 * ConstraintLayout, and each binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityStandardNoveltySearchBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; it is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFileResult;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityStandardNoveltySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btn, @NonNull ImageView ivDelete, @NonNull ImageView ivFileType,
      @NonNull ImageView ivUpload, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llFileResult, @NonNull LinearLayout llSelectFile,
      @NonNull TitleBarView titleView, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvHint, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivDelete = ivDelete;
    this.ivFileType = ivFileType;
    this.ivUpload = ivUpload;
    this.llBtn = llBtn;
    this.llFileResult = llFileResult;
    this.llSelectFile = llSelectFile;
    this.titleView = titleView;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvHint = tvHint;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardNoveltySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardNoveltySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_standard_novelty_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardNoveltySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    // The lookups run in field order, so if several views are missing the exception names only the
    // first. ViewBindings.findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_file_result;
      LinearLayout llFileResult = ViewBindings.findChildViewById(rootView, id);
      if (llFileResult == null) {
        break missingId;
      }

      id = R.id.ll_select_file;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all twelve IDs were found below it.
      return new ActivityStandardNoveltySearchBinding((ConstraintLayout) rootView, btn, ivDelete,
          ivFileType, ivUpload, llBtn, llFileResult, llSelectFile, titleView, tvFileName,
          tvFileSize, tvHint, tvUpload);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable "package:type/entry" name, so a missing iv_upload is reported by name rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
