/*
 * Renders purchase-history rows with a name, a cover image, a price breakdown, a payment label
 * with matching colour and icon, and the purchase time. Each bind first hides the optional price
 * sections and then shows only those the record needs, so a recycled row never keeps sections from
 * another record. The list is null until setList is called. The click listener is attached only if
 * it was set before the row is bound.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemPurchaseHistoryBinding;
import com.ixvivel.mobilebzt.entity.response.PurChaseRecordResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class PurchaseRecordReyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemPurchaseHistoryBinding>> {

    private List<PurChaseRecordResponse.DataBean> list;
    private OnItemContentClickListener<PurChaseRecordResponse.DataBean> onItemContentClickListener;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and used for the
     * Glide loads.
     */
    private Context context;

    public void setOnItemContentClickListener(OnItemContentClickListener<PurChaseRecordResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<PurChaseRecordResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemPurchaseHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemPurchaseHistoryBinding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemPurchaseHistoryBinding> holder, int position) {
        ItemPurchaseHistoryBinding viewBinding = holder.getViewBinding();
        PurChaseRecordResponse.DataBean dataBean = this.list.get(position);
        viewBinding.tvName.setText(dataBean.getStandardName());
        // A non-empty liveId loads the live cover URL. Otherwise a non-empty standardId picks a
        // drawable by standard level: levels 1 to 7 each have their own image, and any other level
        // gets the default icon. When both ids are empty, no load is started for the cover.
        if (!TextUtils.isEmpty(dataBean.getLiveId())) {
            Glide.with(context).load(dataBean.getLiveImageUrl()).into(viewBinding.ivCover);
        } else {
            if (!TextUtils.isEmpty(dataBean.getStandardId())) {
                int standardLevel = dataBean.getStandardLevel();
                switch (standardLevel) {
                    case 1:
                        Glide.with(context).load(R.mipmap.standard_type_gj).into(viewBinding.ivCover);
                        break;
                    case 2:
                        Glide.with(context).load(R.mipmap.standard_type_hy).into(viewBinding.ivCover);
                        break;
                    case 3:
                        Glide.with(context).load(R.mipmap.standard_type_df).into(viewBinding.ivCover);
                        break;
                    case 4:
                        Glide.with(context).load(R.mipmap.standard_type_qy).into(viewBinding.ivCover);
                        break;
                    case 5:
                        Glide.with(context).load(R.mipmap.standard_type_xh).into(viewBinding.ivCover);
                        break;
                    case 6:
                        Glide.with(context).load(R.mipmap.standard_type_gw).into(viewBinding.ivCover);
                        break;
                    case 7:
                        Glide.with(context).load(R.mipmap.standard_type_zbywb).into(viewBinding.ivCover);
                        break;
                    default:
                        Glide.with(context).load(R.mipmap.default_new_icon).into(viewBinding.ivCover);
                }
            }
        }
        // All four optional parts start hidden, so each branch below only has to show what it
        // uses.
        viewBinding.llOriginalPrice.setVisibility(View.GONE);
        viewBinding.llUseZkq.setVisibility(View.GONE);
        viewBinding.llActualPrice.setVisibility(View.GONE);
        viewBinding.tvUseDhq.setVisibility(View.GONE);
            // An exchange coupon overrides every payment type. The row shows the coupon section
            // and the coupon-redemption label in blue, with no original or actual price.
            if (!TextUtils.isEmpty(dataBean.getExchangeCoupon())){
                viewBinding.llUseZkq.setVisibility(View.VISIBLE);
                viewBinding.tvUseDhq.setText(dataBean.getExchangeCoupon());
                viewBinding.tvPayType.setText("兑换券兑换");
                viewBinding.tvPayType.setTextColor(Color.parseColor("#1890FF"));
                viewBinding.ivPayType.setImageResource(R.mipmap.icon_pay_dhq);
            }else{
                viewBinding.llOriginalPrice.setVisibility(View.VISIBLE);
                viewBinding.tvOriginalPrice.setText("¥" + dataBean.getPrice());
                // The coupon string is parsed with Float.valueOf, so a non-numeric value throws
                // NumberFormatException. DecimalFormat then formats it for the device's default
                // locale, keeping at most three decimals: 5.50 shows as -¥5.5 and 2.3456 as
                // -¥2.346.
                if (!TextUtils.isEmpty(dataBean.getCoupon())){

                    viewBinding.llUseZkq.setVisibility(View.VISIBLE);
                    viewBinding.tvDiscountPrice.setText("-¥"+
                            DecimalFormat.getInstance().format(Float.valueOf(dataBean.getCoupon())));
                }
                // Pay type 2 splits on whether a coupon was used. With one, the actual amount gets
                // a ¥ prefix and the red balance label; without one, it is shown as a points
                // amount with the orange points label.
                if (dataBean.getPayType()==2){
                    if (!TextUtils.isEmpty(dataBean.getCoupon())){
                        viewBinding.llActualPrice.setVisibility(View.VISIBLE);
                        viewBinding.tvActualPrice.setText("¥" + dataBean.getPayMoney());
                        viewBinding.tvPayType.setText("余额支付");
                        viewBinding.tvPayType.setTextColor(Color.parseColor("#F5222D"));
                        viewBinding.ivPayType.setImageResource(R.mipmap.icon_buy_stan_balance2);
                    }else{
                        viewBinding.llActualPrice.setVisibility(View.VISIBLE);
                        viewBinding.tvActualPrice.setText(dataBean.getPayMoney()+"积分");
                        viewBinding.tvPayType.setText("积分支付");
                        viewBinding.tvPayType.setTextColor(Color.parseColor("#FA8C16"));
                        viewBinding.ivPayType.setImageResource(R.mipmap.icon_integral1);
                    }
                }else{
                    // Every other pay type shows the actual amount with a ¥ prefix. Type 1 gets
                    // the red balance label, and all remaining types get the blue cash label.
                    viewBinding.llActualPrice.setVisibility(View.VISIBLE);
                    viewBinding.tvActualPrice.setText("¥" + dataBean.getPayMoney());
                    if (dataBean.getPayType()==1){
                        viewBinding.tvPayType.setText("余额支付");
                        viewBinding.tvPayType.setTextColor(Color.parseColor("#F5222D"));
                        viewBinding.ivPayType.setImageResource(R.mipmap.icon_buy_stan_balance2);
                    }else{
                        viewBinding.tvPayType.setText("现金支付");
                        viewBinding.tvPayType.setTextColor(Color.parseColor("#1890FF"));
                        viewBinding.ivPayType.setImageResource(R.mipmap.icon_pay_money);
                    }

                }
            }
        viewBinding.tvBuyTime.setText(dataBean.getPayDateTime());
        if (onItemContentClickListener!=null){
            // The lambda captures dataBean, so a tap reports the record bound here together with
            // its position.
            viewBinding.getRoot().setOnClickListener(view -> onItemContentClickListener.OnClick(position,dataBean));
        }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


}
