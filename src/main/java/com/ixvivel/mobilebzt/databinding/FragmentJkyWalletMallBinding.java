/*
 * Binds the fragment_jky_wallet_mall layout to typed fields: a ConstraintLayout root, a nested
 * ConstraintLayout, a RecyclerView, three TextViews and a Button. inflate creates the view tree
 * and hands its root to bind, and bind can also wrap a tree inflated elsewhere. bind finds all six
 * children in a fixed order and calls the private constructor only once none of them is null. The
 * first child it cannot find is reported by resource name in a NullPointerException.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class FragmentJkyWalletMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final RecyclerView rvExchangeList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  /**
   * Declared as a Button despite its prefix, so the view with id tv_exchange must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button tvExchange;

  @NonNull
  public final TextView tvExchangeNumberTitle;

  private FragmentJkyWalletMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull RecyclerView rvExchangeList,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull Button tvExchange,
      @NonNull TextView tvExchangeNumberTitle) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.rvExchangeList = rvExchangeList;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvExchange = tvExchange;
    this.tvExchangeNumberTitle = tvExchangeNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJkyWalletMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJkyWalletMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root instead of the parent. A
    // supplied parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.fragment_jky_wallet_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJkyWalletMallBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in constructor-argument order. If several views are missing, only the first
    // one in this sequence is reported.
    missingId: {
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, R.id.cl_balance);
      if (clBalance == null) {
        id = R.id.cl_balance;
        break missingId;
      }

      RecyclerView rvExchangeList = ViewBindings.findChildViewById(rootView, R.id.rv_exchange_list);
      if (rvExchangeList == null) {
        id = R.id.rv_exchange_list;
        break missingId;
      }

      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (tvBalance == null) {
        id = R.id.tv_balance;
        break missingId;
      }

      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_balance_title);
      if (tvBalanceTitle == null) {
        id = R.id.tv_balance_title;
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type on assignment. A plain
      // TextView carrying this id would therefore throw ClassCastException rather than take the
      // missing-view path.
      Button tvExchange = ViewBindings.findChildViewById(rootView, R.id.tv_exchange);
      if (tvExchange == null) {
        id = R.id.tv_exchange;
        break missingId;
      }

      TextView tvExchangeNumberTitle = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_number_title);
      if (tvExchangeNumberTitle == null) {
        id = R.id.tv_exchange_number_title;
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's root element to be of that
      // type.
      return new FragmentJkyWalletMallBinding((ConstraintLayout) rootView, clBalance, rvExchangeList,
          tvBalance, tvBalanceTitle, tvExchange, tvExchangeNumberTitle);
    }
    // id always holds the lookup that failed. For example, a layout lacking only tv_balance_title
    // produces a message ending with …:id/tv_balance_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
