/*
 * Lists past chat sessions, showing each entry's content and creation time. Taps go to two
 * caller-set listeners, one for opening an entry and one for deleting it. setData replaces the
 * data wholesale, and a null list shows no rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiChatHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.AIChatHistoryResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class AIChatHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiChatHistoryBinding>> {

    private Context context;
    private List<AIChatHistoryResponse.DataDTO> list;
    private OnItemContentClickListener<AIChatHistoryResponse.DataDTO> onItemContentClickListener;
    private OnItemContentClickListener<AIChatHistoryResponse.DataDTO> onItemDeleteClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<AIChatHistoryResponse.DataDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Delete taps report the bound position and entry; the adapter does not remove the entry
     * itself, so the caller must update the list and call setData.
     */
    public void setonItemDeleteClickListener(OnItemContentClickListener<AIChatHistoryResponse.DataDTO> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setData(List<AIChatHistoryResponse.DataDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemRecyclerAiChatHistoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerAiChatHistoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerAiChatHistoryBinding> holder, int position) {
        // The list is non-null here, because getItemCount returns 0 for null and no bind happens.
        AIChatHistoryResponse.DataDTO item = list.get(position);
        holder.getViewBinding().tvText.setText(item.content);
        holder.getViewBinding().tvTime.setText(item.createdTime);
        //设置点击事件
        holder.getViewBinding().llInfo.setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, item);
            }
        });
        holder.getViewBinding().llDelete.setOnClickListener(v -> {
            if (onItemDeleteClickListener != null) {
                onItemDeleteClickListener.OnClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list renders as zero rows rather than failing in onBindViewHolder.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
