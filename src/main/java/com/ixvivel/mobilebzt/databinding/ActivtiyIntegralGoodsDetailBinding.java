/*
 * Binds the activtiy_integral_goods_detail layout, whose ConstraintLayout root holds a
 * TitleBarView, a TextView and a CommonWebView. The inflate methods build the layout and hand the
 * root to bind. bind resolves the three children in order and throws, naming the first one it
 * cannot find.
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
import com.ixvivel.mobilebzt.widget.CommonWebView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * Instances are only made by bind, so all three view fields are non-null.
 */
public final class ActivtiyIntegralGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final CommonWebView webView;

  private ActivtiyIntegralGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView titleView, @NonNull TextView tvEnsure,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvEnsure = tvEnsure;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and a non-null parent is still needed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activtiy_integral_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivtiyIntegralGoodsDetailBinding((ConstraintLayout) rootView, titleView,
          tvEnsure, webView);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
