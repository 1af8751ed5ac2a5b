/*
 * Binds the item_search_standard_title layout, a LinearLayout root holding two ImageViews, a
 * nested LinearLayout and seven TextViews. inflate builds the view tree and delegates to bind,
 * which resolves the ten children one by one in the order of their ids. The first child that
 * cannot be found ends the search, and bind throws a NullPointerException naming that id. The
 * binding is built only when every lookup succeeds, so all ten public fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemSearchStandardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddList;

  @NonNull
  public final ImageView ivHot;

  /**
   * Looked up as a LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvStandardCategory;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardNo;

  private ItemSearchStandardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddList, @NonNull ImageView ivHot,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvCollectCount,
      @NonNull TextView tvDownloadCount, @NonNull TextView tvReadCount,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvStandardCategory,
      @NonNull TextView tvStandardName, @NonNull TextView tvStandardNo) {
    this.rootView = rootView;
    this.ivAddList = ivAddList;
    this.ivHot = ivHot;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvCollectCount = tvCollectCount;
    this.tvDownloadCount = tvDownloadCount;
    this.tvReadCount = tvReadCount;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStandardCategory = tvStandardCategory;
    this.tvStandardName = tvStandardName;
    this.tvStandardNo = tvStandardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStandardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStandardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the actual attach
    // happens in addView, which needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_standard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStandardTitleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, each setting id first; if, say, the first nine succeed and
    // tv_standard_no is missing, the last break leaves id at R.id.tv_standard_no and the exception
    // names it.
    missingId: {
      id = R.id.iv_add_list;
      ImageView ivAddList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddList == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.rl_group_customer;
      // findChildViewById returns the type of the target variable, so a view of a different class
      // with this id fails the assignment with ClassCastException, not with the missing-id error.
      LinearLayout rlGroupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCustomer == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_standard_category;
      TextView tvStandardCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCategory == null) {
        break missingId;
      }

      id = R.id.tv_standard_name;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.tv_standard_no;
      TextView tvStandardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ItemSearchStandardTitleBinding((LinearLayout) rootView, ivAddList, ivHot,
          rlGroupCustomer, tvCollectCount, tvDownloadCount, tvReadCount, tvReleaseDate,
          tvStandardCategory, tvStandardName, tvStandardNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
