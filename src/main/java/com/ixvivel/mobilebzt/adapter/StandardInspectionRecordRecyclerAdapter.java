/*
 * Binds inspection records into rows showing a photo, a result icon, the check point, the
 * description and the time. Row taps, together with the row's record, go to an optional
 * OnItemContentClickListener. Images load through Glide, using the context captured when holders
 * are created.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardCheckRecordBinding;
import com.ixvivel.mobilebzt.entity.response.StandardInspectionRecordResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.ArrayList;
import java.util.List;

public class StandardInspectionRecordRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardCheckRecordBinding>> {
    private List<StandardInspectionRecordResponse.RecordsBean> list = new ArrayList<>();
    private OnItemContentClickListener<StandardInspectionRecordResponse.RecordsBean> onItemContentClickListener;
    /**
     * Set in onCreateViewHolder, which runs before any bind; onBindViewHolder needs it for every
     * Glide call.
     */
    private Context context;

    public void setOnItemContentClickListener(OnItemContentClickListener<StandardInspectionRecordResponse.RecordsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setList(List<StandardInspectionRecordResponse.RecordsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder<ItemStandardCheckRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardCheckRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardCheckRecordBinding> holder, int position) {
        ItemStandardCheckRecordBinding viewBinding = holder.getViewBinding();
        StandardInspectionRecordResponse.RecordsBean item = list.get(position);

        // With a URL, the placeholder shows until the photo arrives; without one, the placeholder
        // is loaded directly, so a recycled row never keeps an earlier record's photo.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.mipmap.standard_check_holder)
                    .into(viewBinding.ivPhoto);
        } else {
            Glide.with(context)
                    .load(R.mipmap.standard_check_holder)
                    .into(viewBinding.ivPhoto);
        }

        // An inspectionFindings of 0 selects one icon and every other value selects the other, so
        // each bind sets the result image.
        if (item.getInspectionFindings() == 0) {
            Glide.with(context)
                    .load(R.mipmap.icon_standard_check_ture)
                    .into(viewBinding.ivCheckResult);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_standard_check_default)
                    .into(viewBinding.ivCheckResult);
        }

        viewBinding.tvCheckPart.setText(item.getCheckPoint());
        viewBinding.tvCheckDes.setText(item.getCheckDes());
        viewBinding.tvCheckTime.setText(item.getCheckTime());

        // The record and position are captured at bind time, while the listener is checked for
        // null at tap time.
        viewBinding.rootView.setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
