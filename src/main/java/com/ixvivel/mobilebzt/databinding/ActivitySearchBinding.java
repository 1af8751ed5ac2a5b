/*
 * Binds the search screen's layout, whose root is a LinearLayout, to fifteen typed child views
 * held in public final fields. inflate builds the tree and hands its root to bind, or a caller can
 * pass a prebuilt tree to bind directly. Either way, bind checks all fifteen children, in
 * alphabetical order of ID, before the private constructor stores them. An absent child ends
 * binding with a NullPointerException that carries its resource name, so a returned binding always
 * has every field set.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.XCFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llSearchRecord;

  /**
   * A project XCFlowLayout, not a list view. The lookup result is cast to this type, so an element
   * of another class under lv_search_record throws ClassCastException during bind.
   */
  @NonNull
  public final XCFlowLayout lvSearchRecord;

  @NonNull
  public final RecyclerView recyclerHotWords;

  @NonNull
  public final ConstraintLayout rlSearchText;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final ImageView searchHistoryIv;

  /**
   * Held as a bare View, as is topLine, so any view class under that ID satisfies bind. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View showMenu;

  /**
   * A ScrollView found below the root. It is not the root itself, which in this layout is a
   * LinearLayout.
   */
  @NonNull
  public final ScrollView slKeywordContainer;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivFilter, @NonNull ImageView ivReturn, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llSearchRecord, @NonNull XCFlowLayout lvSearchRecord,
      @NonNull RecyclerView recyclerHotWords, @NonNull ConstraintLayout rlSearchText,
      @NonNull LinearLayout rlTitle, @NonNull ImageView searchHistoryIv, @NonNull View showMenu,
      @NonNull ScrollView slKeywordContainer, @NonNull View topLine, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivReturn = ivReturn;
    this.ivVoice = ivVoice;
    this.llSearchRecord = llSearchRecord;
    this.lvSearchRecord = lvSearchRecord;
    this.recyclerHotWords = recyclerHotWords;
    this.rlSearchText = rlSearchText;
    this.rlTitle = rlTitle;
    this.searchHistoryIv = searchHistoryIv;
    this.showMenu = showMenu;
    this.slKeywordContainer = slKeywordContainer;
    this.topLine = topLine;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  /**
   * Narrowed to LinearLayout. This is the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws NullPointerException at addView,
   * before any child is looked up.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root itself. Attaching happens
    // separately below, so bind always sees the root and never the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if et_search and iv_filter are found but iv_return is not, id is left at
    // R.id.iv_return, and the later twelve lookups never run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.lv_search_record;
      XCFlowLayout lvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchRecord == null) {
        break missingId;
      }

      id = R.id.recycler_hot_words;
      RecyclerView recyclerHotWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotWords == null) {
        break missingId;
      }

      id = R.id.rl_search_text;
      ConstraintLayout rlSearchText = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      id = R.id.show_menu;
      View showMenu = ViewBindings.findChildViewById(rootView, id);
      if (showMenu == null) {
        break missingId;
      }

      id = R.id.sl_keyword_container;
      ScrollView slKeywordContainer = ViewBindings.findChildViewById(rootView, id);
      if (slKeywordContainer == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all fifteen
      // children have already been found.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivFilter, ivReturn,
          ivVoice, llSearchRecord, lvSearchRecord, recyclerHotWords, rlSearchText, rlTitle,
          searchHistoryIv, showMenu, slKeywordContainer, topLine, tvSearch, tvSearchType);
    }
    // The name reads like com.ixvivel.mobilebzt:id/et_search, so the message points straight at the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
