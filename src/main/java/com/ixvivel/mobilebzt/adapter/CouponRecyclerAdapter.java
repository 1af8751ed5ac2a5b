/*
 * Shows a list of coupon goods records, each row with an image, a name, a points amount and a
 * state that decides whether the row can be clicked. setList swaps in the data and redraws every
 * row. onCreateViewHolder keeps the parent's context, which onBindViewHolder later passes to
 * Glide, so binding relies on a holder having been created first. Taps go to the listener
 * registered through setOnItemContentClickListener, together with the position and the row's data.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemCouponGoodsRecordBinding;
import com.ixvivel.mobilebzt.entity.response.CouponListResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class CouponRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemCouponGoodsRecordBinding>> {
    /**
     * Null until setList is called. getItemCount reports zero in that case, so no row is bound
     * before data arrives.
     */
    private List<CouponListResponse.DataBean> list;
    private OnItemContentClickListener<CouponListResponse.DataBean> onItemContentClickListener;
    private Context context;

    public void setOnItemContentClickListener(OnItemContentClickListener<CouponListResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<CouponListResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemCouponGoodsRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder, which has no context parameter of its own.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemCouponGoodsRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemCouponGoodsRecordBinding> holder, int position) {
        ItemCouponGoodsRecordBinding viewBinding = holder.getViewBinding();
        CouponListResponse.DataBean bean=list.get(position);
        Glide.with(context)
                .load( bean.getImgUrl())
                .placeholder(R.mipmap.default_new_icon).into(viewBinding.ivGoodsImg);

        viewBinding.tvTitle.setText(bean.getGoodName());

        // Holders are reused, so a click left over from an earlier type 1 row is cleared first.
        // Only type 1 rows set a new one below.
        viewBinding.getRoot().setOnClickListener(null);
        // Type 1 rows are clickable and show no label. Type 2 shows the coupon_had_used image and
        // type 3 the coupon_out_effect image, and both keep the cleared click.
        if(bean.getType() ==1){
            viewBinding.ivLabel.setVisibility(View.GONE);
            viewBinding.getRoot().setOnClickListener(view -> {
                if (onItemContentClickListener!=null){
                    // position is the index captured by the lambda when the row was bound.
                    onItemContentClickListener.OnClick(position, bean);
                }
            });
        }else if(bean.getType() == 2){
            viewBinding.ivLabel.setVisibility(View.VISIBLE);
            viewBinding.ivLabel.setImageResource(R.mipmap.coupon_had_used);
        }else if(bean.getType() == 3){
            viewBinding.ivLabel.setVisibility(View.VISIBLE);
            viewBinding.ivLabel.setImageResource(R.mipmap.coupon_out_effect);
        }
        // String concatenation turns the points value into text before it is displayed.
        viewBinding.payIntegralTv.setText(""+ bean.getPayIntegral());

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
