/*
 * Shows question-and-answer records in a RecyclerView list, one row per record, with the question
 * text, the answer text or a placeholder, and a horizontal strip of question images. setList swaps
 * the backing list and redraws every row. Two optional callbacks can be set from outside: one for
 * a tap on the whole row and one for a tap on the delete area. Both receive the row's position and
 * its record. The context is captured when a view holder is created and is read again during
 * binding for the nested image list.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerQABinding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QARecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerQABinding>> {

    private OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener;
    /**
     * Starts empty, so the list shows no rows before setList is called. getItemCount calls size()
     * without a null check, so setList needs a non-null list.
     */
    private List<QuestionRecordResponse.ContentsBean> list = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to build the image strip's layout
     * manager.
     */
    private Context context;
    private OnItemClickListener listener;
    public void setOnItemContentClickListener(OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Only the reference is stored. notifyDataSetChanged rebinds every row because no finer change
     * is reported.
     */
    public void setList(List<QuestionRecordResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRecyclerQABinding viewBinding = ItemRecyclerQABinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemRecyclerQABinding> holder, int position) {
        ItemRecyclerQABinding viewBinding = holder.getViewBinding();
        QuestionRecordResponse.ContentsBean contentsBean = list.get(position);
        viewBinding.tvQuestionContent.setText(contentsBean.getQuestionDes());
        // A null or empty answer shows the placeholder text. Both branches set the text, so a
        // recycled row never keeps the previous record's answer.
        if(TextUtils.isNullOrEmpty(contentsBean.getAuditDes())) {
            viewBinding.tvAnswerContent.setText("暂无回复");
        } else {
            viewBinding.tvAnswerContent.setText(contentsBean.getAuditDes());
        }

        // The image strip is shown and filled only when the record has at least one image, and
        // hidden otherwise, as a reused row may still show it. A new adapter and layout manager
        // are built on every bind.
        if(contentsBean.getQuestionImgs()!=null&&contentsBean.getQuestionImgs().size()>0){
            viewBinding.listQuestion.setVisibility(View.VISIBLE);
            ImageShowAdapter questionAdapter = new ImageShowAdapter(contentsBean.questionImgs);
            LinearLayoutManager questionManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            viewBinding.listQuestion.setLayoutManager(questionManager);
            viewBinding.listQuestion.setAdapter(questionAdapter);
        } else {
            viewBinding.listQuestion.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so a recycled row reports the record it shows
        // now. A null callback makes the tap do nothing.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) onItemContentClickListener.OnClick(position, contentsBean);
        });
        viewBinding.llDelete.setOnClickListener(v -> {
            if(listener!=null) listener.onDeleteClick( position, contentsBean);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the delete area only, given the bound position and record.
     */
    public interface OnItemClickListener{
        void onDeleteClick( int position, QuestionRecordResponse.ContentsBean contentsBean);
    }
}
