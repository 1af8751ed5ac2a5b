/*
 * Exposes the nine views of the activity_tech_search layout as final fields, resolved once from
 * the inflated tree. These include a text field, a ListView, and an XCFlowLayout. inflate creates
 * the tree from the layout resource and always passes it to bind, which looks up each id in turn.
 * bind either returns a fully populated instance or throws, so code using the fields never has to
 * null-check them. getRoot hands back the LinearLayout root, for example for setContentView.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.XCFlowLayout;

public final class ActivityTechSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final ListView lvSearchRecord;

  @NonNull
  public final RelativeLayout rlSearchText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView searchHistoryIv;

  @NonNull
  public final XCFlowLayout xcfHotWords;

  private ActivityTechSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivReturn, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llSearchRecord, @NonNull ListView lvSearchRecord,
      @NonNull RelativeLayout rlSearchText, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView searchHistoryIv, @NonNull XCFlowLayout xcfHotWords) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivReturn = ivReturn;
    this.ivVoice = ivVoice;
    this.llSearchRecord = llSearchRecord;
    this.lvSearchRecord = lvSearchRecord;
    this.rlSearchText = rlSearchText;
    this.rlTitle = rlTitle;
    this.searchHistoryIv = searchHistoryIv;
    this.xcfHotWords = xcfHotWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller is responsible for
    // putting the returned root into the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attachment is done by
    // hand afterwards. This way the returned view is the layout root, not parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tech_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      // Lookups run in field order, from et_search through xcf_hot_words. A layout missing several
      // of these ids reports only the first one in this sequence.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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
      // A LinearLayout with this id must exist even though the root is also a LinearLayout. The
      // lookup searches the root's descendants, not the root itself.
      LinearLayout llSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.lv_search_record;
      ListView lvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchRecord == null) {
        break missingId;
      }

      id = R.id.rl_search_text;
      RelativeLayout rlSearchText = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_history_iv;
      ImageView searchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryIv == null) {
        break missingId;
      }

      id = R.id.xcf_hot_words;
      XCFlowLayout xcfHotWords = ViewBindings.findChildViewById(rootView, id);
      if (xcfHotWords == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a LinearLayout or
      // this line throws a ClassCastException.
      return new ActivityTechSearchBinding((LinearLayout) rootView, etSearch, ivReturn, ivVoice,
          llSearchRecord, lvSearchRecord, rlSearchText, rlTitle, searchHistoryIv, xcfHotWords);
    }
    // id is left at the last value assigned before the break. For example, a layout lacking
    // iv_voice produces a message naming id/iv_voice, even though et_search and iv_return were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
