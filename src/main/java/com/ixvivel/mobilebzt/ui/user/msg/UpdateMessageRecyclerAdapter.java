/*
 * Lists the update messages, one row per message, each with a title and three counts: standard
 * updates, industry news and standard dynamics. isRead switches the icon and the colours of the
 * counts and their captions between a read and an unread style. setList swaps in a new list and
 * redraws every row, and a tap on a row goes to the optional click listener.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemMessgaeUpdateBinding;
import com.ixvivel.mobilebzt.entity.response.UpdateMessageResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessageRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMessgaeUpdateBinding>> {

    private OnItemContentClickListener<UpdateMessageResponse.DataDTO> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<UpdateMessageResponse.DataDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Starts as an empty list so getItemCount returns 0 before the first setList. setList must not
     * pass null.
     */
    private List<UpdateMessageResponse.DataDTO> list=new ArrayList<>();

    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds every visible row.
     */
    public void setList(List<UpdateMessageResponse.DataDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemMessgaeUpdateBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemMessgaeUpdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMessgaeUpdateBinding> holder, int position) {
        ItemMessgaeUpdateBinding viewBinding = holder.getViewBinding();
        // The position comes straight from RecyclerView, so it is always within 0..list.size()-1
        // of the list that getItemCount reported.
        UpdateMessageResponse.DataDTO dataDTO = list.get(position);
        viewBinding.tvMessageTitle.setText(dataDTO.newsTitle);
        // Adding an empty string hands setText a String. If the summary is an int, passing it
        // directly would pick the overload that looks up a string resource id with that number.
        viewBinding.tvUpdateNumStandard.setText(""+dataDTO.standSummary);
        viewBinding.tvUpdateNumInformation.setText(""+dataDTO.industrySummary);
        viewBinding.tvUpdateNumDynamic.setText(""+dataDTO.dynamicsSummary);

        // 已读，未读显示不同
        if (dataDTO.isRead==1){
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_read);

            // Colours come from the application context, so no reference to the binding's context
            // is needed. Both branches set all six text colours, so a recycled row never keeps the
            // style of the item it showed before.
            viewBinding.tvUpdateNumStandard.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_8ae5c0));
            viewBinding.tvUpdateNumInformation.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_8ae5c0));
            viewBinding.tvUpdateNumDynamic.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_99cdff));

            viewBinding.tvUpdateNumStandardTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_a4abbb));
            viewBinding.tvUpdateNumInformationTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_a4abbb));
            viewBinding.tvUpdateNumDynamicTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_a4abbb));
        }else{
            viewBinding.ivReadState.setImageResource(R.mipmap.icon_message_unread);

            viewBinding.tvUpdateNumStandard.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_3bcb9b));
            viewBinding.tvUpdateNumInformation.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_35C2ED));
            viewBinding.tvUpdateNumDynamic.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_5aafff));

            viewBinding.tvUpdateNumStandardTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_808897));
            viewBinding.tvUpdateNumInformationTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_808897));
            viewBinding.tvUpdateNumDynamicTitle.setTextColor(BaseApplication.context.getResources().getColor(R.color.color_808897));
        }

        // The position and item are captured when the row is bound, and the listener field is read
        // only when the row is tapped.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null)onItemContentClickListener.OnClick(position,dataDTO);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
