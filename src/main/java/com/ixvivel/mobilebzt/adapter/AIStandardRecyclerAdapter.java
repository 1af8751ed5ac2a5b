/*
 * Lists standards from a search response, showing the name, the serial number and a cover styled
 * by StandardBgUtil from the serial-number type and level. A tap opens StandardInfo2025Activity
 * with that standard's id, name and serial number. setList replaces the list and redraws, and a
 * null list counts as zero rows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemRecyclerAiStandardBinding;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;

import java.util.List;

public class AIStandardRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRecyclerAiStandardBinding>> {

    private List<SearchStandardListResponse.DataBean> list;

    /**
     * Taken from the parent in onCreateViewHolder and used later to start the detail activity.
     */
    private Context context;

    public void setList(List<SearchStandardListResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemRecyclerAiStandardBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemRecyclerAiStandardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRecyclerAiStandardBinding> holder, int position) {
        SearchStandardListResponse.DataBean item = list.get(position);
        ItemRecyclerAiStandardBinding binding = holder.getViewBinding();

        binding.tvStandardName.setText(item.getName());
        binding.tvSerialNumber.setText(item.getSerialnumber());

        // A new helper is created on every bind.
        StandardBgUtil standardBgUtil = new StandardBgUtil();
        // The level arrives as a string and must parse as an int. Any other value throws
        // NumberFormatException during the bind.
        standardBgUtil.setStandardBg(binding.ivBookCover, item.getSerialnumberType(), Integer.parseInt(item.getLevel()));

        // The name is also drawn as text over the cover image.
        binding.ivBookCoverTv.setText(item.getName());

        // The item is captured at bind time, so a tap opens whatever was bound. This stays correct
        // as long as list changes go through setList, which redraws the rows.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, StandardInfo2025Activity.class);
            // 标准id
            intent.putExtra("standardId", item.getId());
            intent.putExtra("standardName", item.getName());
            intent.putExtra("serialNumber", item.getSerialnumber());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
