/*
 * Lists the user's shared standards, each with its name, upload time, audit result, rejection
 * reason and points. The audit status sets the result text and its colour. It also decides which
 * of the reason block and the points label is visible: for statuses 0, 1 and 2, at most one of
 * them is shown.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutStandardShareRecordBinding;
import com.ixvivel.mobilebzt.entity.response.StandardShareRecordResponse;

import java.util.List;

public class StandardShareRecordReyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutStandardShareRecordBinding>> {


    private Context context;
    /**
     * Rows to show. The list is null until setList is called, and getItemCount then reports zero.
     */
    private List<StandardShareRecordResponse.DataBean> list;

    public void setList(List<StandardShareRecordResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<LayoutStandardShareRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so that binding can look up colours from its resources.
        context=parent.getContext();
        return new BaseViewHolder<>(LayoutStandardShareRecordBinding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutStandardShareRecordBinding> holder, int position) {
        LayoutStandardShareRecordBinding binding = holder.getViewBinding();
        StandardShareRecordResponse.DataBean dataBean = list.get(position);
        binding.tvStandardName.setText(dataBean.getStandardSharingName());
        // The upload time is shown exactly as the response string holds it, with no formatting.
        binding.tvUploadTime.setText(dataBean.getStandardSharingTime());
        //审核状态
        if (dataBean.getAuditStatus()==0){
            // Status 0 shows a black pending label and hides both the reason block and the points.
            binding.tvShResult.setText("待审核");
            binding.tvShResult.setTextColor(context.getResources().getColor(R.color.black));
            binding.llShLy.setVisibility(View.GONE);
            binding.tvShJf.setVisibility(View.GONE);
        }else if (dataBean.getAuditStatus()==2){
            // Status 2 is the only case that shows the points label, and it hides the reason
            // block.
            binding.tvShResult.setText("审核通过");
            binding.tvShResult.setTextColor(context.getResources().getColor(R.color.flfg_fg_default));
            binding.llShLy.setVisibility(View.GONE);
            binding.tvShJf.setVisibility(View.VISIBLE);
        }else if (dataBean.getAuditStatus()==1){
            // Status 1 is the only case that reveals the reason block, with the result drawn in
            // red.
            binding.tvShResult.setText("审核不通过");
            binding.tvShResult.setTextColor(context.getResources().getColor(R.color.color_red));
            binding.llShLy.setVisibility(View.VISIBLE);
            binding.tvShJf.setVisibility(View.GONE);
        }
        //审核原因
        if (!TextUtils.isEmpty(dataBean.getAuditDescription())){
           // The reason is written when it is non-empty. An empty reason clears the text this
           // recycled row held before.
           binding.tvShLy.setText(dataBean.getAuditDescription());
        }else {
           binding.tvShLy.setText("");
        }
        //积分
        binding.tvShJf.setText("+"+dataBean.getStandardSharingIntegral()+"积分");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setList runs.
        return list==null?0:list.size();
    }

}
