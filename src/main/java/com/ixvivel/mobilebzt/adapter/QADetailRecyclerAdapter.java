/*
 * Lists the entries of one feedback thread, showing each as either a question with images or an
 * answer, according to its type. setList swaps in the entries and rebinds every row.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemQuesSugDetailBinding;
import com.ixvivel.mobilebzt.entity.response.FeedbackDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class QADetailRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemQuesSugDetailBinding>> {
    private List<FeedbackDetailResponse.ContentsBean> list=new ArrayList<>();
    private Context context;

    public void setList(List<FeedbackDetailResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemQuesSugDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        return new BaseViewHolder<ItemQuesSugDetailBinding>(ItemQuesSugDetailBinding.inflate((LayoutInflater.from(context))
                ,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemQuesSugDetailBinding> holder, int position) {
        ItemQuesSugDetailBinding viewBinding = holder.getViewBinding();
        FeedbackDetailResponse.ContentsBean dataBean = list.get(position);
        // Type 1 is shown as a question with wtImg visible; every other type is shown as an
        // answer. Both branches set all three visibilities, so a recycled row keeps nothing from
        // its previous entry.
        if (dataBean.getType()==1){
            viewBinding.llAnswer.setVisibility(View.GONE);
            viewBinding.llQuestion.setVisibility(View.VISIBLE);
            viewBinding.wtImg.setVisibility(View.VISIBLE);
        }else{
            viewBinding.llAnswer.setVisibility(View.VISIBLE);
            viewBinding.llQuestion.setVisibility(View.GONE);
            viewBinding.wtImg.setVisibility(View.GONE);
        }
        // The question and answer text views both receive the same description and date; only the
        // block made visible above can be seen.
        viewBinding.tvQuestionContent.setText(dataBean.getDes());
        viewBinding.tvQuestionDate.setText(dataBean.getDate());
        viewBinding.tvAnswerContent.setText(dataBean.getDes());
        viewBinding.tvAnswerDate.setText(dataBean.getDate());
        // The photos are passed for every entry, answers included.
        viewBinding.imgList.setData(list.get(position).getPhotos());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
