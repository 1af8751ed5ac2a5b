/*
 * Wraps one inflated item_ques_sug_detail view tree and exposes its named children as typed
 * fields, so callers skip repeated lookups. A caller gets an instance either through inflate,
 * which builds the layout and hands its root to bind, or by calling bind on a root it already has.
 * bind resolves every child once, and the private constructor stores them, so the fields stay
 * fixed for the life of the object. A missing child stops bind with an exception that names the
 * child's resource, so a returned binding never holds a null view.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.SimpleImgGirldView;

public final class ItemQuesSugDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImgGirldView imgList;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llQuestion;

  /**
   * Not a separate child: bind assigns it the root view itself, so this field and getRoot() always
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final ImageView wtImg;

  private ItemQuesSugDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImgGirldView imgList, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llQuestion,
      @NonNull LinearLayout rlGroupCustomer, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerDate, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvQuestionDate, @NonNull ImageView wtImg) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.llAnswer = llAnswer;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerDate = tvAnswerDate;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionDate = tvQuestionDate;
    this.wtImg = wtImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuesSugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off so the parent is still used to build the root's layout
   * params, then adds the root by hand only when asked; a true flag needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ItemQuesSugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ques_sug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuesSugDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first child not found.
    int id;
    missingId: {
      id = R.id.img_list;
      // The result type comes from the variable, so a view found under this id but of another
      // class throws ClassCastException here instead of yielding null.
      SimpleImgGirldView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_question;
      ConstraintLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root is cast directly.
      LinearLayout rlGroupCustomer = (LinearLayout) rootView;

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_date;
      TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_date;
      TextView tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      id = R.id.wt_img;
      ImageView wtImg = ViewBindings.findChildViewById(rootView, id);
      if (wtImg == null) {
        break missingId;
      }

      return new ItemQuesSugDetailBinding((LinearLayout) rootView, imgList, llAnswer, llContent,
          llQuestion, rlGroupCustomer, tvAnswerContent, tvAnswerDate, tvQuestionContent,
          tvQuestionDate, wtImg);
    }
    // For example, if tv_answer_date is absent, the lookups up to tv_answer_content succeed, the
    // break leaves id at R.id.tv_answer_date, and getResourceName turns it into the full
    // package:id/tv_answer_date name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
