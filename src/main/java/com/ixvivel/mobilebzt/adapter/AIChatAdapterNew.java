/*
 * Renders the AI chat conversation in a RecyclerView, one row per AIChatItemBean, using a single
 * item layout and showing the section that fits the item type: a user message with date, a loading
 * animation or a server answer. When the list is null or empty it still reports one row, which
 * shows a welcome block with three suggested questions. Server answers are drawn as HTML, and
 * helper methods add source links, an error hint and an area filter grid. Clicks and render
 * progress go out through listener fields. setData and setHistoryData decide whether the newest
 * answer gets the live-only extras.
 */
package com.ixvivel.mobilebzt.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiChatNewBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatItemBean;
import com.ixvivel.mobilebzt.entity.response.AIChatResponseNew;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.widget.HtmlImageGetter;
import com.ixvivel.mobilebzt.widget.dialog.JoinMemberDialogFragment;

import io.noties.markwon.Markwon;

import java.util.List;

public class AIChatAdapterNew extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiChatNewBinding>> {
    private OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener;
    private OnItemContentClickListener<String> onQuestionMoreItemClickListener;
    /**
     * Receives (1, "") when the newest live answer is bound, and (count, full text) on each
     * animateText frame.
     */
    private OnItemContentClickListener<String> onContentAnimateChangeListener;
    private OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onStandFromClickListener;
    /**
     * Receives the grid position and area item; position 0 carries a newly built 全部 item with id
     * 0.
     */
    private OnItemContentClickListener<AIChatResponseNew.DataDTO.AreaListItem> onAreaClickListener;
    private Context context;
    /**
     * Backing rows, kept as the caller's reference and possibly null; later changes to it show
     * only after a notify call.
     */
    private List<AIChatItemBean> list;
    /**
     * Set only by animateText and reset by setData.
     */
    private boolean isShowAnimated = false;
    /**
     * When true, the last server answer is drawn like any older answer, with no area grid and no
     * content-change callback; set by setHistoryData and cleared by setData.
     */
    private boolean isHistoryData = false;

    private JoinMemberDialogFragment mJoinMemberDialog;

