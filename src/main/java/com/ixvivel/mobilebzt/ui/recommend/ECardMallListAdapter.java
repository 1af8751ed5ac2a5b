/*
 * Shows a grid of e-card denominations, each with its price in yuan and the coins it needs, and
 * keeps one item selected. setDataList swaps in the list together with the server's exchange flag.
 * When exchange is allowed, tapping an item moves selectPosition and redraws every row so the
 * highlight follows it. When exchange is not allowed, rows are greyed and ignore taps. The host
 * reads getSelectPosition to find the chosen card, and setDataList does not reset that index.
 */
package com.ixvivel.mobilebzt.ui.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemECardMallBinding;
import com.ixvivel.mobilebzt.entity.response.GetECardMallListResponse;

import java.util.ArrayList;
import java.util.List;

public class ECardMallListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemECardMallBinding>> {

    /**
     * Starts empty so getItemCount returns 0 before setDataList runs; setDataList then keeps the
     * caller's list object itself.
     */
    private List<GetECardMallListResponse.DateilListDTO> dataList = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder is bound, so
     * onBindViewHolder can use it to resolve colors.
     */
    private Context context;
    private boolean isCanExchange = false;
    /**
     * Index of the highlighted card. The default of 0 preselects the first card.
     */
    private int selectPosition = 0;

    public void setDataList(List<GetECardMallListResponse.DateilListDTO> dataList,int isCanExchange) {
        this.dataList = dataList;
        // Server code 0 allows exchange; any other value, for example 1, disables selection.
        this.isCanExchange = isCanExchange == 0? true:false;//0可以兑换 1不可兑换
        // Uses a full refresh because both the rows and their enabled state may have changed.
        notifyDataSetChanged();
    }

    public int getSelectPosition(){
        return selectPosition;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemECardMallBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemECardMallBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForColorStateLists"})
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemECardMallBinding> holder, int position) {
        ItemECardMallBinding viewBinding = holder.getViewBinding();
        GetECardMallListResponse.DateilListDTO dateilListDTO = dataList.get(position);
        viewBinding.tvNumber.setText(dateilListDTO.price+"元");
        viewBinding.tvNeedNumber.setText("需要"+dateilListDTO.balanceCount+"建标币");
        if(isCanExchange){
            viewBinding.tvNumber.setTextColor(context.getResources().getColor(R.color.color_1a1a1a));
            // Compares against the holder's current adapter position, the same value the click
            // listener writes, so exactly one visible row gets the selected background.
            if(selectPosition == holder.getAbsoluteAdapterPosition()){
                viewBinding.llContent.setBackgroundResource(R.drawable.shape_solid_1a1abe8e_border_1abe8e_corners_6dp);
            }else {
                viewBinding.llContent.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_f2f3f5_corners_6dp);
            }

            // The listener is set again on every bind and reads the holder's position when the tap
            // happens. Tapping the selected card does nothing. Tapping another card stores its
            // index and redraws all rows so the old highlight is cleared.
            viewBinding.getRoot().setOnClickListener(v -> {
                if(selectPosition != holder.getAbsoluteAdapterPosition()){
                    selectPosition = holder.getAbsoluteAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }else {
            viewBinding.llContent.setBackgroundResource(R.drawable.shape_solid_f6f6fa_border_f2f3f5_corners_6dp);
            viewBinding.tvNumber.setTextColor(context.getResources().getColor(R.color.color_808897));
            // Needed because a recycled holder may still carry a listener from an earlier bind in
            // which exchange was allowed.
            viewBinding.getRoot().setOnClickListener(null);
        }

    }
}
