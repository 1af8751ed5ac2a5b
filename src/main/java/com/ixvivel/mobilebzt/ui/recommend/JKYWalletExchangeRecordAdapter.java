/*
 * RecyclerView adapter for exchange-record rows, each showing the item title, content, redemption
 * time and a status label. The label text, its color and whether a reason line appears all come
 * from the entry's type code. setDataList swaps the whole list and redraws every row. Color
 * lookups use the Context saved when holders are created, which always happens before binding.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemJkyWalletExchangeRecordBinding;
import com.ixvivel.mobilebzt.entity.response.GetExchangeRecordListResponse;

import java.util.ArrayList;
import java.util.List;

public class JKYWalletExchangeRecordAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemJkyWalletExchangeRecordBinding>> {

    /**
     * Starts empty, so the list shows no rows until setDataList is called. The list passed in is
     * kept as the same object, not copied.
     */
    private List<GetExchangeRecordListResponse.DataDTO> dataList = new ArrayList<>();
    private Context context;

    public void setDataList(List<GetExchangeRecordListResponse.DataDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemJkyWalletExchangeRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemJkyWalletExchangeRecordBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemJkyWalletExchangeRecordBinding> holder, int position) {
        ItemJkyWalletExchangeRecordBinding viewBinding = holder.getViewBinding();
        GetExchangeRecordListResponse.DataDTO dataBean = dataList.get(position);
        viewBinding.tvName.setText(dataBean.title);
        viewBinding.tvContent.setText(dataBean.content);
        viewBinding.tvDate.setText(dataBean.redemptionTime);
        // Type 2 shows "已发放" (issued) and type 3 shows "已驳回" (rejected) along with the explanation
        // text. Every other value, including unknown codes, falls to "审核中" (under review). For
        // example, a record with type 3 and an explanation shows the red-toned state label and the
        // reason line.
        switch (dataBean.type) {
            case 2:
                viewBinding.tvState.setText("已发放");
                viewBinding.tvState.setTextColor(context.getResources().getColor(R.color.color_5fcb9d));
                // Each branch sets the reason line's visibility explicitly. A holder recycled from
                // a rejected row would otherwise keep showing that row's reason.
                viewBinding.tvReason.setVisibility(View.GONE);
                break;
            case 3:
                viewBinding.tvState.setText("已驳回");
                viewBinding.tvState.setTextColor(context.getResources().getColor(R.color.color_ff5a5f));
                viewBinding.tvReason.setVisibility(View.VISIBLE);
                // The explanation is shown only for rejected entries. Text left in the hidden view
                // on other rows is never seen.
                viewBinding.tvReason.setText(dataBean.explanation);
                break;
            default:
                viewBinding.tvState.setText("审核中");
                viewBinding.tvState.setTextColor(context.getResources().getColor(R.color.color_808897));
                viewBinding.tvReason.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
