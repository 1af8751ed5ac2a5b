/*
 * Binds the PDF web screen, a ConstraintLayout root holding a TitleBarView, a CommonWebView, a
 * RecyclerView, left and right page images, a page-number container and two TextViews. inflate
 * inflates R.layout.activity_pdf_web and passes the root to bind. bind resolves eight children in
 * a fixed order and throws, naming the first id it cannot find. The binding keeps only these
 * references.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.CommonWebView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityPdfWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftPage;

  @NonNull
  public final ImageView ivRightPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPageNumContainer;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final CommonWebView webView;

  /**
   * Called only from bind, with arguments in the same order as the fields; the two ImageView and
   * two TextView arguments would still compile if swapped.
   */
  private ActivityPdfWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftPage,
      @NonNull ImageView ivRightPage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPageNumContainer, @NonNull TitleBarView titleView,
      @NonNull TextView tvBuy, @NonNull TextView tvPageNum, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.ivLeftPage = ivLeftPage;
    this.ivRightPage = ivRightPage;
    this.recyclerView = recyclerView;
    this.rlPageNumContainer = rlPageNumContainer;
    this.titleView = titleView;
    this.tvBuy = tvBuy;
    this.tvPageNum = tvPageNum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the addView below handles attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup lands after this block, where id is still the id that failed.
    missingId: {
      id = R.id.iv_left_page;
      ImageView ivLeftPage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPage == null) {
        break missingId;
      }

      id = R.id.iv_right_page;
      ImageView ivRightPage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id mixes underscores and camelCase, and the R.id name must match the layout exactly.
      id = R.id.rl_pageNum_container;
      RelativeLayout rlPageNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNumContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Must be the app's CommonWebView or a subclass; another view type with this id throws
      // ClassCastException when assigned.
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ActivityPdfWebBinding((ConstraintLayout) rootView, ivLeftPage, ivRightPage,
          recyclerView, rlPageNumContainer, titleView, tvBuy, tvPageNum, webView);
    }
    // Turns the failing id into text of the form package:id/web_view and throws
    // NullPointerException carrying that message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
