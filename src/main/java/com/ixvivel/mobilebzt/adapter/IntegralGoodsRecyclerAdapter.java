/*
 * Shows points-mall goods as rows with the points they need, a name and an image. A tapped row is
 * reported to the listener with its position and data item. The list is null until setList is
 * first called, and until then the item count is zero. setList replaces the list reference and
 * redraws every row.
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
import com.ixvivel.mobilebzt.databinding.LayoutIntegralGoodsBinding;
import com.ixvivel.mobilebzt.entity.response.IntegralMallListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class IntegralGoodsRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutIntegralGoodsBinding>> {
    private List<IntegralMallListResponse.DataBean> list;
    private Context context;
    private OnItemContentClickListener<IntegralMallListResponse.DataBean> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<IntegralMallListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<IntegralMallListResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutIntegralGoodsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept from the parent when a holder is made and is used for Glide when
        // binding. Binding always follows creation of at least one holder.
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutIntegralGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutIntegralGoodsBinding> holder, int position) {
        LayoutIntegralGoodsBinding viewBinding = holder.getViewBinding();
        IntegralMallListResponse.DataBean dataBean = list.get(position);
        // String.valueOf makes the number into text. An int passed straight to setText would be
        // read as a string resource id.
        viewBinding.tvIntegralNum.setText(String.valueOf(dataBean.getRequiredPoints()));
        viewBinding.tvTitle.setText(dataBean.getName());
        // The placeholder covers the image while it loads, so a recycled row does not show the
        // last item's picture.
        Glide.with(context).load(dataBean.getImgUrl()).placeholder(R.mipmap.default_new_icon).into(viewBinding.ivGoodsImg);
        // The listener is set again on each bind, so it carries this row's current position and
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
