/*
 * Inflates activity_knowledge_base, whose root is a LinearLayout rather than a ConstraintLayout,
 * and binds seven children including a search EditText, a MagicIndicator and a ViewPager2. inflate
 * passes the new root to bind, which looks up the IDs from et_search through view_pager and throws
 * on the first miss. getRoot is typed as LinearLayout, so callers need no cast.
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

public final class ActivityKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flfgSearchLl;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDoSearch;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityKnowledgeBaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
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
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_knowledge_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flfg_search_ll;
      // flfg_search_ll only has to be some LinearLayout under the root; bind does not check that
      // the search field or icon are inside it.
      LinearLayout flfgSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (flfgSearchLl == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup only confirms that a MagicIndicator exists under indicator; how it is tied to
      // the pager is left to the caller.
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

      // The root is cast to LinearLayout only after all seven lookups succeed, matching the type
      // getRoot declares.
      return new ActivityKnowledgeBaseBinding((LinearLayout) rootView, etSearch, flfgSearchLl,
          indicator, ivSearch, titleView, tvDoSearch, viewPager);
    }
    // id still holds the failed ID, so a missing pager yields a message ending in
    // "com.ixvivel.mobilebzt:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
