/*
 * Binds the fragment_ai_chat_history layout, a ConstraintLayout root holding the image view
 * iv_close, the FullScreenLoadingView loading_view, the SmartRefreshLayout refreshView and the
 * RecyclerView rv_history. The inflate overloads create the tree and defer to bind, which resolves
 * the four IDs in that order and returns a binding exposing them as final fields. If any ID is not
 * found, bind stops there and throws a NullPointerException carrying that ID's resource name, so
 * no binding is ever returned with an absent view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAiChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FullScreenLoadingView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private, reached only through bind after all four children were found, so the non-null
   * annotations hold for every instance.
   */
  private FragmentAiChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FullScreenLoadingView loadingView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.refreshView = refreshView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_ai_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiChatHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // A miss breaks out with id still on it. Example: if iv_close is found but loading_view is
    // not, the message names loading_view, and refreshView and rv_history are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FullScreenLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The lookup must find a SmartRefreshLayout under this ID, since the result is assigned to
      // that type.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here even
      // when every child exists.
      return new FragmentAiChatHistoryBinding((ConstraintLayout) rootView, ivClose, loadingView,
          refreshView, rvHistory);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
