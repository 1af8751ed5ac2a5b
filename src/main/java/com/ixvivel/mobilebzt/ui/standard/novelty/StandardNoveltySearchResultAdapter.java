/*
 * Binds each novelty-check result to a row showing the standard name and number from the document,
 * plus the matched system number if there is one. Rows that have a new standard id open
 * StandardInfo2025Activity for that standard when tapped.
 */
package com.ixvivel.mobilebzt.ui.standard.novelty;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemStandardNoveltySearchResultListBinding;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StandardNoveltySearchResultAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardNoveltySearchResultListBinding>> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setDataList is called.
     */
    private List<StandardNoveltySearchResult.DataDTO> dataList = new ArrayList<>();
    private Context context;

    public void setDataList(List<StandardNoveltySearchResult.DataDTO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<ItemStandardNoveltySearchResultListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here because RecyclerView always creates a holder before binding
        // it. Binding uses it for colors and the click intent.
        this.context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardNoveltySearchResultListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemStandardNoveltySearchResultListBinding> holder, int position) {
        ItemStandardNoveltySearchResultListBinding binding = holder.getViewBinding();
        StandardNoveltySearchResult.DataDTO data = dataList.get(position);
        binding.tvName.setText(data.oldStandardName);
        binding.tvNumberFile.setText("文档内编号  " + data.oldStandardSerialNumber);
        // The system number is shown only when a new standard id exists, so a row without a match
        // shows a blank number and also ignores taps.
        if (TextUtils.isNullOrEmpty(data.newStandardId)) {
            binding.tvNumberSystem.setText("");
        } else {
            binding.tvNumberSystem.setText(data.newStandardSerialNumber);
        }
        // Rows marked new get the color_1abe8e text color and a visible state icon. Other rows get
        // color_808897 and the icon hidden, and both branches set both values because recycled
        // holders keep whatever the previous row set.
        if (data.isNew) {
            binding.tvNumberSystem.setTextColor(context.getResources().getColor(R.color.color_1abe8e));
            binding.ivState.setVisibility(View.VISIBLE);
        } else {
            binding.tvNumberSystem.setTextColor(context.getResources().getColor(R.color.color_808897));
            binding.ivState.setVisibility(View.GONE);
        }
        // The id, name and serial number are passed under the keys StandardInfo2025Activity reads.
        // Rows without an id are not tappable.
        binding.getRoot().setOnClickListener(v -> {
            if (!TextUtils.isNullOrEmpty(data.newStandardId)) {
                Intent intent = new Intent(context, StandardInfo2025Activity.class);
                intent.putExtra("standardId", data.newStandardId);
                intent.putExtra("standardName", data.newStandardName);
                intent.putExtra("serialNumber", data.newStandardSerialNumber);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
