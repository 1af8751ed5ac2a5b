/*
 * Shows the detail rows of an update summary: each row gets a title, optional publish and
 * implementation dates, and a coloured type tag chosen from sType. setList replaces the whole
 * backing list and redraws every row. A tap on a row goes to the optional click listener with the
 * row position and its item.
 */
package com.ixvivel.mobilebzt.ui.user.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemMessgaeUpdateDetailBinding;
import com.ixvivel.mobilebzt.entity.response.GetYesterdayUpdateSummaryResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessageDetailRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMessgaeUpdateDetailBinding>> {

    /**
     * Optional; when it is null, taps on rows do nothing.
     */
    private OnItemContentClickListener<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    private List<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> list=new ArrayList<>();

    /**
     * The list is held by reference, not copied, and must not be null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    public void setList(List<GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemMessgaeUpdateDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
        // parent is still passed so the layout params of the item root apply.
        return new BaseViewHolder<>(
                ItemMessgaeUpdateDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMessgaeUpdateDetailBinding> holder, int position) {
        ItemMessgaeUpdateDetailBinding viewBinding = holder.getViewBinding();
        GetYesterdayUpdateSummaryResponse.DataDTO.DetailDTO dataDTO = list.get(position);
        viewBinding.tvTitle.setText(dataDTO.title);

        // Each date row is shown only when its value is non-empty. Otherwise it is set to GONE, so
        // a recycled holder does not show the date of an earlier item.
        if (!StringUtils.isEmpty(dataDTO.publishDate)){
            viewBinding.tvPublishedDate.setVisibility(View.VISIBLE);
            viewBinding.tvPublishedDate.setText("发布日期  "+dataDTO.publishDate);
        }else{
            viewBinding.tvPublishedDate.setVisibility(View.GONE);
        }


        if (!StringUtils.isEmpty(dataDTO.releaseDate)){
            viewBinding.tvReleaseDate.setVisibility(View.VISIBLE);
            viewBinding.tvReleaseDate.setText("实施日期  "+dataDTO.releaseDate);
        }else{
            viewBinding.tvReleaseDate.setVisibility(View.GONE);
        }

        // Only values 1, 2 and 3 set tvType. Any other sType leaves the text and background the
        // view already held.
        if (dataDTO.sType==1) {//标准更新 1 60d81c（绿色），2行业资讯 4dd1f9（蓝色），3 标准动态 78beff（深蓝色）
            viewBinding.tvType.setText("标准更新");
            viewBinding.tvType.setBackgroundResource(R.drawable.shape_solid_60d81c_corners_2dp);
        }else if (dataDTO.sType==2) {
            viewBinding.tvType.setText("行业资讯");
            viewBinding.tvType.setBackgroundResource(R.drawable.shape_solid_4dd1f9_corners_2dp);
        }else if (dataDTO.sType==3) {
            viewBinding.tvType.setText("标准动态");
            viewBinding.tvType.setBackgroundResource(R.drawable.shape_solid_78beff_corners_2dp);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // the tap.
        viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null)onItemContentClickListener.OnClick(position,dataDTO);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
