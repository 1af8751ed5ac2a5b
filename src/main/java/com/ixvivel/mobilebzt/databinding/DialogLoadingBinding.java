/*
 * Inflates the dialog_loading layout and binds its LinearLayout root and one ImageView descendant.
 * The root doubles as loadingContainer, so both fields refer to the same object. bind takes the
 * root by cast, looks up only the image view, and throws naming loadingImageView if that view is
 * absent.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView loadingImageView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingContainer, @NonNull ImageView loadingImageView) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingImageView = loadingImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the attach flag is false, inflate returns the inflated view rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root view itself serves as the loading container.
    LinearLayout loadingContainer = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the image view exists.
    int id;
    missingId: {
      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // rootView and loadingContainer are the same object, so getRoot() and loadingContainer
      // always return one view.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingContainer, loadingImageView);
    }
    // Example: with loadingImageView absent, id is R.id.loadingImageView and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
