/*
 * Binds reply-message entries into RecyclerView rows, each showing a date, content text, a title
 * chosen by feedback type and a read or unread look. setList replaces the backing list and rebinds
 * every row. The click listener is checked only when a row is tapped, so it may be set before or
 * after data arrives.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemMessgaeSystemBinding;
import com.ixvivel.mobilebzt.entity.response.ReplyMessageResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMessgaeSystemBinding>> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setList is first called; setList
     * replaces this reference with the caller's list.
     */
    private List<ReplyMessageResponse.DataBean> list=new ArrayList<>();

    private OnItemContentClickListener<ReplyMessageResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<ReplyMessageResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<ReplyMessageResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemMessgaeSystemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<> (ItemMessgaeSystemBinding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMessgaeSystemBinding> holder, final int position) {
        ItemMessgaeSystemBinding viewBinding = holder.getViewBinding();
        ReplyMessageResponse.DataBean dataBean = list.get(position);
        viewBinding.tvDate.setText(dataBean.getDate());
        viewBinding.tvMessageContent.setText(dataBean.getListquestionDes());
        // Types 0 and 1 get a title made of a fixed prefix and the standard name in 《》 brackets,
        // with the chapter serial number appended when it is non-empty: standard A with chapter
        // 4.1 gives 标准反馈《A》4.1. Types 2 and 3 share one fixed title, and every other value gets a
        // second fixed title.
        if (dataBean.getFeedbackType()==0||dataBean.getFeedbackType()==1){
            String title;
            if (StringUtils.isEmpty(dataBean.getChapterSerialnumber())){
                 title="标准反馈《"+dataBean.getStandardName()+"》";
            }else{
                 title="标准反馈《"+dataBean.getStandardName()+"》"+dataBean.getChapterSerialnumber();
            }
            viewBinding.tvMessageTitle.setText(title);
        }else if (dataBean.getFeedbackType()==2||dataBean.getFeedbackType()==3){
            viewBinding.tvMessageTitle.setText("意见反馈");
        }else {
            viewBinding.tvMessageTitle.setText("标准补录");
        }
        // Only isRead == 1 counts as read, giving the read icon and grey text; any other value
        // gets the unread icon and darker text. Both branches set the icon and both colours, so a
        // recycled row never keeps the previous item's look.
        if (dataBean.getIsRead()==1){
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_read);
            viewBinding.tvMessageTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_666D80));
            viewBinding.tvMessageContent.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_666D80));
        }else{
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_unread);
            viewBinding.tvMessageTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_1a1a1a));
            viewBinding.tvMessageContent.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_1a1a1a));
        }
        // The position is the one captured at bind time, while the list is read only when the tap
        // happens.
        viewBinding.getRoot().setOnClickListener(view -> {
            if (onItemContentClickListener!=null){
                onItemContentClickListener.OnClick(position,list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
