/*
 * Shows downloaded standards as bookshelf rows, each with a generated cover, a title and a serial
 * number. A manage mode, switched by isManage, shows a selection mark on entries whose isSelected
 * flag is set. Callers flip those flags on the StandardEntity objects, which getList exposes, and
 * then redraw. Taps are passed to an OnItemContentClickListener, and the list comes in through
 * setList.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemBookShelfBinding;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.utils.StandardBgUtil;

import java.util.List;

/**
 * 下载界面
 */

public class BookDownloadRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemBookShelfBinding>> {
    private List<StandardEntity> list;
    private Context context;

    /**
     * Switches manage mode on or off and rebinds every row, so each selection mark appears or
     * hides at once.
     */
    public void isManage(boolean isManage) {
        this.isManage = isManage;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance the adapter draws from, so changes made by callers show after
     * the next notify.
     */
    public List<StandardEntity> getList() {
        return list;
    }

    private OnItemContentClickListener<StandardEntity> onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener<StandardEntity> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<StandardEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemBookShelfBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemBookShelfBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemBookShelfBinding> holder, int position) {
        StandardEntity standard = list.get(position);
        ItemBookShelfBinding binding = holder.getViewBinding();
        // A new helper is made for each bind; the cover background is set only when the
        // serial-number type is non-empty, and the level is passed along with it.
        StandardBgUtil standardBgUtil = new StandardBgUtil();
        if (!TextUtils.isEmpty(standard.getSerialnumberType())) {
            standardBgUtil.setStandardBg(binding.ivBookCover, standard.getSerialnumberType(), standard.getLevel());
        }
        // The standard's name goes both on the cover overlay and in the title.
        binding.ivBookCoverTv.setText(standard.getName());
        binding.tvBookTitle.setText(standard.getName());
        binding.tvBookId.setText(standard.getSerialnumber());
        // The mark shows only when manage mode is on and the entry is selected; in every other
        // case it is hidden.
        if (isManage) {
            if (standard.isSelected()) {
                binding.ivBookSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivBookSelect.setVisibility(View.GONE);
            }
        } else {
            binding.ivBookSelect.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(v -> {
            if (onItemContentClickListener != null) {
                onItemContentClickListener.OnClick(position, standard);
            }
        });

    }

    /**
     * False by default, so rows start with no selection marks.
     */
    private boolean isManage;

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
