/*
 * RecyclerView adapter that renders transaction entries as rows, each with a signed, colored
 * amount, a title, content text and a time. setDataList replaces the whole list and redraws every
 * row, and getItemCount reads the current list's size. The Context saved in onCreateViewHolder is
 * what onBindViewHolder uses to look up colors.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemJkyWalletBillBinding;
import com.ixvivel.mobilebzt.entity.response.GetTransactionDetailsListResponse;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class JKYWalletBillListAdapter2026 extends RecyclerView.Adapter<BaseViewHolder<ItemJkyWalletBillBinding>> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. setDataList
     * keeps the caller's list object itself, so later changes to that list appear only after
     * another notify.
     */
    private List<GetTransactionDetailsListResponse.DataDTO> dataList = new ArrayList<>();
    private Context context;

    public void setDataList(List<GetTransactionDetailsListResponse.DataDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemJkyWalletBillBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder. RecyclerView creates a holder before binding it, so this
        // field is set by the time any row is bound.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemJkyWalletBillBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemJkyWalletBillBinding> holder, int position) {
        ItemJkyWalletBillBinding viewBinding = holder.getViewBinding();
        GetTransactionDetailsListResponse.DataDTO dataBean = dataList.get(position);
        // Only type 1 is shown with a "+" and the first color. Every other type, including unknown
        // codes, gets a "-" and the second color. For example, type 1 with money 12.5 shows "+"
        // followed by formatMoney's rendering of 12.5.
        if (dataBean.type == 1) {
            viewBinding.tvBillNumber.setText("+" + StringUtils.formatMoney(dataBean.money));
            viewBinding.tvBillNumber.setTextColor(context.getResources().getColor(R.color.color_5fcb9d));
        } else {
            viewBinding.tvBillNumber.setText("-" + StringUtils.formatMoney(dataBean.money));
            viewBinding.tvBillNumber.setTextColor(context.getResources().getColor(R.color.color_ff5a5f));

        }
        viewBinding.tvBillType.setText(dataBean.title);
        viewBinding.tvBillContent.setText(dataBean.content);
        viewBinding.tvBillDate.setText(dataBean.transactionTime);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
