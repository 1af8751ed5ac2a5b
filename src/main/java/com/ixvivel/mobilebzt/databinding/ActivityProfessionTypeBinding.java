/*
 * Binds the profession-type layout, a LinearLayout root with a return image, a ListView, a
 * RelativeLayout title area and a TextView. The container field is not looked up by id; it is the
 * root itself, so container and getRoot return the same object. Both inflate overloads delegate to
 * bind, which resolves the four remaining ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityProfessionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference act on the one root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ListView lvProfessionalType;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvProfessionalType;

  private ActivityProfessionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivReturn,
      @NonNull ListView lvProfessionalType, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvProfessionalType) {
    this.rootView = rootView;
    this.container = container;
    this.ivReturn = ivReturn;
    this.lvProfessionalType = lvProfessionalType;
    this.rlTitleContainer = rlTitleContainer;
    this.tvProfessionalType = tvProfessionalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the root that bind expects; addView attaches it afterwards
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profession_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is used as container directly with no id lookup. This cast runs before any
      // search, so a root that is not a LinearLayout throws ClassCastException before any missing
      // id can be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.lv_professional_type;
      ListView lvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (lvProfessionalType == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_professional_type;
      TextView tvProfessionalType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalType == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first two arguments refer to the same
      // view.
      return new ActivityProfessionTypeBinding((LinearLayout) rootView, container, ivReturn,
          lvProfessionalType, rlTitleContainer, tvProfessionalType);
    }
    // id still holds the value set just before the failed lookup, which is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
