/*
 * Shows a selectable grid or list of balance top-up options. Only one option is highlighted at a
 * time. Each row shows the option's name with its last character swapped for "元". While
 * Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE is 1, each row also shows a discount label and a
 * discounted price worked out from Constants.DISCOUNT_COUNT. A tap moves the highlight, redraws
 * every row, then reports the tapped item to the listener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerBalanceBinding;
import com.ixvivel.mobilebzt.entity.response.BalanceResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.List;

/**
 * 余额
 */

public class BalanceRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerBalanceBinding>> {
    private List<BalanceResponse.DataBean> list;
    /**
     * Index of the highlighted row; it starts at 0, so the first option is highlighted before any
     * tap.
     */
    private int currentPosition;
    private OnItemContentClickListener<BalanceResponse.DataBean> listener;

    public void setListener(OnItemContentClickListener<BalanceResponse.DataBean> listener) {
        this.listener = listener;
    }

    public void setList(List<BalanceResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerBalanceBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemRecyclerBalanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerBalanceBinding> holder, int position) {
        BalanceResponse.DataBean dataBean = list.get(position);
        String name = dataBean.getName();
        ItemRecyclerBalanceBinding viewBinding = holder.getViewBinding();
        // Drops the last character of the name and appends "元", e.g. a four-character name keeps
        // its first three; the name must have at least one character.
        viewBinding.tvPrice.setText(name.substring(0, name.length() - 1) + "元");

        //新用户可优惠购买
        if (Constants.U_IS_NEW_USER_DISCOUNT_EFFECTIVE == 1) {
            viewBinding.tvDiscountPrice.setVisibility(View.VISIBLE);
            viewBinding.tvDiscountHint.setVisibility(View.VISIBLE);
            viewBinding.tvDiscountHint.setText(StringUtils.clearPointZero(Constants.DISCOUNT_COUNT + "") + "折");
            // The arithmetic binds tighter than the string concatenation, so the price is computed
            // first, e.g. price 100 with DISCOUNT_COUNT 8 gives 100*8/10.0 = 80.0, and the text
            // becomes "实付 80.0" before clearPointZero is applied.
            String text = "实付" + " " + dataBean.getPrice() * Constants.DISCOUNT_COUNT / 10.0;
            viewBinding.tvDiscountPrice.setText(StringUtils.clearPointZero(text));
        } else {
            viewBinding.tvDiscountPrice.setVisibility(View.GONE);
            viewBinding.tvDiscountHint.setVisibility(View.GONE);
        }

        // Both branches set a background, so a recycled row never keeps a highlight from its
        // previous position.
        if (currentPosition == position) {
            viewBinding.llContent.setBackgroundResource(
                    R.drawable.shape_solid_1a1abe8e_border_1abe8e_corners_6dp);
        } else {
            viewBinding.llContent.setBackgroundResource(
                    R.drawable.shape_solid_f6f6fa_border_f2f3f5_corners_6dp);
        }
        viewBinding.getRoot().setOnClickListener(v -> {
            // Reads the holder's current position at tap time; notifyDataSetChanged then rebinds
            // all rows, which moves the highlight. The listener still gets the position captured
            // at bind time.
            currentPosition = holder.getAbsoluteAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.OnClick(position, dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
