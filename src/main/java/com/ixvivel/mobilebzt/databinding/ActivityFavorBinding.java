/*
 * Binds seven named views of the activity_favor layout to typed fields under a LinearLayout root,
 * among them a search EditText, a MagicIndicator and a ViewPager2. inflate builds the view tree
 * and passes it to bind, and bind can also be called directly on an inflated view. bind checks
 * each ID in a fixed order and either returns a binding with every field set or throws an
 * exception naming the first missing ID.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flfgSearchLl;

  /**
   * A third-party MagicIndicator; the element under the indicator ID must be of this class, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDoSearch;

  /**
   * The binding only holds this reference; nothing in this class sets an adapter or links it to
   * the indicator.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFavorBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout flfgSearchLl, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivSearch, @NonNull TitleBarView titleView, @NonNull TextView tvDoSearch,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flfgSearchLl = flfgSearchLl;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.titleView = titleView;
    this.tvDoSearch = tvDoSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but does not attach here; attaching, when asked, is done
    // once on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavorBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block; if both et_search and
    // view_pager are missing, et_search is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flfg_search_ll;
      LinearLayout flfgSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (flfgSearchLl == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_do_search;
      TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found their views.
      return new ActivityFavorBinding((LinearLayout) rootView, etSearch, flfgSearchLl, indicator,
          ivSearch, titleView, tvDoSearch, viewPager);
    }
    // Reached only through a break; the resource name is used in the NullPointerException message
    // thrown on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
