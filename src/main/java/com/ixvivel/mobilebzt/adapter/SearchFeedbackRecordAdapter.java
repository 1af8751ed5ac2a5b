/*
 * Shows feedback records in a RecyclerView, one row per record with its standard name, serial
 * number, date and reply content. The caller passes a list to setDataList, which redraws every
 * row. getItemCount reports zero until then, and onBindViewHolder copies one record's fields into
 * the row's binding.
 */
package com.ixvivel.mobilebzt.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemSearchFbRecordBinding;
import com.ixvivel.mobilebzt.entity.response.LostFeedBackRecoderResponse;

import java.util.List;

@SuppressWarnings("all")
public class SearchFeedbackRecordAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSearchFbRecordBinding>> {

    private List<LostFeedBackRecoderResponse.DataBean> dataList;

    /**
     * The list is kept by reference and all rows are redrawn, so passing null empties the view
     * instead of failing.
     */
    public void setDataList(List<LostFeedBackRecoderResponse.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSearchFbRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                        int viewType) {
        return new BaseViewHolder<>(ItemSearchFbRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchFbRecordBinding> holder, int position) {
        LostFeedBackRecoderResponse.DataBean bean = dataList.get(position);
        holder.getViewBinding().tvStandardName.setText(bean.getStandardName());
        holder.getViewBinding().tvStandardSerial.setText(bean.getSerialnumber());
        holder.getViewBinding().tvFbTime.setText(bean.getDate());
        // Both branches set the text because rows are recycled; without the else, a row with no
        // content would keep the previous record's result. A null or empty content shows "--".
        if (bean.getContent() != null && !TextUtils.isEmpty(bean.getContent())) {
            holder.getViewBinding().tvFbResult.setText(bean.getContent());
        } else {
            holder.getViewBinding().tvFbResult.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        // The null check covers the time before setDataList is first called.
        return dataList == null ? 0 : dataList.size();
    }


}
