/*
 * Shows a fixed set of five standard-type filter labels and colors the selected label differently
 * from the rest. selectPosition starts at 0, the first label. A tap reports the position to the
 * listener, stores it as the new selection and redraws every row. The constructor's context is
 * replaced by the parent's context in onCreateViewHolder, and colors and drawables are looked up
 * through whichever is current.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.databinding.ItemAiScanFilterOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class AIScanResultFilterOptionAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAiScanFilterOptionBinding>> {
    /**
     * The order of these labels fixes the positions reported to the listener: 0 all, 1 national, 2
     * industry, 3 local, 4 CECS.
     */
    private List<String> list = new ArrayList<>();
    private int selectPosition = 0;

    private Context context;

    public AIScanResultFilterOptionAdapter(Context context) {
        this.context = context;
        list.add("全部");
        list.add("国家标准");
        list.add("行业标准");
        list.add("地方标准");
        list.add("CECS标准");
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemAiScanFilterOptionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemAiScanFilterOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemAiScanFilterOptionBinding> holder, int position) {
        holder.getViewBinding().tvName.setText(list.get(position));
        if (selectPosition == position) {
            holder.getViewBinding().tvName.setTextColor(context.getResources().getColor(R.color.green_dark_home));
        } else {
            holder.getViewBinding().tvName.setTextColor(context.getResources().getColor(R.color.gray_73));
        }
        // Only position 3, the local-standard label, gets the arrow_bottom_icon drawable, placed
        // at the right of its text.
        if (position == 3) {
            holder.getViewBinding().tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.arrow_bottom_icon), null);
        }
        holder.getViewBinding().tvName.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
            // The listener is called before the selection changes, so the highlight moves only
            // after the listener returns.
            selectPosition = holder.getBindingAdapterPosition();
            // A full redraw is used because both the previously selected row and the new one
            // change color.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
