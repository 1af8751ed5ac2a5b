/*
 * Shows a list of chosen standards, each row with level name, standard name and serial number,
 * plus a delete icon whose tap goes to the item click listener. The list is null until setList is
 * called. getList hands back that same reference, so callers can read or change the data the
 * adapter shows.
 */
package com.ixvivel.mobilebzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.entity.response.MulitStandardResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;

import java.util.List;

public class MultiStandardRecyclerAdapter extends RecyclerView.Adapter<MultiStandardRecyclerAdapter.ViewHolder> {
    private List<MulitStandardResponse.DataBean> list;

    public List<MulitStandardResponse.DataBean> getList() {
        return list;
    }

    private OnItemContentClickListener<MulitStandardResponse.DataBean> onItemContentClickListener;
    public void setOnItemContentClickListener(OnItemContentClickListener<MulitStandardResponse.DataBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }
    /**
     * Swaps in the caller's list and rebinds every row; null is accepted because getItemCount maps
     * it to zero.
     */
    public void setList(List<MulitStandardResponse.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recycler_multi_standard_list ,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // The tap reports the position captured at this bind and the item found at that index when
        // tapped. The adapter itself removes nothing; the caller decides what follows.
        holder.ivDelete.setOnClickListener(v -> {
            onItemContentClickListener.OnClick(position,list.get(position));
        });
        holder.tvStandardCategory.setText(list.get(position).getLevelname());
        holder.tvStandardName.setText(list.get(position).getName());
        holder.tvStandardNo.setText(list.get(position).getSerialnumber());
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    private void initView() {



    }
    /**
     * Looks up the four row views once per holder, so each bind can set them without repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvStandardName;
        TextView tvStandardNo;
        TextView tvStandardCategory;
        ImageView ivDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            tvStandardName = (TextView) itemView.findViewById(R.id.tv_standard_name);
            tvStandardNo = (TextView) itemView.findViewById(R.id.tv_standard_no);
            tvStandardCategory = (TextView) itemView.findViewById(R.id.tv_standard_category);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
