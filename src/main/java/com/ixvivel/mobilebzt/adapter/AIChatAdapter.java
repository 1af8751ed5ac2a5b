/*
 * Binds a list of chat entries into a RecyclerView in which every row inflates the same layout and
 * shows only the block that matches the entry's type: a user message (0), an answer (1), a loading
 * animation (2) or a plain answer (3). While no list is set, the adapter reports one row, and that
 * row shows a hint with three suggested questions. Answers are rendered as Markdown. Copying text
 * and opening the cited standard are handled here, and the other row actions are passed to
 * listener fields that the host sets beforehand. setData redraws every row, while setAskMoreCount
 * only changes what the next bind reads.
 */
package com.ixvivel.mobilebzt.adapter;

import android.annotation.SuppressLint;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiChatBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;

import io.noties.markwon.Markwon;

import java.util.List;

/**
 * AI对话
 */
public class AIChatAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiChatBinding>> {
    /**
     * Null until setData is called; while it is null, getItemCount reports one placeholder row. An
     * empty list gives no rows at all, so the empty-list part of the hint check is never reached
     * through the RecyclerView.
     */
    private List<AIChatItemBean> list;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder exists.
     * Clipboard access, toasts, Glide, Markwon and activity launches all go through it.
     */
    private Context context;
    private OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener;
    private OnItemContentClickListener<String> onQuestionMoreItemClickListener;
    private OnItemContentClickListener<String> onContentAnimateChangeListener;
    private boolean isShowAnimated = false;
    /**
     * Receives the row position and the source text's visibility constant after the toggle, either
     * View.VISIBLE or View.GONE.
     */
    private OnItemContentClickListener<Integer> onShowMoreItemClickListener;
    /**
     * Receives the new state code as its first argument, with 1 or 3 coming from the like button
     * and 2 or 4 from the dislike button, plus the answer id.
     */
    private OnItemContentClickListener<String> onLikeButtonClickListener;
    private OnItemContentClickListener<String> onShareClickListener;
    private OnItemContentClickListener<String> onAskMoreClickListener;
    private Activity activity;
    /**
     * While this is below 2, the last answer row shows the ask-more button when it has a source;
     * at 2 or more the button stays hidden.
     */
    private int askMoreCount;

    public AIChatAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setOnQuestionMoreItemClickListener(OnItemContentClickListener<String> onQuestionMoreItemClickListener) {
        this.onQuestionMoreItemClickListener = onQuestionMoreItemClickListener;
    }

    public void setOnContentAnimateChangeListener(OnItemContentClickListener<String> listener) {
        this.onContentAnimateChangeListener = listener;
    }


    public void setOnShowMoreItemClickListener(OnItemContentClickListener<Integer> onShowMoreItemClickListener) {
        this.onShowMoreItemClickListener = onShowMoreItemClickListener;
    }

    public void setonLikeButtonClickListener(OnItemContentClickListener<String> onLikeButtonClickListener) {
        this.onLikeButtonClickListener = onLikeButtonClickListener;
    }

