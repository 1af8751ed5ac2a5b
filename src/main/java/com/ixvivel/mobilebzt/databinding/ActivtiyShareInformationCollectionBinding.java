/*
 * Binds the activtiy_share_information_collection layout: seven PersonalInformationCollectionView
 * children, item1 to item7, and a TitleBarView stored in tvTitle, all under a LinearLayout root.
 * Each inflate method inflates the layout, attaches it to the parent only when asked, and then
 * calls bind. bind resolves the eight ids in order and throws at the first one that is absent.
 * After construction the object only exposes the views and holds no other state.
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

/**
 * Because the constructor is private and only bind calls it, every item field and tvTitle is
 * non-null on any instance a caller sees.
 */
public final class ActivtiyShareInformationCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Despite its name this field holds a TitleBarView, not a TextView. bind looks it up with that
   * type under the id tv_title.
   */
  @NonNull
  public final TitleBarView tvTitle;

  /**
   * Fills the fields from the arguments in order. The seven item views share one type, so swapping
   * two arguments would compile and silently bind the wrong views.
   */
  private ActivtiyShareInformationCollectionBinding(@NonNull LinearLayout rootView,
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
  public static ActivtiyShareInformationCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyShareInformationCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is what gets bound. Any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activtiy_share_information_collection, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyShareInformationCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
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

      id = R.id.tv_title;
      TitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and this throws ClassCastException for any other root
      // type even when all eight children were found.
      return new ActivtiyShareInformationCollectionBinding((LinearLayout) rootView, item1, item2,
          item3, item4, item5, item6, item7, tvTitle);
    }
    // Resolves the id of the failed lookup to its package:type/entry name, so the exception
    // reports which item or title view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
