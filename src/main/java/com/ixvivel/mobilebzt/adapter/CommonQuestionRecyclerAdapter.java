/*
 * Lists common questions, numbering each title from 1 and passing the clicked position and item to
 * an optional listener. The list starts empty and is replaced as a whole by setList.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemCommonProblemBinding;
import com.ixvivel.mobilebzt.entity.response.CommonQuestionResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemCommonProblemBinding>> {
    /**
     * Starts empty so getItemCount works before setList. setList must not pass null, since size()
     * is called directly.
     */
    private List<CommonQuestionResponse.DataBean> list = new ArrayList<>();
    private OnItemContentClickListener<CommonQuestionResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<CommonQuestionResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<CommonQuestionResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemCommonProblemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemCommonProblemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemCommonProblemBinding> holder, int position) {
        // The listener is checked when the row is tapped, so one set after binding still receives
        // clicks.
        holder.getViewBinding().getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, list.get(position));
            }
        });
        holder.getViewBinding().tvNewsTitle.setText(list.get(position).getProblemTitle());
        // The displayed number is the absolute adapter position plus one, so the first row shows
        // "1".
        holder.getViewBinding().tvXh.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
