/*
 * Binds the webview_load_error_page layout. inflate creates the view tree and passes its root to
 * bind, which looks up the retry RelativeLayout and the refresh TextView by ID and keeps them with
 * the LinearLayout root. The lookups run in that order. The first ID that is absent ends binding
 * with a NullPointerException carrying that ID's resource name.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class WebviewLoadErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout onlineErrorBtnRetry;

  @NonNull
  public final TextView refresh;

  private WebviewLoadErrorPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout onlineErrorBtnRetry, @NonNull TextView refresh) {
    this.rootView = rootView;
    this.onlineErrorBtnRetry = onlineErrorBtnRetry;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLoadErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLoadErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false supplies layout parameters taken from
    // parent. The addView below attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.webview_load_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLoadErrorPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.online_error_btn_retry;
      RelativeLayout onlineErrorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (onlineErrorBtnRetry == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws ClassCastException here instead of returning.
      return new WebviewLoadErrorPageBinding((LinearLayout) rootView, onlineErrorBtnRetry, refresh);
    }
    // id holds whichever lookup failed, because it is reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
