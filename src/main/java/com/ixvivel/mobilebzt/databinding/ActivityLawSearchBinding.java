/*
 * Holds typed references to the views of the R.layout.activity_law_search hierarchy, so callers
 * can reach them without their own id lookups. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from bind directly on a hierarchy that is already
 * inflated. bind looks up each required id in a fixed order and throws on the first one it cannot
 * find. It calls the private constructor only after every lookup has succeeded.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, because the constructor is private; every field is
 * final and is set once there.
 */
public final class ActivityLawSearchBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText flfgSearchEt;

  @NonNull
  public final LinearLayout flfgSearchLl;

  @NonNull
  public final LinearLayout id1;

  /**
   * A nested binding over an included layout rather than a plain view, so callers reach that
   * layout's own views through this object's fields.
   */
  @NonNull
  public final LineFfeeeeee1dpBinding id2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final ImageView ivTimeTop;

  @NonNull
  public final ImageView ivWatchNumDown;

  @NonNull
  public final ImageView ivWatchNumTop;

  @NonNull
  public final LinearLayout llStandardType;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final RadioButton tvCategoryAll;

  @NonNull
  public final RadioButton tvCategoryAq;

  @NonNull
  public final RadioButton tvCategorySc;

  @NonNull
  public final RadioButton tvCategoryZh;

  @NonNull
  public final RadioButton tvCategoryZl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout tvTimeRootLy;

  @NonNull
  public final ImageView tvTimeRootLyImg;

  @NonNull
  public final RadioButton tvTypeAll;

  @NonNull
  public final RadioButton tvTypeBmgz;

  @NonNull
  public final RadioButton tvTypeDfx;

  @NonNull
  public final RadioButton tvTypeFg;

  @NonNull
  public final RadioButton tvTypeFl;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final RelativeLayout tvWatchNumRootLy;

  @NonNull
  public final ImageView tvWatchNumRootLyImg;

  /**
   * Stores the views bind has already checked, so the constructor itself does no lookups or null
   * checks.
   */
  private ActivityLawSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText flfgSearchEt,
      @NonNull LinearLayout flfgSearchLl, @NonNull LinearLayout id1, @NonNull LineFfeeeeee1dpBinding id2,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTimeDown, @NonNull ImageView ivTimeTop,
      @NonNull ImageView ivWatchNumDown, @NonNull ImageView ivWatchNumTop,
      @NonNull LinearLayout llStandardType, @NonNull SmartRefreshLayout refreshView,
      @NonNull RadioGroup rgBottom, @NonNull RadioGroup rgTop, @NonNull RecyclerView rvList,
      @NonNull TitleBarView title, @NonNull TextView topBtn, @NonNull RadioButton tvCategoryAll,
      @NonNull RadioButton tvCategoryAq, @NonNull RadioButton tvCategorySc,
      @NonNull RadioButton tvCategoryZh, @NonNull RadioButton tvCategoryZl, @NonNull TextView tvTime,
      @NonNull RelativeLayout tvTimeRootLy, @NonNull ImageView tvTimeRootLyImg,
      @NonNull RadioButton tvTypeAll, @NonNull RadioButton tvTypeBmgz,
      @NonNull RadioButton tvTypeDfx, @NonNull RadioButton tvTypeFg, @NonNull RadioButton tvTypeFl,
      @NonNull TextView tvWatchNum, @NonNull RelativeLayout tvWatchNumRootLy,
      @NonNull ImageView tvWatchNumRootLyImg) {
    this.rootView = rootView;
    this.flfgSearchEt = flfgSearchEt;
    this.flfgSearchLl = flfgSearchLl;
    this.id1 = id1;
    this.id2 = id2;
    this.ivSearch = ivSearch;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeTop = ivTimeTop;
    this.ivWatchNumDown = ivWatchNumDown;
    this.ivWatchNumTop = ivWatchNumTop;
    this.llStandardType = llStandardType;
    this.refreshView = refreshView;
    this.rgBottom = rgBottom;
    this.rgTop = rgTop;
    this.rvList = rvList;
    this.title = title;
    this.topBtn = topBtn;
    this.tvCategoryAll = tvCategoryAll;
    this.tvCategoryAq = tvCategoryAq;
    this.tvCategorySc = tvCategorySc;
    this.tvCategoryZh = tvCategoryZh;
    this.tvCategoryZl = tvCategoryZl;
    this.tvTime = tvTime;
    this.tvTimeRootLy = tvTimeRootLy;
    this.tvTimeRootLyImg = tvTimeRootLyImg;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeBmgz = tvTypeBmgz;
    this.tvTypeDfx = tvTypeDfx;
    this.tvTypeFg = tvTypeFg;
    this.tvTypeFl = tvTypeFl;
    this.tvWatchNum = tvWatchNum;
    this.tvWatchNumRootLy = tvWatchNumRootLy;
    this.tvWatchNumRootLyImg = tvWatchNumRootLyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLawSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because attachToParent is passed as false here.
    // A non-null parent is still passed, so the root's layout params are built for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_law_search, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure exit. Any failed lookup breaks out to the code
    // after the block, and the return at its end is reached only when every lookup has succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The error message therefore names the first missing view in this order, not all of them.
      id = R.id.flfg_search_et;
      EditText flfgSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (flfgSearchEt == null) {
        break missingId;
      }

      id = R.id.flfg_search_ll;
      LinearLayout flfgSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (flfgSearchLl == null) {
        break missingId;
      }

      id = R.id.id1;
      LinearLayout id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      // The included layout is found as a plain View first, because its root type is not fixed
      // here; its typed binding is built from it afterwards.
      View id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives an existing view.
      LineFfeeeeee1dpBinding binding_id2 = LineFfeeeeee1dpBinding.bind(id2);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_time_down;
      ImageView ivTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_time_top;
      ImageView ivTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeTop == null) {
        break missingId;
      }

      id = R.id.iv_watch_num_down;
      ImageView ivWatchNumDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNumDown == null) {
        break missingId;
      }

      id = R.id.iv_watch_num_top;
      ImageView ivWatchNumTop = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchNumTop == null) {
        break missingId;
      }

      id = R.id.ll_standard_type;
      LinearLayout llStandardType = ViewBindings.findChildViewById(rootView, id);
      if (llStandardType == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rg_top;
      RadioGroup rgTop = ViewBindings.findChildViewById(rootView, id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_btn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.tv_category_all;
      RadioButton tvCategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAll == null) {
        break missingId;
      }

      id = R.id.tv_category_aq;
      RadioButton tvCategoryAq = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAq == null) {
        break missingId;
      }

      id = R.id.tv_category_sc;
      RadioButton tvCategorySc = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySc == null) {
        break missingId;
      }

      id = R.id.tv_category_zh;
      RadioButton tvCategoryZh = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryZh == null) {
        break missingId;
      }

      id = R.id.tv_category_zl;
      RadioButton tvCategoryZl = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryZl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_root_ly;
      RelativeLayout tvTimeRootLy = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRootLy == null) {
        break missingId;
      }

      id = R.id.tv_time_root_ly_img;
      ImageView tvTimeRootLyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRootLyImg == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      RadioButton tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_bmgz;
      RadioButton tvTypeBmgz = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBmgz == null) {
        break missingId;
      }

      id = R.id.tv_type_dfx;
      RadioButton tvTypeDfx = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDfx == null) {
        break missingId;
      }

      id = R.id.tv_type_fg;
      RadioButton tvTypeFg = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFg == null) {
        break missingId;
      }

      id = R.id.tv_type_fl;
      RadioButton tvTypeFl = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFl == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.tv_watch_num_root_ly;
      RelativeLayout tvWatchNumRootLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumRootLy == null) {
        break missingId;
      }

      id = R.id.tv_watch_num_root_ly_img;
      ImageView tvWatchNumRootLyImg = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumRootLyImg == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass. A root that is not a LinearLayout therefore
      // fails with a ClassCastException, not the missing-view error.
      return new ActivityLawSearchBinding((LinearLayout) rootView, flfgSearchEt, flfgSearchLl, id1,
          binding_id2, ivSearch, ivTimeDown, ivTimeTop, ivWatchNumDown, ivWatchNumTop,
          llStandardType, refreshView, rgBottom, rgTop, rvList, title, topBtn, tvCategoryAll,
          tvCategoryAq, tvCategorySc, tvCategoryZh, tvCategoryZl, tvTime, tvTimeRootLy,
          tvTimeRootLyImg, tvTypeAll, tvTypeBmgz, tvTypeDfx, tvTypeFg, tvTypeFl, tvWatchNum,
          tvWatchNumRootLy, tvWatchNumRootLyImg);
    }
    // Only reached by a break. The id is turned into its resource name, for example a
    // package-qualified id name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
