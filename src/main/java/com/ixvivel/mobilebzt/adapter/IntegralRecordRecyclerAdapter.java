/*
 * Lists point transactions, each with its time, a title built from its type and name, and a signed
 * point amount. Rows have no click handling. setList replaces the list and redraws.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutPaymentRecordV2Binding;
import com.ixvivel.mobilebzt.entity.response.IntegralRecordResponse;

import java.util.ArrayList;
import java.util.List;

//积分记录页面适配器
public class IntegralRecordRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutPaymentRecordV2Binding>> {
    /**
     * Starts empty so getItemCount works before setList. setList must then be given a non-null
     * list, because getItemCount reads its size directly.
     */
    private List<IntegralRecordResponse.DataBean> list = new ArrayList<>();

    public void setList(List<IntegralRecordResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutPaymentRecordV2Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutPaymentRecordV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutPaymentRecordV2Binding> holder, int position) {
        LayoutPaymentRecordV2Binding viewBinding = holder.getViewBinding();
        viewBinding.tvTime.setText(list.get(position).getTime());
        // Type 1 is a spend and shows "积分消费" with a minus sign. Any other type shows "积分获取" with a
        // plus sign. For example, type 1 with name "A" and integral 20 shows "积分消费(A)" and "-20".
        int type = list.get(position).getType();
        String title = type == 1 ? "积分消费" : "积分获取";
        String sign = type == 1 ? "-" : "+";
        viewBinding.tvName.setText(title + "(" + list.get(position).getName() + ")");
        viewBinding.tvPrice.setText(sign + list.get(position).getIntegral());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
