/*
 * Lists invitation records, showing each record's user phone and login date. Rows have no click
 * handling. The list comes from setList, which redraws all rows, and there are zero rows before
 * the first call.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemInvitationRecordBinding;
import com.ixvivel.mobilebzt.entity.response.InviteRecordResponse;

import java.util.List;

//邀请记录页面适配器
public class InviteRecordRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemInvitationRecordBinding>> {
    /**
     * Null until setList is called, and getItemCount treats that as zero rows.
     */
    private List<InviteRecordResponse.DataBean> list;

    public void setList(List<InviteRecordResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemInvitationRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemInvitationRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemInvitationRecordBinding> holder, int position) {
        InviteRecordResponse.DataBean dataBean = list.get(position);
        // Both fields are put in as the response gives them, with no formatting done here.
        holder.getViewBinding().tvUserName.setText(dataBean.getUserPhone());
        holder.getViewBinding().tvRegisterDate.setText(dataBean.getLoginDate());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