    public void setOnItemContentClickListener(OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setOnQuestionMoreItemClickListener(OnItemContentClickListener<String> onQuestionMoreItemClickListener) {
        this.onQuestionMoreItemClickListener = onQuestionMoreItemClickListener;
    }

    public void setOnContentAnimateChangeListener(OnItemContentClickListener<String> onContentAnimateChangeListener) {
        this.onContentAnimateChangeListener = onContentAnimateChangeListener;
    }

    public void setOnStandFromClickListener(OnItemContentClickListener<AIChatItemBean.AnswerListDTO> onStandFromClickListener) {
        this.onStandFromClickListener = onStandFromClickListener;
    }

    public void setOnAreaClickListener(OnItemContentClickListener<AIChatResponseNew.DataDTO.AreaListItem> onAreaClickListener) {
        this.onAreaClickListener = onAreaClickListener;
    }

    /**
     * Loads a live conversation: clearing both flags lets the newest server answer (type 1 at the
     * last position) get the area grid and fire onContentAnimateChangeListener.
     */
    public void setData(List<AIChatItemBean> list) {
        isShowAnimated = false;
        isHistoryData = false;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Loads a stored conversation; only isHistoryData is raised, and isShowAnimated keeps its
     * current value.
     */
    public void setHistoryData(List<AIChatItemBean> list) {
        isHistoryData = true;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerAiChatNewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and reused by Glide, HTML image loading and the area grid,
        // so binding relies on RecyclerView creating a holder before binding it.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerAiChatNewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerAiChatNewBinding> holder, int position) {
        ItemRecyclerAiChatNewBinding viewBinding = holder.getViewBinding();
        // With no data, getItemCount returns 1, so position 0 is the placeholder; the other
        // sections are hidden because the holder may be recycled from a message row.
        if ((list == null || list.size() == 0) && position == 0) {//显示第一页
            viewBinding.llTopHint.setVisibility(View.VISIBLE);
            viewBinding.tvAiHint.setVisibility(View.GONE);
            viewBinding.tvDate.setVisibility(View.GONE);
            viewBinding.llMsgUser.setVisibility(View.GONE);
            viewBinding.llLoading.setVisibility(View.GONE);
            viewBinding.llMsgServer.setVisibility(View.GONE);
            // Each suggested question forwards its own displayed text, so editing the layout text
            // changes what is sent; the reported index is the bind position, 0.
            viewBinding.tvQuestion1.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null) {
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion1.getText().toString());
                }
            });
            viewBinding.tvQuestion2.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null) {
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion2.getText().toString());
                }
            });
            viewBinding.tvQuestion3.setOnClickListener(v -> {
                if (onQuestionMoreItemClickListener != null) {
                    onQuestionMoreItemClickListener.OnClick(position, viewBinding.tvQuestion3.getText().toString());
                }
            });
        } else {
            viewBinding.llTopHint.setVisibility(View.GONE);
            viewBinding.tvAiHint.setVisibility(View.GONE);
            // Here list is non-null and non-empty, because an empty list yields only position 0,
            // which is handled above. Each branch sets the user, date, loading and server sections
            // explicitly, because holders are reused across types.
            AIChatItemBean item = list.get(position);
            // Types 0, 1 and 3 read the first answer entry, so getAnswerList must hold at least
            // one element for them.
            if (item.getItemType() == 0) {
                viewBinding.llMsgUser.setVisibility(View.VISIBLE);
                viewBinding.tvDate.setVisibility(View.VISIBLE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.GONE);
                viewBinding.tvMsgUser.setText(item.getAnswerList().get(0).Content.trim());
                viewBinding.tvDate.setText(item.getAnswerList().get(0).date);
            } else if (item.getItemType() == 2) {
                viewBinding.llMsgServer.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.VISIBLE);
                viewBinding.llMsgUser.setVisibility(View.GONE);
                // Type 2 plays the bundled GIF through Glide and reads no answer entry.
                Glide.with(context).load(R.mipmap.gif_chat_loading).into(viewBinding.ivLoading);
            } else if (item.getItemType() == 3) {//缺省类型
                viewBinding.llMsgUser.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.VISIBLE);
                viewBinding.llFrom.setVisibility(View.GONE);
                viewBinding.llArea.setVisibility(View.GONE);
                viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                // Type 3 shows only the answer body, with the source, area and error rows forced
                // hidden.
                AIChatItemBean.AnswerListDTO answer = item.getAnswerList().get(0);
                setContentHtml(viewBinding.tvMsgServer, answer.Content.trim());
            } else if (item.getItemType() == 1) {//接口返回的结果类型
                viewBinding.llMsgUser.setVisibility(View.GONE);
                viewBinding.tvDate.setVisibility(View.GONE);
                viewBinding.llLoading.setVisibility(View.GONE);
                viewBinding.llMsgServer.setVisibility(View.VISIBLE);
                viewBinding.llMsgErrorHint.setVisibility(View.GONE);
                viewBinding.llFrom.setVisibility(View.GONE);
                AIChatItemBean.AnswerListDTO answer = item.getAnswerList().get(0);
                // Only the newest answer in a live conversation gets the area grid and the (1, "")
                // callback. For example, with five rows position 4 qualifies unless setHistoryData
                // loaded the list.
                if (!isHistoryData && position == list.size() - 1) {
                    setContentHtml(viewBinding.tvMsgServer, answer.Content.trim());
                    showStandardFromInfo(answer, viewBinding);
                    showErrorInfo(answer, viewBinding);
                    showOtherAreaLayout(answer, viewBinding);
                    if (onContentAnimateChangeListener != null) {
                        onContentAnimateChangeListener.OnClick(1, "");
                    }
                } else {
                    // The area grid is hidden explicitly, because this holder may earlier have
                    // shown it for a newest answer.
                    viewBinding.llArea.setVisibility(View.GONE);
                    showStandardFromInfo(answer, viewBinding);
                    setContentHtml(viewBinding.tvMsgServer, answer.Content.trim());
                    showErrorInfo(answer, viewBinding);
                }

                // Source links report index 0 or 1 with the whole answer so the listener can
                // choose from or from2. They are rebound on each type-1 bind, so a recycled holder
                // does not keep a previous answer.
                viewBinding.tvFrom1.setOnClickListener(v -> {
                    if (onStandFromClickListener != null) {
                        onStandFromClickListener.OnClick(0, answer);
                    }
                });
                viewBinding.tvFrom2.setOnClickListener(v -> {
                    if (onStandFromClickListener != null) {
                        onStandFromClickListener.OnClick(1, answer);
                    }
                });
            }
        }
    }

    /**
     * The error row is visible only when ErrorTips is non-empty; TextUtils.isEmpty treats null as
     * empty.
     */
    private void showErrorInfo(AIChatItemBean.AnswerListDTO answer, ItemRecyclerAiChatNewBinding viewBinding) {
        if (TextUtils.isEmpty(answer.ErrorTips)) {
            viewBinding.llMsgErrorHint.setVisibility(View.GONE);
        } else {
            viewBinding.llMsgErrorHint.setVisibility(View.VISIBLE);
            viewBinding.tvErrorHint.setText(answer.ErrorTips);
        }
    }

    /**
     * Visibility is decided by fromStandardName and fromStandardName2, but the text shown comes
     * from from and from2. The second link is checked only when the first name is present, so it
     * never appears alone.
     */
    private void showStandardFromInfo(AIChatItemBean.AnswerListDTO answer, ItemRecyclerAiChatNewBinding viewBinding) {
        if (!TextUtils.isEmpty(answer.fromStandardName)) {
            viewBinding.llFrom.setVisibility(View.VISIBLE);
            viewBinding.tvFrom1.setText(answer.from);
            if (!TextUtils.isEmpty(answer.fromStandardName2)) {
                viewBinding.tvFrom2.setVisibility(View.VISIBLE);
                viewBinding.tvFrom2.setText(answer.from2);
            } else {
                viewBinding.tvFrom2.setVisibility(View.GONE);
            }
        } else {
            viewBinding.llFrom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the collapsible area filter for one answer; it needs isShowArea true and a non-empty
     * areaList, otherwise the block is hidden.
     */
    private void showOtherAreaLayout(AIChatItemBean.AnswerListDTO answer, ItemRecyclerAiChatNewBinding viewBinding) {
        if (answer.isShowArea) {
            if (answer.areaList == null || answer.areaList.size() == 0) {
                viewBinding.llArea.setVisibility(View.GONE);
            } else {
                viewBinding.llArea.setVisibility(View.VISIBLE);
//                设置点击事件
                viewBinding.tvAreaTitle.setOnClickListener(v -> {
                    if (viewBinding.gvArea.getVisibility() == View.VISIBLE) {
                        viewBinding.gvArea.setVisibility(View.GONE);
                        viewBinding.tvAreaTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_arrow_down_green), null);
                    } else {
                        viewBinding.gvArea.setVisibility(View.VISIBLE);
                        viewBinding.tvAreaTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_arrow_up_green), null);
                    }
                });


                // Each bind builds a new grid adapter; its constructor resets the shared
                // SELECT_POSITION to 0, so rebinding moves the highlight back to the first cell.
                AIChatAreaAdapter areaAdapter = new AIChatAreaAdapter(context, answer.areaList);
                // The grid adapter prepends a first cell, so grid index p maps to areaList.get(p -
                // 1). For example, with areaList [A, B], tapping index 2 sends B, while index 0
                // sends a fresh item matching the prepended cell.
                areaAdapter.setOnAreaClickListener(position -> {
                    AIChatResponseNew.DataDTO.AreaListItem item;
                    if (position == 0) {
                        item = new AIChatResponseNew.DataDTO.AreaListItem();
                        item.areaName = "全部";
                        item.id = 0;
                    } else {
                        item = answer.areaList.get(position - 1);
                    }
                    if (onAreaClickListener != null) {
                        onAreaClickListener.OnClick(position, item);
                    }
                });
                viewBinding.gvArea.setNumColumns(3);
                viewBinding.gvArea.setAdapter(areaAdapter);
            }

        } else {
            viewBinding.llArea.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the suggestion placeholder bound at position
        // 0.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    /**
     * Reads the list directly, so it is valid only when the list holds data; the placeholder row
     * has no backing item.
     */
    public AIChatItemBean getItem(int position) {
        return list.get(position);
    }

    /**
     * Renders Markdown through a Markwon instance built on each call with the captured context.
     */
    private void setContentMarkDown(TextView textView, String text) {
        Markwon markwon = Markwon.create(context);
        markwon.setMarkdown(textView, text);
    }

    private void setContentHtml(TextView textView, String text) {
        // Removes script elements, tags and body, before parsing. The lazy [\s\S]*? also matches
        // line breaks and stops at the first closing tag, so several script blocks are each
        // removed.
        String htmlText = text.replaceAll("<script[^>]*?>[\\s\\S]*?</script>", "");
        // Compact-mode Html.fromHtml turns the remaining tags into spans; HtmlImageGetter supplies
        // drawables for img tags, and no tag handler is given.
        textView.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT, new HtmlImageGetter(context, textView), null));
    }

    /**
     * Gives a typewriter effect that reveals Content a prefix at a time as Markdown, at 30 ms per
     * character; a 200-character answer runs 6000 ms.
     */
    private void animateText(BaseViewHolder<ItemRecyclerAiChatNewBinding> holder, TextView textView, AIChatItemBean.AnswerListDTO data) {
        isShowAnimated = true;
        Markwon markwon = Markwon.create(context);
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, data.Content, data.Content.length());
        animator.setDuration(data.Content.length() * 30L);
        animator.addUpdateListener(animation -> {
            // The animated int is the number of characters shown. Each frame re-renders that
            // prefix, and reaching the full length adds the source, error and area rows.
            int charCount = (Integer) animation.getAnimatedValue();
            String animatedText = data.Content.substring(0, charCount);
            markwon.setMarkdown(textView, animatedText);
            if (charCount == data.Content.length()) {
                showStandardFromInfo(data, holder.getViewBinding());
                showErrorInfo(data, holder.getViewBinding());
                showOtherAreaLayout(data, holder.getViewBinding());
            }
            // Runs after the completion check, so on the last frame the listener fires after the
            // extra rows are shown.
            if (onContentAnimateChangeListener != null) {
                onContentAnimateChangeListener.OnClick(charCount, data.Content);
            }
        });

        animator.start();
    }
}
