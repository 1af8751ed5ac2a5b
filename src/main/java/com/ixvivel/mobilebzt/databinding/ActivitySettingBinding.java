/*
 * Binds the settings screen layout to typed fields: six SettingItemView rows and a title bar under
 * a LinearLayout root. inflate builds the tree from activity_setting and passes it to bind. bind
 * looks up the seven ids in a fixed order and returns a binding only when every one is present;
 * otherwise it throws with the resource name of the first missing id.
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
import com.ixvivel.mobilebzt.widget.SettingItemView;
import com.ixvivel.mobilebzt.widget.TitleBarView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six item fields share the SettingItemView type, so the only thing telling the rows apart
   * is the resource id each was found under in bind.
   */
  @NonNull
  public final SettingItemView itemAbout;

  @NonNull
  public final SettingItemView itemChangePsw;

  @NonNull
  public final SettingItemView itemChangeServer;

  @NonNull
  public final SettingItemView itemCleanCache;

  @NonNull
  public final SettingItemView itemLogout;

  @NonNull
  public final SettingItemView itemZhuxiao;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Private; instances come only from bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView itemAbout, @NonNull SettingItemView itemChangePsw,
      @NonNull SettingItemView itemChangeServer, @NonNull SettingItemView itemCleanCache,
      @NonNull SettingItemView itemLogout, @NonNull SettingItemView itemZhuxiao,
      @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemChangePsw = itemChangePsw;
    this.itemChangeServer = itemChangeServer;
    this.itemCleanCache = itemCleanCache;
    this.itemLogout = itemLogout;
    this.itemZhuxiao = itemZhuxiao;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so this method does the attaching itself and bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true and parent is null, addView fails, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, and a break on null skips construction while
    // leaving that id for the error message. If item_logout is missing, item_zhuxiao and
    // title_view are never searched and the error names item_logout.
    missingId: {
      id = R.id.item_about;
      SettingItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_change_psw;
      SettingItemView itemChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePsw == null) {
        break missingId;
      }

      id = R.id.item_change_server;
      SettingItemView itemChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeServer == null) {
        break missingId;
      }

      id = R.id.item_clean_cache;
      SettingItemView itemCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (itemCleanCache == null) {
        break missingId;
      }

      id = R.id.item_logout;
      SettingItemView itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.item_zhuxiao;
      SettingItemView itemZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (itemZhuxiao == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivitySettingBinding((LinearLayout) rootView, itemAbout, itemChangePsw,
          itemChangeServer, itemCleanCache, itemLogout, itemZhuxiao, titleView);
    }
    // Resolves the stored id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
