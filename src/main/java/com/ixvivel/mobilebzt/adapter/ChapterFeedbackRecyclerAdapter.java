/*
 * Shows user feedback entries, each with a trimmed timestamp, the description behind a fixed
 * prefix, the user name and a status badge chosen from the solved state. A click listener set
 * through setOnItemClickListener receives the row position and its entry. The list starts empty,
 * so the adapter reports zero rows until setList replaces it.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecylerChapterFeedbackBinding;
import com.ixvivel.mobilebzt.entity.response.ChapterReplayResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChapterFeedbackRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecylerChapterFeedbackBinding>> {
    /**
     * Starts empty so getItemCount works before setList. setList must not pass null, because
     * getItemCount calls size() directly.
     */
    private List<ChapterReplayResponse.ContentsBean> list = new ArrayList<>();
    private OnItemContentClickListener<ChapterReplayResponse.ContentsBean> onItemClickListener;
    private Context context;

    /**
     * Only rows bound after this call get a click handler, since onBindViewHolder attaches one
     * only when a listener is present.
     */
    public void setOnItemClickListener(OnItemContentClickListener<ChapterReplayResponse.ContentsBean> itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setList(List<ChapterReplayResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecylerChapterFeedbackBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecylerChapterFeedbackBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecylerChapterFeedbackBinding> holder, int position) {
        ItemRecylerChapterFeedbackBinding itemBinding = holder.getViewBinding();
        ChapterReplayResponse.ContentsBean bean = list.get(position);
        // Expects createDate in the form "YYYY-MM-DDThh:mm:ss…", which is shown as "YYYY-MM-DD
        // hh:mm". A value with no 'T', or fewer than five characters after it, makes the indexing
        // or substring call throw.
        String[] split = bean.getCreateDate().split("T");
        itemBinding.tvDate.setText(split[0] + " " + split[1].substring(0, 5));

        itemBinding.tvContent.setText("问题描述：" + bean.getFeedbackDescribe());
        // Appending "" turns a null user name into the text "null" rather than clearing the view.
        itemBinding.tvUserName.setText(bean.getUserName() + "");
        // Made visible again because a recycled holder may have been set INVISIBLE by the last
        // branch.
        itemBinding.tvStatus.setVisibility(View.VISIBLE);
        // States 1 to 4 each map to a label and a background. Any other value hides the badge with
        // INVISIBLE, which keeps its layout space.
        if (bean.getSolvedState() == 1) {
            itemBinding.tvStatus.setText("未回复");
            itemBinding.tvStatus.setBackgroundResource(R.mipmap.tv_to_be_resolved_bg);
        } else if (bean.getSolvedState() == 2) {
            itemBinding.tvStatus.setText("已解决");
            itemBinding.tvStatus.setBackgroundResource(R.mipmap.tv_resolved_bg);
        } else if (bean.getSolvedState() == 3) {
            itemBinding.tvStatus.setText("已回复");
            itemBinding.tvStatus.setBackgroundResource(R.mipmap.tv_unresolved_bg);
        } else if (bean.getSolvedState() == 4) {
            itemBinding.tvStatus.setText("被驳回");
            itemBinding.tvStatus.setBackgroundResource(R.mipmap.tv_turn_down_bg);
        } else {
            itemBinding.tvStatus.setVisibility(View.INVISIBLE);
        }
        if (onItemClickListener != null) {
            itemBinding.getRoot().setOnClickListener(view -> {
                // The position is captured when the row is bound, not when it is clicked.
                onItemClickListener.OnClick(position, bean);
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
