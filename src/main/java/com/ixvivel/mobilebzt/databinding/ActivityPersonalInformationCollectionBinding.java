/*
 * Binds the personal-information-collection layout: a LinearLayout root that holds seven
 * PersonalInformationCollectionView rows and a TitleBarView, each kept as a final field. Both
 * inflate overloads end in bind. bind looks up the eight ids in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.PersonalInformationCollectionView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityPersonalInformationCollectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the eight public fields all refer to descendants of this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * item1 through item7 share one type and are filled from R.id.item1 to R.id.item7 in that order,
   * so when several rows are absent the lowest-numbered one is reported.
   */
  @NonNull
  public final PersonalInformationCollectionView item1;

  @NonNull
  public final PersonalInformationCollectionView item2;

  @NonNull
  public final PersonalInformationCollectionView item3;

  @NonNull
  public final PersonalInformationCollectionView item4;

  @NonNull
  public final PersonalInformationCollectionView item5;

  @NonNull
  public final PersonalInformationCollectionView item6;

  @NonNull
  public final PersonalInformationCollectionView item7;

  /**
   * Typed as TitleBarView because bind requests that type for R.id.tv_title.
   */
  @NonNull
  public final TitleBarView tvTitle;

  private ActivityPersonalInformationCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalInformationCollectionView item1,
      @NonNull PersonalInformationCollectionView item2,
      @NonNull PersonalInformationCollectionView item3,
      @NonNull PersonalInformationCollectionView item4,
      @NonNull PersonalInformationCollectionView item5,
      @NonNull PersonalInformationCollectionView item6,
      @NonNull PersonalInformationCollectionView item7, @NonNull TitleBarView tvTitle) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself; a given parent only supplies
    // layout params, and the explicit addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_information_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item1;
      PersonalInformationCollectionView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PersonalInformationCollectionView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PersonalInformationCollectionView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PersonalInformationCollectionView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      PersonalInformationCollectionView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      PersonalInformationCollectionView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PersonalInformationCollectionView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing both tv_title and item3 reports item3.
      id = R.id.tv_title;
      TitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of any other class fails here with
      // ClassCastException.
      return new ActivityPersonalInformationCollectionBinding((LinearLayout) rootView, item1, item2,
          item3, item4, item5, item6, item7, tvTitle);
    }
    // Each step assigns id before its search, so id names the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
