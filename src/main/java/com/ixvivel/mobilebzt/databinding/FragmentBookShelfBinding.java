/*
 * Gives typed access to the ten child views of the fragment_book_shelf layout, which sit under a
 * ConstraintLayout root. inflate produces the view tree and hands it to bind. bind finds each view
 * by id in a fixed order and constructs the holder only once all ten are found; otherwise it
 * throws a NullPointerException naming the first id it could not resolve. Every field is final and
 * set once in the private constructor, so a binding keeps pointing at the same view instances for
 * its whole life.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBookShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CheckBox tvSelectAll;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentBookShelfBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull FrameLayout rlBottom, @NonNull TextView tvDelete,
      @NonNull TextView tvManage, @NonNull TextView tvSearch, @NonNull CheckBox tvSelectAll,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not
    // attached, so the caller must place it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. Attaching is left to the
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: et_search and indicator resolve but iv_back does not. id still holds R.id.iv_back
    // at the break, so the message names iv_back, and ll_search through vp_container are never
    // looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      CheckBox tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentBookShelfBinding((ConstraintLayout) rootView, etSearch, indicator, ivBack,
          llSearch, rlBottom, tvDelete, tvManage, tvSearch, tvSelectAll, vpContainer);
    }
    // Only a break reaches this point, so id is the failed lookup. getResourceName renders it as
    // package:type/name so the exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
