/*
 * Holds typed references to the views of the activtiy_subitem_select_v2 layout: an indicator, a
 * button row, a title bar, two text views and a pager. Callers call inflate, which inflates the
 * layout and passes the root to bind, or they call bind on a view that already holds this layout.
 * bind finds every child before the private constructor runs, so each public field is set once and
 * is never null afterwards.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivtiySubitemSelectV2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top view is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvEditItem;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivtiySubitemSelectV2Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llBtn,
      @NonNull TitleBarView titleView, @NonNull TextView tvEditItem, @NonNull TextView tvSubmit,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBtn = llBtn;
    this.titleView = titleView;
    this.tvEditItem = tvEditItem;
    this.tvSubmit = tvSubmit;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiySubitemSelectV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiySubitemSelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the flag below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activtiy_subitem_select_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiySubitemSelectV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      // Lookups run in field order. If both indicator and vp_container are absent, the exception
      // names indicator, because it is checked first.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit_item;
      TextView tvEditItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivtiySubitemSelectV2Binding((LinearLayout) rootView, indicator, llBtn,
          titleView, tvEditItem, tvSubmit, vpContainer);
    }
    // Only reached through a break, so id holds the failed lookup. A missing tv_submit gives a
    // resource name ending in id/tv_submit, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
