/*
 * Shows suggested follow-up questions and reports the tapped question's text and position to a
 * caller-set listener. The list comes through the constructor and is only read afterwards.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiChatQuestionMoreBinding;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class AIChatQuestionMoreAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiChatQuestionMoreBinding>> {

    private Context context;
    private List<String> list;
    private OnItemContentClickListener<String> onItemContentClickListener;

    /**
     * Keeps the caller's list reference; null is allowed and yields zero rows.
     */
    public AIChatQuestionMoreAdapter(List<String> list) {
        this.list = list;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<String> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @Override
    public BaseViewHolder<ItemRecyclerAiChatQuestionMoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerAiChatQuestionMoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerAiChatQuestionMoreBinding> holder, int position) {
        ItemRecyclerAiChatQuestionMoreBinding viewBinding = holder.getViewBinding();
        String item = list.get(position);
        viewBinding.tvContent.setText(item);
        // The lambda captures this bind's position and text, so a tap reports what the row
        // displayed when it was bound.
        viewBinding.tvContent.setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }
}
