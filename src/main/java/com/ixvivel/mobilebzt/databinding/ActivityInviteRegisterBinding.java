/*
 * Binds a TitleBarView and a CommonWebView held under a LinearLayout root. inflate builds the
 * tree, optionally adds it to the parent, and passes the root to bind. bind resolves title_view
 * and then web_view, throwing NullPointerException that names the first missing id. Callers use
 * getRoot to install the layout and the two fields to reach its children.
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
import com.ixvivel.mobilebzt.widget.CommonWebView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivityInviteRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final CommonWebView webView;

  /**
   * Private; only bind creates instances, after both children were found.
   */
  private ActivityInviteRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleView, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below is the only attach; a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_invite_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order is title_view, then web_view; that order decides which id is reported when both
    // are absent.
    missingId: {
      id = R.id.title_view;
      // Searched below the root only: the id must be on a descendant, not on the root element
      // itself.
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ActivityInviteRegisterBinding((LinearLayout) rootView, titleView, webView);
    }
    // Example: title_view present but web_view absent leaves id at R.id.web_view, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
