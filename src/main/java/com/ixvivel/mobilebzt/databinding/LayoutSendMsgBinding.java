/*
 * Holds typed, non-null references to the message-sending layout, R.layout.layout_send_msg: a
 * LinearLayout root and fifteen views found beneath it, among them a text box, a send text view,
 * two mode buttons, photo and emoticon images, several containers and a ViewPager. Both inflate
 * overloads build the view tree and pass it to bind, which also accepts a tree inflated elsewhere.
 * bind looks up every child by id in a fixed order and calls the private constructor only when all
 * are found. If one is missing, it throws and names the first id it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvivel.mobilebzt.R;

public final class LayoutSendMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSelectPhoto;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final ImageView ivEmoticonsChecked;

  @NonNull
  public final ImageView ivEmoticonsNormal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final LinearLayout llMoreContainer;

  @NonNull
  public final LinearLayout llVpSelectedIndex;

  @NonNull
  public final LinearLayout rlAddProblem;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vDevider;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so bind is the only source of instances, and bind passes only references it has
   * already checked for null.
   */
  private LayoutSendMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSelectPhoto,
      @NonNull Button btnSetModeKeyboard, @NonNull Button btnSetModeVoice,
      @NonNull ImageView btnTakePhoto, @NonNull EditText etTextContent,
      @NonNull ImageView ivEmoticonsChecked, @NonNull ImageView ivEmoticonsNormal,
      @NonNull ImageView ivMore, @NonNull LinearLayout llFaceContainer,
      @NonNull LinearLayout llMoreContainer, @NonNull LinearLayout llVpSelectedIndex,
      @NonNull LinearLayout rlAddProblem, @NonNull TextView tvSend, @NonNull View vDevider,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.btnTakePhoto = btnTakePhoto;
    this.etTextContent = etTextContent;
    this.ivEmoticonsChecked = ivEmoticonsChecked;
    this.ivEmoticonsNormal = ivEmoticonsNormal;
    this.ivMore = ivMore;
    this.llFaceContainer = llFaceContainer;
    this.llMoreContainer = llMoreContainer;
    this.llVpSelectedIndex = llVpSelectedIndex;
    this.rlAddProblem = rlAddProblem;
    this.tvSend = tvSend;
    this.vDevider = vDevider;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches in the next step, so the value
    // returned is the inflated root and never the parent. A non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_send_msg, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding wraps a view that is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendMsgBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step assigns id before it searches, which keeps the error message correct. If several
      // views are missing, only the first one in this order is reported.
      id = R.id.btn_select_photo;
      ImageView btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.et_text_content;
      EditText etTextContent = ViewBindings.findChildViewById(rootView, id);
      if (etTextContent == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_checked;
      ImageView ivEmoticonsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonsChecked == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_normal;
      ImageView ivEmoticonsNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonsNormal == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_face_container;
      LinearLayout llFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFaceContainer == null) {
        break missingId;
      }

      id = R.id.ll_more_container;
      LinearLayout llMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_vp_selected_index;
      LinearLayout llVpSelectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (llVpSelectedIndex == null) {
        break missingId;
      }

      id = R.id.rl_add_problem;
      LinearLayout rlAddProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlAddProblem == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_devider;
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      // This resource id is camelCase rather than underscored, and the field keeps that spelling
      // unchanged.
      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new LayoutSendMsgBinding((LinearLayout) rootView, btnSelectPhoto, btnSetModeKeyboard,
          btnSetModeVoice, btnTakePhoto, etTextContent, ivEmoticonsChecked, ivEmoticonsNormal,
          ivMore, llFaceContainer, llMoreContainer, llVpSelectedIndex, rlAddProblem, tvSend,
          vDevider, vPager);
    }
    // Turns the numeric id into its full resource name, for example <package>:id/tv_send if
    // tv_send were absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so the compiler never prompts callers of bind or inflate to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
