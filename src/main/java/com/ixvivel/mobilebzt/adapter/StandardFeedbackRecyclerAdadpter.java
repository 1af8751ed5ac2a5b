/*
 * Binds a list of feedback records to recycler rows and opens a detail screen when a row is
 * tapped. setList swaps in the data and redraws every row. onCreateViewHolder inflates the row
 * binding and captures the parent's Context. onBindViewHolder then fills one row from its record:
 * avatar, public marker, unread badge, summary text, description, date and a status label. The
 * same Context is used to load images, resolve colours and start the detail activity, so binding
 * relies on a holder having been created first.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardFeedbackRecordBinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.ui.standard.feedback.FeedbackDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class StandardFeedbackRecyclerAdadpter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardFeedbackRecordBinding>> {

    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    private List<QuestionRecordResponse.ContentsBean> list = new ArrayList<>();
    /**
     * Set in onCreateViewHolder from the parent view and reused by every bind and click handler.
     */
    private Context context;
    private OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Keeps the caller's list reference and refreshes every row instead of computing item-level
     * changes.
     */
    public void setList(List<QuestionRecordResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStandardFeedbackRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardFeedbackRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardFeedbackRecordBinding> holder, int position) {
        ItemStandardFeedbackRecordBinding viewBinding = holder.getViewBinding();
        QuestionRecordResponse.ContentsBean bean = list.get(position);
        // The placeholder icon is shown while the header image loads, or if no image arrives.
        Glide.with(context).load(bean.headerUrl).placeholder(R.mipmap.sfb_user_icon).into(viewBinding.ivUserIcon);
        int notSeenCount = bean.notSeeCount;
        String userName = bean.userName;
        String standardSerialnumber = bean.standardSerialnumber;
        String standardName = bean.standardName;
        String chapterSerialnumber = bean.chapterSerialnumber;
        String date = bean.date;
        int feedbackType = bean.feedbackType;
        int state = bean.state;
        int isPublic = bean.isPublic;
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between public and non-public items.
        if (isPublic == 0) {
            viewBinding.ivPublic.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.ivPublic.setVisibility(View.VISIBLE);
        }
        // Zero or negative counts hide the badge. Counts from 1 to 98 are shown as they are, and
        // 99 or more is capped, e.g. 150 displays "99".
        if (notSeenCount > 0) {
            viewBinding.msgCountTip.setVisibility(View.VISIBLE);
            if (notSeenCount < 99) {
                viewBinding.msgCountTip.setText(String.valueOf(notSeenCount));
            } else {
                viewBinding.msgCountTip.setText("99");
            }
        } else {
            viewBinding.msgCountTip.setVisibility(View.GONE);
        }
        viewBinding.tvAnswerName.setText(userName);
        // Builds "serial 《name》chapter", e.g. "A1", "B", "3.2" gives "A1 《B》3.2". An empty chapter
        // number, or the literal text "null", is dropped to give "A1 《B》".
        String content = standardSerialnumber + " 《" + standardName + "》"
                + (TextUtils.isEmpty(chapterSerialnumber) || "null".equals(chapterSerialnumber) ? "" : chapterSerialnumber);
        viewBinding.tvShortContent.setText(content);
        if (TextUtils.isEmpty(bean.questionDes)) {
            viewBinding.tvContent.setVisibility(View.GONE);
        } else {
            viewBinding.tvContent.setVisibility(View.VISIBLE);
            viewBinding.tvContent.setText(bean.questionDes);
        }
        viewBinding.tvDate.setText(date);
        // Rows are recycled, so visibility is reset here in case an earlier bind made the label
        // INVISIBLE.
        viewBinding.tvStatus.setVisibility(View.VISIBLE);
        // Type 0 gets a fixed green label with its own background and bottom padding. Type 1 gets
        // white text whose label and background depend on state.
        if (feedbackType == 0) {
            viewBinding.tvStatus.setText("建议");
            viewBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.green_));
            viewBinding.tvStatus.setPadding(0, 0, 0, 3);
            viewBinding.tvStatus.setBackgroundResource(R.mipmap.suggestion_icon);
        } else if (feedbackType == 1) {
            viewBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
            if (state == 1) {
                viewBinding.tvStatus.setText("未回复");
                viewBinding.tvStatus.setBackgroundResource(R.mipmap.tv_to_be_resolved_bg);
            } else if (state == 2) {
                viewBinding.tvStatus.setText("已解决");
                viewBinding.tvStatus.setBackgroundResource(R.mipmap.tv_resolved_bg);
            } else if (state == 3) {
                viewBinding.tvStatus.setText("已回复");
                viewBinding.tvStatus.setBackgroundResource(R.mipmap.tv_unresolved_bg);
            } else if (state == 4) {
                viewBinding.tvStatus.setText("被驳回");
                viewBinding.tvStatus.setBackgroundResource(R.mipmap.tv_turn_down_bg);
            } else {
                viewBinding.tvStatus.setVisibility(View.INVISIBLE);
            }
        }
        // The listener is reattached on every bind, so it captures this position's bean and not a
        // recycled row's earlier record.
        viewBinding.getRoot().setOnClickListener((v) -> {
            Intent intent = new Intent(context, FeedbackDetailActivity.class);
            intent.putExtra("feedbackId", bean.getId());
            intent.putExtra("standardSerialnumber", standardSerialnumber);
            intent.putExtra("standardName", standardName);
            intent.putExtra("chapterId", bean.getChapterId());
            intent.putExtra("chapterSerialnumber", bean.getChapterSerialnumber());
            intent.putExtra("state", bean.state);
            intent.putExtra("feedbackType", bean.feedbackType);
            // flag is always 1 from this list. type is the record's feedBackTo shifted by one,
            // e.g. 0 becomes 1.
            intent.putExtra("flag", 1);
            intent.putExtra("type", bean.feedBackTo + 1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list given to setList, so it is called again after notifyDataSetChanged.
        return list.size();
    }
}