    public void setOnShareClickListener(OnItemContentClickListener<String> onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public void setOnAskMoreClickListener(OnItemContentClickListener<String> onAskMoreClickListener) {
        this.onAskMoreClickListener = onAskMoreClickListener;
    }

    /**
     * Keeps the caller's list reference instead of a copy and redraws every row, so each visible
     * row is bound again with the current askMoreCount.
     */
    public void setData(List<AIChatItemBean> list) {
        isShowAnimated = false;//更换数据重置
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerAiChatBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View视图
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches holder views itself.
        ItemRecyclerAiChatBinding viewBinding = ItemRecyclerAiChatBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BaseViewHolder<>(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerAiChatBinding> holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so each branch sets the visibility of every block it relies on. A
        // view that a branch leaves untouched keeps whatever the previous item set on it.
        ItemRecyclerAiChatBinding viewBinding = holder.getViewBinding();
        // Only the placeholder row of a null list takes this path. The click lambdas capture this
        // bind-time position, which the SuppressLint on the parameter allows.
        if ((list == null || list.size() == 0) && position == 0) {
            viewBinding.llTopHint.setVisibility(View.VISIBLE);
            viewBinding.tvAiHint.setVisibility(View.GONE);
            viewBinding.tvDate.setVisibility(View.GONE);
            viewBinding.llMsgUser.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llMsgServer.setVisibility(View.GONE);
            // Each suggested question passes its own label text to the listener, so changing the
            // text in the layout changes what gets asked.
            viewBinding.tvQuestion1.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null)
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion1.getText().toString());
            });
            viewBinding.tvQuestion2.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null)
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion2.getText().toString());
            });
            viewBinding.tvQuestion3.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null)
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion3.getText().toString());
            });
        } else {
            viewBinding.llTopHint.setVisibility(View.GONE);
            viewBinding.tvAiHint.setVisibility(View.GONE);
            AIChatItemBean itemBean = list.get(position);
            // Type 0 is a user message, shown with its date and taken from the first answer entry.
            if (itemBean.getItemType() == 0) {
                viewBinding.llMsgUser.setVisibility(View.VISIBLE);
                viewBinding.tvDate.setVisibility(View.VISIBLE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.GONE);
                // Types 0 and 3 need a non-empty answer list whose first entry has non-null
                // Content, since trim() is called without a check.
                viewBinding.tvMsgUser.setText(itemBean.getAnswerList().get(0).Content.trim());
                viewBinding.tvDate.setText(itemBean.getAnswerList().get(0).date);
            } else if (itemBean.getItemType() == 1) {
                viewBinding.llMsgUser.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.VISIBLE);
                viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                viewBinding.lineFrom.setVisibility(View.GONE);
                viewBinding.tvFrom.setVisibility(View.GONE);
                // Resets the source toggle on every bind, because a recycled holder may still show
                // another row's expanded source.
                viewBinding.tvLookForm.setText("查看出处");
                AIChatItemBean.AnswerListDTO answerListDTO = itemBean.getAnswerList().get(0);
                viewBinding.tvFrom.setText("规范原文：\n" + answerListDTO.from);
                // Only the last position offers like, dislike and ask-more; earlier answers hide
                // them. Rebinding the last row sets both icons from the answer's like state.
                if (position == list.size() - 1) {
                    // Hides the source and ask-more controls first; the check on from below shows
                    // them again when there is a source.
                    viewBinding.lineShowFrom.setVisibility(View.GONE);
                    viewBinding.llShowFrom.setVisibility(View.GONE);
                    viewBinding.llAskMore.setVisibility(View.GONE);
                    viewBinding.ivLike.setVisibility(View.VISIBLE);
                    viewBinding.ivDislike.setVisibility(View.VISIBLE);
                    // Only isLike == 1 and isDisLike == 2 select the icons. Any other value, such
                    // as 0, 3 or 4, shows the plain icon.
                    viewBinding.ivLike.setImageResource(answerListDTO.isLike == 1 ? R.mipmap.icon_ai_answer_like_selected : R.mipmap.icon_ai_answer_like);
                    viewBinding.ivDislike.setImageResource(answerListDTO.isDisLike == 2 ? R.mipmap.icon_ai_answer_dislike_selected : R.mipmap.icon_ai_answer_dislike);
                    if (!TextUtils.isEmpty(answerListDTO.Content)) {
                        setContentMarkDown(viewBinding.tvMsgServer, answerListDTO.Content.trim());
                    } else {
                        setContentMarkDown(viewBinding.tvMsgServer, "");
                    }
                    // Tells the host that the last answer has been rendered, using 1 and an empty
                    // string as the arguments.
                    if (onContentAnimateChangeListener != null)
                        onContentAnimateChangeListener.OnClick(1, "");
                    if (TextUtils.isEmpty(answerListDTO.from)) {
                        holder.getViewBinding().lineShowFrom.setVisibility(View.GONE);
                        holder.getViewBinding().llShowFrom.setVisibility(View.GONE);
                        holder.getViewBinding().llAskMore.setVisibility(View.GONE);
                    } else {
                        holder.getViewBinding().lineShowFrom.setVisibility(View.VISIBLE);
                        holder.getViewBinding().llShowFrom.setVisibility(View.VISIBLE);
                        // For example, with askMoreCount 1 the button shows, and after
                        // setAskMoreCount(2) and a rebind it stays hidden.
                        if (askMoreCount < 2)
                            holder.getViewBinding().llAskMore.setVisibility(View.VISIBLE);
                        else
                            holder.getViewBinding().llAskMore.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(answerListDTO.ErrorTips)) {
                        viewBinding.llMsgErrorHint.setVisibility(View.VISIBLE);
                        viewBinding.tvErrorHint.setText(answerListDTO.ErrorTips);
                    } else {
                        viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                    }
                } else {
                    // Rows other than the last keep only copy and share: the like icons are hidden
                    // below and so is ask-more, whatever this id check chose.
                    if (TextUtils.isEmpty(answerListDTO.id)) {
                        viewBinding.lineShowFrom.setVisibility(View.GONE);
                        viewBinding.llShowFrom.setVisibility(View.GONE);
                        viewBinding.llAskMore.setVisibility(View.GONE);
                    } else {
                        viewBinding.lineShowFrom.setVisibility(View.VISIBLE);
                        viewBinding.llShowFrom.setVisibility(View.VISIBLE);
                        viewBinding.llAskMore.setVisibility(View.VISIBLE);
                    }
                    viewBinding.ivLike.setVisibility(View.GONE);
                    viewBinding.ivDislike.setVisibility(View.GONE);
                    // This overrides the id check above, so ask-more ends hidden on every earlier
                    // answer. The final state of the source row comes from the check on from
                    // further down.
                    viewBinding.llAskMore.setVisibility(View.GONE);
                    setContentMarkDown(viewBinding.tvMsgServer, TextUtils.isEmpty(answerListDTO.Content) ? "" : answerListDTO.Content.trim());
                    if (!TextUtils.isEmpty(answerListDTO.ErrorTips)) {
                        viewBinding.llMsgErrorHint.setVisibility(View.VISIBLE);
                        viewBinding.tvErrorHint.setText(answerListDTO.ErrorTips);
                    } else {
                        viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(answerListDTO.from)) {
                        holder.getViewBinding().lineShowFrom.setVisibility(View.GONE);
                        holder.getViewBinding().llShowFrom.setVisibility(View.GONE);
                        holder.getViewBinding().llAskMore.setVisibility(View.GONE);
                    } else {
                        holder.getViewBinding().lineShowFrom.setVisibility(View.VISIBLE);
                        holder.getViewBinding().llShowFrom.setVisibility(View.VISIBLE);
                    }
                }
                // The toggle flips lineFrom and tvFrom together and sets the label from tvFrom's
                // new state. For example, the first click shows the source and switches to the
                // collapse label, and a second click hides it again.
                viewBinding.tvLookForm.setOnClickListener(v -> {
                    viewBinding.lineFrom.setVisibility(viewBinding.lineFrom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    viewBinding.tvFrom.setVisibility(viewBinding.tvFrom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    viewBinding.tvLookForm.setText(viewBinding.tvFrom.getVisibility() == View.VISIBLE ? "收起" : "查看出处");
                    if (onShowMoreItemClickListener != null)
                        onShowMoreItemClickListener.OnClick(position, viewBinding.tvFrom.getVisibility());
                });
                // Changes the answer object in place, so a rebind shows the new state. Starting
                // from 0, clicks give 1, then 3, then 1. Each click also resets the dislike state
                // to 0 and its icon.
                viewBinding.ivLike.setOnClickListener(v -> {
                    if (answerListDTO.isLike == 1) {
                        answerListDTO.isLike = 3;//取消点赞
                        viewBinding.ivLike.setImageResource(R.mipmap.icon_ai_answer_like);
                    } else {
                        answerListDTO.isLike = 1;//点赞
                        viewBinding.ivLike.setImageResource(R.mipmap.icon_ai_answer_like_selected);
                    }
                    answerListDTO.isDisLike = 0;
                    viewBinding.ivDislike.setImageResource(R.mipmap.icon_ai_answer_dislike);
                    if (onLikeButtonClickListener != null)
                        onLikeButtonClickListener.OnClick(answerListDTO.isLike, answerListDTO.id);
                });
                // Works like the like button: 2 becomes 4 and any other value becomes 2. The like
                // state is set to 0, so like and dislike are never both selected after a click.
                viewBinding.ivDislike.setOnClickListener(v -> {
                    if (answerListDTO.isDisLike == 2) {
                        answerListDTO.isDisLike = 4;//取消反对
                        viewBinding.ivDislike.setImageResource(R.mipmap.icon_ai_answer_dislike);
                    } else {
                        answerListDTO.isDisLike = 2;//点反对
                        viewBinding.ivDislike.setImageResource(R.mipmap.icon_ai_answer_dislike_selected);
                    }
                    answerListDTO.isLike = 0;
                    viewBinding.ivLike.setImageResource(R.mipmap.icon_ai_answer_like);
                    if (onLikeButtonClickListener != null)
                        onLikeButtonClickListener.OnClick(answerListDTO.isDisLike, answerListDTO.id);
                });
                // Copies the raw Content string, which is the Markdown source rather than the
                // rendered text, under the clip label shown.
                viewBinding.ivCopy.setOnClickListener(v -> {
                    ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("问答分享", answerListDTO.Content);
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                });
                // Builds the share address by appending the answer id as a query parameter; the
                // host decides how to share it.
                viewBinding.ivShare.setOnClickListener(v -> {
                    if (onShareClickListener != null)
                        onShareClickListener.OnClick(position, "http://socket.app.example/H5/share?id=" + answerListDTO.id);
                });
                // Hides the button as soon as it is clicked, so each render allows one request. It
                // appears again only when a later bind decides to show it.
                viewBinding.llAskMore.setOnClickListener(v -> {
                    viewBinding.llAskMore.setVisibility(View.GONE);
                    if (onAskMoreClickListener != null)
                        onAskMoreClickListener.OnClick(position, "");
                });
                // Tapping the source text opens the standard detail screen, passing the answer's
                // standard id, name and serial number as extras.
                viewBinding.tvFrom.setOnClickListener(v -> {
                    Intent intent = new Intent(context, StandardInfo2025Activity.class);
                    intent.putExtra("standardId", answerListDTO.fromStandardId);
                    intent.putExtra("standardName", answerListDTO.fromStandardName);
                    intent.putExtra("serialNumber", answerListDTO.fromStandardSerialNumber);
                    context.startActivity(intent);
                });
            } else if (itemBean.getItemType() == 2) {
                // Type 2 is a placeholder shown while an answer is pending; Glide plays the
                // animated loading resource in ivLoading.
                viewBinding.llMsgServer.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.VISIBLE);
                viewBinding.llMsgUser.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.mipmap.gif_chat_loading)  // 加载 GIF 动画
                        .into(viewBinding.ivLoading);  // 到 ImageView
            } else if (itemBean.getItemType() == 3) {
                // Type 3 shows answer text without any actions. Every action and source view is
                // hidden explicitly because the holder may last have shown a type 1 row.
                viewBinding.llMsgUser.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.VISIBLE);
                viewBinding.llAskMore.setVisibility(View.GONE);
                viewBinding.lineShowFrom.setVisibility(View.GONE);
                viewBinding.llShowFrom.setVisibility(View.GONE);
                viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                viewBinding.ivLike.setVisibility(View.GONE);
                viewBinding.ivDislike.setVisibility(View.GONE);
                viewBinding.lineFrom.setVisibility(View.GONE);
                viewBinding.tvFrom.setVisibility(View.GONE);
                AIChatItemBean.AnswerListDTO answerListDTO = itemBean.getAnswerList().get(0);
                setContentMarkDown(viewBinding.tvMsgServer, answerListDTO.Content.trim());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports one row so that the hint can be shown; otherwise there is one row
        // for each entry.
        return list == null ? 1 : list.size();
    }

    /**
     * Reads the backing list directly, so it cannot return an item while the list is still null.
     */
    public AIChatItemBean getItem(int position) {
        return list.get(position);
    }

    /**
     * Creates a new Markwon instance on each call, parses the content and puts the rendered spans
     * into the TextView.
     */
    private void setContentMarkDown(TextView textView, String content) {
        Markwon markwon = Markwon.create(context);
        markwon.setMarkdown(textView, content);
    }

    /**
     * Reveals the answer one prefix at a time and renders each prefix as Markdown. The duration is
     * 100 ms per character with a cap of 6000 ms: 30 characters give 3000 ms, while 80 characters
     * would give 8000 ms and are capped at 6000 ms.
     */
    private void animateText(BaseViewHolder<ItemRecyclerAiChatBinding> holder, TextView textView, AIChatItemBean.AnswerListDTO answerListDTO) {
        isShowAnimated = true;
        Markwon markwon = Markwon.create(context);
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, answerListDTO.Content, answerListDTO.Content.length());

        long animationDuration = answerListDTO.Content.length() * 100L;
        if (animationDuration > 6000) {
            animationDuration = 6000;
        }

        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // The animated value is a character count, so each frame renders the substring up to
            // that count. Markdown in a cut-off prefix may look different until the full text
            // arrives.
            String animatedText = answerListDTO.Content.substring(0, value);
            markwon.setMarkdown(textView, animatedText);
            // On the last frame, the source and ask-more visibility is set with the same rules as
            // for the last answer row, but this check uses the answer id instead of from. The
            // error hint is set as well.
            if (value == answerListDTO.Content.length()) {
                if (TextUtils.isEmpty(answerListDTO.id)) {
                    holder.getViewBinding().lineShowFrom.setVisibility(View.GONE);
                    holder.getViewBinding().llShowFrom.setVisibility(View.GONE);
                    holder.getViewBinding().llAskMore.setVisibility(View.GONE);
                } else {
                    holder.getViewBinding().lineShowFrom.setVisibility(View.VISIBLE);
                    holder.getViewBinding().llShowFrom.setVisibility(View.VISIBLE);
                    if (askMoreCount < 2)
                        holder.getViewBinding().llAskMore.setVisibility(View.VISIBLE);
                    else
                        holder.getViewBinding().llAskMore.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(answerListDTO.ErrorTips)) {
                    holder.getViewBinding().llMsgErrorHint.setVisibility(View.GONE);
                } else {
                    holder.getViewBinding().llMsgErrorHint.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvErrorHint.setText(answerListDTO.ErrorTips);
                }
            }
            // The host gets every frame's character count along with the full content, for example
            // to keep the list scrolled while text grows.
            if (onContentAnimateChangeListener != null)
                onContentAnimateChangeListener.OnClick(value, answerListDTO.Content);
        });
        animator.start();
    }

    /**
     * Does not notify the adapter, so the new count only takes effect when a row is bound again,
     * for example after setData.
     */
    public void setAskMoreCount(int askMoreCount) {
        this.askMoreCount = askMoreCount;
    }
}
