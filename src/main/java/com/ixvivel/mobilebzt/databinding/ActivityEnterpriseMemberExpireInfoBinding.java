/*
 * Binds the eleven named views of the enterprise member expiry layout, a title bar and ten text
 * views, to typed fields. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up every ID and builds the binding only if all are found; otherwise it throws
 * an exception naming the first absent ID. getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * bind is the only source of instances; the constructor is private and every field is final.
 */
public final class ActivityEnterpriseMemberExpireInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManager1;

  @NonNull
  public final TextView tvManager2;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final TextView tvTel1Title;

  @NonNull
  public final TextView tvTel2;

  @NonNull
  public final TextView tvTel2Title;

  @NonNull
  public final TextView tvTel3;

  @NonNull
  public final TextView tvTel3Title;

  /**
   * Only bind calls this, after every view has been checked for null, so no argument can be null
   * here.
   */
  private ActivityEnterpriseMemberExpireInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView titleView, @NonNull TextView tvExpireDate, @NonNull TextView tvHint,
      @NonNull TextView tvManager1, @NonNull TextView tvManager2, @NonNull TextView tvTel1,
      @NonNull TextView tvTel1Title, @NonNull TextView tvTel2, @NonNull TextView tvTel2Title,
      @NonNull TextView tvTel3, @NonNull TextView tvTel3Title) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvExpireDate = tvExpireDate;
    this.tvHint = tvHint;
    this.tvManager1 = tvManager1;
    this.tvManager2 = tvManager2;
    this.tvTel1 = tvTel1;
    this.tvTel1Title = tvTel1Title;
    this.tvTel2 = tvTel2;
    this.tvTel2Title = tvTel2Title;
    this.tvTel3 = tvTel3;
    this.tvTel3Title = tvTel3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMemberExpireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMemberExpireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the inflater can still use parent for
    // layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_enterprise_member_expire_info, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMemberExpireInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the labeled block can report it.
    int id;
    // The eleven lookups run in field order, and any null breaks out of the block; if tv_tel2 is
    // missing, tv_tel2_title and the later IDs are not looked up.
    missingId: {
      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_manager1;
      TextView tvManager1 = ViewBindings.findChildViewById(rootView, id);
      if (tvManager1 == null) {
        break missingId;
      }

      id = R.id.tv_manager2;
      TextView tvManager2 = ViewBindings.findChildViewById(rootView, id);
      if (tvManager2 == null) {
        break missingId;
      }

      id = R.id.tv_tel1;
      TextView tvTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_tel1_title;
      TextView tvTel1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTel1Title == null) {
        break missingId;
      }

      id = R.id.tv_tel2;
      TextView tvTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel2 == null) {
        break missingId;
      }

      id = R.id.tv_tel2_title;
      TextView tvTel2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTel2Title == null) {
        break missingId;
      }

      id = R.id.tv_tel3;
      TextView tvTel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTel3 == null) {
        break missingId;
      }

      id = R.id.tv_tel3_title;
      TextView tvTel3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTel3Title == null) {
        break missingId;
      }

      // Reached only if all eleven views exist under the root; the root is cast here.
      return new ActivityEnterpriseMemberExpireInfoBinding((ConstraintLayout) rootView, titleView,
          tvExpireDate, tvHint, tvManager1, tvManager2, tvTel1, tvTel1Title, tvTel2, tvTel2Title,
          tvTel3, tvTel3Title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name, so the failure happens
    // in bind and not at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
