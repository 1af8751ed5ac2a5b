/*
 * Gives typed access to the views of the chapter_detail layout, so callers don't need their own
 * findViewById calls. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up twenty-six required children in a fixed order, wraps the two included layouts in their
 * own binding objects, and hands everything to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so a binding object
 * only exists when every field is set. The layout root must be a LinearLayout, because bind casts
 * it to one.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Instances only hold references and never change after construction; any state lives in the views
 * themselves.
 */
public final class ChapterDetailBinding implements ViewBinding {
  /**
   * This is the layout root passed to bind. It is kept private and exposed only through getRoot,
   * and every public view field is found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chapterDetailCloseBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ListView lvFbRecord;

  /**
   * This holds the nested binding built from the included layout's root view, not a plain View, so
   * its children are reached through that object.
   */
  @NonNull
  public final IncludeNoChapterCaptionBinding noChapterCaptionView;

  /**
   * This is built like noChapterCaptionView: the view with id no_data_view is found first, then
   * wrapped by IncludeNoDataBinding.bind.
   */
  @NonNull
  public final IncludeNoDataBinding noDataView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlCommentContainer;

  @NonNull
  public final RelativeLayout rlFbRecordContainer;

  @NonNull
  public final TextView tvChapterCaption;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvFbRecord;

  @NonNull
  public final TextView tvStandardFeedback;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View viewBottomLine1;

  @NonNull
  public final View viewBottomLine2;

  @NonNull
  public final View viewBottomLine3;

  @NonNull
  public final View viewBottomLine4;

  @NonNull
  public final WebView wvChapterCaption;

  @NonNull
  public final WebView wvChapterContent;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; here the arguments are just stored.
   */
  private ChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chapterDetailCloseBtn, @NonNull View divider, @NonNull EditText etComment,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout llContainer, @NonNull ListView lvFbRecord,
      @NonNull IncludeNoChapterCaptionBinding noChapterCaptionView,
      @NonNull IncludeNoDataBinding noDataView, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout rlCommentContainer, @NonNull RelativeLayout rlFbRecordContainer,
      @NonNull TextView tvChapterCaption, @NonNull TextView tvChapterContent,
      @NonNull TextView tvComment, @NonNull TextView tvCountTip, @NonNull TextView tvFbRecord,
      @NonNull TextView tvStandardFeedback, @NonNull View verticalLine, @NonNull View verticalLine1,
      @NonNull View verticalLine2, @NonNull View viewBottomLine1, @NonNull View viewBottomLine2,
      @NonNull View viewBottomLine3, @NonNull View viewBottomLine4, @NonNull WebView wvChapterCaption,
      @NonNull WebView wvChapterContent) {
    this.rootView = rootView;
    this.chapterDetailCloseBtn = chapterDetailCloseBtn;
    this.divider = divider;
    this.etComment = etComment;
    this.ll1 = ll1;
    this.llContainer = llContainer;
    this.lvFbRecord = lvFbRecord;
    this.noChapterCaptionView = noChapterCaptionView;
    this.noDataView = noDataView;
    this.relativeLayout1 = relativeLayout1;
    this.rlCommentContainer = rlCommentContainer;
    this.rlFbRecordContainer = rlFbRecordContainer;
    this.tvChapterCaption = tvChapterCaption;
    this.tvChapterContent = tvChapterContent;
    this.tvComment = tvComment;
    this.tvCountTip = tvCountTip;
    this.tvFbRecord = tvFbRecord;
    this.tvStandardFeedback = tvStandardFeedback;
    this.verticalLine = verticalLine;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.viewBottomLine1 = viewBottomLine1;
    this.viewBottomLine2 = viewBottomLine2;
    this.viewBottomLine3 = viewBottomLine3;
    this.viewBottomLine4 = viewBottomLine4;
    this.wvChapterCaption = wvChapterCaption;
    this.wvChapterContent = wvChapterContent;
  }

  /**
   * This returns the same LinearLayout that reached bind. Putting it on screen is the caller's job
   * unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached. The
   * caller adds it somewhere, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.chapter_detail, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view whose children carry all the required ids, including a root inflated
   * elsewhere. The lookups run in declaration order, so when several views are missing only the
   * first one is reported.
   */
  @NonNull
  public static ChapterDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Every failed check breaks out of this block, skipping the return and falling through to the
    // throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.chapter_detail_close_btn;
      // findChildViewById is generic, so the declared local type acts as an unchecked cast. A
      // layout element of some other class fails here with ClassCastException instead of the
      // missing-view error.
      ImageView chapterDetailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterDetailCloseBtn == null) {
        break missingId;
      }

      // Example: if the close button is found but divider is not, id equals R.id.divider at the
      // break, and the message ends with a name of the form package:id/divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_fb_record;
      ListView lvFbRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvFbRecord == null) {
        break missingId;
      }

      id = R.id.no_chapter_caption_view;
      // The included layout is found by the id it carries in this layout, then wrapped on the next
      // step before the remaining lookups continue.
      View noChapterCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (noChapterCaptionView == null) {
        break missingId;
      }
      IncludeNoChapterCaptionBinding binding_noChapterCaptionView = IncludeNoChapterCaptionBinding.bind(noChapterCaptionView);

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      IncludeNoDataBinding binding_noDataView = IncludeNoDataBinding.bind(noDataView);

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_comment_container;
      RelativeLayout rlCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContainer == null) {
        break missingId;
      }

      id = R.id.rl_fb_record_container;
      RelativeLayout rlFbRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFbRecordContainer == null) {
        break missingId;
      }

      id = R.id.tv_chapter_caption;
      TextView tvChapterCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCaption == null) {
        break missingId;
      }

      id = R.id.tv_chapter_content;
      TextView tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_count_tip;
      TextView tvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tv_fb_record;
      TextView tvFbRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFbRecord == null) {
        break missingId;
      }

      id = R.id.tv_standard_feedback;
      TextView tvStandardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardFeedback == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.vertical_line_1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line_2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_1;
      View viewBottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_2;
      View viewBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_3;
      View viewBottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_4;
      View viewBottomLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine4 == null) {
        break missingId;
      }

      id = R.id.wv_chapter_caption;
      WebView wvChapterCaption = ViewBindings.findChildViewById(rootView, id);
      if (wvChapterCaption == null) {
        break missingId;
      }

      id = R.id.wv_chapter_content;
      WebView wvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (wvChapterContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many parameters share the
      // View, TextView or RelativeLayout type, so a swap would still compile and bind the wrong
      // view. The cast throws ClassCastException if the root is not a LinearLayout, even after
      // every child was found.
      return new ChapterDetailBinding((LinearLayout) rootView, chapterDetailCloseBtn, divider,
          etComment, ll1, llContainer, lvFbRecord, binding_noChapterCaptionView, binding_noDataView,
          relativeLayout1, rlCommentContainer, rlFbRecordContainer, tvChapterCaption,
          tvChapterContent, tvComment, tvCountTip, tvFbRecord, tvStandardFeedback, verticalLine,
          verticalLine1, verticalLine2, viewBottomLine1, viewBottomLine2, viewBottomLine3,
          viewBottomLine4, wvChapterCaption, wvChapterContent);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string and throws Resources.NotFoundException for an id the root's
    // resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
