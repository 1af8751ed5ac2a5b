/*
 * Lists exchange history entries, each showing the points paid, the goods name, an image and a
 * usage label. A tapped row is passed to the listener with its position and data item. Rows come
 * from the list given to setList, which redraws everything, and the count is zero before that.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemExchangeHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.IntegralHistoryResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

//兑换历史页面适配器
public class IntegralHistoryRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemExchangeHistoryBinding>> {
    private List<IntegralHistoryResponse.DataBean> list;
    /**
     * Taken from the parent in onCreateViewHolder and used for color lookups and Glide while
     * binding.
     */
    private Context context;
    private OnItemContentClickListener<IntegralHistoryResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<IntegralHistoryResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<IntegralHistoryResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemExchangeHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemExchangeHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemExchangeHistoryBinding> holder, int position) {
        ItemExchangeHistoryBinding viewBinding = holder.getViewBinding();
        IntegralHistoryResponse.DataBean dataBean = list.get(position);
        // Appending an empty string turns the number into text, so setText does not take it as a
        // resource id.
        viewBinding.tvIntegralNum.setText(dataBean.getPayIntegral() + "");
        viewBinding.tvTitle.setText(dataBean.getGoodName());
        // Only an isUsed of exactly 1 counts as used and gets gray "已使用". Any other value, such as
        // 0, gets the yellow "立即使用". Both branches set text and color, so a recycled row never
        // keeps the previous row's state.
        if (dataBean.getIsUsed() == 1) {
            viewBinding.tvUse.setText("已使用");
            viewBinding.tvUse.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            viewBinding.tvUse.setText("立即使用");
            viewBinding.tvUse.setTextColor(context.getResources().getColor(R.color.text_yellow_2));
        }

        Glide.with(context).load(dataBean.getImgUrl()).placeholder(R.mipmap.default_new_icon).into(viewBinding.ivGoodsImg);
        // The listener is set again on each bind, so it reports this row's current position and
        // item.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
