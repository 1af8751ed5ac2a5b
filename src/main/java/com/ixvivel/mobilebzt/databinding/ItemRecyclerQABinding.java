/*
 * Holds typed references to six child views of the item_recycler_q_a layout: two RecyclerViews,
 * two LinearLayouts and two TextViews under a LinearLayout root. Both inflate overloads route the
 * inflated view through bind, which can also wrap a view that was inflated elsewhere. bind checks
 * the IDs in a fixed order and builds the binding only if every one resolves, so all public fields
 * are non-null for any instance. The nested RecyclerViews are exposed as they are found; their
 * adapters and layout managers must be set by the caller.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class ItemRecyclerQABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listAnswer;

  @NonNull
  public final RecyclerView listQuestion;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout rlGroupCustomer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvQuestionContent;

  private ItemRecyclerQABinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listAnswer, @NonNull RecyclerView listQuestion,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout rlGroupCustomer,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvQuestionContent) {
    this.rootView = rootView;
    this.listAnswer = listAnswer;
    this.listQuestion = listQuestion;
    this.llDelete = llDelete;
    this.rlGroupCustomer = rlGroupCustomer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvQuestionContent = tvQuestionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerQABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root that need a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerQABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is always the inflated item root. The parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_recycler_q_a, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerQABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's ID, so on a break it names the missing view.
    // Lookups run list_answer, list_question, ll_delete, rl_group_customer, tv_answer_content,
    // tv_question_content and stop at the first one not found.
    missingId: {
      id = R.id.list_answer;
      RecyclerView listAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listAnswer == null) {
        break missingId;
      }

      id = R.id.list_question;
      RecyclerView listQuestion = ViewBindings.findChildViewById(rootView, id);
      if (listQuestion == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rl_group_customer;
      LinearLayout rlGroupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupCustomer == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemRecyclerQABinding((LinearLayout) rootView, listAnswer, listQuestion, llDelete,
          rlGroupCustomer, tvAnswerContent, tvQuestionContent);
    }
    // For example, if the first four lookups succeed and tv_answer_content fails, id still holds
    // R.id.tv_answer_content, and its resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
