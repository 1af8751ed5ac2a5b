/*
 * Binds recommendation records to list rows, each showing the invitee name, phone, a status icon
 * and a delete control. The fragment replaces the whole list through setDataList. onBindViewHolder
 * uses recommendUserStatus to choose the icon and whether the row may swipe, and hands status 3 to
 * setBuyStateIvSrc, which chooses by settlementStatus and rewardMoney. A tap on the delete view
 * only reports the record id through OnDeleteClickListener, so the adapter never changes its data
 * itself.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecommendRecordListBinding;
import com.ixvivel.mobilebzt.entity.response.RecommendRecordResponse;

import java.util.ArrayList;
import java.util.List;

public class RecommendRecordListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecommendRecordListBinding>> {
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setDataList stores the
     * caller's list reference, not a copy.
     */
    private List<RecommendRecordResponse.ResultDTO> dataList = new ArrayList<>();
    private Context context;

    /**
     * Redraws every row; passing null would make getItemCount throw, since it calls size on this
     * field.
     */
    public void setDataList(List<RecommendRecordResponse.ResultDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecommendRecordListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BaseViewHolder<>(ItemRecommendRecordListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecommendRecordListBinding> holder, int position) {
        ItemRecommendRecordListBinding itemViewBinding = holder.getViewBinding();
        // The delete lambda below captures this same record, so a click reports the id of the row
        // as it was bound.
        RecommendRecordResponse.ResultDTO resultDTO = dataList.get(position);

        itemViewBinding.tvName.setText(resultDTO.newInviteName);
        itemViewBinding.tvPhone.setText(resultDTO.newInvitePhone);

        // Views are recycled, so each branch sets both the icon and the swipe flag; a status
        // outside 1 to 4 sets neither and the row keeps what its previous binding left.
        switch (resultDTO.recommendUserStatus) {
            case 1:
                itemViewBinding.ivState.setImageResource(R.mipmap.icon_recommended);

                itemViewBinding.swipeLayout.setIsCanSwipe(true);
                break;
            case 2:
                itemViewBinding.ivState.setImageResource(R.mipmap.icon_use);

                itemViewBinding.swipeLayout.setIsCanSwipe(false);
                break;
            case 3:
                // If no settlement and reward pair matches, the image is left unchanged.
                setBuyStateIvSrc(resultDTO, itemViewBinding.ivState);

                itemViewBinding.swipeLayout.setIsCanSwipe(false);
                break;
            case 4:
                itemViewBinding.ivState.setImageResource(R.mipmap.icon_recommend_fail);

                itemViewBinding.swipeLayout.setIsCanSwipe(true);
                break;
        }

        // Each bind replaces the listener from the view's previous row; with no listener set, the
        // tap does nothing.
        itemViewBinding.llDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(resultDTO.id);
            }
        });
    }

    /**
     * Picks the icon set by settlementStatus (31 or 32), then the icon by an exact double match on
     * rewardMoney. For example, status 31 with 5.5 gives icon_settled_550, while 4.0 matches no
     * branch and the image is not touched.
     */
    private void setBuyStateIvSrc(RecommendRecordResponse.ResultDTO dataDTO, ImageView imageView) {
        if (dataDTO.settlementStatus == 31) {
            if(dataDTO.rewardMoney == 0.99){
                imageView.setImageResource(R.mipmap.icon_settled_99);
            }else if(dataDTO.rewardMoney == 2){
                imageView.setImageResource(R.mipmap.icon_settled_200);
            }else if(dataDTO.rewardMoney == 2.1){
                imageView.setImageResource(R.mipmap.icon_settled_210);
            }else if(dataDTO.rewardMoney  == 3){
                imageView.setImageResource(R.mipmap.icon_settled_300);
            }else if(dataDTO.rewardMoney == 5){
                imageView.setImageResource(R.mipmap.icon_settled_500);
            }else if(dataDTO.rewardMoney == 5.5){
                imageView.setImageResource(R.mipmap.icon_settled_550);
            }else if(dataDTO.rewardMoney == 9.8){
                imageView.setImageResource(R.mipmap.icon_settled_980);
            }else if(dataDTO.rewardMoney == 10){
                imageView.setImageResource(R.mipmap.icon_settled_1000);
            }else if(dataDTO.rewardMoney == 20){
                imageView.setImageResource(R.mipmap.icon_settled_2000);
            }
        } else if (dataDTO.settlementStatus == 32) {
            if(dataDTO.rewardMoney == 0.99){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_99);
            }else if(dataDTO.rewardMoney == 2){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_200);
            }else if(dataDTO.rewardMoney == 2.1){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_210);
            }else if(dataDTO.rewardMoney  == 3){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_300);
            }else if(dataDTO.rewardMoney == 5){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_500);
            }else if(dataDTO.rewardMoney == 5.5){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_550);
            }else if(dataDTO.rewardMoney == 9.8){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_980);
            }else if(dataDTO.rewardMoney == 10){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_1000);
            }else if(dataDTO.rewardMoney == 20){
                imageView.setImageResource(R.mipmap.icon_wait_settlement_2000);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int id);
    }

    /**
     * Read at click time rather than bind time, so a listener set later still applies to rows
     * already on screen.
     */
    private OnDeleteClickListener listener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
}
