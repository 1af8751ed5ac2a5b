/*
 * Binds recommendation-record entries to list rows: each row shows an avatar, the user phone and
 * invited time, and either a not-spent state or the amount spent plus the earned revenue. The
 * fragment hands in its list through setDataList. Every bind reads the Context captured when a row
 * view was created, so binding relies on RecyclerView creating a holder before binding it.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecommendRecordList2026Binding;
import com.ixvivel.mobilebzt.entity.response.GetRecommendationRecordListResponse;
import com.ixvivel.mobilebzt.utils.DensityUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendRecordListAdapter2026 extends RecyclerView.Adapter<BaseViewHolder<ItemRecommendRecordList2026Binding>> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setDataList replaces the
     * reference, so later changes to the caller's list show up here too and need a notify call.
     */
    private List<GetRecommendationRecordListResponse.DataDTO> dataList = new ArrayList<>();
    private Context context;

    public void setDataList(List<GetRecommendationRecordListResponse.DataDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecommendRecordList2026Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide and color lookups in onBindViewHolder, which has no parent to read it
        // from.
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecommendRecordList2026Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecommendRecordList2026Binding> holder, int position) {
        ItemRecommendRecordList2026Binding viewBinding = holder.getViewBinding();
        GetRecommendationRecordListResponse.DataDTO dataDTO = dataList.get(position);

        // With no header image URL, any Glide load on the view is cleared first so a recycled row
        // does not keep the previous user's photo. A default avatar picked by VIP flag and sex is
        // then set as the background.
        if(TextUtils.isNullOrEmpty(dataDTO.headerimg)){
            Glide.with(context).clear(viewBinding.ivAvatar);
            if(dataDTO.isVip==0){//普通用户
                if(dataDTO.sex==1){
                    viewBinding.ivAvatar.setBackgroundResource(R.mipmap.icon_avatar_male_normal);
                }else{
                    viewBinding.ivAvatar.setBackgroundResource(R.mipmap.icon_avatar_female_normal);
                }
            }else{
                if(dataDTO.sex==1){
                    viewBinding.ivAvatar.setBackgroundResource(R.mipmap.icon_avatar_male_vip);
                }else{
                    viewBinding.ivAvatar.setBackgroundResource(R.mipmap.icon_avatar_female_vip);
                }
            }
        }else {
            // A URL is loaded center-cropped, with corners rounded to 29dp converted to pixels.
            Glide.with(context).load(dataDTO.headerimg).transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(29.0F))).into(viewBinding.ivAvatar);
        }

        viewBinding.tvName.setText(dataDTO.userPhone);
        viewBinding.tvDate.setText(dataDTO.invitedTime);
        // isConsumption 0 hides the revenue line. Any other value shows the spent amount in green
        // and the earned coins; for example, revenue 5 gives "+5 建标币".
        if(dataDTO.isConsumption==0){
            viewBinding.tvState.setText("未消费");
            viewBinding.tvState.setTextColor(context.getResources().getColor(R.color.color_808897));
            viewBinding.tvMoney.setVisibility(View.GONE);
        }else {
            viewBinding.tvState.setText("实际消费"+ StringUtils.clearPointZero(dataDTO.consumptionMoney+"")+"元");
            viewBinding.tvState.setTextColor(context.getResources().getColor(R.color.color_5fcb9d));

            viewBinding.tvMoney.setVisibility(View.VISIBLE);
            viewBinding.tvMoney.setText("+"+dataDTO.revenue+" 建标币");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
