/*
 * Lists hot search words as a numbered ranking. setStrings supplies the words, and each row shows
 * its one-based rank and the word. The first three ranks each get their own color and the rest
 * share one. If a listener was set before binding, tapping a row reports its position and word
 * through OnItemContentClickListener.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.LayoutSearchRecordItemBinding;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

public class HotSearchRankAdapter extends RecyclerView.Adapter<BaseViewHolder<LayoutSearchRecordItemBinding>> {

    /**
     * Ranking words in display order; null shows as an empty list.
     */
    private String[] strings;
    private Context context;
    private OnItemContentClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemContentClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<LayoutSearchRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(LayoutSearchRecordItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutSearchRecordItemBinding> holder, int position) {

        LayoutSearchRecordItemBinding viewBinding = holder.getViewBinding();
        // The shown rank is the position plus one, so the first row reads 1 and the tenth reads
        // 10.
        viewBinding.divider.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 each get a distinct color. Position 3 and every later position
        // share the last color, because default and case 3 run the same branch.
        switch (position) {
            case 0:
                viewBinding.divider.setTextColor(Color.parseColor("#ffff3c4e"));
                break;
            case 1:
                viewBinding.divider.setTextColor(Color.parseColor("#ffff6213"));
                break;
            case 2:
                viewBinding.divider.setTextColor(Color.parseColor("#fffba816"));
                break;
            default:
            case 3:
                viewBinding.divider.setTextColor(Color.parseColor("#ff333333"));
                break;
        }

        viewBinding.tvSearchWord.setText(strings[position]);

        // The listener is checked at bind time, so rows bound while it is unset get no click
        // handler from this method.
        if (null != onItemClickListener) {
            viewBinding.getRoot().setOnClickListener(v -> {
                // Reports the position captured at bind time together with the word stored at that
                // index in the current array.
                onItemClickListener.OnClick(position, strings[position]);
            });
        }
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.length;
    }
}
