/*
 * Holds typed references to eleven required views of the activity_check_part_new layout, under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind finds each view
 * by id in a fixed order and stops at the first one that is absent; otherwise it hands all of them
 * to the private constructor. The fields are final and set once, and each public field refers to a
 * view inside the tree that getRoot returns.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ActivityCheckPartNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llInputPartContainer;

  @NonNull
  public final LinearLayout llMonomerSelectContainer;

  @NonNull
  public final ListView lvPartSelect;

  /**
   * This is a RelativeLayout found below the root and separate from it; the root itself stays
   * private in rootView.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvCancle;

  /**
   * Declared as EditText despite the tv prefix, so bind requires the view with id tv_check_part to
   * be an EditText.
   */
  @NonNull
  public final EditText tvCheckPart;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnterWords;

  @NonNull
  public final TextView tvMonomerSelect;

  private ActivityCheckPartNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llInputPartContainer,
      @NonNull LinearLayout llMonomerSelectContainer, @NonNull ListView lvPartSelect,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textview5, @NonNull ImageView titleBack,
      @NonNull TextView tvCancle, @NonNull EditText tvCheckPart, @NonNull TextView tvConfirm,
      @NonNull TextView tvEnterWords, @NonNull TextView tvMonomerSelect) {
    this.rootView = rootView;
    this.llInputPartContainer = llInputPartContainer;
    this.llMonomerSelectContainer = llMonomerSelectContainer;
    this.lvPartSelect = lvPartSelect;
    this.rlTitle = rlTitle;
    this.textview5 = textview5;
    this.titleBack = titleBack;
    this.tvCancle = tvCancle;
    this.tvCheckPart = tvCheckPart;
    this.tvConfirm = tvConfirm;
    this.tvEnterWords = tvEnterWords;
    this.tvMonomerSelect = tvMonomerSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout attributes are not resolved against a container
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityCheckPartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. addView attaches the view
   * after inflation when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCheckPartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_part_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPartNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Order matters only for the report. With ll_input_part_container present and
      // ll_monomer_select_container absent, the block exits at the second check with id set to
      // R.id.ll_monomer_select_container, and the later ids are never looked up.
      id = R.id.ll_input_part_container;
      LinearLayout llInputPartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputPartContainer == null) {
        break missingId;
      }

      id = R.id.ll_monomer_select_container;
      LinearLayout llMonomerSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonomerSelectContainer == null) {
        break missingId;
      }

      id = R.id.lv_part_select;
      ListView lvPartSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvPartSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_check_part;
      // findChildViewById is generic, so the type is enforced by the assignment: a view with this
      // id that is not an EditText throws ClassCastException instead of reaching the null check.
      EditText tvCheckPart = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPart == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enter_words;
      TextView tvEnterWords = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterWords == null) {
        break missingId;
      }

      id = R.id.tv_monomer_select;
      TextView tvMonomerSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomerSelect == null) {
        break missingId;
      }

      return new ActivityCheckPartNewBinding((RelativeLayout) rootView, llInputPartContainer,
          llMonomerSelectContainer, lvPartSelect, rlTitle, textview5, titleBack, tvCancle,
          tvCheckPart, tvConfirm, tvEnterWords, tvMonomerSelect);
    }
    // Resolves the integer id to its resource name, so the exception message carries a readable
    // name such as package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
