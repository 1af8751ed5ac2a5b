/*
 * Binds the actvity_sign_in layout, whose root is a NestedScrollView, to thirteen typed child
 * references: images, layouts, a RecyclerView and text views. inflate builds the view tree and
 * delegates to bind. bind looks up each child by id and builds the binding only once all of them
 * are found; otherwise it throws and names the first missing id. Each public field is final and
 * non-null once construction succeeds.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActvitySignInBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so this layout must keep that view at its top.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageButton ivReturn;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSumScore;

  @NonNull
  public final TextView tvUserInfoFinished;

  private ActvitySignInBinding(@NonNull NestedScrollView rootView, @NonNull ImageView cover,
      @NonNull ImageButton ivReturn, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llItem3, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDay,
      @NonNull LinearLayout topView, @NonNull TextView tv2, @NonNull TextView tvSignIn,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSumScore,
      @NonNull TextView tvUserInfoFinished) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivReturn = ivReturn;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.rlTitle = rlTitle;
    this.rvDay = rvDay;
    this.topView = topView;
    this.tv2 = tv2;
    this.tvSignIn = tvSignIn;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSumScore = tvSumScore;
    this.tvUserInfoFinished = tvUserInfoFinished;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Thirteen lookups follow in field order, from cover to tvUserInfoFinished. Each one
      // overwrites id before searching, so that after a break id names the view that failed.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageButton ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others. The field and the R.id reference both
      // use it as written.
      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sum_score;
      TextView tvSumScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSumScore == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all thirteen views exist under the root.
      id = R.id.tv_user_info_finished;
      TextView tvUserInfoFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFinished == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Every
      // one of them has passed its null check.
      return new ActvitySignInBinding((NestedScrollView) rootView, cover, ivReturn, llItem1,
          llItem2, llItem3, rlTitle, rvDay, topView, tv2, tvSignIn, tvSubTitle1, tvSumScore,
          tvUserInfoFinished);
    }
    // For example, if ll_item_2 is absent, cover, iv_return and ll_item_1 are found and id stays
    // at R.id.ll_item_2. The name looked up here then ends in id/ll_item_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
