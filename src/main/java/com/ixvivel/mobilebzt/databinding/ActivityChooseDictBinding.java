/*
 * Holds typed references to six required views of the activity_choose_dict layout under a
 * RelativeLayout root, among them an ImageButton, a ListView and two TextViews. Both inflate paths
 * end in bind. bind resolves each id below the root and builds the binding only when every one is
 * found, throwing a NullPointerException that names the first id it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityChooseDictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton alphabetButton;

  @NonNull
  public final ListView contactsListView;

  @NonNull
  public final RelativeLayout sectionToastLayout;

  @NonNull
  public final TextView sectionToastText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityChooseDictBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton alphabetButton, @NonNull ListView contactsListView,
      @NonNull RelativeLayout sectionToastLayout, @NonNull TextView sectionToastText,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.alphabetButton = alphabetButton;
    this.contactsListView = contactsListView;
    this.sectionToastLayout = sectionToastLayout;
    this.sectionToastText = sectionToastText;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view. addView adds the root to parent only when attachToParent is
   * true, so a null parent is accepted only with false.
   */
  @NonNull
  public static ActivityChooseDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDictBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order. If several views are absent and alphabetButton is
      // one of them, it is the one reported, because it is checked first.
      id = R.id.alphabetButton;
      ImageButton alphabetButton = ViewBindings.findChildViewById(rootView, id);
      if (alphabetButton == null) {
        break missingId;
      }

      id = R.id.contacts_list_view;
      ListView contactsListView = ViewBindings.findChildViewById(rootView, id);
      if (contactsListView == null) {
        break missingId;
      }

      id = R.id.section_toast_layout;
      RelativeLayout sectionToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionToastLayout == null) {
        break missingId;
      }

      id = R.id.section_toast_text;
      TextView sectionToastText = ViewBindings.findChildViewById(rootView, id);
      if (sectionToastText == null) {
        break missingId;
      }

      // The first match wins: findChildViewById asks each direct child of the root in turn, so if
      // two descendants share this id, the one under the earliest child is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This line is reached only when all six lookups have succeeded. The root is cast here, so a
      // root that is not a RelativeLayout throws ClassCastException only after every child was
      // found.
      return new ActivityChooseDictBinding((RelativeLayout) rootView, alphabetButton,
          contactsListView, sectionToastLayout, sectionToastText, title, titleLayout);
    }
    // id holds the last value assigned before the break, which is exactly the id that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
