/*
 * Binds the item_recycler_standard_watch layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and six TextViews. The two inflate overloads inflate the layout and then call bind,
 * which can also wrap a view inflated elsewhere. bind resolves the eight IDs in a fixed order and
 * constructs the binding only when all of them exist, so each public field is non-null on a
 * returned instance. Otherwise it throws an exception naming the first missing ID.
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

public final class ItemRecyclerStandardWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * Must be a LinearLayout in the layout; bind assigns the looked-up view to this type.
   */
  @NonNull
  public final LinearLayout rlGroupCustomer;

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

  /**
   * Many parameters are TextViews, so the argument order in bind must line up with the assignments
   * below; a swapped pair would compile and bind the wrong views.
   */
  private ItemRecyclerStandardWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvReadCount, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvStandardCategory, @NonNull TextView tvStandardName,
      @NonNull TextView tvStandardNo) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.rlGroupCustomer = rlGroupCustomer;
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
  public static ItemRecyclerStandardWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so layout attributes that need a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStandardWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root, and the parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_recycler_standard_watch, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStandardWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking the view up, so id names the missing view at the break.
    // The order is iv_hot, rl_group_customer, tv_download_count, tv_read_count, tv_release_date,
    // tv_standard_category, tv_standard_name, tv_standard_no.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.rl_group_customer;
      LinearLayout rlGroupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCustomer == null) {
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

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ItemRecyclerStandardWatchBinding((LinearLayout) rootView, ivHot, rlGroupCustomer,
          tvDownloadCount, tvReadCount, tvReleaseDate, tvStandardCategory, tvStandardName,
          tvStandardNo);
    }
    // For example, if every view except tv_download_count is present, the third step breaks with
    // id equal to R.id.tv_download_count, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
